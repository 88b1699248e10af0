/*
 * Puts every item of a ListAdapter side by side in one horizontal LinearLayout inside a
 * HorizontalScrollView. setAdapter and each onChanged notice from the adapter both call fillViews,
 * which discards the row and asks the adapter for a view for every position.
 */
package com.tortelix.mechanicalsowner.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * 横向排列的列表：把 ListAdapter 的所有条目横向摆放，可左右滚动。
 */
public class HorizontalListView extends HorizontalScrollView {

    private final LinearLayout container;
    private ListAdapter adapter;
    /**
     * Only onChanged is handled, so notifyDataSetChanged rebuilds the row and an invalidation does
     * not.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillViews();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // The scroll view's only child; every item view is added to this row, never to the scroll
        // view itself.
        addView(container);
    }

    /**
     * The old adapter is unregistered first so it can no longer trigger rebuilds of a row it no
     * longer owns.
     */
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        fillViews();
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    /**
     * Item views are created fresh each time with a null convertView and all at once, so the cost
     * grows with the item count.
     */
    private void fillViews() {
        container.removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            container.addView(adapter.getView(i, null, container));
        }
    }
}
