// Stand-in for TRecyclerView (com.trecyclerview, not served): the item holder (binder) of one item class.
package com.trecyclerview.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.trecyclerview.multitype.MultiTypeAdapter;

public abstract class AbsItemHolder<T, VH extends BaseHolder> {

    protected Context mContext;
    private MultiTypeAdapter adapter;

    public AbsItemHolder(Context context) {
        this.mContext = context;
    }

    public abstract int getLayoutResId();

    public abstract VH createViewHolder(View view);

    protected abstract void onBindViewHolder(@NonNull VH holder, @NonNull T item);

    protected void onViewAttachedToWindow(@NonNull VH holder) {
    }

    /** 适配器调用：绑定一行 */
    @SuppressWarnings("unchecked")
    public final void dispatchBind(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        onBindViewHolder((VH) holder, (T) item);
    }

    @SuppressWarnings("unchecked")
    public final void dispatchAttached(@NonNull RecyclerView.ViewHolder holder) {
        onViewAttachedToWindow((VH) holder);
    }

    public final int getPosition(@NonNull RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    public MultiTypeAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }
}
