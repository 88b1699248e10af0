/*
 * Adds no behaviour; each constructor passes its arguments unchanged to TRecyclerView.
 */
package com.tortelix.mechanicalsowner.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.trecyclerview.TRecyclerView;

/**
 * 列表页用的下拉刷新、上拉加载列表（TRecyclerView）。
 */
public class SwipeRecyclerView extends TRecyclerView {

    public SwipeRecyclerView(Context context) {
        super(context);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passes the style attribute through like the other two constructors.
     */
    public SwipeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
