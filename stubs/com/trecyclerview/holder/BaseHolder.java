// Stand-in for TRecyclerView (com.trecyclerview, not served): the row view holder.
package com.trecyclerview.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseHolder extends RecyclerView.ViewHolder {

    public BaseHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getViewById(int id) {
        return (V) itemView.findViewById(id);
    }
}
