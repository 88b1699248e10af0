/*
 * Shows a non-paging list of punch-card route records for one order. initData reads orderId and
 * endDate from the arguments and requests the records. dataObserver subscribes to the view model's
 * machine-route data, and each value either fills the list or is replaced by an empty-state
 * message. setEndDate, onRefresh and onRefreshAction send the same request with the current
 * orderId and endDate, so every result reaches the screen through that one observer.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.order;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.MechineRoutesInfor;
import com.tortelix.mechanicalsowner.core.vm.OrderViewModel;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;
import java.util.List;

public class PunchCardFragment extends BaseListFragment<OrderViewModel> {

    private String orderId = "";
    private String endDate = "";

    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createPunchCardAdapter(context);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        stateView.showSuccess();
        // Load-more is switched off because the request carries no page cursor, so each load
        // fetches the whole list.
        recyclerView.setLoadingMoreEnabled(false);
        if (getArguments() != null) {
            orderId = getArguments().getString("orderId");
            endDate = getArguments().getString("endDate");
        }
        loadPunchRecords();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // The raw Observer hands the value over as Object and it is cast; a value of another type
        // would throw ClassCastException.
        viewModel.getMachineRoutes().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onRecordsLoaded((MechineRoutesInfor) o);
            }

            public void onRecordsLoaded(@Nullable MechineRoutesInfor itemData) {
                // A null response, null data and an empty list all end in the same empty-state
                // message; only a non-empty list is shown.
                if (itemData != null && itemData.getData() != null) {
                    List<MechineRoutesInfor.DataBean.ListBean> datas = itemData.getData().getList();
                    if (!datas.isEmpty()) {
                        showContent();
                        onDataLoaded(itemData.getData().getList());
                    } else {
                        showEmptyMessage("没有查到相关记录");
                    }
                } else {
                    showEmptyMessage("没有查到相关记录");
                }
            }
        });
    }

    /**
     * Stores the new date and reloads at once, so the list is fetched again on every call, even
     * when the date has not changed.
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
        loadPunchRecords();
    }

    private void loadPunchRecords() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("ownerOrderId", orderId);
        // The end date is sent under the "startTime" key.
        param.put("startTime", endDate);
        // The third argument is true only when neither isLoadingMore nor isRefreshing is set.
        viewModel.loadMachineRoutes(UserSession.getUserId(), param, !isLoadingMore && !isRefreshing);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadPunchRecords();
    }

    @Override
    protected void onRefreshAction() {
        super.onRefreshAction();
        loadPunchRecords();
    }
}
