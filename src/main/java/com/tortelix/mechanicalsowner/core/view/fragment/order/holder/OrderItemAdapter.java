package com.tortelix.mechanicalsowner.core.view.fragment.order.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.OrderInfor;
import com.tortelix.mechanicalsowner.core.view.activity.EvaluateScoreActivity;
import com.tortelix.mechanicalsowner.core.view.activity.order.CarLocationActivity;
import com.tortelix.mechanicalsowner.core.view.activity.order.OrderDetailActivity;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

public class OrderItemAdapter extends AbsItemHolder {
    private Context context;
    int filterType = -1;

    public OrderItemAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public void setOrderType(int orderType) {
        filterType = orderType;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_order;
    }

    @Override
    public BaseHolder createViewHolder(View itemView) {
        return newHolder(itemView);
    }

    public OrderItemHolder newHolder(View itemView) {
        return new OrderItemHolder(itemView);
    }

    @SuppressLint("WrongConstant")
    protected void bindOrderItem(@NonNull OrderItemHolder holder, @NonNull OrderInfor.DataBean.ListBean item) {
        if (item == null) {
            return;
        }

        if (!TextUtils.isEmpty(item.getOrderType())) {
            if (item.getOrderType().equals("1")) {
                holder.orderTypeIcon.setImageResource(R.mipmap.order_type_1);
            } else if (item.getOrderType().equals("2")) {
                holder.orderTypeIcon.setImageResource(R.mipmap.order_type_2);
            }
        } else {
            holder.orderTypeIcon.setImageResource(R.mipmap.order_type_1);
        }

        holder.carLocationText.setVisibility(View.GONE);
        holder.machineNumText.setText("接单机械：" + item.getMachineCarNo());
        int orderStatus = item.getOrderStatus();
        holder.timeText.setVisibility(View.VISIBLE);
        CommonViewUtils.loadImageUrl(holder.icon, item.getProjectImgUrl());
        holder.timeText.setText("进场时间：" + item.getStartDate());
        holder.callLeaseeLayout.setVisibility(View.VISIBLE);
        holder.payStatusText.setVisibility(View.GONE);
        holder.statusText.setVisibility(View.GONE);
        holder.statusText.setBackground(context.getDrawable(R.drawable.shape_mechanicals_statue));
        holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.color_4a90e2));
        if (orderStatus == 1) {
            holder.statusText.setText(context.getString(R.string.have_order));
            holder.statusText.setVisibility(View.VISIBLE);
        } else if (orderStatus == 2) {
            holder.statusText.setText("进行中");
            holder.statusText.setVisibility(View.VISIBLE);
            if (UserSession.accountRole == 0) {
                holder.carLocationText.setVisibility(View.VISIBLE);
                holder.carLocationText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, CarLocationActivity.class);
                        intent.putExtra("orderId", item.getOwnerOrderId());
                        mContext.startActivity(intent);
                    }
                });
            }
        } else if (orderStatus == 3) {
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.color_b1b1c7));
            holder.statusText.setBackground(context.getDrawable(R.drawable.shape_gray_light1_7));
            holder.statusText.setText(context.getString(R.string.finsh_tv));
            if (UserSession.accountRole == 0 && item.getEvaluationStatus() == 0) {
                holder.callLeaseeLayout.setVisibility(View.VISIBLE);
                holder.callLeaseeText.setText("评价");
            } else {
                holder.callLeaseeLayout.setVisibility(View.GONE);
            }
        } else if (orderStatus == 4) {
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.color_b1b1c7));
            holder.statusText.setBackground(context.getDrawable(R.drawable.shape_gray_light1_7));
            holder.callLeaseeLayout.setVisibility(View.GONE);
            holder.statusText.setText(context.getString(R.string.cancel_tv));
        } else if (orderStatus == 5) {
            holder.payStatusText.setVisibility(View.VISIBLE);
        } else if (orderStatus == 6) {
            holder.payStatusText.setVisibility(View.VISIBLE);
            holder.payStatusText.setText("申请中");
        }
        holder.nameText.setText("" + item.getProjectName());
        holder.callLeaseeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) return;
                if (orderStatus == 3) {
                    //评价
                    Intent intent = new Intent(mContext, EvaluateScoreActivity.class);
                    intent.putExtra("orderId", "" + item.getOwnerOrderId());
                    intent.putExtra("tagId", item.getProjectUserId());
                    intent.putExtra("type", 2);
                    context.startActivity(intent);
                } else if (orderStatus == 1 || orderStatus == 2 || orderStatus == 5 || orderStatus == 6) {
                    ActivityNavigator.showCallDialog(context, item.getProjectPhone());
                }
            }
        });
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) return;
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("orderId", item.getOwnerOrderId());
                intent.putExtra("order_type", orderStatus);
                context.startActivity(intent);
            }
        });
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void onBindViewHolder(@NonNull BaseHolder vholder, @NonNull Object object) {
        OrderItemHolder holder = (OrderItemHolder) vholder;
        OrderInfor.DataBean.ListBean item = (OrderInfor.DataBean.ListBean) object;
        bindOrderItem(holder, item);
    }

    static class OrderItemHolder extends BaseHolder {
        public LinearLayout rootLayout;
        public ImageView icon;
        public ImageView orderTypeIcon;
        public TextView nameText;
        public TextView timeText;
        public TextView statusText;
        public RelativeLayout callLeaseeLayout;
        public TextView callLeaseeText;
        public TextView machineNumText;
        public TextView payStatusText;
        public TextView carLocationText;

        public OrderItemHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.root_ll);
            icon = itemView.findViewById(R.id.icon);
            orderTypeIcon = itemView.findViewById(R.id.order_type_iv);
            nameText = itemView.findViewById(R.id.name_tv);
            timeText = itemView.findViewById(R.id.time);
            statusText = itemView.findViewById(R.id.order_statue);
            callLeaseeLayout = itemView.findViewById(R.id.call_leasee_rl);
            callLeaseeText = itemView.findViewById(R.id.call_leasee);
            machineNumText = itemView.findViewById(R.id.mechanicals_num);
            payStatusText = itemView.findViewById(R.id.pay_statue);
            carLocationText = itemView.findViewById(R.id.car_location);
        }
    }
}
