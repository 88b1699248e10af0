// Stand-in for com.haibin:calendarview (WeekView): draws one week row; subclasses draw the selected, scheme and
// text of each day. The stand-in CalendarView shows the month view; a week view draws the selected day's week.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDelegate == null) {
            return;
        }
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight();
        mTextBaseLine = mItemHeight / 2f + mCurMonthTextPaint.getTextSize() / 3;
        onPreviewHook();
        java.util.List<Calendar> week = CalendarView.weekOf(mDelegate, mDelegate.mSelectedCalendar);
        for (int i = 0; i < week.size(); i++) {
            Calendar c = week.get(i);
            int x = i * mItemWidth;
            boolean hasScheme = mDelegate.mSchemeDatesMap.containsKey(c.toString());
            boolean isSelected = c.equals(mDelegate.mSelectedCalendar);
            if (isSelected) {
                onDrawSelected(canvas, c, x, hasScheme);
            }
            if (hasScheme) {
                onDrawScheme(canvas, c, x);
            }
            onDrawText(canvas, c, x, hasScheme, isSelected);
        }
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
