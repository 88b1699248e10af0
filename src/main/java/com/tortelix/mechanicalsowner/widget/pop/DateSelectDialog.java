/*
 * A bottom-gravity dialog for choosing a year and month with two wheels. WheelDatePicker is set up
 * from the two strings given to the constructor and reports each chosen year-month, which replaces
 * selectedDate. selectedDate starts as DateUtils.getCurrentDate(), so confirm has a value even if
 * the wheels never report. Confirm passes selectedDate to the OnDateSelectListener. Both buttons
 * close the dialog, and cancel notifies no one.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.contrarywind.view.WheelView;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.base.BaseDialog;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.tortelix.mechanicalsowner.util.WheelDatePicker;

/**
 * 选择日期-年月-滚轮
 */
@SuppressLint("WrongConstant")
public class DateSelectDialog extends BaseDialog {
    @BindView(R.id.year_wheelview)
    WheelView yearWheelview;
    @BindView(R.id.month_wheelview)
    WheelView monthWheelview;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.confir)
    TextView confir;
    @BindView(R.id.title)
    TextView titleTv;

    private String startDate;//开始时间
    private String endDate;//结束时间
    private OnDateSelectListener listener;
    private String selectedDate;
    /**
     * The parameter named startDateMillis is stored as startDate. Both strings are kept for
     * initView, which passes them to the picker unchanged, and show() runs last.
     */
    public DateSelectDialog(@NonNull Context context, String startDateMillis, String endDate) {
        super(context);
        this.startDate = startDateMillis;
        this.endDate = endDate;

        show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_date_select;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected boolean isCancelable() {
        return true;
    }

    @Override
    protected void initView() {
        // Until the picker reports a year and month, confirm returns this current date.
        selectedDate = DateUtils.getCurrentDate();
        WheelDatePicker wheelDatePicker = new WheelDatePicker();
        wheelDatePicker.setupYearMonthPicker(startDate, endDate, yearWheelview, monthWheelview);
        wheelDatePicker.setOnYearMonthSelectedListener(new WheelDatePicker.OnYearMonthSelectedListener() {
            @Override
            public void onYearMonthSelected(String date) {
                //更新当前选中的日期
                selectedDate = date;
            }
        });
    }

    @OnClick({R.id.cancel, R.id.confir})
    public void onClick(View view) {
        // The switch only decides whether to notify. The dismiss below runs for both buttons, so
        // cancel needs no code of its own.
        switch (view.getId()) {
            case R.id.cancel:
                break;
            case R.id.confir:
                // A missing listener only skips the callback; the dialog still closes.
                if (listener != null) {
                    listener.onDateSelected(selectedDate);
                }
                break;
        }
        dismiss();
    }

    /**
     * 设置标题
     * @param title 标题文字
     */
    public void setTitle(String title) {
        // A null or empty title is ignored, and so is any call made while titleTv is not bound.
        if (!TextUtils.isEmpty(title) && titleTv != null) {
            titleTv.setText(title);
        }
    }

    /**
     * 日期选择监听器
     */
    public interface OnDateSelectListener {
        /**
         * 日期选择回调
         */
        void onDateSelected(String date);
    }

    public void setOnDateSelectListener(OnDateSelectListener listener) {
        this.listener = listener;
    }

}
