/*
 * Lists electronic coupons for one machine in a linear RecyclerView. initData takes the machine id
 * from the fragment arguments. loadData then sends that id and the session user id to
 * getSiteCoupon through the view model's requestWithCallback. The callback shows content and
 * passes the entries to onDataLoaded when the response has data, and shows an empty message when
 * it does not. The first lazy load, the refresh action and pull-to-refresh all rerun the same
 * request without any paging key.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.ElectronTicket;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

/**
 * @describe 电子派送卡
 */
public class ElectronicGivenCardFragment extends BaseListFragment<CommonModel> {

    /**
     * Zero when the argument is missing, and that zero is still sent with the request.
     */
    private int machineId;


    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createElectronicTicketAdapter(hostActivity);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(hostActivity);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        stateView.showSuccess();
        if (getArguments() != null) {
            machineId = getArguments().getInt("machineId", 0);
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        loadData();
    }

    @Override
    protected void loadData() {
        super.loadData();
        viewModel.requestWithCallback(viewModel.getApiService().getSiteCoupon(UserSession.getUserId(), machineId), new ValueCallback<ElectronTicket>() {
            @Override
            public void onResult(ElectronTicket entity) {
                // Only a null data field counts as empty here; a non-null but empty list still
                // goes down the content path.
                if (entity.getData() != null) {
                    showContent();
                    onDataLoaded(entity.getData());
                } else {
                    showEmptyMessage("没有电子消纳券");
                }
            }
        });
    }

    @Override
    protected void onRefreshAction() {
        super.onRefreshAction();
        loadData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadData();
    }
}
