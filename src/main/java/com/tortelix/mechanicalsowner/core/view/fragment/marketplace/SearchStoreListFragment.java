/*
 * Lists market shops in one of two modes, chosen by the "type" argument: 0 searches shops with
 * filter and sort parameters, and 1 lists the shops the user has collected. The first lazy load,
 * pull-to-refresh and load-more all go through loadData, which sends a request through
 * MarketViewModel. Two observers registered in dataObserver receive the answers and pass the items
 * to onDataLoaded or show an empty message. setFilter lets a parent replace the search filters and
 * trigger a reload.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.marketplace;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.MyCollectionBean;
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
public class SearchStoreListFragment extends BaseListFragment<MarketViewModel> {

    /**
     * Gathers collected shops taken out of the collection response; it is emptied at the start of
     * every collection request.
     */
    private List<SearchStoreItemBean> storeList;
    /** 0-查询寻点, 1-显示我的收藏 */
    int type = 0;

    //排序方式：0确认状态、1距离、2viewType
    int sortType = 1;
    //距离筛选
    int distanceType = 0;
    //确认状态筛选
    int confirmStatus = 0;
    //viewType筛选
    int viewType = 0;
    //店面名字
    String shopName = "";

    /**
     * Built anew by each shop search; putFilterParams writes into it and relies on it being set
     * first.
     */
    private HashMap<String, Object> params;
    //排序取值选择
    int mode;

    @Override
    protected MultiTypeAdapter createAdapter() {
        if (getArguments() != null) {
            // The mode is read here rather than in initData. Without the argument it stays 0, so
            // loadData runs a shop search.
            type = getArguments().getInt("type", 0);
        }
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
        loadData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The refresh indicator is stopped at once, and the reload then shows its own loading
        // state.
        setRefreshing(false);

        loadData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadData();
    }

    /**
     * Stores all six values and reloads through onRefresh, so the next shop search sends the new
     * filters and sort order.
     */
    public void setFilter(int confirmStatus,int distanceType,int viewType,int sortType,int mode,String shopName) {
        this.confirmStatus = confirmStatus;
        this.distanceType = distanceType;
        this.viewType = viewType;
        this.sortType = sortType;
        this.mode = mode;
        this.shopName = shopName;
        onRefresh();
    }

    /**
     * 按排序方式加入排序参数
     */
    private void putFilterParams() {
        // sortType picks which key gets the sort value, and mode picks its value. Example:
        // sortType 1 with mode 0 puts distanceType=1, and any other mode puts 2. For sortType 0,
        // mode 0 gives confirmStatus=0. A sortType other than 0, 1 or 2 adds no key.
        switch (sortType) {
            case 0:
                params.put("confirmStatus", mode == 0 ? 0 : 1);
                break;
            case 1:
                params.put("distanceType", mode == 0 ? 1 : 2);
                break;
            case 2:
                params.put("viewType", mode == 0 ? 1 : 2);
                break;
        }
    }

    public void loadData() {
        switch (type){
            case 0:
                loadShops();
                break;
            case 1:
                loadCollections();
                break;
        }
    }

    public void loadShops(){
        params = buildParams();
        putFilterParams();
        // These filters run after putFilterParams, so a non-zero filter replaces the sort value
        // under the same key. Example: sortType 1 with mode 0 first puts distanceType=1, then
        // distanceType 3 overwrites it with 3. Zero means no filter and keeps the sort value.
        if (distanceType != 0) {
            params.put("distanceType", distanceType);
        }
        if (confirmStatus != 0) {
            params.put("confirmStatus", confirmStatus);
        }
        if (viewType != 0) {
            params.put("viewType", viewType);
        }
        if (!TextUtils.isEmpty(shopName)) {//店名
            params.put("shopName", shopName);
        }
        // The search position always comes from the session's default coordinates.
        params.put("latitude", UserSession.defaultLatitude);
        params.put("longitude", UserSession.defaultLongitude);
        showLoading();
        viewModel.searchShops(UserSession.getUserId(), params);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getSearchShops().observe(this, new Observer<SearchShopsListBean>() {

            @Override
            public void onChanged(@Nullable SearchShopsListBean bean) {
                // A null bean, null data, or a null or empty result list all end in the same
                // "暂无数据" empty message, and nothing reaches the adapter.
                if (bean != null && bean.getData() != null) {
                    SearchShopsListBean.DataEntity data = bean.getData();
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
        viewModel.getMyCollection().observe(this, new Observer<MyCollectionBean>() {
            @Override
            public void onChanged(@Nullable MyCollectionBean bean) {
                // Null collection entries and entries with no marketShops are skipped. Each
                // remaining shop has its id copied into shopsId before it is added to storeList.
                if (bean != null && bean.getData() != null) {
                    List<MyCollectionBean.DataBean.QueryResultBean> queryResult = bean.getData().getQueryResult();
                    if (queryResult != null && !queryResult.isEmpty()) {
                        for (int i = 0; i < queryResult.size(); i++) {
                            SearchStoreItemBean marketShops = queryResult.get(i).getMarketShops();
                            if(marketShops !=null){
                                marketShops.setShopsId(marketShops.getId());
                                storeList.add(marketShops);
                            }
                        }
                    }
                }
                // onDataLoaded runs even when nothing was added, so an empty or failed response
                // hands over an empty list.
                onDataLoaded(storeList);
                showEmptyDelayed("暂无数据");
            }
        });
    }

    /**
     * Fixed values sent with every collection request as collectionType and shop_id.
     */
    int collectionType = 2;
    int shopId = 1;

    /**
     * 收藏的店面列表
     */
    private void loadCollections() {
        // Clearing here makes the observer hand over only the items from the response to this
        // request.
        storeList.clear();
        HashMap<String, Object> params = new HashMap<>();
        params.put("collectionType", collectionType);
        params.put("pageNo", pageNo);
        params.put("pageSize", 20);
        // The userId parameter comes from a different UserSession class than the id passed to
        // loadMyCollection.
        params.put("userId", com.lorvinix.user.UserSession.getInstance.getUserId(context));
        params.put("shop_id", shopId);
        viewModel.loadMyCollection(UserSession.getUserId(), params);
    }
}
