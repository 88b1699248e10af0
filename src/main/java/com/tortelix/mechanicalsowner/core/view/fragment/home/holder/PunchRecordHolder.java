/*
 * Holds the views of a regular punch-record row, resolved once by id in the constructor and
 * exposed as public fields for an adapter to fill. PunchRecordDateHolder extends it for header
 * rows, and findViewById leaves a field null when its id is missing.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;

/**
 * 打卡常规项
 */
public class PunchRecordHolder extends RecyclerView.ViewHolder {

    private Context context;

    public TextView contentTv;
    public TextView timeTv;
    public RelativeLayout rootRl;

    public PunchRecordHolder(Context context,View itemView) {
        super(itemView);
        this.context = context;

        contentTv = itemView.findViewById(R.id.item_punch_record_content_tv);
        timeTv = itemView.findViewById(R.id.item_punch_record_time_tv);
        rootRl = itemView.findViewById(R.id.root_rl);
    }
}
