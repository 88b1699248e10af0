/*
 * Looks up child views of a RecyclerView item by id and remembers each result in a SparseArray, so
 * repeated binds skip findViewById.
 */
package com.tortelix.mechanicalsowner.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * 通用 ViewHolder：按 id 查找条目中的控件并缓存
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // A failed lookup stores null, which reads back as a miss, so later calls search again.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
