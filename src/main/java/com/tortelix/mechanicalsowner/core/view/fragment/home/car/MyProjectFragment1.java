/*
 * Shows a paged list of orders for one machine through OrderViewModel. Initial load, lazy load,
 * refresh and load more all go through loadOrders, which passes the user id, order status, the
 * searchKey cursor and the machine id to the view model. Results arrive on the observed
 * getOrderResult LiveData. A non-empty page is shown and its last order id becomes the next
 * cursor. A missing or empty list shows an empty message that depends on the status. Events can
 * switch the machine or force a refresh.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home.car;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.base.BaseOpenListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.OrderInfor;
import com.tortelix.mechanicalsowner.core.view.fragment.order.holder.OrderItemAdapter;
import com.tortelix.mechanicalsowner.core.vm.OrderViewModel;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.lorvinix.user.EventMessage;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.List;

/***********************************************************************
 *****************   我的项目                                          *
 **********************************************************************/
public class MyProjectFragment1 extends BaseOpenListFragment<OrderViewModel> {

    /**
     * Stays 0 until it is set from the arguments or from an event carrying a new machine id.
     */
    private int machineId;

    private OrderItemAdapter orderAdapter;
    /**
     * Sent with every request. It also picks the empty message and decides whether event 1027
     * triggers a refresh.
     */
    private int orderStatus = 1;//1已接订单 2进行中 3已完成


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            // If the key is absent, getInt returns 0, so machineId stays 0.
            machineId = getArguments().getInt("mechineId");
        }
        stateView.showSuccess();
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createProjectAdapter((Context) activity);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(activity);
    }
    @Override
    protected void initData() {
        super.initData();
        loadOrders();

    }

    @Override
    protected void lazyLoad() {
        loadOrders();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadOrders();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadOrders();
    }

    @Override
    protected void dataObserver() {
        viewModel.getOrderResult().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleOrderResult((OrderInfor) o);
            }

            public void handleOrderResult(@Nullable OrderInfor orderInfor) {

                String emptyMsg = "";
                if (orderInfor.getData() != null && orderInfor.getData().getList() != null) {
                    // loadState takes the server's hasNextPage flag, which governs whether more
                    // pages are requested.
                    loadState = orderInfor.getData().getHasNextPage();
                    List<OrderInfor.DataBean.ListBean> rs = orderInfor.getData().getList();
                    if (!rs.isEmpty()) {

                        showContent();
                        // This is the paging cursor. For example, if the last order has
                        // ownerOrderId 4521, searchKey becomes "4521" and is sent by the next
                        // loadOrders.
                        searchKey = rs.get(rs.size() - 1).getOwnerOrderId() + "";
                        onDataLoaded(rs);
                    } else {
                        // Status 1, 2 and 3 map to the accepted, in-progress and completed empty
                        // texts. Any other value leaves emptyMsg as an empty string.
                        if (orderStatus == 1) {
                            emptyMsg = "暂无已接订单";
                        } else if (orderStatus == 2) {
                            emptyMsg = "暂无进行中订单";
                        } else if (orderStatus == 3) {
                            emptyMsg = "暂无已完结订单";
                        }
                        showEmptyMessage(emptyMsg);
                    }

                } else {
                    // When the data or its list is null, the same status-based empty message is
                    // shown as for an empty page.
                    if (orderStatus == 1) {
                        emptyMsg = "暂无已接订单";
                    } else if (orderStatus == 2) {
                        emptyMsg = "暂无进行中订单";
                    } else if (orderStatus == 3) {
                        emptyMsg = "暂无已完结订单";
                    }
                    showEmptyMessage(emptyMsg);
                }
            }
        });
    }
    @Override
    protected void showError(Class<? extends com.tqzhang.stateview.stateview.BaseStateControl> type, Object value) {
        // When lastPageLoaded is set, the error is swallowed once and the flag is reset, so the
        // list stays visible instead of being replaced by the error state view.
        if (lastPageLoaded) {
            lastPageLoaded = false;
        } else {
            stateView.showStateView(type, value);
        }
    }
    @Override
    protected void onRequestError(String msg) {
        // This only resets lastPageLoaded. What is shown on screen is left to showError.
        lastPageLoaded = false;
    }

    @Override
    public void handleEvent(EventMessage event) {
        // Null events are ignored.
        if (event == null) {
            return;
        }
        switch (event.getCode()) {
            case 1057:// 切换机械后按新的机械刷新
                // The map entry must hold an Integer, because the cast unboxes it. The refresh
                // then reloads using the new machine id.
                machineId = (int) event.getMap().get("mechineId");
                onRefresh();
                break;
            case 1035:
            // These three codes all just reload the list.
            case 1036:
            case 1037:
                onRefresh();
                break;
            case 1027:
                // Code 1027 reloads only when this list shows status 3.
                if (orderStatus == 3) {
                    // 如果是已完结页面
                    onRefresh();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void loadOrders() {
        // The last argument is true only when lastPageLoaded is false and no refresh is in
        // progress.
        viewModel.createOrder(UserSession.getUserId(), orderStatus, searchKey, machineId, !lastPageLoaded && !isRefreshing);

    }

}
