/*
 * Renders one route entry into a list row and opens the trace screen for that entry.
 * getLayoutResId names the row layout. createViewHolder, or b, which delegates to it, wraps a row
 * view in a ViewHolder whose constructor binds its fields. onBindViewHolder casts the holder and
 * the bean and passes them to bindItem. bindItem sets visibility, texts, colour and a click
 * listener from the item's times, places, abnormal type, pay state and state, first resetting the
 * parts that an earlier item in a reused row may have changed.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.order.holder;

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
import com.tortelix.mechanicalsowner.core.data.bean.TrainNumItemBean;
import com.tortelix.mechanicalsowner.core.view.activity.order.TravelingTrackActivity;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

public class TrainNumHolder extends AbsItemHolder {
    /**
     * Kept from the constructor and used only to start the trace activity; the other context
     * lookups in bindItem go through mContext.
     */
    private Context context;

    public BaseHolder b(View view) {
        return createViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseHolder holder, @NonNull Object bean) {
        // Throws ClassCastException if given a holder not made by createViewHolder, or a bean that
        // is not a RouteListBean.
        bindItem((ViewHolder) holder, (TrainNumItemBean.DataBean.RouteListBean) bean);
    }

    public TrainNumHolder(Context context) {
        super(context);
        this.context = context;
    }

    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    protected void bindItem(@NonNull ViewHolder holder, @NonNull final TrainNumItemBean.DataBean.RouteListBean item) {
        applyTextStyle(holder.lookTraceTv);
        if (item == null) {
            return ;
        }

        // Start time and start address show or hide together; for example, an empty start time
        // hides both and leaves the start texts as they were.
        if (!TextUtils.isEmpty(item.getStartTime())) {
            holder.startTimeLl.setVisibility(View.VISIBLE);
            holder.startAddressRl.setVisibility(View.VISIBLE);
            holder.itemTrainStartTimeTv.setText(item.getStartTime());
            holder.locationStartTv.setText(item.getProjectArea());
        } else {
            holder.startTimeLl.setVisibility(View.GONE);
            holder.startAddressRl.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getEndTime())) {
            holder.endTimeLl.setVisibility(View.VISIBLE);
            holder.endAddressRl.setVisibility(View.VISIBLE);
            holder.itemTrainEndTimeTv.setText(item.getEndTime());
            holder.locationEndTv.setText(item.getSiteName());
        } else {
            holder.endTimeLl.setVisibility(View.GONE);
            holder.endAddressRl.setVisibility(View.GONE);
        }
        // Reset before the state branches, because a reused row may still carry GONE from an
        // earlier item.
        holder.itemTrainMunRl.setVisibility(View.VISIBLE);
        holder.negotiatedPriceTv.setVisibility(View.VISIBLE);

        // The trace link appears only when both times are present; for example, a route with a
        // start time but no end time gets no link.
        if (!TextUtils.isEmpty(item.getEndTime()) && !TextUtils.isEmpty(item.getStartTime())) {
            holder.lookTraceTv.setVisibility(View.VISIBLE);
        } else {
            holder.lookTraceTv.setVisibility(View.GONE);
        }
        // The default colour is restored on each bind because the state 1 branch turns the text
        // red.
        holder.currentStateTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_8988a1));

        // The branches are tried in order: abnormalType 0 with payState 0 hides the row whatever
        // the state. Otherwise, states 0 and 2 show the owner amount with different fixed labels,
        // and state 1 shows a fixed label in red and hides the price. Any other state keeps the
        // row visible, as reset above, without setting its texts.
        if (item.getAbnormalType() == 0 && item.getPayState() == 0) {
            holder.itemTrainMunRl.setVisibility(View.GONE);
        } else if (item.getState() == 0) {
            holder.itemTrainMunRl.setVisibility(View.VISIBLE);
            holder.currentStateTv.setText(mContext.getResources().getString(R.string.current_state1));
            holder.negotiatedPriceTv.setText("价格："+item.getToOwnerAmount());
        } else if (item.getState() == 1) {
            holder.itemTrainMunRl.setVisibility(View.VISIBLE);
            holder.currentStateTv.setText("异常");
            holder.currentStateTv.setTextColor(mContext.getResources().getColor(R.color.color_fe585a));
            holder.negotiatedPriceTv.setVisibility(View.GONE);
        } else if (item.getState() == 2) {
            holder.itemTrainMunRl.setVisibility(View.VISIBLE);
            holder.currentStateTv.setText(mContext.getResources().getString(R.string.current_state1));
            holder.negotiatedPriceTv.setText("协商价："+item.getToOwnerAmount());
        }

        // A new listener replaces the previous one on every bind, so the captured item is the one
        // currently shown in this row.
        holder.lookTraceTv.setOnClickListener(new View.OnClickListener() {
            @Override
                public void onClick(View view) {
                    // Returns when ClickUtils reports a fast double click, so a quick double tap
                    // does not start the activity twice.
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    Intent intent = new Intent(context, TravelingTrackActivity.class);
                    // routeId is sent as a String built by concatenation, while state keeps the
                    // type returned by getState, so TravelingTrackActivity must read each with a
                    // matching getter.
                    intent.putExtra("routeId", "" + item.getRouteId());
                    intent.putExtra("start_address", item.getProjectArea());
                    intent.putExtra("end_address", item.getSiteName());
                    intent.putExtra("state", item.getState());
                context.startActivity(intent);
            }
        });
    }

    private void applyTextStyle(TextView textView) {
        CommonViewUtils.underlineText(textView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_train_num;
    }

    class ViewHolder extends BaseHolder {
        @BindView(R.id.current_state_desc_tv)
        TextView currentStateDescTv;
        @BindView(R.id.current_state_tv)
        TextView currentStateTv;
        @BindView(R.id.end_address_rl)
        RelativeLayout endAddressRl;
        @BindView(R.id.end_time_ll)
        LinearLayout endTimeLl;
        @BindView(R.id.item_train_end_time_tv)
        TextView itemTrainEndTimeTv;
        @BindView(R.id.item_train_end_tv)
        TextView itemTrainEndTv;
        @BindView(R.id.item_train_mun_rl)
        RelativeLayout itemTrainMunRl;
        @BindView(R.id.item_train_start_time_tv)
        TextView itemTrainStartTimeTv;
        @BindView(R.id.item_train_start_tv)
        TextView itemTrainStartTv;
        @BindView(R.id.location_end_iv)
        ImageView locationEndIv;
        @BindView(R.id.location_end_tv)
        TextView locationEndTv;
        @BindView(R.id.location_start_iv)
        ImageView locationStartIv;
        @BindView(R.id.location_start_tv)
        TextView locationStartTv;
        @BindView(R.id.look_trace_tv)
        TextView lookTraceTv;
        @BindView(R.id.negotiated_price_tv)
        TextView negotiatedPriceTv;
        @BindView(R.id.start_address_rl)
        RelativeLayout startAddressRl;
        @BindView(R.id.start_time_ll)
        RelativeLayout startTimeLl;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
