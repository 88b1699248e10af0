/*
 * List of mechanical market entries queried with newDegreeType 1. The first load, refresh and
 * load-more each call loadList. loadList reuses one query map, shows a loading dialog and sends
 * the page request. It shows the returned rows, or an empty message when the list is empty.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.NewMechanicalBean;
import com.tortelix.mechanicalsowner.core.data.bean.SearchMechanicalBean;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;
import java.util.List;

public class NewMechanicalFragment1 extends BaseListFragment<CommonModel> {

    /**
     * The map is built once by buildParams and reused; later loads send the same map, not a
     * rebuilt one.
     */
    HashMap<String, Object> queryParams;

    @Override
    protected MultiTypeAdapter createAdapter() {
        MultiTypeAdapter adapterPunch = AdapterFactory.getInstance().createNewMechanicalAdapter(hostActivity);
        return adapterPunch;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(hostActivity);
    }

    @Override
    protected void initData() {
        super.initData();
        loadList();
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        // The swipe spinner is stopped at once, before the request returns, and the loading dialog
        // opened in loadList shows progress instead.
        setRefreshing(false);
        loadList();

    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        setRefreshing(false);
        // Load-more also calls setRefreshing(false) before requesting the next page.
        loadList();
    }

    public void loadList() {
        if (queryParams == null) {
            queryParams = buildParams();
        }
        // Putting the key on every call overwrites the same entry in the reused map.
        queryParams.put("newDegreeType", 1);
        showLoadingDialog();
        ((CommonModel) viewModel).requestWithActivity(viewModel.getApiService().findMarketMechanicalPage(UserSession.getUserId(),queryParams), getActivity(), new ValueCallback<SearchMechanicalBean>() {
            @Override
            public void onResult(SearchMechanicalBean bean) {
                if (bean != null && bean.getData() != null) {
                    List<NewMechanicalBean> list = bean.getData().getQueryResult();
                    // A null or empty list shows the empty message instead of rows, but a null
                    // bean or null data shows neither.
                    if (list != null && list.size() > 0) {
                        showContent();
                        onDataLoaded(list);
                    } else {
                        showEmptyMessage("暂无数据");
                    }
                }
            }
        });

    }
}
