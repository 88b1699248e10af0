/*
 * Punch-record header row: reuses PunchRecordHolder's lookups and adds the date view. Parent
 * fields whose ids are absent from the header layout stay null.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;

/**
 * 打卡标题
 */
public class PunchRecordDateHolder extends PunchRecordHolder {

    public TextView dateTv;

    public PunchRecordDateHolder(Context context, View itemView) {
        super(context,itemView);

        dateTv = itemView.findViewById(R.id.item_transaction_date_tv);

    }
}
