/*
 * Shows the current user's vehicle alert statuses as a paged list loaded through
 * MechanDoneViewModel. Resume, refresh and load-more all call loadReminders, which sends ownerId,
 * pageNo and pageSize. A LiveData observer receives each response, sets hasMoreFlag and then shows
 * the items or an empty message. Load-more only requests again while hasMoreFlag is 1.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.core.data.bean.VehicleAlertStatusListBean;
import com.tortelix.mechanicalsowner.core.vm.MechanDoneViewModel;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.lorvinix.user.UserSession;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * 提醒设置
 */

public class ReminderSettingsFragment extends BaseListFragment<MechanDoneViewModel> {

    /**
     * Overwritten with the page number from each response and compared with pageNo to decide
     * whether more pages remain.
     */
    public int pageCount = 1;
    public long userId = 0;
    private int pageSize = 20;


    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createReminderAdapter(getActivity());
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only shows the loading state; the first request is sent from onResume.
        showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list reloads each time the fragment becomes visible again.
        loadReminders();
    }

    @Override
    protected void onRefreshAction() {
        super.onRefreshAction();
        loadReminders();
    }


    /**
     * The last argument to the view model is true only for a load that is neither paging nor
     * refreshing.
     */
    private void loadReminders() {
        // The user id is read again on each load rather than cached once.
        userId = UserSession.getInstance.getUserId(getActivity());
        HashMap<String, Object> map = new HashMap<>();
        map.put("ownerId", userId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        ((MechanDoneViewModel) viewModel).loadVehicleAlertStatusList(com.tortelix.mechanicalsowner.config.UserSession.getToken(), map, !isLoadingMore && !isRefreshing);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        ((MechanDoneViewModel)viewModel).getVehicleAlertStatusList().observe(this, new Observer<VehicleAlertStatusListBean>() {
            @Override
            public void onChanged(@Nullable VehicleAlertStatusListBean value) {
                showResult(value);
            }

            public void showResult(@Nullable VehicleAlertStatusListBean value) {
                // A null response is shown the same way as an empty result list.
                if (value == null){
                    showEmptyMessage("当前没有机械可以设置提醒");
                    return;
                }
                VehicleAlertStatusListBean.DataBean data = value.getData();
                pageCount = data.getPageNo();
                List<VehicleAlertStatusListBean.DataBean.QueryResultBean> queryResult = data.getQueryResult();

                // With pageNo 1 and a returned page number of 3, hasMoreFlag becomes 1. With
                // pageNo 3 and a returned page number of 3, it becomes 0.
                if (pageNo < pageCount) {
                    hasMoreFlag = 1;
                } else {
                    hasMoreFlag = 0;
                }
                if (queryResult !=null && !queryResult.isEmpty()) {
                    showContent();
                    onDataLoaded(queryResult);
                } else {
                    showEmptyMessage("当前没有机械可以设置提醒");
                }

            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadReminders();
    }


    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // When the last response set hasMoreFlag to 0, load-more sends no request.
        if (hasMoreFlag == 1) {
            loadReminders();
        }
    }

    @Override
    protected void onRequestError(String msg) {
        // Error code 1003 is shown as an empty list, while other errors get no handling here.
        if (getErrorCode(msg) == 1003) {
            showEmptyMessage("当前没有机械可以设置提醒");
        }
    }

}
