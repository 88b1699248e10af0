/*
 * Binds one finished clock record, with both a clock-in and a clock-out, into a row of the
 * multi-type list. createViewHolder builds a ClockedViewHolder that caches the row's views, and
 * onBindViewHolder casts the holder and item and hands them to bindRecord. bindRecord fills in the
 * dates, addresses and route counts, then picks the pay and appeal buttons from the record's pay
 * state and apply state. The pay button posts an EventBus message for another component to act on,
 * and the appeal button opens AskForLeaveActivity. The mode passed to the constructor decides
 * whether the money amount can appear at all.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.temporarydriver.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.DriverClockRecord;
import com.tortelix.mechanicalsowner.core.view.activity.home.AskForLeaveActivity;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.PlateNumberValidator;
import com.lorvinix.util.ClickUtils;
import com.lorvinix.user.EventMessage;
import com.trecyclerview.holder.BaseHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class ClockedRecordAdapter extends com.trecyclerview.holder.AbsItemHolder {
    /**
     * Set once in the constructor and read only by bindPayAmount, where any value above zero turns
     * on the money column.
     */
    private int mode;

    public ClockedRecordAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_clocked_layout;
    }

    @Override
    public BaseHolder createViewHolder(View view) {
        return newHolder(view);
    }

    public ClockedViewHolder newHolder(View v) {
        return new ClockedViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(@NonNull com.trecyclerview.holder.BaseHolder holder, @NonNull Object item) {
        // The casts assume this holder is registered only for DriverClockRecord items; any other
        // item type throws ClassCastException here.
        bindRecord((ClockedViewHolder) holder, (DriverClockRecord) item);
    }

    protected void bindRecord(@NonNull ClockedViewHolder holder, @NonNull DriverClockRecord item) {
        // Returns before touching any view when the item is null, so the row keeps whatever a
        // previous bind put there.
        if (null == item) {
            Log.e(""," item is null");
            return;
        }
        Log.e("","onBindViewHolder start "+item.getClockInAddress());
        // Clock-in and clock-out each have their own day and time views, and bindDateTime splits
        // each combined value into them.
        bindDateTime(holder.clockInDay,holder.clockInTime,item.getClockIn());
        bindDateTime(holder.clockOutDay,holder.clockOutTime,item.getClockOut());
        setText(holder.clockInLocation,item.getClockInAddress());
        // Rows are recycled, so these decorations and the slice image are reset on every bind
        // rather than left to the layout's defaults.
        holder.upperUpBg.setVisibility(View.INVISIBLE);
        holder.lowerDownBg.setVisibility(View.INVISIBLE);
        holder.lowerSlice.setImageResource(R.mipmap.down_slice);
        setText(holder.clockOutLocation,item.getClockOutAddress());
        String runningCount = ClickUtils.nullToEmpty(item.getTotalRoute());
        // A missing or empty route count is shown as 0: a null total route gives the running-count
        // string formatted with "0".
        runningCount = TextUtils.isEmpty(runningCount) ? "0" : runningCount;
        setText(holder.runningCount, PlateNumberValidator.formatString(mContext, R.string.temp_driver_running_count, runningCount));
        String overtimeCount = ClickUtils.nullToEmpty(item.getOvertimeRoute());
        overtimeCount = TextUtils.isEmpty(overtimeCount) ? "0" : overtimeCount;
        setText(holder.overtimeCount,PlateNumberValidator.formatString(mContext, R.string.temp_driver_overtime_count, overtimeCount));
        // Both buttons start hidden on every bind, and only the pay-state branches below show them
        // again. A payState other than "0" or "1" therefore leaves both hidden.
        holder.toAppeal.setVisibility(View.GONE);
        holder.toPay.setVisibility(View.GONE);
        TextView receivedMoney = holder.receivedMoney;
        bindPayAmount(receivedMoney, item);
        // Pay state "1": the pay button shows as plain grey text with no background and cannot be
        // clicked.
        if (TextUtils.equals(item.getPayState(),"1")){
            holder.toPay.setVisibility(View.VISIBLE);
            holder.toPay.setBackground(null);
            holder.toPay.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            setText(holder.toPay,"");
            holder.toPay.setClickable(false);
        }else if (TextUtils.equals(item.getPayState(),"0")){
            holder.toPay.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_7_line_blue_3));
            holder.toPay.setTextColor(Color.parseColor(""));
            setText(holder.toPay,"");
            holder.toPay.setClickable(true);
            // Each bind sets a new listener that replaces the previous item's, so a recycled row
            // always pays for its current record. isFastClick drops rapid repeat taps.
            holder.toPay.setOnClickListener(view -> {
                if (ClickUtils.isFastClick()) return;
                requestPay(item.getClockInId(),item.getOvertimeRoute());
            });
            // Apply state "0" shows both buttons. The appeal listener is set only here, and under
            // any other state the appeal button is GONE, so an old listener cannot fire.
            if (TextUtils.equals(   item.getApplyState(),"0")){
                holder.toAppeal.setVisibility(View.VISIBLE);
                holder.toPay.setVisibility(View.VISIBLE);
                holder.toAppeal.setOnClickListener(view -> {
                    openLeave(item.getClockInId());
                });
            }else if (TextUtils.equals(   item.getApplyState(),"1")){

            }else if (TextUtils.equals(   item.getApplyState(),"2")){
                holder.toPay.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setText(TextView textView, String text) {
        CommonViewUtils.setTextSafely(textView, text);
    }

    /**
     * 绑定金额文本
     */
    private void bindPayAmount(TextView receivedMoney, DriverClockRecord item) {
        // With mode above zero the amount is always filled in but visible only when
        // UserSession.accountRole is 2; with mode zero or below it is hidden.
        if (mode > 0) {
            boolean enterpriseRole = UserSession.accountRole == 2;
            setVisible(receivedMoney, enterpriseRole);
            String payState = ClickUtils.nullToEmpty(item.getPayState());
            String moneyText = "";
            String wagePay = ClickUtils.nullToEmpty(item.getWagePay());
            String factAmount = ClickUtils.nullToEmpty(item.getFactAmount());
            // An unpaid record (payState "0") shows the wage due; every other state shows the
            // actual amount.
            if (TextUtils.equals(payState, "0")) {
                moneyText += wagePay;
            } else {
                moneyText += factAmount;
            }
            setText(receivedMoney, moneyText);
        } else {
            setVisible(receivedMoney, false);
        }
    }

    private void bindDateTime(TextView day, TextView time, String value) {
        String dateTime = ClickUtils.nullToEmpty(value);
        String date = "";
        String timeText = "";
        // A value of 12 or more characters is split at fixed positions: the first 10 characters
        // become the day and everything after index 10 becomes the time, as in a "YYYY-MM-DD
        // hh:mm" shape. A shorter or empty value clears both views.
        if (!TextUtils.isEmpty(dateTime) && dateTime.length() > 11) {
            date = dateTime.substring(0, 10);
            timeText = dateTime.substring(11, dateTime.length());
        }
        setText(day, date);
        setText(time, timeText);
    }

    private void setVisible(View view, boolean visible) {
        CommonViewUtils.setVisibleOrGone(view, visible);
    }

    /**
     * Does not make the payment itself. It posts message code 1031 on the default EventBus with
     * the clock id and the overtime route in its map, and whichever subscriber is registered
     * handles it.
     */
    private void requestPay(String clockId, String overTime) {
        Log.e("", "click pay");
        EventMessage msg = new EventMessage(1031);
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("", ClickUtils.nullToEmpty(clockId));
        dataMap.put("overtimeRoute", ClickUtils.nullToEmpty(overTime));
        msg.setMap(dataMap);
        EventBus.getDefault().post(msg);
    }

    /**
     * 打开请假页面
     * @param clockId 打卡记录id
     */
    private void openLeave(String clockId) {
        // The activity gets type 3 on the intent, plus a nested bundle under "data" that carries
        // the clock id and its own type 1.
        Intent intent = new Intent(mContext, AskForLeaveActivity.class);
        intent.putExtra("type", 3);
        Bundle bundle = new Bundle();
        bundle.putString("", ClickUtils.nullToEmpty(clockId));
        bundle.putInt("type", 1);
        intent.putExtra("data", bundle);
        ActivityNavigator.startActivityWithIntent(mContext, AskForLeaveActivity.class, intent);
    }

    /**
     * Caches the row's views once per created row, so binding does no view lookups.
     */
    static class ClockedViewHolder extends BaseHolder {
        TextView clockInTime;
        TextView clockInDay;
        TextView clockOutTime;
        TextView clockOutDay;
        TextView clockInLocation;
        TextView clockOutLocation;

        View upperUpBg;
        View lowerUpBg;

        View upperDownBg;
        View lowerDownBg;

        ImageView upperSlice;
        ImageView lowerSlice;

        TextView runningCount;
        TextView overtimeCount;
        TextView receivedMoney;
        TextView toPay;
        TextView toAppeal;

        public ClockedViewHolder(View itemView) {
            super(itemView);
            // The clock-in and clock-out sections reuse the same child view IDs, so each lookup is
            // scoped to its section's LinearLayout. Searching itemView directly would find the
            // same view for both sections.
            LinearLayout clockInLayout = itemView.findViewById(R.id.item_clocked_up_layout);
            LinearLayout clockOutLayout = itemView.findViewById(R.id.item_clocked_down_layout);
            clockInTime = clockInLayout.findViewById(R.id.item_clocked_time);
            clockInDay = clockInLayout.findViewById(R.id.item_clocked_day);
            clockOutTime = clockOutLayout.findViewById(R.id.item_clocked_time);
            clockOutDay = clockOutLayout.findViewById(R.id.item_clocked_day);
            clockInLocation = clockInLayout.findViewById(R.id.item_clocked_location);
            clockOutLocation = clockOutLayout.findViewById(R.id.item_clocked_location);
            upperUpBg = clockInLayout.findViewById(R.id.item_clocked_up_bg);
            lowerUpBg = clockOutLayout.findViewById(R.id.item_clocked_up_bg);

            upperDownBg = clockInLayout.findViewById(R.id.item_clocked_down_bg);
            lowerDownBg = clockOutLayout.findViewById(R.id.item_clocked_down_bg);
            upperSlice = clockInLayout.findViewById(R.id.item_clocked_slice);
            lowerSlice = clockOutLayout.findViewById(R.id.item_clocked_slice);
            runningCount = itemView.findViewById(R.id.clocked_running_count);
            overtimeCount = itemView.findViewById(R.id.clocked_overtime_count);
            receivedMoney = itemView.findViewById(R.id.temp_driver_received_money);
            toPay = itemView.findViewById(R.id.clocked_to_pay);
            toAppeal = itemView.findViewById(R.id.clocked_to_appeal);
        }
    }


}
