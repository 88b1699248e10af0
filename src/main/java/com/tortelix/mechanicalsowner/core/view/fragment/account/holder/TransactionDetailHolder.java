/*
 * Holds the views of one transaction row, looked up once by id, so that TransactionDetailAdapter's
 * bindRecord can fill them on each bind; DateHolder extends it for rows with a date header.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.account.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;

public class TransactionDetailHolder extends RecyclerView.ViewHolder {

    public TextView projectNameTv;
    public TextView moneyTv;
    public TextView sourceTv;
    public TextView dataTv;
    public TextView refundsAvailableTv;
    public RelativeLayout rootLayout;
    private Context context;

    public TransactionDetailHolder(Context context, View convertView) {
        super(convertView);
        this.context = context;
        // findViewById yields null for ids the inflated layout lacks, and bindRecord uses all six
        // views, so any layout used with this holder must contain every one of these ids.
        projectNameTv = (TextView) convertView.findViewById(R.id.project_name_tv);
        moneyTv = (TextView) convertView.findViewById(R.id.money_tv);
        sourceTv = (TextView) convertView.findViewById(R.id.source_tv);
        dataTv =  (TextView) convertView.findViewById(R.id.data_tv);
        refundsAvailableTv = (TextView) convertView.findViewById(R.id.refunds_available_tv);
        rootLayout = (RelativeLayout)convertView.findViewById(R.id.root_rl);
    }
}
