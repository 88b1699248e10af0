/*
 * Turns ViewPager swiping off while locked, by refusing to intercept or handle touches, so the
 * touches go to its children or parent instead.
 */
package com.tortelix.mechanicalsowner.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 嵌套使用的 ViewPager，可锁定禁止手势滑动。
 */
public class NestedViewPager extends ViewPager {

    private boolean locked;

    public NestedViewPager(Context context) {
        super(context);
    }

    public NestedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 锁定后不能手势左右滑动
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While locked it returns false without calling super, so the pager neither intercepts nor
        // starts a drag.
        return !locked && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returns false while locked, so the touch is not consumed here and the pager does not
        // move.
        return !locked && super.onTouchEvent(ev);
    }
}
