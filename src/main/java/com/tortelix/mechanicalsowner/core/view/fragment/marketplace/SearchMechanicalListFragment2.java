/*
 * Shows marketplace trade results in a vertical RecyclerView. The same load runs on the first lazy
 * load, on pull-to-refresh and on load-more. Each load takes the params from buildParams, adds a
 * nested rentTrade map with rentType 4, and requests through CommonModel. A non-empty result goes
 * to onDataLoaded; an empty list shows an empty message.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.marketplace;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.base.BaseOpenListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.NewMechanicalBean;
import com.tortelix.mechanicalsowner.core.data.bean.SearchSourceBean;
import com.tortelix.mechanicalsowner.core.view.fragment.marketplace.holder.MarketplaceSellHolder;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;
import java.util.List;

public class SearchMechanicalListFragment2 extends BaseOpenListFragment<CommonModel> {

    /**
     * Defaults to true; createAdapter may change it from the fragment arguments before the holder
     * is built.
     */
    boolean showImg = true;
    private MarketplaceSellHolder sellHolder;
    private HashMap<String, Object> queryParams;


    @Override
    protected MultiTypeAdapter createAdapter() {
        if (getArguments()!=null) {
            // An isShowImg of 0, or no such key, means images are shown; any other value, such as
            // 1, hides them.
            showImg = (getArguments().getInt("isShowImg",0)==0);
        }
        // The holder gets showImg at construction, so the arguments must already be set when the
        // adapter is created.
        sellHolder = new MarketplaceSellHolder(context, showImg);
        return AdapterFactory.getInstance().createMarketplaceSellAdapter(context, sellHolder);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        stateView.showSuccess();
    }


    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        loadData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadData();
    }

    /**
     * Uses the same path as refresh: loadData rebuilds the params on every call.
     */
    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadData();
    }


    protected void loadData() {
        queryParams = buildParams();
        HashMap<String, Object> hashMap = new HashMap<>();
        // rentTrade is added again on each load after buildParams returns.
        hashMap.put("rentType", 4);
        queryParams.put("rentTrade", hashMap);
        showLoading();
        ((CommonModel) viewModel).requestWithCallback(viewModel.getApiService().queryMarketTrade(UserSession.getUserId(),queryParams), (ValueCallback<SearchSourceBean>) searchSourceBean -> {
            if (searchSourceBean!= null && searchSourceBean.getData() != null) {
                List<NewMechanicalBean> data = searchSourceBean.getData().getQueryResult();
                // Only a non-empty list reaches onDataLoaded, and a null or empty list shows
                // "暂无数据". When the bean or its data is null, neither branch runs.
                if (data != null && data.size() > 0) {
                    showContent();
                    onDataLoaded(data);
                } else {
                    showEmptyMessage("暂无数据");
                }
            }

        });
    }

}
