/*
 * Loads a shop's listings page by page and shows them with the marketplace sell adapter. The shop
 * id, tab index and release type come from the arguments. loadData builds the request, and the
 * observer registered in dataObserver moves pageNo forward and sets hasMoreFlag from the page
 * count before passing the items on. A parent can switch the release type with setReleaseType,
 * which starts again from page 1.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.marketplace;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.SearchSourceBean;
import com.tortelix.mechanicalsowner.core.view.fragment.marketplace.holder.MarketplaceSellHolder;
import com.tortelix.mechanicalsowner.core.vm.MarketViewModel;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;

/**
 * 店中店列表
 */
public class ShopListFragment extends BaseListFragment<MarketViewModel> {

    /**
     * 标题类型，对应店中店的tab下标
     */
    private int titleType = 0;
    /**
     * 发布类型，作为realeseType请求参数
     */
    private int type = 1;
    private MarketplaceSellHolder sellHolder;
    /**
     * 店铺id
     */
    private int shopsId=0;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments are read before super.initData, so the fields are set before any loading
        // starts.
        if (getArguments() != null) {
            titleType = getArguments().getInt("title_type");
            type = getArguments().getInt("type");
            shopsId = getArguments().getInt("id");
        }
        super.initData(savedInstanceState);
        showSuccess();
        setEmptyVisible(true);
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        // sellMode is already true here, because field initializers run before any method of the
        // instance.
        sellHolder = new MarketplaceSellHolder(context,sellMode);
        return AdapterFactory.getInstance().createMarketplaceSellAdapter(context,sellHolder);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        return layoutManager;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        loadData();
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

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // A load-more request goes out only when the last response reported more pages.
        if(hasMoreFlag == 1) {
            loadData();
        }
    }

    /**
     * Resets to page 1 so the new release type is loaded from the start.
     */
    public void setReleaseType(int type){//切换发布类型
        pageNo = 1;
        this.type = type;
        loadData();
    }

    boolean sellMode = true;

    /**
     * 加载列表数据
     */
    protected void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("shopsId", shopsId);
        params.put("pageNo", pageNo);
        params.put("pageSize",20);
        // The tab index maps to newDegreeType: 1 sends 2, 2 sends 1, and 0 or 3 sends no key.
        if (titleType != 0) {
            if (titleType == 1) {
                params.put("newDegreeType", 2);
            } else if (titleType == 2) {
                params.put("newDegreeType", 1);
            } else {

            }
        }
        params.put("realeseType", type);
        viewModel.loadMySearchSource(UserSession.getUserId(), params);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getMySearchSource().observe(this, new Observer<SearchSourceBean>() {
            @Override
            public void onChanged(@Nullable SearchSourceBean bean) {
                if (bean != null && bean.getData() != null && bean.getData().getQueryResult() != null) {
                    // pageNo advances only when a response arrives, so the next loadData asks for
                    // the following page. Example: with pageNo 1 and pageCount 3, pageNo becomes 2
                    // and hasMoreFlag becomes 1. At pageNo 3, hasMoreFlag becomes 0 and further
                    // load-more calls stop.
                    int pageCount = bean.getData().getPageCount();
                    if (pageNo < pageCount) {
                        pageNo++;
                        hasMoreFlag = 1;
                    } else {
                        hasMoreFlag = 0;
                    }
                    // A present but empty result list shows the empty message and hands nothing to
                    // the adapter.
                    if((bean.getData().getQueryResult()!=null)&&(bean.getData().getQueryResult().size()>0)){
                        showContent();
                        onDataLoaded(bean.getData().getQueryResult());
                    }else{
                        showEmptyMessage("暂无数据");
                    }
                }else{
                    showEmptyMessage("暂无数据");
                }
            }
        });
    }

}
