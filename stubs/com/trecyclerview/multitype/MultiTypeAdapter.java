// Stand-in for TRecyclerView (com.trecyclerview, not served): an adapter that picks an item holder by the item's class.
package com.trecyclerview.multitype;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trecyclerview.holder.AbsItemHolder;

import java.util.ArrayList;
import java.util.List;

public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<?> items = new ArrayList<>();
    private final TypePool typePool;

    public MultiTypeAdapter() {
        this(new TypePool());
    }

    public MultiTypeAdapter(TypePool typePool) {
        this.typePool = typePool;
    }

    public void register(Class<?> clazz, AbsItemHolder binder) {
        binder.setAdapter(this);
        typePool.register(clazz, binder);
    }

    public void setItems(List<?> items) {
        this.items = items;
    }

    public List<?> getItems() {
        return items;
    }

    public TypePool getTypePool() {
        return typePool;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        int index = typePool.indexOf(item.getClass());
        if (index == -1) {
            throw new IllegalStateException("No item holder registered for " + item.getClass().getName());
        }
        return index;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AbsItemHolder binder = typePool.getItemBinder(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(binder.getLayoutResId(), parent, false);
        return binder.createViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AbsItemHolder binder = typePool.getItemBinder(holder.getItemViewType());
        binder.dispatchBind(holder, items.get(position));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        typePool.getItemBinder(holder.getItemViewType()).dispatchAttached(holder);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class Builder {
        private final MultiTypeAdapter adapter = new MultiTypeAdapter();

        public Builder bind(Class<?> clazz, AbsItemHolder binder) {
            adapter.register(clazz, binder);
            return this;
        }

        public MultiTypeAdapter build() {
            return adapter;
        }
    }
}
