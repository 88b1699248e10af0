/*
 * Lists the user's drivers, twenty per page, from MechanDoneViewModel's vehicle-alert-status data,
 * and drops type-3 drivers whose start date lies ahead. Lazy load, refresh, the refresh action,
 * load-more and a sticky event with code 108 each call loadDrivers. The result arrives through the
 * LiveData observer set in dataObserver. That observer works out hasMoreFlag from pageNo and the
 * returned page count, and onLoadMore checks this flag before it fetches again.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.DriverManagementDetailBean;
import com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.holder.DriverManagementHolder;
import com.tortelix.mechanicalsowner.core.vm.MechanDoneViewModel;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.lorvinix.user.EventMessage;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 司机主列表 历史
 */
public class DriverManagementFragment extends BaseListFragment<MechanDoneViewModel> {
    /**
     * Scratch list rebuilt from each response. It is cleared before filtering, so onDataLoaded
     * gets only the entries of the latest page.
     */
    private List<DriverManagementDetailBean> driverList;
    public int pageCount =1;
    public long userId = 0;

    public DriverManagementFragment() {
        driverList  = new ArrayList<>();
    }

    private DriverManagementHolder driverHolder;

    @Override
    protected MultiTypeAdapter createAdapter() {
        driverHolder = new DriverManagementHolder(activity);
        return AdapterFactory.getInstance().createDriverManagementAdapter(activity, driverHolder);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    @Override
    public void handleEvent(EventMessage data) {
        // Because the subscription is sticky, a code 108 event posted before this fragment
        // registered still triggers a refresh on the main thread.
        if (data.getCode() == 108) {
            onRefresh();
        }
    }

    protected void loadDrivers() {
        userId= com.lorvinix.user.UserSession.getInstance.getUserId(getActivity());
        // Requests page pageNo with a page size of 20; the last argument is always 1 here.
        viewModel.loadVehicleAlertStatus(UserSession.getUserId(), pageNo, 20, 1);
    }

    @Override
    protected void dataObserver() {
        viewModel.getVehicleAlertStatus().observe(this, rep -> {
            if (rep == null) {
                showEmptyMessage("暂无历史司机");
                return;
            }
            List<DriverManagementDetailBean> list = rep.getData().getQueryResult();
            pageCount = rep.getData().getPageCount();
            // For example, pageNo 1 with pageCount 3 gives 1, so load-more goes on. pageNo 3 with
            // pageCount 3 gives 0, and onLoadMore stops requesting.
            hasMoreFlag = pageNo < pageCount ? 1 : 0;
            if (driverList.size() > 0)
                driverList.clear();
            if (list == null || list.isEmpty()) {
                showEmptyMessage("暂无历史司机");
            } else {
                showContent();
                for (int i = 0; i < rep.getData().getQueryResult().size(); i++) {
                    long syncEndDate;
                    // A type-3 driver is kept only if at least one of its dates is set and its
                    // start date in milliseconds minus the current date is zero or less. A start
                    // date equal to the current date gives 0 and is kept; a later one gives a
                    // positive value and is dropped. Type-3 drivers with both dates empty are
                    // dropped.
                    if (rep.getData().getQueryResult().get(i).getDriverType() == 3) {
                        if (!TextUtils.isEmpty(rep.getData().getQueryResult().get(i).getEndDate()) || !TextUtils.isEmpty(rep.getData().getQueryResult().get(i).getStartDate())) {
                            syncEndDate = DateUtils.parseToMillis(rep.getData().getQueryResult().get(i).getStartDate()) - DateUtils.parseToMillis(DateUtils.getCurrentDate());
                            if (syncEndDate <= 0) {
                                driverList.add(rep.getData().getQueryResult().get(i));
                            }
                        }
                    } else {
                        // Every other driver type is kept without any date check.
                        driverList.add(rep.getData().getQueryResult().get(i));
                    }
                }
                onDataLoaded(driverList);
            }
        });
    }

    @Override
    protected void onRefreshAction() {
        super.onRefreshAction();
        loadDrivers();
    }

    @Override
    protected void lazyLoad() {
        loadDrivers();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadDrivers();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        if (hasMoreFlag == 1) loadDrivers();
    }

    @Override
    protected void onRequestError(String err_msg) {
        // Only error code 1003 becomes the empty message; any other error leaves the list as it
        // is.
        int code = getErrorCode(err_msg);
        if (code == 1003) {
            showEmptyMessage("暂无历史司机");
        }
    }
}
