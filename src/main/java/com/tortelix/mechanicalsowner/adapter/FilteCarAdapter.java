/*
 * Recycler adapter for BaseBean items. The constructor hands its context, optional list and row
 * layout id unchanged to BaseRecyclerAdapter, and the per-item hook leaves each inflated row as
 * the layout defines it.
 */
package com.tortelix.mechanicalsowner.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.tortelix.mechanicalsowner.base.BaseViewHolder;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;

import java.util.List;

public class FilteCarAdapter extends BaseRecyclerAdapter<BaseBean> {

    public FilteCarAdapter(Context context, @Nullable List<BaseBean> datas, int layoutResId) {
        super(context, datas, layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseBean item, int position, List<Object> payloads) {
    }
}
