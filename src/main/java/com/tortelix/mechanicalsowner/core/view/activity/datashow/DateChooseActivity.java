/*
 * Lets the user pick either a date range (begin and end, using year, month and day wheels) or a
 * single month (year and month wheels), and returns the choice to the calling activity. The
 * GYSwitch sets isRangeMode and rebuilds the wheels for that mode. In range mode, isBeginSelected
 * decides whether a wheel selection is written to the begin text or the end text. Tapping "完成" in
 * the title bar calls submitResult, which reads the visible texts and finishes with RESULT_OK. The
 * result has a "searchType" of "0" or "1", a "startDate" and an "endDate".
 */
package com.tortelix.mechanicalsowner.core.view.activity.datashow;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.contrarywind.view.WheelView;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.WheelDatePicker;
import com.tortelix.mechanicalsowner.widget.GYSwitch;
import com.lorvinix.base.BaseActivity;
import com.lorvinix.util.ClickUtils;

import java.util.Calendar;

/**
 * @Description: 日期选择页面
 */
@SuppressLint("WrongConstant")
public class DateChooseActivity extends BaseActivity {
    /**
     * Callers pass this code to startActivityForResult and then compare against it when the result
     * comes back.
     */
    public static final int REQUEST_CODE = 1002;
    @BindView(R.id.time_pick_type_change)
    GYSwitch timePickTypeChange;
    @BindView(R.id.time_picker_month)
    TextView timePickerMonth;
    @BindView(R.id.time_picker_month_choose_linear)
    RelativeLayout timePickerMonthChooseLinear;
    @BindView(R.id.time_picker_begin_txt)
    TextView timePickerBeginTxt;
    @BindView(R.id.time_picker_begin_indicator)
    View timePickerBeginIndicator;
    @BindView(R.id.time_picker_begin_linear)
    RelativeLayout timePickerBeginLinear;
    @BindView(R.id.time_picker_end_txt)
    TextView timePickerEndTxt;
    @BindView(R.id.time_picker_end_indicator)
    View timePickerEndIndicator;
    @BindView(R.id.time_picker_end_linear)
    RelativeLayout timePickerEndLinear;
    @BindView(R.id.time_picker_center_txt)
    TextView timePickerCenterTxt;
    @BindView(R.id.time_picker_day_choose_linear)
    RelativeLayout timePickerDayChooseLinear;
    @BindView(R.id.time_picker_delete_icon)
    ImageView timePickerDeleteIcon;
    @BindView(R.id.year_wheelview)
    WheelView yearWheelview;
    @BindView(R.id.month_wheelview)
    WheelView monthWheelview;
    @BindView(R.id.day_wheelview)
    WheelView dayWheelview;


    /**
     * Starts as true to match initData, which builds the range wheels first; the switch listener
     * then keeps it equal to the switch state. Both clearSelection and submitResult branch on it.
     */
    private boolean isRangeMode = true;
    /**
     * The wheel callback built in initDateRange reads this field each time it fires, so switching
     * tabs changes which text view receives later selections without rebuilding the wheels.
     */
    boolean isBeginSelected = true;//是否选择的是开始时间选项卡

