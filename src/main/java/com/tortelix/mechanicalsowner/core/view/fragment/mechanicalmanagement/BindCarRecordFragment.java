/*
 * Shows a vertical list of binding records for the current user, fetched from
 * getMachineRefDriverList with the paging parameters the base class builds. Records load once when
 * data is initialised and again on each pull-to-refresh. The callback passes the page count to the
 * base list state, then either fills the list or shows the empty message.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.HistoryBindCarBean;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.BindCarRecordActivity;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * 绑车操作记录
 */
public class BindCarRecordFragment extends BaseListFragment<CommonModel> {
    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createBindCarRecordAdapter(activity);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(activity);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        loadRecords();
    }

    @Override
    protected void onRefreshAction() {
        super.onRefreshAction();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        setRefreshing(false);
        loadRecords();
    }

    /**
     * Builds the request from buildParams, so the paging values come from the base class, and
     * sends it with UserSession's user id. The response is handled in the callback below rather
     * than through a LiveData observer.
     */
    private void loadRecords() {
        HashMap<String, Object> params = buildParams();
        viewModel.requestWithCallback(viewModel.getApiService().getMachineRefDriverList(UserSession.getUserId(), params), new ValueCallback<HistoryBindCarBean>() {
            @Override
            public void onResult(@Nullable HistoryBindCarBean rep) {

                // A null response or missing data leaves the screen as it was, and no empty or
                // error message is shown on that path.
                if (rep != null && rep.getData() != null) {
                    HistoryBindCarBean.DataEntity data = rep.getData();
                    List<HistoryBindCarBean.DataEntity.QueryResultEntity> list = data.getQueryResult();
                    int pageCount = data.getPageCount();

                    // The page count is passed on before the list check, so it is recorded even
                    // when the returned page is empty.
                    updateLoadState(pageCount);

                    if (list != null && list.size() > 0) {
                        showContent();
                        onDataLoaded(list);
                    } else {
                        showEmptyMessage("暂无绑车记录");
                    }
                }
            }
        });
    }

    private BindCarRecordActivity getRecordActivity() {
        return (BindCarRecordActivity) getActivity();
    }

}
