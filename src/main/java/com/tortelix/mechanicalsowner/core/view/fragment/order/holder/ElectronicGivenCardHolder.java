/*
 * Shows one electronic coupon in a list row: the site name, a coupon-type line and the coupon
 * number. The framework inflates the layout from getLayoutResId, creates the ViewHolder through
 * createViewHolder, and sends each item to onBindViewHolder. onBindViewHolder casts the item to
 * ElectronTicket.DataBean and passes it to bindTicket.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.order.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.ElectronTicket;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

public class ElectronicGivenCardHolder extends AbsItemHolder {

    public ElectronicGivenCardHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_electronic_given_card;
    }

    public ElectronicGivenCardHolder.ViewHolder createViewHolder(View view) {
        return new ElectronicGivenCardHolder.ViewHolder(view);
    }

    public BaseHolder b(View view) {
        return createViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseHolder holder, @NonNull Object data) {
        // Unchecked cast: every item bound here must be an ElectronTicket.DataBean.
        bindTicket((ViewHolder) holder, (ElectronTicket.DataBean) data);
    }

    protected void bindTicket(@NonNull ViewHolder holder, @NonNull ElectronTicket.DataBean ticket) {
        // There is no null check, so ticket must be non-null or this line throws.
        holder.titleTv.setText(ticket.getSiteName());
        // Coupon type 0 picks the first label, and any other value, not only 1, picks the second.
        String typeLabel = ticket.getCouponType() == 0 ? "坏土券、" : "好土券、";
        // The line is prefix, label, capacity and unit suffix. For example, type 0 and capacity 10
        // give 消纳券类型：坏土券、10方/车使用.
        holder.carTypeTv.setText("消纳券类型：" + typeLabel +  ticket.getCapacity() + "方/车使用");
        // The ticket id follows the fixed prefix, so id 42 shows as 电子券号：42.
        holder.carNumTv.setText("电子券号：" + ticket.getId());
    }

    class ViewHolder extends BaseHolder {
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.car_type_tv)
        TextView carTypeTv;
        @BindView(R.id.car_num_tv)
        TextView carNumTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private void applyFlag(View view, boolean flag) {
        CommonViewUtils.setVisibleOrGone(view, flag);
    }

    private void setTextIfNotEmpty(TextView view, String text) {
        if (!TextUtils.isEmpty(text)) {
            CommonViewUtils.setTextSafely(view, text);
        }
    }
}
