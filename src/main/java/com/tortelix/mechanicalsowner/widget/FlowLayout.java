/*
 * Lays out children in rows from left to right and starts a new row when the next child would pass
 * the right edge. onMeasure works out the row breaks to find the total height, and onLayout
 * repeats the same break rule to place each child. The two spacing setters request a new layout,
 * and children marked GONE take no space.
 */
package com.tortelix.mechanicalsowner.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子控件从左到右排列，放不下时换行。
 */
public class FlowLayout extends ViewGroup {

    /**
     * Pixel gaps between children in a row and between rows; both are 0 until set.
     */
    private float horizontalSpacing;
    private float verticalSpacing;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHorizontalSpacing(float horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        requestLayout();
    }

    public void setVerticalSpacing(float verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit, no row ever breaks.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Measures children against the parent's own specs; measureChild takes this layout's
            // padding off.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // A row breaks only when it already holds a child, so a child wider than the limit
            // gets a row to itself instead of leaving an empty row. With a limit of 300, spacing
            // 10 and three 120px children, the third would reach 380 and moves down.
            if (lineWidth > 0 && lineWidth + horizontalSpacing + cw > maxWidth) {
                height += lineHeight + verticalSpacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            // Spacing is added only between children, never before the first one in a row.
            lineWidth += (lineWidth > 0 ? horizontalSpacing : 0) + cw;
            lineHeight = Math.max(lineHeight, ch);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // The loop adds a row's height only when it breaks, so the last row is added here together
        // with the vertical padding.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // An exact width is kept as given; otherwise the widest row plus padding is reported, and
        // resolveSize fits the height to the parent's spec.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right limit in this view's own coordinates, matching the maxWidth used in onMeasure.
        int maxRight = r - l - getPaddingRight();
        float x = getPaddingLeft();
        float y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // x already includes the spacing after the previous child, so this matches onMeasure's
            // test of width + spacing + child > limit, and the first child of a row never breaks.
            if (x > getPaddingLeft() && x + cw > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + verticalSpacing;
                lineHeight = 0;
            }
            // Positions are kept as floats because the spacing can be fractional, and are
            // truncated to whole pixels only here.
            child.layout((int) x, (int) y, (int) x + cw, (int) y + ch);
            x += cw + horizontalSpacing;
            lineHeight = Math.max(lineHeight, ch);
        }
    }
}
