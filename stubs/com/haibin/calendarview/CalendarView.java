// Stand-in for com.haibin:calendarview (CalendarView): a month calendar holding the shown month and the selected
// date: a WeekBar over a MonthView (classes from the month_view / week_bar_view attributes or setters), paging to
// the previous/next month within the range, schemes (marked days) and the select/month/week listeners.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {

    /** 最近创建的日历的设置（本应用的日历弹框与月视图共用）。 */
    public static CalendarViewDelegate sDelegate;

    private final CalendarViewDelegate mDelegate;
    private final MonthViewPager monthViewPager = new MonthViewPager(this);
    private final WeekViewPager weekViewPager = new WeekViewPager(this);
    private WeekBar weekBar;
    private MonthView monthView;
    private Class<?> weekViewClass;
    private int shownYear;
    private int shownMonth;

    private OnYearChangeListener onYearChangeListener;
    private OnCalendarSelectListener onCalendarSelectListener;
    private OnMonthChangeListener onMonthChangeListener;
    private OnCalendarLongClickListener onCalendarLongClickListener;
    private boolean preventLongPressedSelected;
    private OnWeekChangeListener onWeekChangeListener;
    private OnCalendarInterceptListener onCalendarInterceptListener;
    private OnViewChangeListener onViewChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mDelegate = new CalendarViewDelegate();
        // Each new CalendarView overwrites this static with its own delegate, so it always holds
        // the settings of the one created last. The library keeps each view's delegate private and
        // has no such shared field.
        sDelegate = mDelegate;
        shownYear = mDelegate.getCurrentDay().getYear();
        shownMonth = mDelegate.getCurrentDay().getMonth();
        String monthClass = stringAttr(context, attrs, "month_view");
        String weekBarClass = stringAttr(context, attrs, "week_bar_view");
        String weekClass = stringAttr(context, attrs, "week_view");
        try {
            if (weekClass != null) {
                weekViewClass = Class.forName(weekClass);
            }
            setWeekBar(weekBarClass == null ? WeekBar.class : Class.forName(weekBarClass));
            setMonthView(monthClass == null ? DefaultMonthView.class : Class.forName(monthClass));
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static String stringAttr(Context context, AttributeSet attrs, String name) {
        if (attrs == null) {
            return null;
        }
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) {
            return null;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        String value = a.getString(0);
        a.recycle();
        return value;
    }

    private static Object newView(Class<?> cls, Context context) {
        try {
            return cls.getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot create " + cls, e);
        }
    }

    private void setWeekBar(Class<?> cls) {
        if (weekBar != null) {
            removeView(weekBar);
        }
        weekBar = (WeekBar) newView(cls, getContext());
        addView(weekBar, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        weekBar.onWeekStartChange(mDelegate.mWeekStart);
        weekBar.onDateSelected(mDelegate.mSelectedCalendar, mDelegate.mWeekStart, false);
    }

    public void setMonthView(Class<?> cls) {
        if (monthView != null) {
            removeView(monthView);
        }
        monthView = (MonthView) newView(cls, getContext());
        monthView.mDelegate = mDelegate;
        monthView.mCalendarView = this;
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Only stores the class: this stub never builds a week view or switches to week mode. The
     * library shows weeks drawn by this class in its week view pager.
     */
    public void setWeekView(Class<?> cls) {
        this.weekViewClass = cls;
    }

    int getShownYear() {
        return shownYear;
    }

    int getShownMonth() {
        return shownMonth;
    }

    void refreshViews() {
        if (monthView != null) {
            monthView.invalidate();
        }
        if (weekBar != null) {
            weekBar.onWeekStartChange(mDelegate.mWeekStart);
            weekBar.onDateSelected(mDelegate.mSelectedCalendar, mDelegate.mWeekStart, false);
        }
    }

    /** 一个月的 42 格（含前后月补位） */
    static List<Calendar> monthDays(CalendarViewDelegate delegate, int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int firstWeek = c.get(java.util.Calendar.DAY_OF_WEEK) - 1; // 0 = 周日
        int weekStart = delegate.mWeekStart == 2 ? 1 : delegate.mWeekStart == 7 ? 6 : 0;
        int offset = (firstWeek - weekStart + 7) % 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, -offset);
        List<Calendar> days = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            days.add(toCalendar(delegate, c, month));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /** 某日所在的一周 */
    static List<Calendar> weekOf(CalendarViewDelegate delegate, Calendar day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(day.getYear(), day.getMonth() - 1, day.getDay());
        int week = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int weekStart = delegate.mWeekStart == 2 ? 1 : delegate.mWeekStart == 7 ? 6 : 0;
        c.add(java.util.Calendar.DAY_OF_MONTH, -((week - weekStart + 7) % 7));
        List<Calendar> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            days.add(toCalendar(delegate, c, day.getMonth()));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    private static Calendar toCalendar(CalendarViewDelegate delegate, java.util.Calendar c, int shownMonth) {
        Calendar day = new Calendar();
        day.setYear(c.get(java.util.Calendar.YEAR));
        day.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        day.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        day.setCurrentMonth(day.getMonth() == shownMonth);
        day.setCurrentDay(day.equals(delegate.getCurrentDay()));
        return day;
    }

    void onDayClicked(Calendar calendar) {
        if (!mDelegate.isInRange(calendar)) {
            if (onCalendarSelectListener != null) {
                onCalendarSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        if (onCalendarInterceptListener != null && onCalendarInterceptListener.onCalendarIntercept(calendar)) {
            onCalendarInterceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        selectDay(calendar, true);
    }

    void onDayLongClicked(Calendar calendar) {
        if (onCalendarLongClickListener == null) {
            return;
        }
        if (!mDelegate.isInRange(calendar)) {
            onCalendarLongClickListener.onCalendarLongClickOutOfRange(calendar);
            return;
        }
        if (!preventLongPressedSelected) {
            selectDay(calendar, true);
        }
        onCalendarLongClickListener.onCalendarLongClick(calendar);
    }

    private void selectDay(Calendar calendar, boolean isClick) {
        mDelegate.mSelectedCalendar = calendar;
        if (calendar.getYear() != shownYear || calendar.getMonth() != shownMonth) {
            showMonth(calendar.getYear(), calendar.getMonth());
        }
        refreshViews();
        if (onCalendarSelectListener != null) {
            onCalendarSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    private void showMonth(int year, int month) {
        int oldYear = shownYear;
        shownYear = year;
        shownMonth = month;
        refreshViews();
        if (onMonthChangeListener != null) {
            onMonthChangeListener.onMonthChange(year, month);
        }
        if (oldYear != year && onYearChangeListener != null) {
            onYearChangeListener.onYearChange(year);
        }
        if (onWeekChangeListener != null) {
            onWeekChangeListener.onWeekChange(getCurrentWeekCalendars());
        }
    }

    /**
     * Paging here leaves the selected day unchanged. In the library's default select mode, turning
     * to another month also moves the selection into that month (today in the current month,
     * otherwise the first day) and reports it through onCalendarSelect with isClick false.
     */
    private void moveMonth(int delta) {
        int index = shownYear * 12 + (shownMonth - 1) + delta;
        int min = mDelegate.getMinYear() * 12 + mDelegate.getMinYearMonth() - 1;
        int max = mDelegate.getMaxYear() * 12 + mDelegate.getMaxYearMonth() - 1;
        if (index < min || index > max) {
            return;
        }
        showMonth(index / 12, index % 12 + 1);
    }

    public int getCurYear() {
        return mDelegate.getCurrentDay().getYear();
    }

    public int getCurMonth() {
        return mDelegate.getCurrentDay().getMonth();
    }

    public int getCurDay() {
        return mDelegate.getCurrentDay().getDay();
    }

    public void scrollToPre() {
        scrollToPre(false);
    }

    /**
     * smoothScroll is ignored: the month changes at once with no paging animation, where the
     * library animates the page when it is true.
     */
    public void scrollToPre(boolean smoothScroll) {
        moveMonth(-1);
    }

    public void scrollToNext() {
        scrollToNext(false);
    }

    public void scrollToNext(boolean smoothScroll) {
        moveMonth(1);
    }

    public void scrollToCurrent() {
        scrollToCurrent(false);
    }

    /**
     * smoothScroll is ignored here as well, and today is selected with no animation.
     */
    public void scrollToCurrent(boolean smoothScroll) {
        Calendar today = CalendarViewDelegate.copy(mDelegate.getCurrentDay());
        if (mDelegate.isInRange(today)) {
            selectDay(today, false);
        }
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mDelegate.setRange(minYear, minYearMonth, minYearDay, maxYear, maxYearMonth, maxYearDay);
        refreshViews();
    }

    public Calendar getMinRangeCalendar() {
        return mDelegate.getMinRangeCalendar();
    }

    public Calendar getMaxRangeCalendar() {
        return mDelegate.getMaxRangeCalendar();
    }

    public Calendar getSelectedCalendar() {
        return mDelegate.mSelectedCalendar;
    }

    public List<Calendar> getCurrentWeekCalendars() {
        return weekOf(mDelegate, mDelegate.mSelectedCalendar);
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mDelegate.mSchemeDatesMap = schemeDates == null ? new java.util.HashMap<String, Calendar>() : schemeDates;
        refreshViews();
    }

    public MonthViewPager getMonthViewPager() {
        return monthViewPager;
    }

    public WeekViewPager getWeekViewPager() {
        return weekViewPager;
    }

    /** 只显示当前月的日期 */
    public void setOnlyCurrentMode() {
        mDelegate.mMonthViewShowMode = CalendarViewDelegate.MODE_ONLY_CURRENT_MONTH;
        refreshViews();
    }

    /** 固定 6 行，显示前后月补位日期 */
    public void setFixMode() {
        mDelegate.mMonthViewShowMode = CalendarViewDelegate.MODE_FIT_MONTH;
        refreshViews();
    }

    public void setDefaultMode() {
        mDelegate.mMonthViewShowMode = CalendarViewDelegate.MODE_ALL_MONTH;
        refreshViews();
    }

    public boolean isSingleSelectMode() {
        return mDelegate.mSelectMode == CalendarViewDelegate.SELECT_MODE_SINGLE;
    }

    public void setSelectDefaultMode() {
        mDelegate.mSelectMode = CalendarViewDelegate.SELECT_MODE_DEFAULT;
    }

    /**
     * The mode is only stored: no code in this class reads mSelectMode, so clicks and paging
     * behave the same in both modes. The library's single mode, unlike its default mode, does not
     * select a day when paging.
     */
    public void setSelectSingleMode() {
        mDelegate.mSelectMode = CalendarViewDelegate.SELECT_MODE_SINGLE;
    }

    public void setWeekStarWithSun() {
        mDelegate.mWeekStart = 1;
        refreshViews();
    }

    public void setWeekStarWithMon() {
        mDelegate.mWeekStart = 2;
        refreshViews();
    }

    public void setWeekStarWithSat() {
        mDelegate.mWeekStart = 7;
        refreshViews();
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        this.onYearChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.onCalendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.onMonthChangeListener = listener;
    }

    public void setOnCalendarLongClickListener(OnCalendarLongClickListener listener, boolean preventLongPressedSelected) {
        this.onCalendarLongClickListener = listener;
        this.preventLongPressedSelected = preventLongPressedSelected;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        this.onWeekChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        this.onCalendarInterceptListener = listener;
    }

    /**
     * Stored but never called, since this stub has no week view to switch to; the library calls it
     * when the view switches between month and week display.
     */
    public void setOnViewChangeListener(OnViewChangeListener listener) {
        this.onViewChangeListener = listener;
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarLongClickListener {
        void onCalendarLongClickOutOfRange(Calendar calendar);

        void onCalendarLongClick(Calendar calendar);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }
}
