/*
 * Lists the current orders of one machine account, paging by the id of the last order already
 * shown instead of by page number. The machine id comes from the "mechineId" argument, and the
 * paging cursor lives in lastPageLastId. Every load path calls the view model, and the LiveData
 * observer later moves the cursor, sets hasMoreFlag and hands rows to the base list.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.subaccount;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.CurrentOrdersBean;
import com.tortelix.mechanicalsowner.core.vm.SubAccountViewModel;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.List;

/**
 * 机械账号当前订单列表（按机械id查询，翻页以上一页最后一条订单id为起点）
 */
public class CurrentOrdersFragment extends BaseListFragment<SubAccountViewModel> {

    /**
     * Read under the key "mechineId"; if the key is missing, it stays 0.
     */
    private long machineId;
    //上一页最后一条的id，第一页为0
    private long lastPageLastId = 0;

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            machineId = getArguments().getLong("mechineId", 0);
        }
        super.initData(savedInstanceState);
        showSuccess();
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createCurrentOrdersAdapter(getContext());
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        loadOrders();
    }

    @Override
    protected void onRefreshAction() {
        super.onRefreshAction();
        loadOrders();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The cursor is reset before loading so a refresh starts again from the first page; lazy
        // load and onRefreshAction keep the current cursor.
        lastPageLastId = 0;
        loadOrders();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadOrders();
    }

    private void loadOrders() {
        viewModel.loadCurrentOrders(UserSession.getUserId(), machineId, lastPageLastId, PAGE_SIZE);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getCurrentOrders().observe(this, new Observer<CurrentOrdersBean>() {
            @Override
            public void onChanged(@Nullable CurrentOrdersBean bean) {
                if (bean == null || bean.getData() == null || bean.getData().getOrderList() == null
                        || bean.getData().getOrderList().isEmpty()) {
                    // The empty message appears only when the first page is empty; an empty later
                    // page just stops loading more and leaves the rows already shown.
                    if (lastPageLastId == 0) {
                        showEmptyMessage("暂无订单");
                    }
                    hasMoreFlag = 0;
                    return;
                }
                List<CurrentOrdersBean.DataBean.OrderListBean> list = bean.getData().getOrderList();
                // A full page is taken as a sign that more may follow: if PAGE_SIZE were 10, a
                // page of 10 sets hasMoreFlag to 1 and a page of 7 sets it to 0.
                hasMoreFlag = list.size() >= PAGE_SIZE ? 1 : 0;
                // The cursor for the next request is the id of the last row in this page.
                lastPageLastId = list.get(list.size() - 1).getId();
                showContent();
                onDataLoaded(list);
            }
        });
    }
}
