// Stand-in for me.yokeyword:indexablerecyclerview (IndexableAdapter): the content of an IndexableLayout; makes
// and binds the index-title rows and the item rows, holds the items and the item click listener.
package me.yokeyword.indexablerv;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class IndexableAdapter<T> {

    private List<T> items = new ArrayList<>();
    private OnItemContentClickListener<T> onItemContentClickListener;
    IndexableLayout layout;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setItems(List<T> items) {
        this.items = items == null ? new ArrayList<T>() : items;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public void notifyDataSetChanged() {
        if (layout != null) {
            layout.refresh();
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.onItemContentClickListener = listener;
    }

    OnItemContentClickListener<T> getOnItemContentClickListener() {
        return onItemContentClickListener;
    }

    public interface OnItemContentClickListener<T> {
        /**
         * @param originalPosition 在 setItems 列表中的位置
         * @param currentPosition  在排序后列表中的位置
         */
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }
}
