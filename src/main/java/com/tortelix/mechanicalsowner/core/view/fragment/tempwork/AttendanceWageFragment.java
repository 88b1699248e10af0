/*
 * Lists a driver's wage bills page by page, using a cursor. initData takes driverId and shortJobId
 * from the arguments, and createAdapter passes driverId into the AttendanceWageHolder it builds.
 * The initial load, refresh and load-more all call loadWages. loadWages sends the current
 * searchKey, stores the next cursor and hasMoreFlag from the response, and adds the list to the
 * base.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.tempwork;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.DriverAttendancePayBean;
import com.tortelix.mechanicalsowner.core.view.fragment.tempwork.holder.AttendanceWageHolder;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.List;

/**
 * @ Description:司机出勤的工资账单列表
 */

public class AttendanceWageFragment extends BaseListFragment<CommonModel> {
    private int driverId;

    @Override
    protected MultiTypeAdapter createAdapter() {
        AttendanceWageHolder holder = new AttendanceWageHolder(context);
        holder.setDriverId(driverId);
        return AdapterFactory.getInstance().createAttendanceWageAdapter(context, holder);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public void initData(Bundle e) {
        // The arguments are read before super.initData, so driverId and shortJobId are already set
        // if the base builds the adapter during that call. Without arguments, both stay 0.
        if (getArguments() != null) {
            driverId = getArguments().getInt("driverId", 0);
            shortJobId = getArguments().getInt("shortJobId", 0);
        }
        super.initData(e);
        loadWages();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadWages();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadWages();
    }

    private int shortJobId;

    /**
     * 获取司机工资的账单
     */
    private void loadWages() {
        ((CommonModel) viewModel).requestWithCallback(viewModel.getApiService().getDriverAttendancePay(UserSession.getUserId(), driverId, shortJobId, searchKey), new ValueCallback<DriverAttendancePayBean>() {
            @Override
            public void onResult(DriverAttendancePayBean data) {
                if (data != null && null != data.getData()) {
                    DriverAttendancePayBean.DataEntity entity = data.getData();
                    List<DriverAttendancePayBean.DataEntity.ListEntity> list = entity.getList();
                    // The response's last id becomes searchKey for the next request, and
                    // hasMoreFlag tells the base whether more pages exist.
                    hasMoreFlag= entity.getHasNextPage();
                    searchKey=entity.getLastPageLastId();
                    if(null!=list){
                        onDataLoaded(list);
                    }
                }
                // Called after every response, including a null one, so the base can show the
                // empty text when no rows are present.
                showEmptyDelayed("暂无账单记录");
            }
        });
    }
}
