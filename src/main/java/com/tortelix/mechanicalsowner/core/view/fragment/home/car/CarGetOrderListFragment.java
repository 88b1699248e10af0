/*
 * Shows a paged list of open orders filtered by area and machine, lets the user open an order's
 * detail or grab it, and reports results through dialogs and EventBus messages. For account role
 * 0, loadData requests only the car list and broadcasts it as event 1058. For other roles it
 * requests orders. Orders are also requested on refresh, load more, the retry action and
 * setFilter. The isGrabbing flag lets the shared error callbacks tell a failed grab apart from a
 * failed page load.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home.car;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.base.BaseOpenListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.CarNumberBean;
import com.tortelix.mechanicalsowner.core.data.bean.GetOrderInfor;
import com.tortelix.mechanicalsowner.core.view.activity.order.OrderActivity;
import com.tortelix.mechanicalsowner.core.view.activity.order.TakeOrderDetailActivity;
import com.tortelix.mechanicalsowner.core.view.fragment.order.holder.OrderListItemHolder;
import com.tortelix.mechanicalsowner.core.vm.OrderViewModel;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.tortelix.mechanicalsowner.widget.pop.LoadingDialog;
import com.lorvinix.user.EventMessage;
import com.tqzhang.stateview.stateview.BaseStateControl;
import com.trecyclerview.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

/**
 * 车--获取订单列表
 */
public class CarGetOrderListFragment extends BaseOpenListFragment<OrderViewModel> {


    /**
     * Filter values sent with every order request. They are read from the fragment arguments,
     * default to 0, and setFilter can replace them.
     */
    private int areaId;
    private int machineId;
    /**
     * A new dialog is created for each grab attempt. It is dismissed by the grab result or by
     * either error callback, and stays null until the first grab.
     */
    private LoadingDialog loadingDialog;

    /**
     * True from a grab click until an error callback resets it. While true, onRequestError shows
     * grab-specific messages, and showError does not replace the list with an error state.
     */
    private boolean isGrabbing =false;

    private OrderListItemHolder orderListItemHolder;

    @Override
    protected MultiTypeAdapter createAdapter() {
         // The holder is kept in a field and given its listener before the adapter is built, so
         // that item clicks and grab clicks reach this fragment.
         orderListItemHolder = new OrderListItemHolder(context);
        orderListItemHolder.setOnItemClickListener(new OrderListItemHolder.OnItemClickListener() {
            @Override
            public void onItemClick(long id) {
                Intent intent = new Intent(context, TakeOrderDetailActivity.class);
                intent.putExtra("orderId", id);
                intent.putExtra("machineId", machineId);
                // Only role 0 passes areaId to the detail screen. Other roles pass just the order
                // ID and the machine ID.
                if (UserSession.accountRole == 0) {
                    intent.putExtra("areaId", areaId);
                }
                startActivity(intent);

            }

            @Override
            public void onGetOrderClick(long id) {
                // The flag is set before the request goes out, so any failure reported back is
                // treated as a failed grab.
                isGrabbing = true;
                loadingDialog = new LoadingDialog(activity);
                loadingDialog.setDescription("抢单中...");
                grabOrder(id);
            }
        });
        return AdapterFactory.getInstance().createOrderListAdapter(context, orderListItemHolder);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        stateView.showSuccess();

        // Without arguments, both filters stay 0, and 0 is sent as-is in order requests.
        if (getArguments() != null) {
            machineId = getArguments().getInt("machineId", 0);
            areaId = getArguments().getInt("areaId", 0);
        }

        recyclerView.setFocusable(true);
        recyclerView.setNestedScrollingEnabled(true);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Role 0 gets no order request from this path. Its car list is only broadcast, so orders
        // for this role come through refresh, load more, the retry action or setFilter.
        if (UserSession.accountRole == 0) {//加载车辆列表
            loadCarList();
        } else {
            loadOrders();
        }
    }

    /**
     * 获取车辆列表
     */
    private void loadCarList() {
        viewModel.loadCarNumber(UserSession.getUserId());
    }

    @Override
    protected void dataObserver() {


        // A response without data or without a result list is ignored. An empty list shows the
        // empty message and does not call onDataLoaded.
        viewModel.getOrderInfor().observe(this, infor -> {
            if (infor == null || infor.getData() == null || infor.getData().getQueryResult() == null){
                return;
            }
            Log.e("devuser", "getOrderInfor is not null");
            List<GetOrderInfor.DataBean.QueryResultBean> resultBeans = infor.getData().getQueryResult();
            if (!resultBeans.isEmpty()) {
                showContent();

                // pageNo advances only while the server reports pages beyond it. For example, with
                // pageCount 3 and pageNo 1, pageNo becomes 2 and loadState becomes 1. At pageNo 3,
                // both stay unchanged.
                if (infor.getData().getPageCount() > (pageNo)) {
                    pageNo += 1;
                    loadState = 1;
                }

                onDataLoaded(resultBeans);
            } else {
                Log.e("devuser", "getOrderInfor is null");
                showEmptyMessage("还没有订单可接");
            }
        });
        // The raw Observer casts its value to GetOrderInfor, so the view model has to post that
        // type here or the cast throws.
        viewModel.getOrderListResult().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object data) {
                handleGrabResult((GetOrderInfor) data);
            }

