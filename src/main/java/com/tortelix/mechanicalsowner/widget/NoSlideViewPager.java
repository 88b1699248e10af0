/*
 * Turns ViewPager swiping on or off with one flag, which starts off, so pages change only through
 * code until setScanScroll(true) is called.
 */
package com.tortelix.mechanicalsowner.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可禁止左右滑动的 ViewPager（默认不可滑动）。
 */
public class NoSlideViewPager extends ViewPager {

    /**
     * False by default, so a new pager ignores swipes.
     */
    private boolean isCanScroll = false;

    public NoSlideViewPager(Context context) {
        super(context);
    }

    public NoSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置是否可以滑动
     */
    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scrolling is off, returns false without calling super, so the pager never
        // intercepts or begins a drag.
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returns false when scrolling is off, so touches are not consumed and the page stays
        // where it is.
        return isCanScroll && super.onTouchEvent(ev);
    }
}
