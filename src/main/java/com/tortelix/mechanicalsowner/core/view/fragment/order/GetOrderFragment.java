/*
 * Shows one tab of owner orders, chosen by order_type and filtered by a machine id. loadData asks
 * OrderViewModel.createOrder for a page, passing the session user id, the type, the paging key
 * searchKey and the machine id. Results come back through the getOrderResult LiveData that
 * dataObserver watches. Each non-empty page stores the last row's owner order id as the next
 * searchKey and passes the rows to onDataLoaded. handleEvent reloads the tab when an EventMessage
 * with a code tied to its type arrives, and code 1057 also swaps the machine id.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.order;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.OrderInfor;
import com.tortelix.mechanicalsowner.core.view.fragment.order.holder.OrderItemAdapter;
import com.tortelix.mechanicalsowner.core.vm.OrderViewModel;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.lorvinix.user.EventMessage;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.List;

public class GetOrderFragment extends BaseListFragment<OrderViewModel> {


    private OrderItemAdapter orderAdapter;
    private int orderType = 0;
    private int machineId;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            // No default is given, so a missing key reads as 0, which matches none of the
            // empty-message cases below.
            orderType = getArguments().getInt("order_type");
            // The key spelling must match the one OrderFragment writes and the one read from event
            // 1057.
            machineId= getArguments().getInt("mechineId");
        }
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        orderAdapter = new OrderItemAdapter(hostActivity);
        // Reads orderType at the moment the adapter is built, so a later change to the field does
        // not reach the adapter.
        orderAdapter.setOrderType(orderType);
        return AdapterFactory.getInstance().createOrderItemAdapter(hostActivity, orderAdapter);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(hostActivity);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        loadData();
    }

    @Override
    protected void onRefreshAction() {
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


    @Override
    protected void dataObserver() {
        viewModel.getOrderResult().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {

                onOrderResult((OrderInfor) o);
            }

            public void onOrderResult(@Nullable OrderInfor result) {
                if (result == null) {
                    return;
                }
                if (result.getData() == null) {
                    return;
                }
                if (result.getData().getList()==null){
                    return;
                }
                // Set before the empty check, so an empty page still updates whether more pages
                // exist.
                hasMoreFlag = result.getData().getHasNextPage();
                List<OrderInfor.DataBean.ListBean> data = result.getData().getList();
                if (!data.isEmpty()) {
                    showContent();
                    // Cursor paging: the last row's id becomes the key for the next request, e.g.
                    // a page ending with id 812 makes the next call send "812".
                    searchKey = data.get(data.size() - 1).getOwnerOrderId()+"";
                    hasMoreFlag = result.getData().getHasNextPage();
                    onDataLoaded(data);
                } else {
                    String emptyDesc = "";
                    if (orderType == 1){
                        emptyDesc = "暂无已接订单";
                    }
                    if (orderType == 2){
                        emptyDesc = "暂无进行中订单";
                    }
                    if (orderType == 3){
                        emptyDesc = "暂无已完结订单";
                    }
                    showEmptyMessage(emptyDesc);
                }
            }
        });
    }


        @Override
    protected void loadData() {
        // The last argument is true only for a first load, when neither loading more nor
        // refreshing; searchKey is passed as it stands, so its current value decides which page is
        // asked for.
        viewModel.createOrder(UserSession.getUserId(), orderType, searchKey, machineId,!isLoadingMore && !isRefreshing);
    }

    /**
     * 根据当前不同的加载情况改变状态
     */
    @Override
    protected void showError(Class<? extends com.tqzhang.stateview.stateview.BaseStateControl> stateType, Object data) {
        // A failed load-more only clears its flag and leaves the current list on screen; any other
        // failure shows the given state view.
        if (isLoadingMore) {
            isLoadingMore = false;
        } else {
            stateView.showStateView(stateType, data);
        }
    }

    @Override
    protected void onRequestError(String error) {
        isLoadingMore = false;
    }

    @Override
    public void handleEvent(EventMessage message) {
        if (message == null){
            return;
        }
        switch (message.getCode()){
            case 1057:
                // The map must hold an int under mechineId, or the cast fails; the refresh that
                // follows reloads with the new machine.
                machineId = (int) message.getMap().get("mechineId");
                onRefresh();
                break;
            case 1035:
                if (orderType==1){
                    onRefresh();
                }
                break;
            case 1037:
                if (orderType==1){
                    onRefresh();
                }
                break;
            // Both codes share one branch and refresh only the in-progress tab, type 2.
            case 1036:
            case 1072:
                if (orderType==2){
                    onRefresh();
                }
                break;
            case 1071:
                if (orderType==3){
                    onRefresh();
                }
        }

    }
}
