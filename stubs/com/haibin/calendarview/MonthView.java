// Stand-in for com.haibin:calendarview (MonthView): draws the shown month as a 6 x 7 grid through the subclass's
// onDrawSelected / onDrawScheme / onDrawText, and turns taps into day selection on its CalendarView.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.List;

public abstract class MonthView extends BaseView {

    private float touchX;
    private float touchY;

    public MonthView(Context context) {
        super(context);
        setOnLongClickListener(v -> {
            Calendar c = calendarAt(touchX, touchY);
            if (c != null && mCalendarView != null) {
                mCalendarView.onDayLongClicked(c);
            }
            return true;
        });
    }

    private List<Calendar> days() {
        return CalendarView.monthDays(mDelegate, mCalendarView.getShownYear(), mCalendarView.getShownMonth());
    }

    private Calendar calendarAt(float x, float y) {
        if (mDelegate == null || mItemWidth == 0 || mItemHeight == 0) {
            return null;
        }
        int col = (int) (x / mItemWidth);
        int row = (int) (y / mItemHeight);
        int index = row * 7 + col;
        List<Calendar> days = days();
        if (col < 0 || col >= 7 || index < 0 || index >= days.size()) {
            return null;
        }
        Calendar c = days.get(index);
        if (!c.isCurrentMonth() && mDelegate.mMonthViewShowMode == CalendarViewDelegate.MODE_ONLY_CURRENT_MONTH) {
            return null;
        }
        return c;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchX = event.getX();
            touchY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && mCalendarView != null) {
            Calendar c = calendarAt(event.getX(), event.getY());
            if (c != null) {
                mCalendarView.onDayClicked(c);
            }
        }
        return super.onTouchEvent(event) || true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Height is always six rows of 56 dp here, unlike the library, where the row height comes
        // from the CalendarView's calendar height setting and, outside all-month mode, the row
        // count can follow the shown month.
        int itemHeight = (int) (56 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, resolveSize(itemHeight * 6, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDelegate == null || mCalendarView == null) {
            return;
        }
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight() / 6;
        mTextBaseLine = mItemHeight / 2f + mCurMonthTextPaint.getTextSize() / 3;
        onPreviewHook();
        List<Calendar> days = days();
        for (int i = 0; i < days.size(); i++) {
            Calendar c = days.get(i);
            if (!c.isCurrentMonth() && mDelegate.mMonthViewShowMode == CalendarViewDelegate.MODE_ONLY_CURRENT_MONTH) {
                continue;
            }
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            Calendar scheme = mDelegate.mSchemeDatesMap.get(c.toString());
            boolean hasScheme = scheme != null;
            if (hasScheme) {
                c.setScheme(scheme.getScheme());
                c.setSchemeColor(scheme.getSchemeColor());
            }
            boolean isSelected = c.equals(mDelegate.mSelectedCalendar);
            boolean isDrawSelected = false;
            if (isSelected) {
                isDrawSelected = onDrawSelected(canvas, c, x, y, hasScheme);
            }
            if (hasScheme && (isDrawSelected || !isSelected)) {
                onDrawScheme(canvas, c, x, y);
            }
            onDrawText(canvas, c, x, y, hasScheme, isSelected);
        }
    }

    /** @return 是否还要绘制标记 */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
