// Stand-in for com.haibin:calendarview (WeekBar): the row of week-day names above the month; marks the selected
// day's column. Subclasses inflate their own 7 children.
package com.haibin.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WeekBar extends LinearLayout {

    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    public WeekBar(Context context) {
        super(context);
        if (WeekBar.class == getClass()) {
            for (int i = 0; i < 7; i++) {
                TextView tv = new TextView(context);
                tv.setGravity(Gravity.CENTER);
                addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            onWeekStartChange(1);
        }
    }

    /** 日期选中后标记所在列 */
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    /** 周起始变化时重设星期名 */
    protected void onWeekStartChange(int weekStart) {
        if (WeekBar.class != getClass()) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            int index = weekStart == 2 ? (i + 1) % 7 : weekStart == 7 ? (i + 6) % 7 : i;
            ((TextView) getChildAt(i)).setText(WEEK_NAMES[index]);
        }
    }

    /** 日期在周栏中的列 */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        int week = c.get(java.util.Calendar.DAY_OF_WEEK) - 1; // 0 = 周日
        if (weekStart == 1) {
            return week;
        }
        if (weekStart == 2) {
            return week == 0 ? 6 : week - 1;
        }
        return week == 6 ? 0 : week + 1;
    }
}
