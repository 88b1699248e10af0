/*
 * Shows a paged list of train-number route records for one driver and job within a date range, and
 * broadcasts the driver's machine card number and phone. initData fills the filter fields from the
 * arguments. lazyLoad, onRefresh and onLoadMore all call loadTrainNums, which sends the filters
 * plus searchKey as a cursor and hands the reply to onTrainNumLoaded. That handler updates
 * hasMoreFlag and searchKey, passes rows to the base list and posts an event for every reply.
 * searchKey is shared state and must hold the last route id of the previous page before a
 * load-more call.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.TrainNumItemBean;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.lorvinix.user.EventMessage;
import com.trecyclerview.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

import java.util.HashMap;
import java.util.List;

public class TrainNumFragment extends BaseListFragment<CommonModel> {

    private String jobId = "";
    private String driverId = "";
    private String startTime = "";  //查询起始日期
    private String endTime = ""; //查询结束日期

    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createTrainNumAdapter(context);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The arguments are read before delegating to the base class, so the filter fields are
        // already set when super.initData runs.
        if (getArguments() != null) {
            jobId = getArguments().getString("jobId");
            driverId = getArguments().getString("driverId");
            startTime = getArguments().getString("startTime");
            endTime = getArguments().getString("endTime");
        }
        super.initData(savedInstanceState);
        stateView.showSuccess();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        loadTrainNums();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The pull-to-refresh spinner is stopped at once; showLoading inside loadTrainNums shows
        // progress instead.
        refreshLayout.setRefreshing(false);
        loadTrainNums();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadTrainNums();
    }

    private void loadTrainNums() {
        showLoading();
        // A null or empty driverId is sent as 0; a non-numeric one makes Long.parseLong throw
        // NumberFormatException.
        long mDriverId = 0;
        if (!TextUtils.isEmpty(driverId)) {
            mDriverId = Long.parseLong(driverId);
        }
        Observable call = viewModel.getApiService().viewDriverRouteRecordList(UserSession.getUserId(), mDriverId, jobId, startTime, endTime, searchKey);
        // When the service returns no Observable, no request is made.
        if (call != null) {
            viewModel.requestWithCallback(call, (ValueCallback<TrainNumItemBean>) trainNumItemBean -> {
                onTrainNumLoaded(trainNumItemBean);
            });
        }
    }

    private void onTrainNumLoaded(TrainNumItemBean trainNumItemBean) {
        // A reply with no data shows the empty message and still posts the event, with empty
        // strings for both fields.
        if (trainNumItemBean.getData() == null) {
            showEmptyMessage("无记录");
            postMachineCardEvent("", "");
            return;
        }
        List<TrainNumItemBean.DataBean.RouteListBean> routeListBeans = trainNumItemBean.getData().getRouteList();
        hasMoreFlag = trainNumItemBean.getData().getHasNextPage();
        postMachineCardEvent(trainNumItemBean.getData().getMachineCardNo(), trainNumItemBean.getData().getPhone());
        // For example, a page with route ids 5, 8 and 12 leaves searchKey as "12".
        if (!trainNumItemBean.getData().getRouteList().isEmpty()) {
            // the last route id is the cursor for the next page
            searchKey = routeListBeans.get(routeListBeans.size() - 1).getRouteId() + "";
            showContent();
            onDataLoaded(trainNumItemBean.getData().getRouteList());
        } else {
            // An empty page leaves searchKey unchanged.
            showEmptyMessage("无记录");
        }
    }

    private void postMachineCardEvent(String machineCardNo, String phone) {
        // Event code 1047 carries machineCardNo and phone in its map and is posted on the default
        // EventBus to any registered subscribers.
        EventMessage eventMessage = new EventMessage(1047);
        HashMap<String, Object> params = new HashMap<>();
        params.put("machineCardNo", machineCardNo);
        params.put("phone", phone);
        eventMessage.setMap(params);
        EventBus.getDefault().post(eventMessage);
    }
}
