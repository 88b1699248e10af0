package com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.HistoryDriverBean;
import com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.holder.HistoryDriverListHolder;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.lorvinix.user.EventMessage;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistoryDriverListFragment extends BaseListFragment<CommonModel> {
    public int pageNo2 = 1;
    public long userId = 0;

    @Override
    protected MultiTypeAdapter createAdapter() {
        HistoryDriverListHolder driverHolder = new HistoryDriverListHolder(activity);
        return AdapterFactory.getInstance().createHistoryDriverAdapter(activity, driverHolder);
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
        if (data.getCode() == 103) {
            onRefresh();
        }
    }

    protected void loadHistory() {
        setRefreshing(false);
        viewModel.requestWithCallback(viewModel.getApiService().getHistoryDriverList(UserSession.getUserId(), pageNo, 20), new ValueCallback<HistoryDriverBean>() {
            @Override
            public void onResult(@Nullable HistoryDriverBean rep) {
                if (rep == null) {
                    showEmptyMessage("暂无历史信息");
                    return;
                }
                HistoryDriverBean.DataEntity data = rep.getData();
                pageNo2 = data.getPageNo();
                List<HistoryDriverBean.DataEntity.QueryResultEntity> list = data.getQueryResult();
                hasMoreFlag = pageNo < pageNo2 ? 1 : 0;
                if (list == null || list.isEmpty()) {
                    showEmptyMessage("暂无历史信息");
                } else {
                    showContent();
                    onDataLoaded(list);
                }
            }
        });

    }

    @Override
    protected void onRefreshAction() {
        super.onRefreshAction();
        loadHistory();
    }

    @Override
    protected void lazyLoad() {
        loadHistory();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadHistory();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        if (hasMoreFlag == 1) loadHistory();
    }

    @Override
    protected void onRequestError(String err_msg) {
        int code = getErrorCode(err_msg);
        if (code == 1003) {
            showEmptyMessage("暂无历史信息");
        }
    }

}
