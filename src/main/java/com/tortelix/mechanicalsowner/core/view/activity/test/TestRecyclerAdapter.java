/*
 * Minimal BaseRecyclerAdapter subclass that passes 0 as its base constructor's third argument and
 * binds nothing, because both convert and onBindViewHolder are empty.
 */
package com.tortelix.mechanicalsowner.core.view.activity.test;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.adapter.BaseRecyclerAdapter;
import com.tortelix.mechanicalsowner.base.BaseViewHolder;

import java.util.List;

public class TestRecyclerAdapter extends BaseRecyclerAdapter {
    public TestRecyclerAdapter(Context mContext, @Nullable List mData) {
        super(mContext, mData, 0);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item, int position, List payloads) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }
}
