package com.tortelix.mechanicalsowner.core.view.fragment.order;


import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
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

import java.util.HashMap;
import java.util.List;

public class OrderListFragment extends BaseListFragment<OrderViewModel> {

    private OrderListItemHolder itemHolder;
    private int areaId;
    private int machineId;
    private String queryKey;
    private String queryValue;
    private boolean grabbing = false;
    private LoadingDialog loadingDialog;

    @Override
    protected MultiTypeAdapter createAdapter() {
        itemHolder = new OrderListItemHolder(context);
        itemHolder.setOnItemClickListener(new OrderListItemHolder.OnItemClickListener() {

            @Override
            public void onItemClick(long orderId) {
                Intent intent = new Intent(context, TakeOrderDetailActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("machineId", machineId);
                if (UserSession.accountRole == 0) {
                    intent.putExtra("areaId", areaId);
                }
                startActivity(intent);
            }

            @Override
            public void onGetOrderClick(long orderId) {
                grabbing = true;
                loadingDialog = new LoadingDialog(activity);
                loadingDialog.setDescription("抢单中...");
                grabOrder(orderId);
            }
        });
        return AdapterFactory.getInstance().createOrderListAdapter(context, itemHolder);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            machineId = getArguments().getInt("machineId");
            areaId = getArguments().getInt("areaId");
        }
        stateView.showSuccess();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        if (UserSession.accountRole == 1 || UserSession.accountRole == 2) {
            loadOrderList();
        }
    }

    @Override
    protected void dataObserver() {
        viewModel.getOrderInfor().observe(this, getOrderInfor -> {
            if (getOrderInfor != null && getOrderInfor.getData() != null && getOrderInfor.getData().getQueryResult() != null) {
                List<GetOrderInfor.DataBean.QueryResultBean> queryResultBeans = getOrderInfor.getData().getQueryResult();
                if (!queryResultBeans.isEmpty()) {
                    showContent();
                    if (getOrderInfor.getData().getPageCount() > pageNo) {
                        pageNo++;
                        hasMoreFlag = 1;
                    } else {
                        hasMoreFlag = 0;
                    }
                    onDataLoaded(queryResultBeans);
                } else {
                    showEmptyMessage("还没有订单可接");
                }
            } else {
                showEmptyMessage("还没有订单可接");
            }
        });

        viewModel.getOrderListResult().observe(this, getOrderInfor -> {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            searchKey = "";
            loadOrderList();
            CommonHintDialog commonHintDialog = new CommonHintDialog(activity);
            commonHintDialog.show();
            commonHintDialog.setContent("抢单成功");
            commonHintDialog.setLeftTextColor(R.color.color_999999);
            commonHintDialog.setLeftText("确定");
            commonHintDialog.setRightText("去看看");
            commonHintDialog.setOnClick(new CommonHintDialog.ConfirmListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    if (UserSession.accountRole == 0) {
                        openActivity(OrderActivity.class);
                    } else {
                        Intent intent = new Intent(activity, OrderActivity.class);
                        intent.putExtra("machineId", machineId);
                        activity.startActivity(intent);
                    }
                    activity.finish();
                }
            });
        });
    }


    public void showEmptyTip() {
        showEmptyMessage("还没有订单可接");
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadOrderList();
    }

    @Override
    protected void onRefreshAction() {
        loadOrderList();
    }

    @Override
    public void handleEvent(EventMessage event) {
        if (event == null) {
            return;
        }
        if (event.getCode() == 1042) {
            onRefresh();
        }
    }

    public void setAreaAndMachine(int areaId, int machineId) {
        this.areaId = areaId;
        this.machineId = machineId;
        searchKey = "";
        onRefresh();
    }


    @Override
    protected void onRequestError(String errorMessage) {
        if (grabbing) {
            int errorCode = getErrorCode(errorMessage);
            //10068 有订单还未完结,暂不能接单
            if (errorCode == 10068) {
                CommonHintDialog commonHintDialog = new CommonHintDialog(activity);
                commonHintDialog.setContent("有订单还未完结,暂不能接单");
                commonHintDialog.setCenterText("确定");
                commonHintDialog.setOnClickCenter(new CommonHintDialog.OnCenterClickListener() {

                    @Override
                    public void onCenterClick() {

                    }
                });
            } else {
                ToastUtils.show(getErrorMessage(errorMessage));
            }
        }
        grabbing = false;
        isLoadingMore = false;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadOrderList();
    }

    @Override
    protected void showError(Class<? extends BaseStateControl> pageType, Object pageData) {
        // grab-order and load-more failures do not switch the page state
        if (!grabbing && !isLoadingMore) {
            stateView.showStateView(pageType, pageData);
        } else {
            grabbing = false;
            isLoadingMore = false;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    protected void loadOrderList() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("pageNo", pageNo);
        param.put("pageSize", 20);
        param.put("areaId", areaId);
        param.put("machineId", machineId);
        viewModel.loadOrderInfor(UserSession.getUserId(), param, !isRefreshing && !isLoadingMore);
    }

    private void grabOrder(long orderId) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("machineId", machineId);
        param.put("tenantryOrderId", orderId);
        viewModel.loadOrderList(UserSession.getUserId(), param);
    }

    public void setFilter(String queryKey, String queryValue) {
        this.queryKey = queryKey;
        this.queryValue = queryValue;
        searchKey = "";
        loadOrderList();
    }
}
