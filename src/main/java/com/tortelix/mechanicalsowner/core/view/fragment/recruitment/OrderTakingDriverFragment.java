/*
 * Lists the drivers who have taken orders for one job, 20 per page, and lets the owner open a
 * leave screen for a chosen driver. The job id is read from the fragment arguments in initData and
 * is then used both for each request and for the leave screen's extras. onResume, lazyLoad and
 * onRefresh reset the page to 1 and request again, while onLoadMore moves to the next page only
 * when the last response reported more pages. Responses arrive through the view model's
 * order-taking LiveData, whose observer sets hasMoreFlag from the page count and either shows the
 * list or the empty message.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.recruitment;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.OrderTakingDriverBean;
import com.tortelix.mechanicalsowner.core.view.activity.home.AskForLeaveActivity;
import com.tortelix.mechanicalsowner.core.view.fragment.recruitment.holder.OrderTakingDriverHolder;
import com.tortelix.mechanicalsowner.core.vm.RecruitmentViewModel;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.tortelix.mechanicalsowner.util.AppUtil;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.List;

public class OrderTakingDriverFragment extends BaseListFragment<RecruitmentViewModel> {

    private OrderTakingDriverHolder driverHolder;
    public List<OrderTakingDriverBean.DataBean.QueryResultBean> orders;
    public int pageNo4 = 1;
    public int pageSize = 20;
    public int pageCount = 1;
    public long userId = 0;
    private int jobId = 0;

    @Override
    protected MultiTypeAdapter createAdapter() {
        // The holder is built with the adapter, so its layoff listener is in place before any row
        // can be clicked.
        driverHolder = new OrderTakingDriverHolder(context);
        driverHolder.setLayoffListener(new OrderTakingDriverHolder.OrderTakingDriverLayoffListener() {
            @Override
            public void onLayoff(OrderTakingDriverBean.DataBean.QueryResultBean bean) {
                // The Intent carries its own "type" of 2, and the nested Bundle under "data"
                // carries a separate "type" of 1, flag "1", the driver id and the job id; the two
                // "type" keys do not overwrite each other.
                Intent i = new Intent(activity, AskForLeaveActivity.class);
                i.putExtra("type", 2);
                Bundle b = new Bundle();
                b.putInt("type", 1);
                b.putString("flag", "1");
                b.putInt("driverId", bean.getDriverId());
                // jobId is read when a row is clicked, not when the listener is made, so it holds
                // the value set in initData.
                b.putInt("jobId", jobId);
                i.putExtra("data", b);
                startActivity(i);
            }
        });

        return AdapterFactory.getInstance().createOrderTakingAdapter(getActivity(), driverHolder);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            // A missing "jobId" key gives 0, so jobId stays 0 when no id was passed.
            jobId = getArguments().getInt("jobId");
        }
        AppUtil.log("jobId",""+jobId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each reload starts from the first page, so a later load-more asks for page 2.
        pageNo4 = 1;
        loadOrders();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        pageNo4 = 1;
        loadOrders();
    }

    private void loadOrders() {
        userId = com.lorvinix.user.UserSession.getInstance.getUserId(getActivity());
        // The final flag is true only when neither a refresh nor a load-more is in progress, as on
        // the first load or on resume.
        viewModel.loadOrderTaking(UserSession.getToken(), jobId, pageNo4, pageSize, !isRefreshing && !isLoadingMore);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // 接单司机列表
        viewModel.getOrderTakingDriver().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object result) {
                handleResult((OrderTakingDriverBean) result);
            }

            private void handleResult(@Nullable OrderTakingDriverBean orderTakingDriverBean) {
                // A null result is shown the same way as an empty list, and hasMoreFlag is left as
                // it was.
                if (orderTakingDriverBean == null) {
                    showEmptyMessage("当前无接单司机");
                    return;
                }
                orders = orderTakingDriverBean.getData().getQueryResult();
                pageCount = orderTakingDriverBean.getData().getPageCount();
                // For example, with pageCount 3, pages 1 and 2 set hasMoreFlag to 1 and page 3
                // sets it to 0, so onLoadMore stops there.
                if (pageNo4 < pageCount) {
                    hasMoreFlag = 1;
                } else {
                    hasMoreFlag = 0;
                }
                // hasMoreFlag is updated before this check, so it is set even when the returned
                // page is empty.
                if (orders == null || orders.isEmpty()) {
                    showEmptyMessage("当前无接单司机");
                    return;
                }
                showContent();
                onDataLoaded(orders);
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        pageNo4 = 1;
        loadOrders();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Without this check pageNo4 would keep growing past pageCount on every scroll to the
        // bottom.
        if (hasMoreFlag == 1) {
            pageNo4++;
            loadOrders();
        }
    }

    @Override
    protected void onRequestError(String error) {
        // Only error code 1003 is handled here, by showing the "no drivers currently taking
        // orders" message; any other error shows nothing from this method.
        if (getErrorCode(error) == 1003) {
            showEmptyMessage("当前无接单司机");
        }
    }
}
