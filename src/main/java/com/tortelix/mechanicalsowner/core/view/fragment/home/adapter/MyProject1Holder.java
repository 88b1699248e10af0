/*
 * Fills one project order row in the item_order layout for a list built on the trecyclerview
 * holder classes. onBindViewHolder casts the holder and item, then hands them to bindOrder.
 * bindOrder sets the image, name, period and address, and attaches a click that opens
 * OrderDetailActivity. createHolder delegates to createViewHolder, whose ViewHolder binds its
 * views by id in its constructor.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.OrderInfor;
import com.tortelix.mechanicalsowner.core.view.activity.order.OrderDetailActivity;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

/**
 * 项目订单列表项
 */
public class MyProject1Holder extends AbsItemHolder {
    String[] statusLabels = new String[]{"已接单", "进行中", "已完结", "已取消"};

    @Override
    protected void onBindViewHolder(@NonNull BaseHolder viewHolder, @NonNull Object itemData) {
        // Both casts throw ClassCastException if this holder is registered for another item class
        // or receives another holder type.
        bindOrder((ViewHolder)viewHolder, (OrderInfor.DataBean.ListBean) itemData);
    }

    public MyProject1Holder(Context context) {
        super(context);
    }

    public BaseHolder createHolder(View view) {
        return  createViewHolder(view);
    }

    public ViewHolder createViewHolder(View view){
        return   new ViewHolder(view);
    }

    protected void bindOrder(@NonNull ViewHolder holder,@NonNull OrderInfor.DataBean.ListBean bean){
        CommonViewUtils.loadImageUrl(holder.icon, bean.getProjectImgUrl());
        // On every bind the call row is hidden and the status text is fixed to 已接单, whatever the
        // order data holds.
        CommonViewUtils.setVisibleOrGone(holder.callLeaseeRl, false);
        holder.orderStatue.setText("已接单");
        String startDate = ClickUtils.formatDate(bean.getStartDate());
        String endDate = ClickUtils.formatDate(bean.getEndDate());
        holder.nameTv.setText(bean.getProjectName()); // 项目名称
        // Shows 工期： followed by the formatted start date, 至, and the formatted end date.
        CommonViewUtils.setTextSafely(holder.mechanicalsNum, "工期：" + startDate + "至" + endDate);
        // The label and the project address are passed separately to setTextConcat.
        CommonViewUtils.setTextConcat(holder.time, "施工地址：", bean.getProjectAddress());
        holder.rootLl.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks that ClickUtils.isFastClick flags are dropped before any activity
                        // starts.
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        // mContext is the context field inherited from AbsItemHolder.
                        Intent intent = new Intent(mContext, OrderDetailActivity.class);
                        intent.putExtra("orderId", bean.getOwnerOrderId());
                        // order_type is always 1 from this row, sent together with the owner order
                        // id.
                        intent.putExtra("order_type",1);
                        mContext.startActivity(intent);
                    }
                }
        );
    }

    @Override
    public int getLayoutResId() {
        // The layout must contain every id the ViewHolder binds.
        return R.layout.item_order;
    }



    class ViewHolder extends BaseHolder {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.order_statue)
        TextView orderStatue;
        @BindView(R.id.pay_statue)
        TextView payStatue;
        @BindView(R.id.mechanicals_num)
        TextView mechanicalsNum;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.content_ll)
        LinearLayout contentLl;
        @BindView(R.id.call_leasee)
        TextView callLeasee;
        @BindView(R.id.call_leasee_rl)
        RelativeLayout callLeaseeRl;
        @BindView(R.id.root_ll)
        LinearLayout rootLl;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
