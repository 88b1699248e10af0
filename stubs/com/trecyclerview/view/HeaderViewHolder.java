// Stand-in for TRecyclerView (com.trecyclerview, not served): item holder of the refresh header row (an empty row).
package com.trecyclerview.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.trecyclerview.holder.AbsItemHolder;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.pojo.HeaderVo;

public class HeaderViewHolder extends AbsItemHolder<HeaderVo, BaseHolder> {

    protected final int style;

    public HeaderViewHolder(Context context, int style) {
        super(context);
        this.style = style;
    }

    @Override
    public int getLayoutResId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public BaseHolder createViewHolder(View view) {
        return new BaseHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseHolder holder, @NonNull HeaderVo item) {
    }
}
