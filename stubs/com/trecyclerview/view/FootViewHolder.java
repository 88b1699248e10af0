// Stand-in for TRecyclerView (com.trecyclerview, not served): item holder of the footer row; state 1 = loading, 2 = no more.
package com.trecyclerview.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.trecyclerview.holder.AbsItemHolder;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.pojo.FootVo;

public class FootViewHolder extends AbsItemHolder<FootVo, BaseHolder> {

    protected final int style;

    public FootViewHolder(Context context, int style) {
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
    protected void onBindViewHolder(@NonNull BaseHolder holder, @NonNull FootVo item) {
        TextView tv = holder.getViewById(android.R.id.text1);
        tv.setText(item.state == 2 ? "\u6ca1\u6709\u66f4\u591a\u4e86" : "\u6b63\u5728\u52a0\u8f7d...");
    }
}
