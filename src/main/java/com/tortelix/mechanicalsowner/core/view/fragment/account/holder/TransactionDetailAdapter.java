/*
 * Binds one trade record per list row. createViewHolder builds a TransactionHolder through
 * createHolder, and onBindViewHolder casts both the holder and the item before calling bindItem.
 * bindItem fills the row's texts, colours the amount by its sign and wires a tap that opens
 * TransactionDetailsActivity with the record's order id.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.account.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.ExchangeDetailInfor;
import com.tortelix.mechanicalsowner.core.view.activity.account.TransactionDetailsActivity;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

public class TransactionDetailAdapter extends AbsItemHolder {
    private Context context;

    public TransactionDetailAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_transaction_detail;
    }


    @Override
    public BaseHolder createViewHolder(View view) {
        return createHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseHolder holder, @NonNull Object item) {
        // Both casts hold only while createHolder returns a TransactionHolder and the list
        // contains only trade record beans.
        bindItem((TransactionHolder) holder, (ExchangeDetailInfor.DataBean.TradeRecordListBean) item);
    }

    /**
     * Looks up its four views once at construction, so each bind only sets text, colour and the
     * listener.
     */
    class TransactionHolder extends BaseHolder {
        TextView moneyText;
        TextView sourceText;
        TextView dateText;
        RelativeLayout rootLayout;

        public TransactionHolder(View itemView) {
            super(itemView);
            moneyText = itemView.findViewById(R.id.money_tv);
            sourceText = itemView.findViewById(R.id.source_tv);
            dateText = itemView.findViewById(R.id.data_tv);
            rootLayout = itemView.findViewById(R.id.root_rl);
        }
    }

    public TransactionHolder createHolder(View view) {
        return new TransactionHolder(view);
    }

    protected void bindItem(@NonNull TransactionHolder holder, @NonNull ExchangeDetailInfor.DataBean.TradeRecordListBean bean) {
        // A null bean returns before any view is touched, so the row keeps whatever an earlier
        // bind left in it.
        if (bean == null) return;
        holder.sourceText.setText(bean.getCreateTime());
        holder.dateText.setText(bean.getPayeeUserName());
        setAmountColor(holder.moneyText, bean.getTradeAmount());
        holder.rootLayout.setOnClickListener(v -> {
            // A tap that ClickUtils.isFastClick() reports as too quick is dropped, so a double tap
            // does not start the activity twice.
            if (ClickUtils.isFastClick()) return;
            Intent intent = new Intent(mContext, TransactionDetailsActivity.class);
            // Concatenating with an empty string makes the extra a String whatever the id's type;
            // for example, 42 is sent as "42".
            intent.putExtra("id", "" + bean.getTenantryOrderId());
            mContext.startActivity(intent);
        });
    }

    private void setAmountColor(TextView amountText, String money) {
        try {
            String money2 = ClickUtils.safeString(money);
            amountText.setText(money2);
            // Only a leading plus sign counts as positive: "+12.50" gets color_78d717, while
            // "-3.00" or an unsigned "12.50" gets color_e85718.
            boolean positive = money2.startsWith("+");
            amountText.setTextColor(CommonViewUtils.getCompatColorValue(mContext, positive ? R.color.color_78d717 : R.color.color_e85718));
        } catch (Exception e) {
            // Any exception while setting the text or colour is logged under the "setColor" tag
            // instead of being thrown, so the rest of the bind still runs.
            CommonViewUtils.logMessage("setColor", "交易明细:" + e.toString());
        }
    }

}
