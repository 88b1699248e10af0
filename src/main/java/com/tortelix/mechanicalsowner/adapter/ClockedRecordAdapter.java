package com.tortelix.mechanicalsowner.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.DriverClockRecord;
import com.tortelix.mechanicalsowner.core.view.activity.home.AskForLeaveActivity;
import com.tortelix.mechanicalsowner.core.view.activity.order.TrainNumActivity;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.PlateNumberValidator;
import com.lorvinix.util.ClickUtils;
import com.lorvinix.user.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

public class ClockedRecordAdapter extends BaseAdapter {
    private Context context;
    private int driverType;
    private List<DriverClockRecord> records;
    private String driverId;
    private String jobId;
    private boolean routeMode = UserSession.accountRole == 0;

    public ClockedRecordAdapter(Context context, int driverType, List<DriverClockRecord> records, String driverId, String jobId) {
        this.context = context;
        this.driverType = driverType;
        this.records = records;
        this.driverId = driverId;
        this.jobId = jobId;
    }

    @Override
    public int getCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ClockedViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_clocked_layout, null);
            viewHolder = new ClockedViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ClockedViewHolder) convertView.getTag();
        }

        DriverClockRecord record = records.get(position);
        if (record == null) return convertView;

        resetItemViews(viewHolder);

        String clockInTime = ClickUtils.nullToEmpty(record.getClockIn());//上班时间
        String clockOutTime = ClickUtils.nullToEmpty(record.getClockOut());//下班时间
        boolean unFinished = TextUtils.isEmpty(clockInTime) || TextUtils.isEmpty(clockOutTime);
        boolean clocked = !TextUtils.isEmpty(clockInTime);

        setViewShown(viewHolder.bottomLayout, !unFinished);

        if (unFinished) {
            setClockedState(viewHolder, clocked);
        } else {
            showRows(viewHolder);
        }

        setDateTime(viewHolder.upDay, viewHolder.upTime, clockInTime);
        setDateTime(viewHolder.downDay, viewHolder.downTime, clockOutTime);

        setTextSafe(viewHolder.upLocation, record.getClockInAddress());
        setTextSafe(viewHolder.downLocation, record.getClockOutAddress());

        String rawTotalCount = routeMode ? record.getOvertimeRoute() : record.getOverTrainNum();
        String totalCount = getTextOrZero(rawTotalCount);

        String totalTickets = TextUtils.isEmpty(totalCount) ? "0" : totalCount;
        setTrainCountText(viewHolder.runningCount, R.string.temp_driver_running_count, routeMode ? record.getTotalRoute() : record.getTotalTrainNum());
        setTrainCountText(viewHolder.overtimeCount, R.string.temp_driver_overtime_count, totalTickets);

        viewHolder.runningCount.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;

            Intent intent = new Intent(context, TrainNumActivity.class);
            intent.putExtra("jobId", ClickUtils.nullToEmpty(jobId));
            intent.putExtra("driverId", ClickUtils.nullToEmpty(driverId));
            intent.putExtra("startTime", clockInTime);
            intent.putExtra("endTime", clockOutTime);

            ActivityNavigator.startActivityWithIntent(context, TrainNumActivity.class, intent);
        });

        String toPay = ClickUtils.nullToEmpty(record.getToPay());
        String applyState = ClickUtils.nullToEmpty(record.getApplyState());
        String isDisabled = ClickUtils.nullToEmpty(record.getDisabledFlag());
        String clockInId = ClickUtils.nullToEmpty(record.getClockInId());

        setAppealState(viewHolder.appealButton, applyState, clockInId);

        setPayState(viewHolder.toPayButton, toPay);

        boolean disable = TextUtils.equals(isDisabled, "1");

        if (TextUtils.equals("2", toPay)) {
            setPayState(viewHolder.toPayButton, toPay);
        } else {
            if (!disable) setViewVisible(viewHolder.toPayButton, false);
        }
        setButtonEnabled(viewHolder.toPayButton, disable);

        viewHolder.toPayButton.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;

            if (TextUtils.equals(toPay, "0")) submitPayment(record);

        });

        if (!routeMode) {
            hideViews(viewHolder.appealButton, viewHolder.toPayButton);
            setViewShown(viewHolder.toPayLayout, false);
            setWageText(viewHolder.receivedMoney, record);
        } else {
            if (viewHolder.appealButton.getVisibility() == View.VISIBLE || viewHolder.toPayButton.getVisibility() == View.VISIBLE) {
                setViewShown(viewHolder.toPayLayout, true);
            } else {
                setViewShown(viewHolder.toPayLayout, false);
            }
        }

        return convertView;
    }

    private String getTextOrZero(String value) {
        String text = ClickUtils.nullToEmpty(value);
        return TextUtils.isEmpty(text) ? "0" : text;
    }

    private void resetItemViews(ClockedViewHolder viewHolder) {
        setViewVisible(viewHolder.runningCount, true);
        setViewVisible(viewHolder.overtimeCount, true);
        setViewVisible(viewHolder.appealButton, true);
        setViewVisible(viewHolder.toPayButton, true);
        setViewVisible(viewHolder.upBg, false);
        setViewVisible(viewHolder.downBg, false);
    }

    private void hideViews(TextView appealButton, TextView toPayButton) {
        setViewVisible(appealButton, false);
        setViewVisible(toPayButton, false);
    }

    private void setPayState(TextView toPayButton, String toPay) {
        setViewVisible(toPayButton, !TextUtils.equals(toPay, "1"));
        if (TextUtils.equals(toPay, "0")) {
            setTextSafe(toPayButton, "去支付");
        } else if (!TextUtils.equals(toPay, "1")) {
            setTextSafe(toPayButton, "已支付");
        }
    }

    private void setButtonEnabled(TextView view, boolean enable) {
        view.setClickable(enable);
        if (enable) {
            view.setBackground(context.getResources().getDrawable(R.drawable.shape_line_blue_40));
            view.setTextColor(context.getResources().getColor(R.color.color_037bff));
        } else {
            view.setBackground(null);
            view.setTextColor(context.getResources().getColor(R.color.color_999999));
        }
    }

    private void setAppealState(TextView appealButton, String applyState, String clockInId) {
        if (TextUtils.equals(applyState, "0")) {
            setViewVisible(appealButton, true);
            setTextSafe(appealButton, "申诉");
            appealButton.setOnClickListener(v -> {
                if (ClickUtils.isFastClick()) return;
                openAppealPage(clockInId);
            });
        } else if (TextUtils.equals(applyState, "1")) {
            setViewVisible(appealButton, true);
            setButtonEnabled(appealButton, false);
            setTextSafe(appealButton, "申诉中");
        } else {
            setViewVisible(appealButton, false);
        }
    }

    private void showRows(ClockedViewHolder viewHolder) {
        setViewShown(viewHolder.upLayout, true);
        setViewShown(viewHolder.downLayout, true);
        setBgVisibility(viewHolder, true);
    }

    private void setClockedState(ClockedViewHolder viewHolder, boolean clocked) {
        setViewShown(viewHolder.upLayout, clocked);
        setViewShown(viewHolder.downLayout, !clocked);
        setBgVisibility(viewHolder, false);
        if (!clocked) {
            setViewVisible(viewHolder.appealButton, false);
            setViewVisible(viewHolder.toPayButton, false);
        }
    }

    private void setBgVisibility(ClockedViewHolder viewHolder, boolean shown) {
        setViewVisible(viewHolder.upDownBg, shown);
        setViewVisible(viewHolder.downUpBg, shown);
    }

    private void setTextSafe(TextView tv, String content) {
        CommonViewUtils.setTextSafely(tv, content);
    }

    private void setTrainCountText(TextView textView, int stringRes, String count) {
        setTextSafe(textView, PlateNumberValidator.formatStringRes(context, stringRes, ClickUtils.nullToEmpty(count) + "趟"));
    }

    private void setWageText(TextView textView, DriverClockRecord record) {
        setViewShown(textView, driverType > 0);
        if (driverType > 0) {
            String payState = ClickUtils.nullToEmpty(record.getPayState());//打款状态
            String wagePay = ClickUtils.nullToEmpty(record.getWagePay());//待打款工资
            String factAmount = ClickUtils.nullToEmpty(record.getFactAmount());//已打款工资
            String text = TextUtils.equals(payState, "0") ?
                    "待收工资：" + CommonViewUtils.formatMoneyString(context, wagePay) :
                    "已收工资：" + CommonViewUtils.formatMoneyString(context, factAmount);
            setTextSafe(textView, text + "元");
        }
    }

    private void setDateTime(TextView date, TextView time, String text) {
        text = ClickUtils.nullToEmpty(text);
        String day = "";
        String hour = "";
        if (!TextUtils.isEmpty(text) && text.length() > 11) {
            day = text.substring(0, 10);
            hour = text.substring(11, text.length());
        }
        setTextSafe(date, day);
        setTextSafe(time, hour);
    }

    private void setViewVisible(View view, boolean shown) {
        CommonViewUtils.setVisibleOrInvisible(view, shown);
    }

    private void setViewShown(View view, boolean shown) {
        CommonViewUtils.setVisibleOrGone(view, shown);
    }

    //去支付
    private void submitPayment(DriverClockRecord record) {
        EventMessage msg = new EventMessage(1088);
        HashMap<String, Object> map = new HashMap<>();

        map.put("clockInId", ClickUtils.nullToEmpty(record.getClockInId()));
        map.put("tradeAmount", record.getFactAmount());
        map.put("totalCount", record.getTotalTrainNum());
        msg.setMap(map);
        EventBus.getDefault().post(msg);
    }

    //申诉
    private void openAppealPage(String clockInId) {
        Intent intent = new Intent(context, AskForLeaveActivity.class);
        intent.putExtra("type", 3);
        Bundle bundle = new Bundle();
        bundle.putString("clockInId", ClickUtils.nullToEmpty(clockInId));
        bundle.putInt("type", 1);
        intent.putExtra("data", bundle);

        ActivityNavigator.startActivityWithIntent(context, AskForLeaveActivity.class, intent);
    }

    class ClockedViewHolder {
        RelativeLayout toPayLayout;
        RelativeLayout bottomLayout;
        LinearLayout upLayout;//打卡上班
        LinearLayout downLayout;//打卡下班
        TextView upTime;
        TextView upDay;
        TextView downTime;
        TextView downDay;
        TextView upLocation;
        TextView downLocation;
        View upBg;
        View downUpBg;
        View upDownBg;
        View downBg;
        ImageView upSlice;
        ImageView downSlice;

        TextView runningCount;
        TextView overtimeCount;
        TextView receivedMoney;
        TextView toPayButton;
        TextView appealButton;

        ClockedViewHolder(View view) {
            toPayLayout = (RelativeLayout) view.findViewById(R.id.to_pay_rl);
            bottomLayout = (RelativeLayout) view.findViewById(R.id.bottom_rl);
            upLayout = (LinearLayout) view.findViewById(R.id.item_clocked_up_layout);
            downLayout = (LinearLayout) view.findViewById(R.id.item_clocked_down_layout);

            upTime = (TextView) upLayout.findViewById(R.id.item_clocked_time);
            upDay = (TextView) upLayout.findViewById(R.id.item_clocked_day);
            downTime = (TextView) downLayout.findViewById(R.id.item_clocked_time);
            downDay = (TextView) downLayout.findViewById(R.id.item_clocked_day);

            upLocation = (TextView) upLayout.findViewById(R.id.item_clocked_location);
            downLocation = (TextView) downLayout.findViewById(R.id.item_clocked_location);

            upBg = upLayout.findViewById(R.id.item_clocked_up_bg);
            downUpBg = downLayout.findViewById(R.id.item_clocked_up_bg);
            upDownBg = upLayout.findViewById(R.id.item_clocked_down_bg);
            downBg = downLayout.findViewById(R.id.item_clocked_down_bg);

            upSlice = (ImageView) upLayout.findViewById(R.id.item_clocked_slice);
            downSlice = (ImageView) downLayout.findViewById(R.id.item_clocked_slice);

            runningCount = (TextView) view.findViewById(R.id.clocked_running_count);
            overtimeCount = (TextView) view.findViewById(R.id.clocked_overtime_count);
            receivedMoney = (TextView) view.findViewById(R.id.temp_driver_received_money);
            toPayButton = (TextView) view.findViewById(R.id.clocked_to_pay);
            appealButton = (TextView) view.findViewById(R.id.clocked_to_appeal);
            downSlice.setImageResource(R.mipmap.down_slice);
        }
    }
}
