/*
 * Paged list of market source entries filtered to rentTrade rentType 4. The first load,
 * pull-to-refresh and load-more each run the base handling first and then call loadList. loadList
 * sends a page query through the CommonModel and sets loadState from the page count. It passes any
 * returned entries to onDataLoaded for the base list to show.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home;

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

public class NewMechanicalFragment extends BaseOpenListFragment<CommonModel> {

    @Override
    protected MultiTypeAdapter createAdapter() {
        // The holder is built here and handed to the factory, which builds the adapter around it.
        MarketplaceSellHolder marketplaceSellHolder = new MarketplaceSellHolder(hostActivity, true);
        MultiTypeAdapter adapter = AdapterFactory.getInstance().createMarketplaceSellAdapter(hostActivity, marketplaceSellHolder);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(hostActivity);
    }

    @Override
    protected void initData() {
        super.initData();

        // Content is shown before the first request returns; this class has no empty or error
        // state for a failed or empty load.
        showContent();
        loadList();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadList();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadList();
    }

    public void loadList() {
        // A new map comes from buildParams on every call, so the nested rentTrade map of
        // {rentType: 4} is added fresh each time.
        HashMap<String, Object> queryParam = buildParams();
        HashMap<String, Object> trade = new HashMap<>();
        trade.put("rentType", 4);
        queryParam.put("rentTrade", trade);
        ((CommonModel) viewModel).requestWithActivity(viewModel.getApiService().findMarketSourcePage(UserSession.getUserId(),queryParam), getActivity(), new ValueCallback<SearchSourceBean>() {
            @Override
            public void onResult(SearchSourceBean bean) {
                // When the bean or its data is null, nothing changes: loadState keeps its last
                // value and no rows are added.
                if (bean != null && bean.getData() != null) {
                    SearchSourceBean.DataEntity data = bean.getData();
                    int pageCount = data.getPageCount();
                    // For example, with pageNo 2 and pageCount 5 loadState becomes 1; with pageNo
                    // 5 and pageCount 5 it becomes 0.
                    if (pageNo < pageCount) {
                        loadState = 1;
                    } else {
                        loadState = 0;
                    }
                    List<NewMechanicalBean> list = data.getQueryResult();
                    // Only a null list is skipped; an empty list is still passed on to
                    // onDataLoaded.
                    if (list != null) {
                        onDataLoaded(list);
                    }
                }
            }
        });

    }
}
