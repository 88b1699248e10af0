package com.tortelix.mechanicalsowner.core.view.fragment.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.HomeWaitTodoBean;
import com.tortelix.mechanicalsowner.core.data.bean.HomeWaitTodoItemBean;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/***
 * 首页-待办事项
 **/

public class HomeWaitTodoFragment1 extends BaseListFragment<CommonModel> {

    /**
     * Items are appended on each load and nothing in this class clears the list, so every
     * onDataLoaded call gets everything loaded so far.
     */
    private List<HomeWaitTodoItemBean> todoItems;

    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createWaitTodoAdapter(hostActivity);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(hostActivity);
    }

    @Override
    protected void initData() {
        super.initData();
        showContent();
        // Created before loadData so the callback has a list to append to.
        todoItems = new ArrayList<>();
        loadData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Only stops the refresh indicator after the base handling; no request is started here.
        setRefreshing(false);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        setRefreshing(false);
    }

    protected void loadData() {
        // Asks for page pageNo of the current user's items, page size 20; the callback does the
        // merging.
        viewModel.requestWithCallback(viewModel.getApiService().getOwnerHandleItems(UserSession.getUserId(), pageNo, 20), (ValueCallback<HomeWaitTodoBean>) bean -> {
            // A null response or null data does nothing: no rows are added and no empty message is
            // shown.
            if (bean != null && bean.getData() != null) {
                HomeWaitTodoBean.DataEntity dataEntity = bean.getData();
                HomeWaitTodoBean.DataEntity.ShortDriverPayListEntity shortDriverPayListEntity = dataEntity.getShortDriverPayList();
                List<HomeWaitTodoBean.DataEntity.WaitHandleItemsListEntity> waitHandle = dataEntity.getWaitHandleItemsList();
                if (shortDriverPayListEntity != null) {
                    List<HomeWaitTodoBean.DataEntity.ShortDriverPayListEntity.QueryResultEntity> lists = shortDriverPayListEntity.getQueryResult();
                    // pageNo is replaced by the server's value, and the page count decides whether
                    // more pages can load.
                    pageNo = shortDriverPayListEntity.getPageNo();
                    updateLoadState(shortDriverPayListEntity.getPageCount());
                    if (waitHandle != null && waitHandle.size() > 0) {
                        for (int i = 0; i < waitHandle.size(); i++) {
                            HomeWaitTodoBean.DataEntity.WaitHandleItemsListEntity handleItemsListEntity = waitHandle.get(i);
                            if (handleItemsListEntity != null) {
                                HomeWaitTodoItemBean handleItemBean = new HomeWaitTodoItemBean();
                                // Type 1 marks an item to handle; pay records below never set a
                                // type, so the two kinds can be told apart.
                                handleItemBean.setType(1);
                                // Flags the element at index 0 of each list, e.g. handle items [a,
                                // b] and pay records [c] flag a and c; if the element at index 0
                                // is null, that list gets no flag.
                                handleItemBean.setTypeFirst(i == 0);
                                handleItemBean.setCreateTime(handleItemsListEntity.getCreateTime());
                                handleItemBean.setMachineId(handleItemsListEntity.getMachineId());
                                handleItemBean.setOwnerOrderId(handleItemsListEntity.getOwnerOrderId());
                                handleItemBean.setItemType(handleItemsListEntity.getItemType());
                                handleItemBean.setMachineCarNo(handleItemsListEntity.getMachineCarNo());
                                todoItems.add(handleItemBean);
                            }
                        }
                    }
                    if (lists != null && lists.size() > 0) {
                        for (int i = 0; i < lists.size(); i++) {
                            HomeWaitTodoBean.DataEntity.ShortDriverPayListEntity.QueryResultEntity queryResultEntity = lists.get(i);
                            if (queryResultEntity != null) {
                                HomeWaitTodoItemBean queryBean = new HomeWaitTodoItemBean();
                                queryBean.setTypeFirst(i == 0);
                                queryBean.setCreateTime(queryResultEntity.getCreateTime());
                                queryBean.setDriverId(queryResultEntity.getDriverId());
                                queryBean.setDriverName(queryResultEntity.getDriverName());
                                queryBean.setDriverPhone(queryResultEntity.getDriverPhone());
                                queryBean.setPayMoney(queryResultEntity.getPayMoney());
                                todoItems.add(queryBean);
                            }
                        }
                    }
                }
                // Checks the whole accumulated list, so the empty message appears only when no
                // load so far has added anything.
                if (todoItems.size() > 0) {
                    onDataLoaded(todoItems);
                } else {
                    showEmptyMessage("暂无需要处理的待办事项");
                }
            }
        });
    }
}
