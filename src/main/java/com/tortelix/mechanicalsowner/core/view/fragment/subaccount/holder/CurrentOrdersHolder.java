/*
 * Supplies the list row for one current order. getLayoutResId names the row layout, and
 * createViewHolder wraps an inflated row in a ViewHolder whose views ButterKnife binds.
 * onBindViewHolder casts the holder and item and hands them to bindOrder. bindOrder fills the
 * picture, title, state, card number and work period from an OrderListBean, and wires the call
 * area to open a call dialog for the project phone. The Context given to the constructor is kept
 * and used on every bind and click.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.subaccount.holder;

import android.content.Context;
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
import com.tortelix.mechanicalsowner.core.data.bean.CurrentOrdersBean;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.trecyclerview.holder.AbsItemHolder;
import com.trecyclerview.holder.BaseHolder;

/**
 * 当前订单
 */

public class CurrentOrdersHolder extends AbsItemHolder {


    private Context context;

    public CurrentOrdersHolder(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseHolder viewHolder, @NonNull Object o) {
        // Both casts assume the list feeds this holder only its own ViewHolder and OrderListBean
        // items; any other type throws ClassCastException.
        bindOrder((CurrentOrdersHolder.ViewHolder) viewHolder, (CurrentOrdersBean.DataBean.OrderListBean) o);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_current_orders;
    }

    @Override
    public BaseHolder createViewHolder(View view) {
        return newViewHolder(view);
    }

    /**
     * Returns the concrete ViewHolder type; createViewHolder delegates here.
     */
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    protected void bindOrder(@NonNull ViewHolder holder, @NonNull CurrentOrdersBean.DataBean.OrderListBean orderListBean) {

        // Hidden on every bind, since rows are reused and nothing here ever shows it again.
        holder.itemCurrentOrdersLayoffTv.setVisibility(View.GONE);
        CommonViewUtils.loadImageUrl(holder.itemCurrentOrdersIv, orderListBean.getProjectUrl());
        holder.itemCurrentOrdersTitleTv.setText(orderListBean.getProjectName());
        // State 3 shows have_order and state 4 shows under_way; for any other state the status
        // text is not touched and keeps what the view last showed.
        if (orderListBean.getOrderState() == 3) {
            holder.itemCurrentOrdersStatusTv.setText(context.getResources().getString(R.string.have_order));
        } else if (orderListBean.getOrderState() == 4) {
            holder.itemCurrentOrdersStatusTv.setText(context.getResources().getString(R.string.under_way));
        }
        holder.itemCurrentOrdersSubAccountTv.setText("接单机械：" + orderListBean.getCardNo());
        // Joins start and end time exactly as the bean returns them, with a fixed separator
        // between; no date formatting is applied.
        holder.itemCurrentOrdersProjectTimeTv.setText("工期：" + orderListBean.getProjectStartTime() + "至" + orderListBean.getProjectEndTime());
        // A new listener replaces the old one on each bind, so a tap always dials the phone of the
        // order currently shown.
        holder.itemCurrentOrdersLxczfTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns without acting when isFastClick reports a fast click, which drops
                // repeated taps.
                if (com.lorvinix.util.ClickUtils.isFastClick()) {
                    return;
                }
                ActivityNavigator.showCallDialog(context, orderListBean.getProjectPhone());

            }
        });

    }


    class ViewHolder extends BaseHolder {
        @BindView(R.id.item_current_orders_iv)
        ImageView itemCurrentOrdersIv;
        @BindView(R.id.item_current_orders_title_tv)
        TextView itemCurrentOrdersTitleTv;
        @BindView(R.id.item_current_orders_status_tv)
        TextView itemCurrentOrdersStatusTv;
        @BindView(R.id.item_current_orders_sub_account_tv)
        TextView itemCurrentOrdersSubAccountTv;
        @BindView(R.id.item_current_orders_project_time_tv)
        TextView itemCurrentOrdersProjectTimeTv;
        @BindView(R.id.item_current_orders_lxczf_tv)
        RelativeLayout itemCurrentOrdersLxczfTv;
        @BindView(R.id.item_current_orders_ll)
        LinearLayout itemCurrentOrdersLl;
        @BindView(R.id.item_current_orders_layoff_tv)
        TextView itemCurrentOrdersLayoffTv;
        @BindView(R.id.item_current_orders_phone_tv)
        TextView itemCurrentOrdersPhoneTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
