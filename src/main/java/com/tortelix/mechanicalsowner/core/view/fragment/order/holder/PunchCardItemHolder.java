package com.tortelix.mechanicalsowner.core.view.fragment.order.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.MechineRoutesInfor;
import com.tortelix.mechanicalsowner.core.view.activity.order.TravelingTrackActivity;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

public class PunchCardItemHolder extends AbsItemHolder {
    private Context context;

    public BaseHolder b(View view) {
        return createViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseHolder holder, @NonNull Object bean) {
        bindItem((ViewHolder) holder, (MechineRoutesInfor.DataBean.ListBean) bean);
    }

    public PunchCardItemHolder(Context context) {
        super(context);
        this.context = context;
    }

    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    protected void bindItem(@NonNull final ViewHolder holder, @NonNull final MechineRoutesInfor.DataBean.ListBean item) {
        if (item == null) {
            return ;
        }
        int abnormalType = item.getStatus();//  0为正常  1位异常
        int payState = item.getPayState();//  0为未支付  1位已支付
        String price = ClickUtils.formatPrice("" + item.getAmount());
        if (!TextUtils.isEmpty(price)) {

        }
        holder.lookTraceTv.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(item.getStartTime())) {
            holder.startAddressRl.setVisibility(View.VISIBLE);
            holder.startTimeLl.setVisibility(View.VISIBLE);
            holder.itemTrainStartTimeTv.setText(item.getStartTime());
            holder.locationStartTv.setText(item.getProjectAddress());
        } else {
            holder.startAddressRl.setVisibility(View.GONE);
            holder.startTimeLl.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getEndTime())) {
            holder.endAddressRl.setVisibility(View.VISIBLE);
            holder.endTimeLl.setVisibility(View.VISIBLE);
            holder.itemTrainEndTimeTv.setText(item.getEndTime());
            holder.locationEndTv.setText(item.getSiteAddress());

        } else {
            holder.endAddressRl.setVisibility(View.GONE);
            holder.endTimeLl.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getStartTime()) && !TextUtils.isEmpty(item.getEndTime())) {
            holder.lookTrace.setVisibility(View.VISIBLE);
            holder.lookTrace.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            holder.lookTrace.getPaint().setAntiAlias(true);
        } else {
            holder.lookTrace.setVisibility(View.GONE);
        }


        holder.lookTrace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(context, TravelingTrackActivity.class);
                intent.putExtra("routeId", item.getRouteId());
                intent.putExtra("start_address", item.getProjectAddress());
                intent.putExtra("end_address", item.getSiteAddress());
                intent.putExtra("state", item.getStatus());
                context.startActivity(intent);
            }
        });
        holder.negotiatedPriceTv.setVisibility(View.VISIBLE);
        holder.currentStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_8988a1));
        holder.itemTrainMunRl.setVisibility(View.VISIBLE);
        switch (abnormalType) {
            case -1:
                holder.itemTrainMunRl.setVisibility(View.GONE);
                break;
            case 0://正常订单

                if (payState == 1) {
                    holder.currentStateTv.setText(  "已支付");
                    holder.negotiatedPriceTv.setText("金额 ：" + item.getAmount() + "元");
                }else {
                    holder.currentStateTv.setText(  "未支付");
                    holder.negotiatedPriceTv.setText("金额：" + item.getAmount() + "元");
                }
                break;
            case 1:

                if (payState == 0) {

                    holder.currentStateTv.setText("异常");
                    holder.currentStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe585a));
                    holder.negotiatedPriceTv.setVisibility(View.GONE);
                }
                ;
                break;
            case 2:

                if (payState == 1) {
                    holder.currentStateTv.setText(  "已支付");
                    holder.negotiatedPriceTv.setText("协商价：" + item.getAmount() + "元");
                }else {
                    holder.currentStateTv.setText(  "未支付");
                    holder.negotiatedPriceTv.setText("协商价：" + item.getAmount() + "元");
                }
                ;

                break;
        }
    }

    private void applyTextColor(TextView textView, boolean y) {
        if (y)
            textView.setTextColor(CommonViewUtils.getCompatColorValue(context
                    , R.color.text_gray));
        else textView.setTextColor(
                CommonViewUtils.getCompatColorValue(context, R.color.color_e85718));
    }

    private void applyViewState(View v, boolean y) {
        CommonViewUtils.setVisibleOrGone(v, y);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_train_num;
    }

    static class ViewHolder extends BaseHolder {
        @BindView(R.id.item_train_start_time_tv)
        TextView itemTrainStartTimeTv;
        @BindView(R.id.item_train_start_tv)
        TextView itemTrainStartTv;
        @BindView(R.id.location_start_iv)
        ImageView locationStartIv;
        @BindView(R.id.location_start_tv)
        TextView locationStartTv;
        @BindView(R.id.item_train_end_time_tv)
        TextView itemTrainEndTimeTv;
        @BindView(R.id.item_train_end_tv)
        TextView itemTrainEndTv;
        @BindView(R.id.location_end_iv)
        ImageView locationEndIv;
        @BindView(R.id.location_end_tv)
        TextView locationEndTv;
        @BindView(R.id.current_state_desc_tv)
        TextView currentStateDescTv;
        @BindView(R.id.current_state_tv)
        TextView currentStateTv;
        @BindView(R.id.negotiated_price_tv)
        TextView negotiatedPriceTv;
        @BindView(R.id.look_trace_tv)
        TextView lookTraceTv;
        @BindView(R.id.look_trace)
        TextView lookTrace;
        @BindView(R.id.start_time_ll)
        RelativeLayout startTimeLl;
        @BindView(R.id.end_time_ll)
        LinearLayout endTimeLl;
        @BindView(R.id.start_address_rl)
        RelativeLayout startAddressRl;
        @BindView(R.id.end_address_rl)
        RelativeLayout endAddressRl;
        @BindView(R.id.item_train_mun_rl)
        RelativeLayout itemTrainMunRl;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
