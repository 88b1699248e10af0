/*
 * Lists the machine accounts that can be bound to a given machine, as one unpaged list. The
 * machine id comes from the "mechineId" argument and is sent with the user id through the view
 * model. Every load path sends the same request, and the LiveData observer turns the result into
 * rows or an empty message.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.subaccount;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.AvailableSubBean;
import com.tortelix.mechanicalsowner.core.vm.SubAccountViewModel;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

/**
 * 可选机械账号列表（给机械绑定机械账号），点选后由条目通知机械详情（104）并关闭
 */
public class SubAccountFragment extends BaseListFragment<SubAccountViewModel> {

    /**
     * Starts as an empty string and stays so if the argument is missing, in which case the request
     * is sent with an empty id.
     */
    private String mechineId = "";

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mechineId = getArguments().getString("mechineId", "");
        }
        super.initData(savedInstanceState);
        showSuccess();
        // Load-more is turned off because the whole list comes back in one response.
        setLoadMoreEnabled(false);
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createChildAccountAdapter(getContext());
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        loadSubAccounts();
    }

    @Override
    protected void onRefreshAction() {
        super.onRefreshAction();
        loadSubAccounts();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadSubAccounts();
    }

    private void loadSubAccounts() {
        // The same request serves lazy load, onRefreshAction and pull-to-refresh, so every reload
        // replaces the list with a fresh result.
        viewModel.loadAvailableSubsByKey(UserSession.getUserId(), mechineId);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getAvailableSubs().observe(this, new Observer<AvailableSubBean>() {
            @Override
            public void onChanged(@Nullable AvailableSubBean bean) {
                // A null response, null data, null list or empty list all lead to the same empty
                // message.
                if (bean == null || bean.data == null || bean.data.childAccountListForBind == null
                        || bean.data.childAccountListForBind.isEmpty()) {
                    showEmptyMessage("暂无可选机械账号");
                    return;
                }
                showContent();
                onDataLoaded(bean.data.childAccountListForBind);
            }
        });
    }
}
