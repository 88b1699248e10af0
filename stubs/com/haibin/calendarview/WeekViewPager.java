// Stand-in for com.haibin:calendarview (WeekViewPager): the week pages of a CalendarView; redraws them.
package com.haibin.calendarview;

public class WeekViewPager {

    private final CalendarView calendarView;

    WeekViewPager(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    public void notifyDataSetChanged() {
        calendarView.refreshViews();
    }
}
