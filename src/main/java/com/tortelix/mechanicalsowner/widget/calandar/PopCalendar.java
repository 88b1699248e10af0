package com.tortelix.mechanicalsowner.widget.calandar;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.tortelix.mechanicalsowner.widget.calandar.custom.CustomMonthView;
import com.tortelix.mechanicalsowner.widget.calandar.custom.CustomWeekView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lorvinix.util.ClickUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PopCalendar extends StatusBarPopupWindow {
    private View contentView;
    private LayoutInflater inflater;
    private Unbinder unbinder;
    /**
     * 查看农历
     */
    @BindView(R.id.tv_lunar)
    TextView mTextLunar;

    /**
     * 查看年份
     */
    @BindView(R.id.tv_year)
    TextView mTextYear;

    /**
     * 查看日历月份
     */
    @BindView(R.id.tv_month_day)
    TextView mTextMonthDay;

    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    /**
     * 今天日期
     */
    @BindView(R.id.tv_current_day)
    TextView mTextCurrentDay;

    /**
     * TopBar
     */
    @BindView(R.id.rl_tool)
    RelativeLayout mRelativeTool;

    @BindView(R.id.left_iv)
    ImageView leftIv;
    /**
     * 显示年月
     */
    @BindView(R.id.data_tv)
    TextView dataTv;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;

    @BindView(R.id.fl_current)
    FrameLayout flCurrent;
    private static CalendarView calendarView;
    private Map<String, Calendar> schemeDates;
    private int currentYear;
    private int yearOfMonth;

    private String selectedDate = "";

    public Activity activity;
    private String selectedYearMonth;
    private OnDateSelectListener callback;

    public PopCalendar(Activity activity, OnDateSelectListener callback) {
        super(activity);
        this.callback = callback;
        this.activity = activity;
        CustomMonthView.clearData();
        initView();
        showAtBottom(getContentView());
        calendarView.setOnlyCurrentMode();
    }

    private int monthOfYear;
    AlertDialog funcDialog;
    @BindView(R.id.iv_func)
    ImageView ivFunc;
    AlertDialog moreDialog;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    private DialogInterface.OnClickListener funcClickListener;
    private DialogInterface.OnClickListener moreClickListener;
    @BindView(R.id.ib_calendar)
    ImageView ibCalendar;


    @OnClick({R.id.cancel_tv, R.id.iv_func, R.id.sure_tv, R.id.iv_more, R.id.left_iv, R.id.right_iv, R.id.tv_month_day})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.cancel_tv:
               dismiss();
                break;

            case R.id.iv_func:
                if (funcDialog == null)

                    funcDialog = new AlertDialog.Builder(activity)
                            .setTitle(R.string.app_title)
                            .setItems(R.array.func_dialog_items, funcClickListener)
                            .create();

            funcDialog.show();
                break;
            case R.id.iv_more:
                if (moreDialog == null)

                    moreDialog = new AlertDialog.Builder(activity)
                            .setTitle(R.string.calendar_title)
                            .setItems(R.array.list_dialog_items, moreClickListener)
                            .create();

                moreDialog.show();
                break;
            case R.id.left_iv:
                calendarView.scrollToPre();
                UserSession.syncState--;
                break;
            case R.id.right_iv:
                calendarView.scrollToNext();
                UserSession.syncState++;
                break;
            case R.id.sure_tv:
                callback.onDateSelected(selectedCalendar);
                dismiss();
                break;
            default:
                break;
        }

    }
    private void notifyYearMonth() {
        int year = calendarView.getCurYear();
        int month = calendarView.getCurMonth();
        String date = year + "-" + month;

        callback.onYearMonthChanged(date);
    }
    protected void refreshSchemes() {

        yearOfMonth = calendarView.getCurYear();
        monthOfYear = calendarView.getCurMonth();
        schemeDates = new HashMap<>();
        calendarView.setSchemeDate(schemeDates);
        initDialogListeners();
    }
    private void initDialogListeners() {

        funcClickListener = (dialog, which) -> {

            switch (which) {

                case 2:

                    calendarView.scrollToPre(true);

                    break;

                case 3:

                    calendarView.scrollToNext(true);

                    break;

                case 4:

                    calendarView.scrollToCurrent(true);

                    break;

                case 5:

                    calendarView.setRange(calendarView.getCurYear(), calendarView.getCurMonth(), 6,
                            calendarView.getCurYear(), calendarView.getCurMonth(), 23);

                    break;


                case 6:


                    Log.e("scheme", "  " + calendarView.getSelectedCalendar().getScheme() + "  --  " + calendarView.getSelectedCalendar()
                            .isCurrentDay());

                    for (Calendar calendar : calendarView.getCurrentWeekCalendars()) {
                        Log.e("onWeekChange", calendar.toString() + "  --  " + calendar.getScheme());
                    }

                    new AlertDialog.Builder(activity)
                            .setMessage(String.format("Calendar Range: \n%s —— %s",
                                    calendarView.getMinRangeCalendar(),
                                    calendarView.getMaxRangeCalendar()))
                            .show();

                    break;

                default:

                    break;

            }

        };


        moreClickListener = (dialog, which) -> {
            switch (which) {
                case 0:
                    calendarView.setOnlyCurrentMode();
                    break;

                case 1:
                    calendarView.setFixMode();
                    break;

                case 2:
                    calendarView.setDefaultMode();
                    break;

                case 3:
                    if (calendarView.isSingleSelectMode()) {

                        calendarView.setSelectDefaultMode();

                    } else {

                        calendarView.setSelectSingleMode();

                    }

                    break;

                case 4:
                    setCustomViews();
                    break;


                case 5:
                    calendarView.setWeekStarWithSun();
                    break;


                case 6:
                    calendarView.setWeekStarWithMon();
                    break;


                case 7:
                    calendarView.setWeekStarWithSat();
                    break;
                default:
                    break;
            }
        };
    }


    /**
     * 初始化
     */
    private void initView() {
        setBackgroundAlpha(true);
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pop_calendar, null, false);
        unbinder = ButterKnife.bind(this,contentView);
        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.AppTheme);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(false);
                unbinder.unbind();
                UserSession.syncState = 0;
            }
        });
        calendarView = (CalendarView) contentView.findViewById(R.id.calendarView);

        refreshSchemes();
        initCalendarListeners();
    }

    public static String getCurrentDateString() {
        String curDate;

        if (selectedCalendar == null) {
            curDate = calendarView.getCurYear() + "-" + padTwoDigits(calendarView.getCurMonth());
        } else {
            curDate = selectedCalendar.getYear() + "-" + padTwoDigits(selectedCalendar.getMonth());
        }
        Log.e("test_curCalendarStr", curDate);
        return curDate;
    }

    public String formatYearMonth(int year, int month) {
        return year + "-" + padTwoDigits(month);
    }

    private void setCustomViews() {

        calendarView.setWeekView(CustomWeekView.class);
        calendarView.setMonthView(CustomMonthView.class);

    }

    private static Calendar selectedCalendar;

    private void initCalendarListeners() {

        calendarView.setOnYearChangeListener(new CalendarView.OnYearChangeListener() {
            @Override
            public void onYearChange(int year) {

            }
        });

        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
                mTextMonthDay.setText(String.valueOf(yearOfMonth));
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                selectedCalendar = calendar;
                mTextLunar.setVisibility(View.VISIBLE);
                mTextYear.setVisibility(View.VISIBLE);
                mTextMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
                mTextYear.setText(String.valueOf(calendar.getYear()));
                mTextLunar.setText(calendar.getLunar());
                currentYear = calendar.getYear();
                selectedYearMonth = currentYear + "年" + calendar.getMonth() + "月";
                selectedDate = currentYear + "-" + padTwoDigits(calendar.getMonth());
                dataTv.setText(selectedYearMonth);
                Log.e("onDateSelected", "  -- " + calendar.getYear() + "  --  " + calendar.getMonth() + "  -- " + calendar.getDay() + "  --  " + isClick + "  --   " + calendar.getScheme());
                Log.e("onDateSelected", "  " + calendarView.getSelectedCalendar().getScheme() + "  --  " + calendarView.getSelectedCalendar()
                        .isCurrentDay());

            }
        });

        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                Calendar calendar = calendarView.getSelectedCalendar();
                calendar.setYear(year);
                calendar.setMonth(month);
                selectedCalendar = calendar;
                mTextLunar.setVisibility(View.VISIBLE);
                mTextYear.setVisibility(View.VISIBLE);
                mTextMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
                mTextYear.setText(String.valueOf(calendar.getYear()));
                mTextLunar.setText(calendar.getLunar());

                currentYear = calendar.getYear();
                callback.onYearMonthChanged(formatYearMonth(year, month));
            }
        });

        calendarView.setOnCalendarLongClickListener(new CalendarView.OnCalendarLongClickListener() {
            @Override
            public void onCalendarLongClickOutOfRange(Calendar calendar) {
                showToast(String.format("%s : LongClickOutOfRange", calendar));
            }

            @Override
            public void onCalendarLongClick(Calendar calendar) {
                showToast("长按不选择日期\n" + formatCalendarInfo(calendar));
            }
        }, true);

        calendarView.setOnWeekChangeListener(new CalendarView.OnWeekChangeListener() {
            @Override
            public void onWeekChange(List<Calendar> list) {
                for (Calendar calendar : list) {
                    Log.e("onWeekChange", calendar.toString());
                }
            }
        });

        calendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {

                Log.e("onCalendarIntercept", calendar.toString());
                int day = calendar.getDay();
                return day == 1 || day == 3 || day == 6 || day == 11 || day == 12 || day == 15 || day == 20 || day == 26;
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
                Toast.makeText(activity, String.format("%s : LongClickOutOfRange", calendar), Toast.LENGTH_SHORT).show();
            }
        });

        calendarView.setOnViewChangeListener(new CalendarView.OnViewChangeListener() {
            @Override
            public void onViewChange(boolean isMonthView) {

            }
        });

        mTextYear.setText(String.valueOf(calendarView.getCurYear()));
        /**
         * 获得当前年份
         */
        currentYear = calendarView.getCurYear();
        mTextMonthDay.setText(calendarView.getCurMonth() + "月" + calendarView.getCurDay() + "日");
        mTextLunar.setText("今日");
        mTextCurrentDay.setText(String.valueOf(calendarView.getCurDay()));
    }


    /**
     * 刷新绘制日历
     */
    public void refreshCalendar() {
        calendarView.getWeekViewPager().notifyDataSetChanged();
        calendarView.getMonthViewPager().notifyDataSetChanged();
        calendarView.setSchemeDate(schemeDates);
    }

    public void setSelectedDate(String current) {

        try {
            Calendar calendar = CalendarView.sDelegate.mSelectedCalendar;
            if (calendar != null) {
                calendar.setYear(parseDatePart(current, 1));
                calendar.setMonth(parseDatePart(current, 2));
                calendar.setDay(parseDatePart(current, 3));
            }
        } catch (Exception e) {
            Log.e("test_current_day", e.toString());
        }
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public void setRange(String start, String end) {

        if (!isValidDate(start)) {
            return;
        }

        if (!isValidDate(end)) {
            return;
        }

        long endInMillis = DateUtils.dateToMillis(end);
        String todayString = DateUtils.getCurrentDate();
        long todayInMillis = DateUtils.dateToMillis(todayString);

        if (endInMillis > todayInMillis) {
            end = todayString;
        }

        int startYear = parseDatePart(start, 1);
        int startMonth = parseDatePart(start, 2);
        int startDay = parseDatePart(start, 3);

        int endYear = parseDatePart(end, 1);
        int endMonth = parseDatePart(end, 2);
        int endDay = parseDatePart(end, 3);

        CalendarView.sDelegate.setRange(startYear, startMonth, startDay, endYear, endMonth, endDay);
    }

    public boolean isValidDate(String date) {

        if (TextUtils.isEmpty(date)) {
            return false;
        }

        if (date.length() != 10) {
            return false;
        }

        return true;
    }


    public interface OnDateSelectListener {

        void onDateSelected(Calendar calendar);

        void onYearMonthChanged(String date);

    }

    public static String padTwoDigits(int value) {
        if (value < 10) {
            return "0" + value;
        } else {
            return value + "";
        }
    }


    public int parseNumber(String numberString) {
        if (numberString.startsWith("0")) {
            String subString = numberString.substring(1, 2);
            return parseInt(subString);
        } else {
            return parseInt(numberString);
        }

    }

    public int parseInt(String numberString) {
        return Integer.valueOf(numberString);
    }

    public int parseDatePart(String date, int index) {

        int datePart = 0;

        switch (index) {

            case 1:

                String yearPart = date.substring(0, 4);
                datePart = parseInt(yearPart);

                break;

            case 2:

                String monthString = date.substring(5, 7);
                datePart = parseNumber(monthString);

                break;

            case 3:

                String dayString = date.substring(8, 10);
                datePart = parseNumber(dayString);

                break;

            default:

                datePart = -1;

                break;

        }

        return datePart;
    }
    private void showToast(String message) {
        ClickUtils.showToast(activity,message);
    }
}