    @Override
    public int getLayoutId() {
        return R.layout.activity_time_picker_layout;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData(Bundle bundle) {
        stateView.showSuccess();
        setTitleLeftText("取消");
        setTitleLeftTextColor(ContextCompat.getColor(context, R.color.color_108ee9));
        setTitleText("选择时间");
        setTitleRightText("完成");
        setTitleRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeated taps are dropped, so only one result Intent is produced and
                // finish is called only once.
                if (ClickUtils.isFastClick()) return;
                submitResult();
            }
        });
        setTitleRightTextColor(ContextCompat.getColor(context, R.color.color_108ee9));
        // The range wheels are built before the switch listener is attached, so the screen opens
        // in range mode whatever state the switch is drawn in.
        initDateRange();
        updateTabColors(isBeginSelected);

        timePickTypeChange.setListener(new GYSwitch.OnSwitchListener() {
            @Override
            public void onSwitched(boolean isChecked) {
                isRangeMode = isChecked;
                if (isChecked) {
                    TextViewUtils.setViewVisible(yearWheelview, true);
                    TextViewUtils.setViewVisible(monthWheelview, true);
                    TextViewUtils.setViewVisible(dayWheelview, true);
                    TextViewUtils.setViewVisible(timePickerDayChooseLinear, true);
                    TextViewUtils.setViewVisible(timePickerMonthChooseLinear, false);
                    // Each switch back to range mode creates a new WheelDatePicker and a new
                    // listener on the same three wheels.
                    initDateRange();
                } else {
                    // A current month is filled in only if the label is empty, so a month picked
                    // earlier is kept across switches, and submitResult in month mode has a value
                    // unless the user clears it.
                    if (TextUtils.isEmpty(TextViewUtils.getText(timePickerMonth))) {
                        TextViewUtils.setText(timePickerMonth, DateUtils.getCurrentMonth());
                    }
                    TextViewUtils.setViewVisible(timePickerDayChooseLinear, false);
                    TextViewUtils.setViewVisible(timePickerMonthChooseLinear, true);
                    TextViewUtils.setViewVisible(dayWheelview, false);
                    TextViewUtils.setViewVisible(yearWheelview, true);
                    TextViewUtils.setViewVisible(monthWheelview, true);
                    initMonthPicker();
                }
            }
        });
        // The begin text is set to today after setup, so an untouched range starts from today,
        // while the end text stays empty until a date is chosen.
        TextViewUtils.setText(timePickerBeginTxt, DateUtils.getToday());
    }

    @OnClick({R.id.time_picker_month, R.id.time_picker_end_txt, R.id.time_picker_begin_txt, R.id.time_picker_delete_icon})
    public void onClick(View view) {
        // This runs in addition to ButterKnife's own debouncing, so taps that come in close
        // together are filtered twice.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.time_picker_month:
                // Tapping the month label brings back the year and month wheels that
                // clearSelection hid.
                initStatusBar();
                break;
            case R.id.time_picker_end_txt:
                initTitleViews();
                // Bring the wheels back first, then point later wheel selections at the end text
                // and move the highlight to the end tab.
                isBeginSelected = false;
                updateTabColors(isBeginSelected);
                break;
            case R.id.time_picker_begin_txt:
                initTitleViews();
                isBeginSelected = true;
                updateTabColors(isBeginSelected);
                break;
            case R.id.time_picker_delete_icon:
                clearSelection();
                break;
        }
    }

    /**
     * Shows only the year and month wheels, because the day wheel is not used in month mode.
     */
    private void initStatusBar() {
        if (yearWheelview.getVisibility() == View.GONE) {
            yearWheelview.setVisibility(View.VISIBLE);
        }
        if (monthWheelview.getVisibility() == View.GONE)
            monthWheelview.setVisibility(View.VISIBLE);
    }

    private void initTitleViews() {
        if (yearWheelview.getVisibility() == View.GONE)
            TextViewUtils.setViewVisible(yearWheelview, true);
        if (monthWheelview.getVisibility() == View.GONE)
            TextViewUtils.setViewVisible(monthWheelview, true);
        if (dayWheelview.getVisibility() == View.GONE)
            TextViewUtils.setViewVisible(dayWheelview, true);
    }

    /**
     * Hides the wheels of the current mode and blanks its texts. After a clear, submitting in
     * range mode goes to DateUtils.isValidRange with empty strings, and in month mode it shows the
     * "请选择时间" toast. Tapping a tab or the month label shows the wheels again.
     */
    private void clearSelection() {
        if (isRangeMode) {
            TextViewUtils.setViewVisible(yearWheelview, false);
            TextViewUtils.setViewVisible(monthWheelview, false);
            TextViewUtils.setViewVisible(dayWheelview, false);
            TextViewUtils.setText(timePickerBeginTxt, "");
            TextViewUtils.setText(timePickerEndTxt, "");
        } else {
            TextViewUtils.setViewVisible(yearWheelview, false);
            TextViewUtils.setViewVisible(monthWheelview, false);
            TextViewUtils.setText(timePickerMonth, "");
        }
    }

    /**
     * The active tab's text and indicator use color_3c4161 and the other tab uses color_999999.
     * For example, isBegin false makes the end text and indicator dark and the begin ones grey.
     */
    private void updateTabColors(boolean isBegin) {
        timePickerBeginTxt.setTextColor(getColorRes(isBegin ? R.color.color_3c4161 : R.color.color_999999));
        timePickerBeginIndicator.setBackgroundColor(getColorRes(isBegin ? R.color.color_3c4161 : R.color.color_999999));
        timePickerEndTxt.setTextColor(getColorRes(isBegin ? R.color.color_999999 : R.color.color_3c4161));
        timePickerEndIndicator.setBackgroundColor(getColorRes(!isBegin ? R.color.color_3c4161 : R.color.color_999999));
    }

    /**
     * Sets the wheel bounds from a start date back to today, both formatted as yyyy-MM-dd with
     * zero-padded month and day. Today's month is 1-based, but after subtracting six it is passed
     * to Calendar.set as a 0-based month. On 2024-03-15 that is set(2024, -3, 15), and the lenient
     * Calendar rolls this to 2023-10-15. A day the target month lacks rolls forward: 2024-07-31
     * gives set(2024, 1, 31), which becomes 2024-03-02.
     */
    private void initDateRange() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Single digits get a leading zero, so March 5 becomes "03" and "05".
        String endDate = year + "-" + (month >= 10 ? month + "" : "0" + month) + "-" + (day >= 10 ? day + "" : "0" + day);

        // 往前推算起始日期
        month = month - 6;
        calendar.set(year, month, day);

        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);

        String startDate = year + "-" + (month >= 10 ? month + "" : "0" + month) + "-" + (day >= 10 ? day + "" : "0" + day);

        // 使用 WheelDatePicker 工具类初始化日期选择器
        WheelDatePicker wheelDatePicker = new WheelDatePicker();
        wheelDatePicker.setupDatePicker(startDate, endDate, yearWheelview, monthWheelview, dayWheelview);

        // 设置日期选择监听
        wheelDatePicker.setOnDateSelectedListener(new WheelDatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String date) {
                // The field is read when the callback fires, not when the listener is created, so
                // the current tab always decides the target text.
                if (isBeginSelected) {
                    timePickerBeginTxt.setText(date);
                } else {
                    timePickerEndTxt.setText(date);
                }
            }
        });
    }

    /**
     * Uses the same backward step as initDateRange but keeps only the year and month, formatted
     * yyyy-MM. The day is used only in Calendar.set, so rollover can still move the start month:
     * on 2024-07-31, set(2024, 1, 31) gives "2024-03". On 2024-03-15, set(2024, -3, 15) gives
     * "2023-10".
     */
    private void initMonthPicker() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String endDate = year + "-" + (month >= 10 ? month + "" : "0" + month);

        // 往前推算起始月份
        month = month - 6;
        calendar.set(year, month, day);

        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;

        String startDate = year + "-" + (month >= 10 ? month + "" : "0" + month);

        // 使用 WheelDatePicker 工具类初始化年月选择器
        WheelDatePicker wheelDatePicker = new WheelDatePicker();
        wheelDatePicker.setupYearMonthPicker(startDate, endDate, yearWheelview, monthWheelview);
        wheelDatePicker.setOnYearMonthSelectedListener(new WheelDatePicker.OnYearMonthSelectedListener() {
            @Override
            public void onYearMonthSelected(String date) {
                // In month mode the wheel selection goes only to the month label, whatever the tab
                // state is.
                timePickerMonth.setText(date);
            }
        });
    }

    /**
     * Builds the result from the texts currently shown, not from the wheels, so a value only
     * counts once a wheel callback or initData has written it into a text view.
     */
    private void submitResult() {
        if (isRangeMode) {
            String beginDate = timePickerBeginTxt.getText().toString().trim();
            String endDate = timePickerEndTxt.getText().toString().trim();

            // 检查日期范围是否有效
            if (!DateUtils.isValidRange(context, beginDate, endDate)) {
                return;
            }

            Intent intent = new Intent();
            // "0" marks a range; DataShowListActivity adds one to it and gets query type 1.
            intent.putExtra("searchType", "0");
            intent.putExtra("startDate", beginDate);
            intent.putExtra("endDate", endDate);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            String monthText = timePickerMonth.getText().toString().trim();
            if (TextUtils.isEmpty(monthText)) {
                ToastUtils.show("请选择时间");
                return;
            }
            Intent intent = new Intent();
            // "1" marks a month; the month string is sent as startDate and endDate is sent empty.
            intent.putExtra("searchType", "1");
            intent.putExtra("startDate", monthText);
            intent.putExtra("endDate", "");
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
