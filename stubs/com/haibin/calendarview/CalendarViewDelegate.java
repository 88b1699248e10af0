// Stand-in for com.haibin:calendarview (CalendarViewDelegate): the settings a CalendarView shares with its month
// view: selectable range, selected day, today, week start, select mode and schemes.
package com.haibin.calendarview;

import java.util.HashMap;
import java.util.Map;

public class CalendarViewDelegate {

    static final int MODE_ALL_MONTH = 0;
    static final int MODE_ONLY_CURRENT_MONTH = 1;
    static final int MODE_FIT_MONTH = 2;
    static final int SELECT_MODE_DEFAULT = 0;
    static final int SELECT_MODE_SINGLE = 1;

    private int mMinYear = 1971;
    private int mMaxYear = 2055;
    private int mMinYearMonth = 1;
    private int mMaxYearMonth = 12;
    private int mMinYearDay = 1;
    private int mMaxYearDay = 31;
    int mMonthViewShowMode = MODE_ALL_MONTH;
    int mSelectMode = SELECT_MODE_DEFAULT;
    int mWeekStart = 1;
    Map<String, Calendar> mSchemeDatesMap = new HashMap<>();
    final Calendar mCurrentDate = new Calendar();
    /** 当前选中的日期 */
    public Calendar mSelectedCalendar;

    CalendarViewDelegate() {
        // Today gets only year, month, day and the current-day and current-month flags, unlike the
        // library, which also fills in today's lunar fields.
        java.util.Calendar now = java.util.Calendar.getInstance();
        mCurrentDate.setYear(now.get(java.util.Calendar.YEAR));
        mCurrentDate.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        mCurrentDate.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        mCurrentDate.setCurrentDay(true);
        mCurrentDate.setCurrentMonth(true);
        mSelectedCalendar = copy(mCurrentDate);
    }

    static Calendar copy(Calendar c) {
        Calendar r = new Calendar();
        r.setYear(c.getYear());
        r.setMonth(c.getMonth());
        r.setDay(c.getDay());
        r.setCurrentDay(c.isCurrentDay());
        r.setCurrentMonth(c.isCurrentMonth());
        return r;
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        this.mMinYear = minYear;
        this.mMinYearMonth = minYearMonth;
        this.mMinYearDay = minYearDay;
        this.mMaxYear = maxYear;
        this.mMaxYearMonth = maxYearMonth;
        this.mMaxYearDay = maxYearDay;
    }

    public int getMinYear() { return mMinYear; }

    public int getMaxYear() { return mMaxYear; }

    public int getMinYearMonth() { return mMinYearMonth; }

    public int getMaxYearMonth() { return mMaxYearMonth; }

    public int getMinYearDay() { return mMinYearDay; }

    public int getMaxYearDay() { return mMaxYearDay; }

    public Calendar getCurrentDay() { return mCurrentDate; }

    Calendar getMinRangeCalendar() {
        Calendar c = new Calendar();
        c.setYear(mMinYear);
        c.setMonth(mMinYearMonth);
        c.setDay(mMinYearDay);
        return c;
    }

    Calendar getMaxRangeCalendar() {
        Calendar c = new Calendar();
        c.setYear(mMaxYear);
        c.setMonth(mMaxYearMonth);
        c.setDay(mMaxYearDay);
        return c;
    }

    boolean isInRange(Calendar c) {
        String s = c.toString();
        return s.compareTo(getMinRangeCalendar().toString()) >= 0 && s.compareTo(getMaxRangeCalendar().toString()) <= 0;
    }
}
