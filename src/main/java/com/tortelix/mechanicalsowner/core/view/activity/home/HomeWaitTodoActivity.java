package com.tortelix.mechanicalsowner.core.view.activity.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.base.BaseListActivity;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.HomeWaitTodoBean;
import com.tortelix.mechanicalsowner.core.data.bean.HomeWaitTodoItemBean;
import com.tortelix.mechanicalsowner.core.view.fragment.home.HomeWaitTodoFragment1;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页待办事项
 */
public class HomeWaitTodoActivity extends BaseListActivity<CommonModel> {

    private List<HomeWaitTodoItemBean> todoItems;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleText("待办事项");
        todoItems = new ArrayList<>();
        loadData();
    }

    private void addTodoFragment(){
        replaceFragment(new HomeWaitTodoFragment1(),R.id.fragment_layout);
    }
    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createWaitTodoAdapter(context);
    }


    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        setLoadMoreEnabled(false);
        //重新获取代办项目
        loadData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        setLoadMoreEnabled(false);
    }
    /**
     * 加载待办数据
     */
    protected void loadData() {
        ((CommonModel) viewModel).requestWithCallback(viewModel.getApiService()
                        .getOwnerHandleItems(UserSession.getUserId(), pageNo, 20),
                // 处理数据
                new ValueCallback<HomeWaitTodoBean>() {

                    @Override
                    public void onResult(HomeWaitTodoBean bean) {
                        if (bean == null) {
                            return;
                        }
                        HomeWaitTodoBean.DataEntity dataEntity = bean.getData();
                        if (dataEntity == null) {
                            return;
                        }
                        todoItems.clear();
                        HomeWaitTodoBean.DataEntity.ShortDriverPayListEntity shortDriverPayListEntity = dataEntity.getShortDriverPayList();
                        List<HomeWaitTodoBean.DataEntity.WaitHandleItemsListEntity> systemMessageList = dataEntity.getWaitHandleItemsList();

                        if (shortDriverPayListEntity != null) {//司机闪付列表
                            List<HomeWaitTodoBean.DataEntity.ShortDriverPayListEntity.QueryResultEntity>
                                    queryResults = shortDriverPayListEntity.getQueryResult();
                            pageNo = shortDriverPayListEntity.getPageNo();
                            setPageCount(shortDriverPayListEntity.getPageCount());
                            //系统消息
                            if (systemMessageList != null && systemMessageList.size() > 0) {
                                for (int i = 0; i < systemMessageList.size(); i++) {
                                    HomeWaitTodoBean.DataEntity.WaitHandleItemsListEntity
                                            systemMessageItem = systemMessageList.get(i);
                                    if (systemMessageItem != null) {
                                        HomeWaitTodoItemBean todoItem = new HomeWaitTodoItemBean();
                                        todoItem.setType(1);
                                        todoItem.setTypeFirst(i == 0);
                                        todoItem.setCreateTime(systemMessageItem.getCreateTime());
                                        todoItem.setMachineId(systemMessageItem.getMachineId());
                                        todoItem.setOwnerOrderId(systemMessageItem.getOwnerOrderId());
                                        todoItem.setItemType(systemMessageItem.getItemType());
                                        todoItem.setMachineCarNo(systemMessageItem.getMachineCarNo());
                                        todoItems.add(todoItem);
                                    }
                                }
                            }
                            //闪付列表
                            if (queryResults != null && queryResults.size() > 0) {
                                for (int i = 0; i < queryResults.size(); i++) {
                                    HomeWaitTodoBean.DataEntity.ShortDriverPayListEntity.QueryResultEntity queryResult
                                            = queryResults.get(i);
                                    if (queryResult != null) {
                                        HomeWaitTodoItemBean todoItem = new HomeWaitTodoItemBean();
                                        todoItem.setTypeFirst(i == 0);
                                        todoItem.setCreateTime(queryResult.getCreateTime());
                                        todoItem.setDriverId(queryResult.getDriverId());
                                        todoItem.setDriverName(queryResult.getDriverName());
                                        todoItem.setDriverPhone(queryResult.getDriverPhone());
                                        todoItem.setPayMoney(queryResult.getPayMoney());
                                        todoItems.add(todoItem);
                                    }
                                }
                            }
                        }
                     // 设置列表数据
                    if (todoItems.size() > 0) {
                        setData(todoItems);
                    } else {
                        showEmpty("暂无需要处理的待办事项");
                    }
                    }
                }
        );
    }


    @Override
    protected void onRefresh2() {
        onRefresh();
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }
}
