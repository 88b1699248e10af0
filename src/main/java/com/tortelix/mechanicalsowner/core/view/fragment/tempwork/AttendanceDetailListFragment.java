/*
 * Shows detailed punch records in a list whose data comes from outside. The owner registers a
 * callback with addBannerItem and receives onResult(1) whenever the list asks for more. It then
 * fetches the records itself and pushes them in through showRecords.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.tempwork;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.base.BaseOpenListFragment;
import com.tortelix.mechanicalsowner.core.data.bean.CountRecordBean;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.List;

/**
 * 详细打卡记录列表
 */
public class AttendanceDetailListFragment extends BaseOpenListFragment<CommonModel> {
    /**
     * Null until addBannerItem is called; while it is null, load-more requests reach only the base
     * class.
     */
    ValueCallback<Integer> callback;

    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance()
                .createPunchRecordAdapter(context);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public void initData(Bundle e) {
        super.initData(e);
    }

    //设置加载更多时通知外部的回调
    public void addBannerItem(ValueCallback<Integer> cb) {
        this.callback = cb;
    }

    /**
     * 这里主要将数据展示到本页面的列表即可
     */
    public void showRecords(List<CountRecordBean> records) {
        onDataLoaded(records);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        if (null != callback) {
            callback.onResult(1);
        }
    }
}
