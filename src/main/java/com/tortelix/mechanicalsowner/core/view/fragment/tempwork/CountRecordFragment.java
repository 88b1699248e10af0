/*
 * Lists a driver's route-count records and reports the total to the host CountRecordActivity.
 * initData takes the driver, short job, key and date range from the arguments, and loads only when
 * arguments exist. applyFilter replaces the key, driver, dates and machine ids, then reloads.
 * loadData sends the filters and the searchKey cursor to getDriverMachineRoutes. It then stores
 * the next cursor and hasMoreFlag, adds the rows to the base list and passes the total count and
 * dates to showTypeSummary.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.tempwork;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.CountRecordBean;
import com.tortelix.mechanicalsowner.core.data.bean.MachineRouteBean;
import com.tortelix.mechanicalsowner.core.view.activity.work.CountRecordActivity;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * @ Description:趟数记录列表
 */

public class CountRecordFragment extends BaseListFragment<CommonModel> {
    int driverId, shortJobId;
    String startTime = "", endTime = "";
    String searchKey2 = "", pageTag = "";
    /**
     * Null until applyFilter sets it, and only a non-empty list is sent.
     */
    List<Integer> machineIds;

    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance()
                .createCountRecordAdapter(context);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public void initData(Bundle e) {
        super.initData(e);
        if (null != getArguments()) {
            driverId = getArguments().getInt("driverId", 0);
            shortJobId = getArguments().getInt("shortJobId", 0);
            searchKey2 = getArguments().getString("");
            endTime = DateUtils.getCurrentDate();
            startTime = getArguments().getString("startDate");
            endTime = getArguments().getString("endDate");
            loadData();
        }

    }

    public void applyFilter(String searchKey, int driverId, String startTime, String endTime, List<Integer> machineIds) {
        this.searchKey2 = searchKey;
        this.driverId = driverId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.machineIds = machineIds;
        loadData();
    }

    //查询趟数记录
    protected void loadData() {
        HashMap<String, Object> params = buildParams();
        // searchKey is the paging cursor taken from the previous response's last id.
        putParam("lastPageLastId", searchKey);
        putParam("startTime", startTime);
        putParam("endTime", endTime);
        putParam("driverId", driverId);
        putParam("shortJobId", shortJobId);
        // machineIds goes into the map as a list only when it has entries, so an empty filter list
        // sends no machineIds key.
        if (null != machineIds && machineIds.size() > 0) {
            params.put("machineIds", machineIds);
        }
        ((CommonModel) viewModel).requestWithCallback(viewModel.getApiService().getDriverMachineRoutes(UserSession.getUserId(), params), (ValueCallback<MachineRouteBean>) machineRouteBean -> {
            if (null != machineRouteBean && machineRouteBean.getData() != null) {
                MachineRouteBean.DataEntity data = machineRouteBean.getData();
                // Appending "" turns the id into the string form kept in searchKey for the next
                // request.
                searchKey = data.getLastPageLastId() + "";
                hasMoreFlag = data.getHasNextPage();
                List<CountRecordBean> list = data.getList();
                if (null != list) {
                    onDataLoaded(list);
                }
                // Called only when the response has data, so a null response leaves the previous
                // summary in place.
                getCountActivity().showTypeSummary(data.getTotalCount(), startTime, endTime);
            }
            // Runs after every response so the base can switch to the empty text when no rows were
            // loaded.
            showEmptyDelayed("暂无趟数记录");
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Clears the refresh indicator at once rather than after the response.
        setRefreshing(false);
        loadData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadData();
    }

    public CountRecordActivity getCountActivity() {
        // Casts the base class's activity field; a host other than CountRecordActivity throws
        // ClassCastException here.
        return (CountRecordActivity) activity;
    }
}
