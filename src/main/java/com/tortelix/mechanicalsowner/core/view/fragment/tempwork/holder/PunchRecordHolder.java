package com.tortelix.mechanicalsowner.core.view.fragment.tempwork.holder;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.CountRecordBean;
import com.tortelix.mechanicalsowner.core.view.activity.order.TravelingTrackActivity;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

public class PunchRecordHolder extends AbsItemHolder {

    public PunchRecordHolder(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(@NonNull com.trecyclerview.holder.BaseHolder holder, @NonNull Object item) {
        ViewHolder holder1 = (ViewHolder) holder;
        CountRecordBean bean = (CountRecordBean) item;
        bindRecord(holder1, bean);
    }

    public BaseHolder b(View view) {
        return createViewHolder(view);
    }

    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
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
        @BindView(R.id.start_time_ll)// 打卡开始时间
        RelativeLayout startTimeLl;
        @BindView(R.id.end_time_ll)//  打卡结束时间
        LinearLayout endTimeLl;
        @BindView(R.id.start_address_rl)//起点
        RelativeLayout startAddressRl;
        @BindView(R.id.end_address_rl)//结束地点
        RelativeLayout endAddressRl;
        @BindView(R.id.item_train_mun_rl)
        RelativeLayout itemTrainMunRl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    protected void bindRecord(@NonNull final ViewHolder holder, @NonNull final CountRecordBean bean) {
        if (bean == null) {
            return;
        }

        int status = bean.getStatus();
        int payState = bean.getPayState();

        TextUtils.isEmpty(ClickUtils.nullToEmpty("" + bean.getAmount()));

        holder.lookTraceTv.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(bean.getStartTime())) {
            //打卡起点
            holder.startAddressRl.setVisibility(View.VISIBLE);
            holder.startTimeLl.setVisibility(View.VISIBLE);
            holder.itemTrainStartTimeTv.setText(bean.getStartTime());
            holder.locationStartTv.setText(bean.getProjectAddress());
        } else {
            holder.startAddressRl.setVisibility(View.GONE);
            holder.startTimeLl.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getEndTime())) {
            //打卡终点
            holder.endAddressRl.setVisibility(View.VISIBLE);
            holder.endTimeLl.setVisibility(View.VISIBLE);
            holder.itemTrainEndTimeTv.setText(bean.getEndTime());
            holder.locationEndTv.setText(bean.getSiteAddress());
        } else {
            holder.endAddressRl.setVisibility(View.GONE);
            holder.endTimeLl.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getStartTime()) && !TextUtils.isEmpty(bean.getEndTime())) {
            holder.lookTraceTv.setVisibility(View.VISIBLE);
        } else {
            holder.lookTraceTv.setVisibility(View.GONE);
        }

        holder.lookTraceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(mContext, TravelingTrackActivity.class);
                intent.putExtra("routeId", bean.getRouteId());
                intent.putExtra("start_address", bean.getProjectAddress());
                intent.putExtra("end_address", bean.getSiteAddress());
                intent.putExtra("state", bean.getStatus());
                mContext.startActivity(intent);
            }
        });

        holder.negotiatedPriceTv.setVisibility(View.VISIBLE);
        holder.currentStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_8988a1)); // 默认灰色
        holder.itemTrainMunRl.setVisibility(View.VISIBLE);

        // 根据状态设置颜色和文字
        switch (status) {
            case -1:
                holder.itemTrainMunRl.setVisibility(View.GONE);
                break;
            case 1:
                // 状态1，支付状态0：异常
                if (payState == 0) {
                    holder.currentStateTv.setText("异常");
                    holder.currentStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe585a)); // 红色
                    holder.negotiatedPriceTv.setVisibility(View.GONE);
                }
                break;
            case 2:
                // 状态2：显示协商价
                if (payState == 1) {
                    holder.currentStateTv.setText("已支付");
                    holder.negotiatedPriceTv.setText("协商价：" + bean.getAmount() + "元");
                } else {
                    holder.currentStateTv.setText("未支付");
                    holder.negotiatedPriceTv.setText("协商价：" + bean.getAmount() + "元");
                }
                break;
            case 0:
                // 支付状态1：已支付
                if (payState == 1) {
                    holder.currentStateTv.setText("已支付");
                    holder.negotiatedPriceTv.setText("金额 ：" + bean.getAmount() + "元");
                } else {
                    holder.currentStateTv.setText("未支付");
                    holder.negotiatedPriceTv.setText("金额：" + bean.getAmount() + "元");
                }
                break;
        }
    }


    private void setTextColorState(TextView view, boolean isSignNumFv) {
        if (isSignNumFv) {
            view.setTextColor(CommonViewUtils.getCompatColorValue(mContext, R.color.text_gray));
        } else {
            view.setTextColor(CommonViewUtils.getCompatColorValue(mContext, R.color.color_e85718));
        }
    }

    private void setViewEnabled(View view, boolean isSignNumFv) {
        CommonViewUtils.setVisibleOrGone(view, isSignNumFv);
    }

}
