package com.tortelix.mechanicalsowner.core.view.fragment.settings.collect;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.MyCollectionBean;
import com.tortelix.mechanicalsowner.core.view.fragment.settings.holder.MyCollectHolder;
import com.tortelix.mechanicalsowner.core.vm.MarketViewModel;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * 我的收藏：收藏的机械列表
 */
public class MyCollectListFragment extends BaseListFragment<MarketViewModel> {

    /** 收藏类型：1机械 */
    private static final int COLLECTION_TYPE = 1;
    private int type = 0;
    private MyCollectHolder collectHolder;

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
        }
        super.initData(savedInstanceState);
        showSuccess();
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        collectHolder = new MyCollectHolder(getContext(), type);
        return AdapterFactory.getInstance().createMyCollectAdapter(collectHolder, getContext());
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        loadCollections();
    }

    @Override
    protected void onRefreshAction() {
        super.onRefreshAction();
        loadCollections();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadCollections();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadCollections();
    }

    private void loadCollections() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("collectionType", COLLECTION_TYPE);
        params.put("pageNo", pageNo);
        params.put("pageSize", PAGE_SIZE);
        params.put("userId", com.lorvinix.user.UserSession.getInstance.getUserId(getContext()));
        viewModel.loadMyCollection(UserSession.getUserId(), params);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getMyCollection().observe(this, new Observer<MyCollectionBean>() {
            @Override
            public void onChanged(@Nullable MyCollectionBean bean) {
                if (bean == null || bean.getData() == null || bean.getData().getQueryResult() == null) {
                    showEmptyMessage("暂无收藏");
                    return;
                }
                List<MyCollectionBean.DataBean.QueryResultBean> list = bean.getData().getQueryResult();
                if (list.size() >= PAGE_SIZE) {
                    pageNo++;
                    hasMoreFlag = 1;
                } else {
                    hasMoreFlag = 0;
                }
                if (list.isEmpty()) {
                    showEmptyMessage("暂无收藏");
                } else {
                    showContent();
                    onDataLoaded(list);
                }
            }
        });
    }
}
