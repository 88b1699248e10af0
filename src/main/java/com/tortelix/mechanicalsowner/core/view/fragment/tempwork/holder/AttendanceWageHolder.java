/*
 * Row renderer for the attendance wage list. Each row shows one day's date and car, hours worked,
 * trip counts, the amount and a payment state label. Tapping the card opens
 * AttendanceDetailActivity for that clock record. The wage label and the state label both depend
 * on the entry's applyState, and the state label also depends on payState. Padding and colours are
 * set per row in setPayState.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.tempwork.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.DriverAttendancePayBean;
import com.tortelix.mechanicalsowner.core.view.activity.work.AttendanceDetailActivity;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

/**
 * @describe 考勤工资列表
 */
public class AttendanceWageHolder extends AbsItemHolder {


    /**
     * Read once in the constructor from qb_px_37. It is used as left padding for every state
     * label, and also as right padding for the "去支付" label.
     */
    int contentPadding =0;

    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public BaseHolder createViewHolder(View view) {
        return newViewHolder(view);
    }

    public AttendanceWageHolder(Context context) {
        super(context);
        contentPadding = CommonViewUtils.getDimenPixel(mContext,R.dimen.qb_px_37);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.item_attendance_wage;
    }

    /**
     * Shared by every row of this renderer and sent to the detail screen. It stays 0 unless
     * setDriverId is called before rows are tapped.
     */
    private int driverId;
    public void setDriverId(int driverId){
        this.driverId = driverId;
    }

    @Override
    protected void onBindViewHolder(@NonNull com.trecyclerview.holder.BaseHolder holder, @NonNull Object item) {
        // Items must be DriverAttendancePayBean ListEntity objects, or the cast fails.
        bindEntity((ViewHolder) holder, (DriverAttendancePayBean.DataEntity.ListEntity) item);
    }


    /**
     * Index 0 is the default label; index 1 is used when applyState is "2".
     */
    String[] wageLabels = {"应付工资：","协商工资："};
    protected void bindEntity(@NonNull ViewHolder holder, @NonNull DriverAttendancePayBean.DataEntity.ListEntity entry) {
        //日期 车号
        setTextPair(holder.dateCarNumTv, entry.getClockDate(),entry.getMachineCarNo());
        //工时总计 总趟数
        setTextPair(holder.workDurationTv,"工时总计" + entry.getWorkHours() +"小时","(总趟数：" +entry.getTotalTrainNum()+"趟"+")");
        //加班趟数
        setText(holder.overtimeCountTv, "加班趟数：" + entry.getOverTrainNum()+"趟");
        //协商工资
        String applyState = ClickUtils.nullToEmpty(entry.getApplyState());
        String changeLabel = wageLabels[0];
        if(TextUtils.equals(applyState,"2")){
            changeLabel = wageLabels[1];

        }
        // A null or empty factAmount shows the label with "0元". Otherwise the amount and "元" are
        // passed as two parts.
        String price = ClickUtils.nullToEmpty(entry.getFactAmount());
        if(TextUtils.isEmpty(price)){
            setText(holder.negotiatedPriceTv,changeLabel + "0元");
        }else{
            setTextPair(holder.negotiatedPriceTv,changeLabel + price, "元");
        }




        //支付状态
        setPayState(holder.typeTv,entry.getPayState(),entry.getApplyState());



        // The listener captures this row's entry, so the intent carries that row's clockId
        // together with the shared driverId.
        CommonViewUtils.setClickListenerFiltered(holder.actionView,v -> {

            Intent intent = new Intent(mContext, AttendanceDetailActivity.class);
            intent.putExtra("driverId",driverId);
            intent.putExtra("clockId",entry.getClockId());
            mContext.startActivity(intent);
        });

    }

    private void setPayState(TextView tv, int payState, String applyState) {
        // applyState "1" takes precedence over payState, so the row shows "申诉中" even when payState
        // is 0. Every branch sets text, colour, background and padding, so a reused row view is
        // fully restyled.
        if(TextUtils.equals(ClickUtils.nullToEmpty(applyState),"1")){

            setText(tv,"申诉中");
            tv.setTextColor(CommonViewUtils.getCompatColorValue(mContext,R.color.color_f5a623));
            tv.setBackgroundResource(R.color.white);
            tv.setPadding(contentPadding,0,0,0);

        }else{
            // payState 0 gets a gray shape background and padding on both sides; any other value
            // is shown as "已支付".
            if(payState == 0){
                setText(tv,"去支付");
                tv.setTextColor(CommonViewUtils.getCompatColorValue(mContext,R.color.color_26293B));
                tv.setBackgroundResource(R.drawable.shape_gray_6);
                tv.setPadding(contentPadding,0,contentPadding,0);
                CommonViewUtils.setClickListenerFiltered(tv, v -> {
                });

            }else{
                setText(tv,"已支付");
                tv.setTextColor(CommonViewUtils.getCompatColorValue(mContext,R.color.black));
                tv.setBackgroundResource(R.color.white);
                tv.setPadding(contentPadding,0,0,0);
            }
        }
    }

    private void setVisible(View v, boolean visible) {
        CommonViewUtils.setVisibleOrGone(v, visible);
    }

    private void setText(TextView tv, String text) {
        // Null or empty text leaves the view's current text unchanged.
        if (!TextUtils.isEmpty(text)) {
            CommonViewUtils.setTextSafely(tv, text);
        }
    }
    private void setTextPair(TextView tv, String firstText, String secondText) {
        CommonViewUtils.setTextConcat(tv, firstText, secondText);
    }


    class ViewHolder extends BaseHolder {
        @BindView(R.id.date_car_num_tv)
        TextView dateCarNumTv;
        @BindView(R.id.enter_iv)
        ImageView enterIv;
        @BindView(R.id.rl1)
        RelativeLayout rl1;
        @BindView(R.id.work_duration_tv)
        TextView workDurationTv;
        @BindView(R.id.overtime_count_tv)
        TextView overtimeCountTv;
        @BindView(R.id.negotiated_price_tv)
        TextView negotiatedPriceTv;
        @BindView(R.id.type_tv)
        TextView typeTv;
        @BindView(R.id.action_view)
        CardView actionView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the @BindView fields through AttendanceWageHolder$ViewHolder_ViewBinding
            // before bindEntity reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
