package com.tortelix.mechanicalsowner.core.view.fragment.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.base.BaseOpenListFragment;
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

public class HomeWaitTodoFragment extends BaseOpenListFragment<CommonModel> {

    private List<HomeWaitTodoItemBean> todoItems;
    int todoCount = 0;

    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createWaitTodoAdapter(hostActivity);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(hostActivity);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showContent();
        todoItems = new ArrayList<>();
    }

    @Override
    public void onResume() {
        super.onResume();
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

    }

    protected void loadData() {
        todoCount = 0;
        viewModel.requestWithActivity(viewModel.getApiService().getOwnerHandleItems(UserSession.getUserId(), pageNo, 20), getActivity(), bean -> {
            todoItems.clear();
            todoCount = 0;
            if (bean != null && bean.getData() != null) {
                HomeWaitTodoBean.DataEntity dataEntity = bean.getData();
                HomeWaitTodoBean.DataEntity.ShortDriverPayListEntity shortDriverPayListEntity = dataEntity.getShortDriverPayList();
                List<HomeWaitTodoBean.DataEntity.WaitHandleItemsListEntity> waitHandle = dataEntity.getWaitHandleItemsList();
                if (shortDriverPayListEntity != null) {
                    List<HomeWaitTodoBean.DataEntity.ShortDriverPayListEntity.QueryResultEntity> lists = shortDriverPayListEntity.getQueryResult();
                    pageNo = shortDriverPayListEntity.getPageNo();
                    updateLoadState(shortDriverPayListEntity.getPageCount());
                    if (waitHandle != null && waitHandle.size() > 0) {
                        int maxCount = waitHandle.size() <= 2 ? 1 : 2;
                        for (int i = 0; i < maxCount; i++) {
                            todoCount++;
                            HomeWaitTodoBean.DataEntity.WaitHandleItemsListEntity handleItemsListEntity = waitHandle.get(i);
                            if (handleItemsListEntity != null) {
                                HomeWaitTodoItemBean handleItemBean = new HomeWaitTodoItemBean();
                                handleItemBean.setType(1);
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
                            todoCount++;
                            HomeWaitTodoBean.DataEntity.ShortDriverPayListEntity.QueryResultEntity queryResultEntity = lists.get(i);
                            if (queryResultEntity != null) {
                                HomeWaitTodoItemBean queryBean = new HomeWaitTodoItemBean();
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
                onDataLoaded(todoItems);
            }
            countCallback.onResult(todoCount);
        });
    }

    ValueCallback<Integer> countCallback;

    public void addBannerItem(ValueCallback<Integer> valueCallback) {
        this.countCallback = valueCallback;
    }
}
