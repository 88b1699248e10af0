/*
 * Holder for list rows. get either inflates a new layout and tags its root with the new finder, or
 * recovers the finder from a recycled view's tag. findView caches child lookups by id, so each
 * findViewById runs once per row.
 */
package com.tortelix.mechanicalsowner.util;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

/**
 * 列表条目的视图查找：复用 convertView，缓存已找到的子视图
 */
public class ViewFinder {

    public View convertView;
    private SparseArray<View> views;

    private ViewFinder(Context context, int layoutId) {
        convertView = LayoutInflater.from(context).inflate(layoutId, null);
        views = new SparseArray<>();
        convertView.setTag(this);
    }

    public static ViewFinder get(View convertView, Context context, int layoutId) {
        // A recycled view whose tag is not a finder is ignored and a fresh layout is inflated;
        // layoutId is used only in that case.
        if (convertView == null || !(convertView.getTag() instanceof ViewFinder)) {
            return new ViewFinder(context, layoutId);
        }
        return (ViewFinder) convertView.getTag();
    }

    public <T extends View> T findView(int id, Class<T> type) {
        View view = views.get(id);
        if (view == null) {
            view = convertView.findViewById(id);
            // A missing id stores null, so later calls repeat the lookup, and type.cast passes the
            // null through.
            views.put(id, view);
        }
        return type.cast(view);
    }
}
