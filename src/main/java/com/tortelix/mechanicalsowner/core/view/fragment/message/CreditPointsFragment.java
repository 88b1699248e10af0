/*
 * Shows a paged list of credit-point records fetched through CreditPointsViewModel. Each request
 * sends the current pageNo with a page size of 20. The observer advances pageNo when the reply
 * reports more pages, sets hasMoreFlag, and then either hands the records to the base list or
 * shows an empty-state text. The "isFromCredit" argument picks one of two modes: an all-records
 * mode with load-more disabled and month kept empty, or a monthly mode that starts at the current
 * month and can be changed through setMonth, which triggers a refresh.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.message;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.CreditPointData;
import com.tortelix.mechanicalsowner.core.vm.CreditPointsViewModel;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;
import java.util.List;

public class CreditPointsFragment extends BaseListFragment<CreditPointsViewModel> {

    /**
     * Empty in all-records mode; in monthly mode it holds the value from
     * DateUtils.getCurrentMonth() or from the last setMonth call.
     */
    private String month = "";
    private boolean fromCredit = false;
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        stateView.showSuccess();
        // Without arguments the fragment stays in monthly mode.
        if (getArguments() != null){
            fromCredit = getArguments().getBoolean("isFromCredit");
        }
        if (fromCredit){
            recyclerView.setLoadingMoreEnabled(false);
        }else {
            month = DateUtils.getCurrentMonth();
        }
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        MultiTypeAdapter adapter = AdapterFactory.getInstance().createCreditPointsAdapter(context);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    protected void initData() {
        super.initData();
        requestCreditPoints();
    }

    private void requestCreditPoints() {
        // The id from the library session goes into the request map, while the app session's user
        // id is passed separately as the first argument.
        long id = com.lorvinix.user.UserSession.getInstance.getUserId(activity);
        HashMap<String,Object> map = new HashMap<>();
        map.put("pageNo",pageNo);
        map.put("pageSize",20);
        map.put("userId",id);
        // The view model shows its own loading indicator only on a first load, because refresh and
        // load-more already show the list's own indicators.
        boolean hasLoading = !isLoadingMore && !isRefreshing;
        viewModel.fetchCreditPoints(UserSession.getUserId(),map,hasLoading);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getCreditPointData().observe(this, new Observer<CreditPointData>() {
            @Override
            public void onChanged(@Nullable CreditPointData data) {
                if (data == null || data.getData() == null){
                    showEmptyTip();
                    return;
                }

                CreditPointData.DataBean creditPointData = data.getData();
                // Example: pageCount 3 and pageNo 1 move pageNo to 2 and set hasMoreFlag to 1; at
                // pageNo 3 the flag drops to 0 and pageNo stays put.
                if (data.getData().getPageCount() > pageNo){
                    pageNo++;
                    hasMoreFlag = 1;
                }else {
                    hasMoreFlag = 0;
                }
                List<CreditPointData.DataBean.QueryResultBean> list = creditPointData.getQueryResult();
                // A reply that has a data block but no records is treated the same as a missing
                // reply.
                if (list == null || list.isEmpty()){
                    showEmptyTip();
                    return;
                }
                showContent();
                onDataLoaded(list);
            }
        });
    }

    public void setMonth(String month) {
        this.month = month;
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // All-records mode always refreshes with an empty month, so any value passed to setMonth
        // is dropped.
        if (fromCredit){
            month = "";
        }

        requestCreditPoints();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        requestCreditPoints();
    }

    /**
     * The empty text depends on the mode: no records at all, or none for the current month.
     */
    private void showEmptyTip(){
        if (fromCredit){
            showEmptyMessage("暂无信用分记录");
        }else {
            showEmptyMessage("当前月份没有信用分记录");
        }
    }
}
