/*
 * Draws a week row of the calendar library: the selected day gets a filled circle, a marked day
 * gets a small dot under its number, and each number's paint depends on whether the day is
 * selected, marked or today. onPreviewHook works out the circle radius from the cell size before
 * the day cells are drawn.
 */
package com.tortelix.mechanicalsowner.widget.calandar.custom;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

/**
 * 自定义周视图，与自定义月视图同样的画法：选中日画圆，标记日画圆点。
 */
public class CustomWeekView extends WeekView {

    private int radius;

    public CustomWeekView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // Integer division happens before the multiplication, e.g. a 100×84 cell gives 84 / 5 =
        // 16, then 16 × 2 = 32.
        radius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // The circle is centred in the cell whose left edge is x.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, radius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        // The dot sits one third of a radius above the bottom of the cell and is one sixth of the
        // circle's size.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight - radius / 3, radius / 6, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // Selected days use the selected text paint; otherwise today gets its own paint whether or
        // not the day is marked.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine,
                    calendar.isCurrentDay() ? mCurDayTextPaint : mSchemeTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine,
                    calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);
        }
    }
}