            /**
             * 在抢单后,处理抢单结果
             */
            public void handleGrabResult(@Nullable GetOrderInfor data) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // The search key is cleared and the order list reloaded after a grab, so the list
                // reflects the new state.
                searchKey = "";
                loadOrders();

                CommonHintDialog commonHintDialog = new CommonHintDialog(activity);
                commonHintDialog.setContent("抢单成功");
                commonHintDialog.setLeftTextColor(R.color.color_999999);
                commonHintDialog.setLeftText("确定");
                commonHintDialog.setRightText("去看看");
                // The left button only posts event 1068 for other subscribers. The right button
                // opens the order screen, and adds machineId only for roles other than 0.
                commonHintDialog.setOnClick(new CommonHintDialog.ConfirmListener() {
                    @Override
                    public void onCancel() {
                        EventBus.getDefault().post(new EventMessage(1068));
                    }

                    @Override
                    public void onConfirm() {
                        if (UserSession.accountRole==0){
                            openActivity(OrderActivity.class);
                        }else {
                            Intent intent = new Intent(activity,OrderActivity.class);
                            intent.putExtra("machineId",machineId);
                            activity.startActivity(intent);
                        }
                    }
                });
            }
        });
        // A non-null car list is wrapped in a bundle under the key car_list and posted as event
        // 1058. A null result is dropped.
        viewModel.getCarNumber().observe(this,new Observer(){
            @Override
            public void onChanged(@Nullable Object carNumberBean) {
                handleCarNumbers((CarNumberBean)carNumberBean);
            }
            public void handleCarNumbers(@Nullable CarNumberBean carNumberBean){
                if(carNumberBean!=null){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("car_list", carNumberBean);
                    EventMessage msgs = new EventMessage(1058);
                    msgs.setBundle(bundle);
                    EventBus.getDefault().post(msgs);
                }
            }
        });
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        loadOrders();
    }

    /**
     * Unlike onRefresh, this does not call super. It relies on the order observer having already
     * advanced pageNo.
     */
    @Override
    public void onLoadMore() {
        loadOrders();
    }

    @Override
    public void handleEvent(EventMessage event) {
        // Only event 1042 has an effect, and it triggers a refresh. A null event or any other code
        // is ignored.
        if (event == null) {
            return;
        }
        if (event.getCode() == 1042) {

            onRefresh();
        }
    }

    /**
     * 刷新数据
     */
    public void setFilter(int areaId, int machineId) {
        // Both filters are replaced and the search key is cleared before the refresh, so the next
        // request uses only the new area and machine.
        this.areaId = areaId;
        this.machineId = machineId;
        searchKey = "";
        onRefresh();
    }


    @Override
    protected void onRequestError(String message) {
        // Only grab failures are shown to the user. Code 10068 gets a dialog, and any other code
        // becomes a toast with the parsed message. Every error, page load included, then resets
        // isGrabbing and lastPageLoaded and dismisses the loading dialog.
        if (isGrabbing) {

            int errorCode = getErrorCode(message);
            if (errorCode == 10068) {//有订单未完结

                CommonHintDialog commonHintDialog = new CommonHintDialog(activity);
                commonHintDialog.setContent("有订单还未完结,暂不能接单");
                commonHintDialog.setCenterText("确定");
                commonHintDialog.setOnClickCenter(new CommonHintDialog.OnCenterClickListener() {
                    @Override
                    public void onCenterClick() {

                    }
                });


            } else {
                ToastUtils.show(getErrorMessage(message));//显示失败信息
            }
        }
        isGrabbing = false;

        lastPageLoaded = false;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }



    @Override
    protected void showError(Class<? extends BaseStateControl> viewType, Object viewState) {
        // The error state replaces the list only for an ordinary load failure. When a grab failed
        // or lastPageLoaded is set, the list stays visible and both flags are reset.
        if (!isGrabbing && !lastPageLoaded) {
            stateView.showStateView(viewType, viewState);
        } else {
            isGrabbing = false;
            lastPageLoaded = false;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onRefreshAction() {
        super.onRefreshAction();
        loadOrders();
    }

    /**
     * 获得order信息
     */
    @Override
    protected void loadOrders() {
        super.loadOrders();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", 20);
        params.put("areaId", areaId);
        params.put("machineId", machineId);
        // Requests pages of 20 using the current pageNo and filters. The last argument is true
        // only when the load is neither a refresh nor made while lastPageLoaded is set.
        viewModel.loadOrderInfor(UserSession.getUserId(), params, !isRefreshing && !lastPageLoaded);

    }

    /**
     * 抢单,点击抢单键
     */
    private void grabOrder(long orderId) {
        // The grab request carries the machine and the order ID, sent as tenantryOrderId. A
        // success arrives in the getOrderListResult observer, and a failure arrives in
        // onRequestError.
        HashMap<String, Object> params = new HashMap<>();
        params.put("machineId", machineId);
        params.put("tenantryOrderId", orderId);
        viewModel.loadOrderList(UserSession.getUserId(), params);
    }
}
