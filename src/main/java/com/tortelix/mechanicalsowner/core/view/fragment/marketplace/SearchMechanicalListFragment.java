package com.tortelix.mechanicalsowner.core.view.fragment.marketplace;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.NewMechanicalBean;
import com.tortelix.mechanicalsowner.core.data.bean.SearchSourceBean;
import com.tortelix.mechanicalsowner.core.data.bean.SelectPriceBean;
import com.tortelix.mechanicalsowner.core.view.fragment.marketplace.holder.MarketplaceSellHolder;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;
import java.util.List;

public class SearchMechanicalListFragment extends BaseListFragment<CommonModel> {

    boolean showImg = true;
    private MarketplaceSellHolder sellHolder;
    private HashMap<String, Object> queryParams;
    int releaseType = 1;
    int sourceType;
    String shopName = "";


    @Override
    protected MultiTypeAdapter createAdapter() {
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

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadData();
    }
    public void filterByPrice(SelectPriceBean priceBean,String shopName){
        queryParams = buildParams();
        releaseType = 4;
        queryParams.put("buyPriceDown", priceBean.getLowPrice());
        queryParams.put("buyPriceTop", priceBean.getMaxPrice());
        queryParams.put("realeseType", releaseType);
        queryParams.put("shopName", shopName);
        loadData();
    }

    public void filter(int releaseType, int sourceType, String shopName) {
        this.releaseType =releaseType;
        this.sourceType = sourceType;
        this.shopName = shopName;
        queryParams = buildParams();
        putTypeParam();
        queryParams.put("realeseType", releaseType);
        queryParams.put("shopName", shopName);
        loadData();
    }

    private void putTypeParam(){
        switch (releaseType) {
            case 0:
                queryParams.put("confirmStatus", sourceType == 0?0:1);
                break;
            case 1:
                queryParams.put("distanceType", sourceType == 0?1:2);
                break;
            case 2:
                queryParams.put("viewType", sourceType == 0?1:2);
                break;
            default:
                break;
        }
    }

    public void loadData() {
        ((CommonModel) viewModel).requestWithCallback(viewModel.getApiService().queryMarketTrade(UserSession.getUserId(),queryParams), (ValueCallback<SearchSourceBean>) searchSourceBean -> {
            if (searchSourceBean!= null && searchSourceBean.getData() != null) {
                List<NewMechanicalBean> data = searchSourceBean.getData().getQueryResult();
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
