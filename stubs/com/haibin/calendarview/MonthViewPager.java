// Stand-in for com.haibin:calendarview (MonthViewPager): the month pages of a CalendarView; redraws them.
package com.haibin.calendarview;

public class MonthViewPager {

    private final CalendarView calendarView;

    MonthViewPager(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    public void notifyDataSetChanged() {
        calendarView.refreshViews();
    }
}
