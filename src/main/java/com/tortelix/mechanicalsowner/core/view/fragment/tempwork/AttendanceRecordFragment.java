/*
 * Lists a driver's attendance clock pairs and reports a summary to the host
 * AttendanceRecordActivity. initData reads the driverId argument, defaults the query to the
 * current month and loads. Refresh, load-more and applyFilter all reload through loadData, which
 * builds the request map, calls getDriverClockPair and feeds the page into the base list. After
 * each response, showSummary receives the item count, query mode, dates and work totals, and the
 * list switches to either its empty message or its content.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.tempwork;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.DriverClockPairBean;
import com.tortelix.mechanicalsowner.core.view.activity.work.AttendanceRecordActivity;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;
import java.util.List;

public class AttendanceRecordFragment extends BaseListFragment<CommonModel> {
    private HashMap<String, Object> params;
    /**
     * 1 queries one month through clockMonth; 2 queries a range from startDate to endDate.
     */
    int queryMode = 1;
    public String startDate = "";
    public String endDate = "";
    int driverId;

    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance()
                .createAttendanceRecordAdapter(context);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public void initData(Bundle e) {
        super.initData(e);
        driverId = getArguments().getInt("driverId", 0);
        startDate = DateUtils.getCurrentMonth();
        loadData();
    }

    public void applyFilter(int mode, String s, String e) {
        startDate = s;
        endDate = e;
        // Maps the caller's mode: mode 1 becomes range query 2, and any other value becomes month
        // query 1.
        queryMode = mode == 1 ? 2 : 1;
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Clears the refresh indicator at once instead of waiting for the response.
        setRefreshing(false);
        loadData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadData();
    }

    protected void loadData() {
        params = buildParams();
        // putParam drops null and empty values, so endDate is left out in month mode while it is
        // still empty. A driverId of 0 is kept, because "0" is not empty.
        putParam("endDate", endDate);
        putParam("flag", queryMode);
        putParam("driverId", driverId);
        // The same startDate value is sent under a different key in each mode.
        putParam(queryMode == 2 ? "startDate" : "clockMonth", startDate);
        ((CommonModel) viewModel).requestWithCallback(viewModel.getApiService().getDriverClockPair(UserSession.getUserId(), params), (ValueCallback<DriverClockPairBean>) driverClockPairBean -> {
            if (null != driverClockPairBean && null != driverClockPairBean.getData()) {
                DriverClockPairBean.DataEntity data = driverClockPairBean.getData();
                DriverClockPairBean.DataEntity.ListEntity list = data.getList();
                if (null != list) {
                    // The page count from the response drives the base class's load-more state.
                    updateLoadState(list.getPageCount());
                    List<DriverClockPairBean.DataEntity.ListEntity.QueryResultEntity> entities = list.getQueryResult();
                    if (null != entities) {
                        onDataLoaded(entities);
                    }
                }
                if (queryMode == 1) {
                    // Month mode passes an empty end date to the summary.
                    getRecordActivity().showSummary(getItemCount(), queryMode, startDate, "", data.getTotalWorkHours(), data.getWorkDay(), data.getAvgWork());
                } else if (queryMode == 2) {
                    getRecordActivity().showSummary(getItemCount(), queryMode, startDate, endDate, data.getTotalWorkHours(), data.getWorkDay(), data.getAvgWork());
                }
            }
            // Runs even when the response or its data is null, so a failed first load still shows
            // the empty message.
            if (getItemCount() == 0) {
                showEmptyMessage("暂无考勤记录");
            } else {
                showContent();
            }
        });
    }

    @Override
    public <T> void putParam(String key, T value) {
        // Writes into this class's params field, which loadData replaces through buildParams
        // before each request.
        if (value == null || TextUtils.isEmpty(value.toString())) {
            return;
        }
        params.put(key, value);
    }

    /**
     * Assumes the host is an AttendanceRecordActivity; any other host throws ClassCastException
     * here.
     */
    public AttendanceRecordActivity getRecordActivity() {
        return (AttendanceRecordActivity) getActivity();
    }
}
