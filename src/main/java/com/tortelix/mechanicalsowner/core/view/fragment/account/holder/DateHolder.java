/*
 * Row holder for a transaction row that also carries a date header: it reuses every field of
 * TransactionDetailHolder and adds the header text view.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.account.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;

public class DateHolder extends TransactionDetailHolder {

    public TextView dateTv;

    public DateHolder(Context context, View convertView) {
        super(context, convertView);
        // The layout must also hold the parent's ids, because the super constructor looks those up
        // first.
        dateTv = (TextView)convertView.findViewById(R.id.item_transaction_date_tv);

    }
}
