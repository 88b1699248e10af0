/*
 * Runs a BaseOpenListFragment on placeholder data. It supplies a new-mechanical adapter from
 * AdapterFactory and a vertical layout manager. First load, pull-to-refresh and load-more are all
 * answered the same way: loadData builds a placeholder list of NewMechanicalBean entries and hands
 * it to onDataLoaded. Each override lets the base method run before loading.
 */
package com.tortelix.mechanicalsowner.core.view.activity.test;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.base.BaseOpenListFragment;
import com.tortelix.mechanicalsowner.core.data.bean.NewMechanicalBean;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.tortelix.mechanicalsowner.util.BindingUtils;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.ArrayList;

/**
 * 测试列表Fragment
 */

public class TestOpenListFragment extends
        BaseOpenListFragment<CommonModel> {
    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.
                getInstance().createNewMechanicalAdapter(activity);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    protected void initData() {
        super.initData();
        // Shows content immediately, since the data is built locally.
        stateView.showSuccess();
        showContent();
        loadData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadData();
    }

    /**
     * Builds the same placeholder list on every call, whichever page is being requested.
     */
    public void loadData() {
        ArrayList beans = new ArrayList<>();
        BindingUtils.fillWithPlaceholder(beans, new NewMechanicalBean());
        onDataLoaded(beans);
    }
}
