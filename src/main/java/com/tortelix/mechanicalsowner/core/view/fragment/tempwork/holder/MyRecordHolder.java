package com.tortelix.mechanicalsowner.core.view.fragment.tempwork.holder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.MyRecordBean;
import com.tortelix.mechanicalsowner.core.view.activity.home.AskForLeaveActivity;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.util.ClickUtils;
import com.lorvinix.user.EventMessage;
import com.trecyclerview.holder.AbsItemHolder;

public class MyRecordHolder extends AbsItemHolder {

    public MyRecordHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_my_record;
    }

    @Override
    protected void onBindViewHolder(@NonNull com.trecyclerview.holder.BaseHolder viewHolder, @NonNull Object data) {
        bindData((ViewHolder) viewHolder, (MyRecordBean) data);
    }

    public com.trecyclerview.holder.BaseHolder b(View itemView) {
        return createViewHolder(itemView);
    }

    public static class ViewHolder extends com.trecyclerview.holder.BaseHolder {
        @BindView(R.id.top_line_iv)
        ImageView topLineIv;
        @BindView(R.id.punch_card_record_tv)
        TextView punchCardRecordTv;
        @BindView(R.id.punch_card_data_tv)
        TextView punchCardDataTv;
        @BindView(R.id.punch_card_count_tv)
        TextView punchCardCountTv;
        @BindView(R.id.clock_in_time_tv)
        TextView clockInTimeTv;
        @BindView(R.id.top_first_line_iv)
        ImageView topFirstLineIv;
        @BindView(R.id.bottom_last_line_iv)
        ImageView bottomLastLineIv;
        @BindView(R.id.line_iv)
        ImageView lineIv;
        @BindView(R.id.address_in_tv)
        TextView addressInTv;
        @BindView(R.id.clock_out_time_tv)
        TextView clockOutTimeTv;
        @BindView(R.id.address_out_tv)
        TextView addressOutTv;
        @BindView(R.id.text1_tv)
        TextView text1Tv;
        @BindView(R.id.text2_tv)
        TextView text2Tv;
        @BindView(R.id.text3_tv)
        TextView text3Tv;
        @BindView(R.id.wait_to_pay_tv)
        TextView waitToPayTv;
        @BindView(R.id.clocked_to_pay)
        TextView clockedToPay;
        @BindView(R.id.clocked_to_appeal)
        TextView clockedToAppeal;
        @BindView(R.id.to_pay_rl)
        RelativeLayout toPayRl;
        @BindView(R.id.table2_rl)
        RelativeLayout table2Rl;
        @BindView(R.id.top_ll)
        LinearLayout topLl;
        @BindView(R.id.bottom_ll)
        LinearLayout bottomLl;
        @BindView(R.id.clock_out_time_ll)
        LinearLayout clockOutTimeLl;
        @BindView(R.id.clock_out_address_ll)
        LinearLayout clockOutAddressLl;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    protected void bindData(@NonNull ViewHolder viewHolder, @NonNull MyRecordBean itemData) {
        fillRecord(viewHolder, itemData);
    }

    public static void fillRecord(ViewHolder holder, MyRecordBean itemData) {
        if (holder == null) {
            return;
        }
        if (itemData == null) {
            return;
        }
        setText(holder.punchCardRecordTv, "打卡记录");
        setText(holder.punchCardDataTv, itemData.getClockDate());
        setText(holder.punchCardCountTv, "打卡" + itemData.getClockCount() + "次，共计" + itemData.getWorkHours() + "小时");
        setText(holder.clockInTimeTv, itemData.getClockInTime());
        setText(holder.addressInTv, itemData.getClockInAddress());
        setText(holder.clockOutTimeTv, itemData.getClockOutTime());
        setText(holder.addressOutTv, itemData.getClockOutAddress());
        setText(holder.text1Tv, "总趟数：" + itemData.getTotalTrainNum() + "趟");
        setText(holder.text2Tv, "加班趟数：" + itemData.getOverTrainNum() + "趟");
        String factAmount = TextUtils.isEmpty(itemData.getFactAmount()) ? "0" : itemData.getFactAmount();
        setText(holder.text3Tv, "应付工资：" + factAmount + "元");

        updatePayState(holder, itemData);
        updateClockOutVisibility(holder, itemData);
        updateLineVisibility(holder, itemData);
    }

    private static void updateClockOutVisibility(ViewHolder holder, MyRecordBean itemData) {
        boolean isDigitsOnly = TextUtils.isDigitsOnly(itemData.getClockOutTime());
        setVisible(holder.lineIv, !isDigitsOnly);
        setVisible(holder.clockOutTimeLl, !isDigitsOnly);
        setVisible(holder.clockOutAddressLl, !isDigitsOnly);
    }

    private static void updateLineVisibility(ViewHolder holder, MyRecordBean itemData) {
        boolean first = itemData.isFirstChild();
        boolean last = itemData.isLastChild();
        setVisible(holder.topLl, first);
        setVisible(holder.bottomLastLineIv, last);
        if (last) {
            boolean show = itemData.getClockId() != null;
            setVisible(holder.bottomLl, show);
        } else {
            setVisible(holder.bottomLl, false);
        }
    }

    private static void updatePayState(ViewHolder holder, MyRecordBean itemData) {
        String applyState = ClickUtils.safeString(itemData.getApplyState());
        String payState = ClickUtils.safeString(itemData.getPayState());
        boolean toPay = TextUtils.equals(payState, "1");
        if (UserSession.accountRole == 2) {
            holder.toPayRl.setVisibility(View.GONE);
            holder.waitToPayTv.setVisibility(View.VISIBLE);
            if (toPay) {
                holder.waitToPayTv.setText("已收款");
                holder.waitToPayTv.setTextColor(ContextCompat.getColor(holder.waitToPayTv.getContext(), R.color.color_999999));
            } else {
                if (TextUtils.equals("1", applyState)) {
                    holder.waitToPayTv.setText("申诉中");
                    holder.waitToPayTv.setTextColor(ContextCompat.getColor(holder.waitToPayTv.getContext(), R.color.color_f5a623));
                } else {
                    holder.waitToPayTv.setText("待收款");
                    holder.waitToPayTv.setTextColor(ContextCompat.getColor(holder.waitToPayTv.getContext(), R.color.color_f5a623));
                }
            }
        } else {
            if (toPay) {
                holder.toPayRl.setVisibility(View.GONE);
                holder.waitToPayTv.setText("已支付");
                holder.waitToPayTv.setTextColor(ContextCompat.getColor(holder.waitToPayTv.getContext(), R.color.color_999999));
            } else {
                if (TextUtils.equals("1", applyState)) {
                    holder.clockedToAppeal.setVisibility(View.GONE);
                    holder.toPayRl.setVisibility(View.GONE);
                    holder.waitToPayTv.setText("申诉中");
                    holder.waitToPayTv.setTextColor(ContextCompat.getColor(holder.waitToPayTv.getContext(), R.color.color_f5a623));
                } else if (TextUtils.equals("0", applyState)) {
                    holder.toPayRl.setVisibility(View.VISIBLE);
                    holder.waitToPayTv.setVisibility(View.GONE);
                    holder.clockedToAppeal.setVisibility(View.VISIBLE);

                    styleTextView(holder.clockedToAppeal, "申诉", R.drawable.shape_line_gray_43, R.color.color_999999);
                    styleTextView(holder.clockedToPay, "去支付", R.drawable.shape_line_blue_40, R.color.color_037bff);

                    CommonViewUtils.setClickListenerFiltered(holder.clockedToPay, view -> postEvent(holder.clockedToPay.getContext(), itemData));
                    CommonViewUtils.setClickListenerFiltered(holder.clockedToAppeal, view -> startAskForLeave(holder.clockedToAppeal.getContext(), itemData));
                } else if (TextUtils.equals("2", applyState)) {
                    holder.toPayRl.setVisibility(View.VISIBLE);
                    holder.waitToPayTv.setVisibility(View.GONE);
                    holder.clockedToAppeal.setVisibility(View.GONE);

                    styleTextView(holder.clockedToPay, "去支付", R.drawable.shape_line_blue_40, R.color.color_037bff);
                    CommonViewUtils.setClickListenerFiltered(holder.clockedToPay, view -> postEvent(holder.clockedToPay.getContext(), itemData));
                }
            }
        }
    }

    private static void postEvent(Context context, MyRecordBean itemData) {
        EventMessage msg = new EventMessage(1088);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", itemData);
        msg.setBundle(bundle);
        org.greenrobot.eventbus.EventBus.getDefault().post(msg);
    }

    private static void startAskForLeave(Context context, MyRecordBean itemData) {
        Intent intent = new Intent(context, AskForLeaveActivity.class);
        intent.putExtra("type", 3);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("clockInId", itemData.getClockId());
        intent.putExtra("data", bundle);
        context.startActivity(intent);
    }

    private static void styleTextView(TextView view, String text, int drawable, int textColor) {
        if (drawable == 0) {
            view.setBackground(null);
        } else {
            view.setBackground(CommonViewUtils.getCompatDrawable(view.getContext(), drawable));
        }
        view.setTextColor(CommonViewUtils.getCompatColorValue(view.getContext(), textColor));
        setText(view, text);
    }

    private static void setVisible(View view, boolean visible) {
        CommonViewUtils.setVisibleOrGone(view, visible);
    }

    private static void setText(TextView text, String info) {
        CommonViewUtils.setTextSafely(text, info);
    }
}
