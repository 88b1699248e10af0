/*
 * Lists market shops with a fixed set of search parameters. Loading starts on the first lazy load,
 * on refresh and on load-more, and each time sends the same request through MarketViewModel. The
 * observer registered in dataObserver passes a non-empty result to onDataLoaded and otherwise
 * shows the "暂无数据" empty message. Nothing here changes the filters, so only the base parameters
 * from buildParams can differ between requests.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.marketplace;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.base.BaseOpenListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.AddShopInfoBean;
import com.tortelix.mechanicalsowner.core.data.bean.SearchShopsListBean;
import com.tortelix.mechanicalsowner.core.data.bean.SearchStoreItemBean;
import com.tortelix.mechanicalsowner.core.vm.MarketViewModel;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 查找店面列表
 */
public class SearchStoreListFragment2 extends BaseOpenListFragment<MarketViewModel> {

    private List<AddShopInfoBean.DataEntity.QueryResultEntity> storeList;
    private HashMap<String, Object> params;

    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createMarketplaceWantedAdapter(context);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        return layoutManager;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showSuccess();
        // 创建数组
        storeList = new ArrayList<>();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        loadShops();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadShops();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadShops();
    }


    private void loadShops(){
        params = new HashMap<>();
        // The map from buildParams replaces the one created on the line above, and the fixed
        // entries below are added to it.
        params = buildParams();
        // Distance, confirmation status and view type are always 1, and the shop name is always
        // empty.
        params.put("distanceType", 1);
        params.put("confirmStatus", 1);
        params.put("viewType", 1);
        params.put("shopName", "");

        // The search position is always the session's default coordinates.
        params.put("latitude", UserSession.defaultLatitude);
        params.put("longitude", UserSession.defaultLongitude);
        viewModel.searchShops(UserSession.getUserId(), params);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getSearchShops().observe(this, new Observer<SearchShopsListBean>() {

            @Override
            public void onChanged(@Nullable SearchShopsListBean bean) {
                if (bean != null && bean.getData() != null) {
                    SearchShopsListBean.DataEntity data = bean.getData();
                    // A null or empty result list returns early with the empty message, so the
                    // else branch below only runs if the list changes in between.
                    if (data.getQueryResult() == null || data.getQueryResult().isEmpty()) {
                        showEmptyMessage("暂无数据");
                        return;
                    }
                    List<SearchStoreItemBean> queryResult = data.getQueryResult();
                    if (queryResult != null && queryResult.size() > 0) {
                        showContent();
                        onDataLoaded(queryResult);
                    } else {
                        showEmptyMessage("暂无数据");
                    }
                } else {
                    showEmptyMessage("暂无数据");
                }
            }
        });
    }

}
