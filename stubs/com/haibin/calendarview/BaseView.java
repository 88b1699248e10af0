// Stand-in for com.haibin:calendarview (BaseView): the paints and cell sizes month and week views draw with.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public abstract class BaseView extends View {

    CalendarViewDelegate mDelegate;
    CalendarView mCalendarView;

    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurMonthLunarTextPaint = new Paint();
    protected Paint mSelectedLunarTextPaint = new Paint();
    protected Paint mOtherMonthLunarTextPaint = new Paint();
    protected Paint mSchemeLunarTextPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mCurDayLunarTextPaint = new Paint();
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;

    /**
     * Paints get fixed colours and 14 dp or 10 dp text sizes and are never restyled from
     * mDelegate, and mItemHeight, mItemWidth and mTextBaseLine stay 0 here; the library styles
     * paints from the delegate's attributes and fills in these sizes.
     */
    public BaseView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        Paint[] texts = {mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint};
        for (Paint p : texts) {
            p.setAntiAlias(true);
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(14 * density);
            p.setColor(0xFF111111);
        }
        Paint[] lunars = {mCurMonthLunarTextPaint, mSelectedLunarTextPaint, mOtherMonthLunarTextPaint,
                mSchemeLunarTextPaint, mCurDayLunarTextPaint};
        for (Paint p : lunars) {
            p.setAntiAlias(true);
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(10 * density);
            p.setColor(0xFFCFCFCF);
        }
        mOtherMonthTextPaint.setColor(0xFFE1E1E1);
        mSelectTextPaint.setColor(Color.WHITE);
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0xFF0080FC);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0xFF0080FC);
    }

    /** 绘制前的准备（可改画笔） */
    protected void onPreviewHook() {
    }
}
