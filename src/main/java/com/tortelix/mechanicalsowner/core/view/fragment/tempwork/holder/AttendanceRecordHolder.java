/*
 * Row renderer for the attendance record list. It inflates item_attendance_ecord, wraps each row
 * in a ViewHolder whose views ButterKnife binds, and fills the row from one clock-pair entry. The
 * entry supplies the date, car number, hours worked and clock-in and clock-out times.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.tempwork.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.DriverClockPairBean;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

/**
 * @describe 考勤记录列表
 */
public class AttendanceRecordHolder extends AbsItemHolder {


    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public BaseHolder createViewHolder(View view) {
        // The list framework calls this to create a holder. It goes through newViewHolder so the
        // holder type can be replaced in one place.
        return newViewHolder(view);
    }

    public AttendanceRecordHolder(Context context) {
        super(context);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.item_attendance_ecord;
    }

    @Override
    protected void onBindViewHolder(@NonNull com.trecyclerview.holder.BaseHolder holder, @NonNull Object item) {
        // Every item given to this renderer must be a QueryResultEntity; any other type fails the
        // cast.
        bindEntity((ViewHolder) holder, (DriverClockPairBean.DataEntity.ListEntity.QueryResultEntity) item);
    }

    protected void bindEntity(@NonNull ViewHolder holder, @NonNull DriverClockPairBean.DataEntity.ListEntity.QueryResultEntity entry) {



        //工作时长 小时计
        String string = ClickUtils.nullToEmpty(entry.getWorkHours());
        if(TextUtils.isEmpty(string)){
            string =  "0小时";
        }else{
            string +=   "小时";
        }
        setText(holder.hourTv, string);
        //打卡日期
        setText(holder.dateTv, entry.getClockDate());
        //车牌号
        setText(holder.carNumTv, entry.getMachineCarNo());
        //上班时间
        setLabeledText(holder.clockInTv, "上班", entry.getClockInTime());
        //下班时间
        setLabeledText(holder.clockOutTv, "下班", entry.getClockOutTime());


    }

    private void setVisible(View v, boolean visible) {
        CommonViewUtils.setVisibleOrGone(v, visible);
    }

    private void setText(TextView tv, String text) {
        CommonViewUtils.setTextSafely(tv, text);
    }

    private void setLabeledText(TextView tv, String label, String value) {
        CommonViewUtils.setTextSafely(tv, ClickUtils.nullToEmpty(label) + ClickUtils.nullToEmpty(value));
    }


    class ViewHolder extends BaseHolder {
        @BindView(R.id.date_tv)
        TextView dateTv;
        @BindView(R.id.hour_tv)
        TextView hourTv;
        @BindView(R.id.car_num_tv)
        TextView carNumTv;
        @BindView(R.id.table_date_ll)
        LinearLayout tableDateLl;
        @BindView(R.id.clock_in_tv)
        TextView clockInTv;
        @BindView(R.id.clock_out_tv)
        TextView clockOutTv;
        @BindView(R.id.action_view)
        CardView actionView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class. This must run in
            // the constructor, before the first bindEntity call reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
