package com.tortelix.mechanicalsowner.base;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.widget.SwipeRecyclerView;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.base.AbsViewModel;
import com.trecyclerview.listener.OnLoadMoreListener;
import com.trecyclerview.multitype.Items;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.List;

/**
 * 带下拉刷新和加载更多的列表页面基类。子类需要实现创建数据适配器和布局管理器。
 * <p/>
 * - setData(list); 按刷新或加载更多显示数据<br/>
 * - showEmpty(message); 显示空提示<br/>
 * - setPageCount(pageCount); 按总页数更新是否还有下一页<br/>
 * - setLoadMoreEnabled(enabled); 是否允许加载更多<br/>
 */
public abstract class BaseListActivity<T extends AbsViewModel> extends AbsLifecycleActivity<T>
        implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    public SwipeRecyclerView recyclerView;
    protected SwipeRefreshLayout refreshLayout;
    protected NestedScrollView scrollView;
    protected TextView emptyText;

    protected MultiTypeAdapter adapter;

    /**
     * 显示数据项列表。
     */
    protected Items displayList;

    /**
     * 当前页数。
     */
    protected int pageNo = 1;

    /**
     * 正在加载更多标识。
     */
    protected boolean isLoadingMore = false;

    /**
     * 是否正在刷新。
     */
    protected boolean isRefreshing = false;

    /**
     * 是否还有下一页（1 有，0 没有）。
     */
    protected int hasMoreFlag = 0;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.swipe_refresh_layout);
        scrollView = findViewById(R.id.scroll_view);
        emptyText = findViewById(R.id.empty_text);

        displayList = new Items();
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.addOnLoadMoreListener(this);
        if (null != refreshLayout) {
            refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_light,
                    android.R.color.holo_orange_light, android.R.color.holo_green_light);
            refreshLayout.setOnRefreshListener(this);
        }
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        isRefreshing = true;
        isLoadingMore = false;
        hasMoreFlag = 0;
    }

    @Override
    public void onLoadMore() {
        isLoadingMore = true;
    }

    /**
     * 显示数据：加载更多时追加，否则替换为第一页
     */
    protected void setData(List<?> items) {
        scrollView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        if (isLoadingMore) {
            isLoadingMore = false;
            displayList.addAll(items);
            recyclerView.loadMoreComplete(items, hasMoreFlag != 1);
        } else {
            displayList.clear();
            displayList.addAll(items);
            recyclerView.refreshComplete(displayList, hasMoreFlag != 1);
        }
        isRefreshing = false;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * 显示空提示。
     */
    protected void showEmpty(String message) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        recyclerView.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        emptyText.setText(message);
    }

    /**
     * 按总页数更新是否还有下一页。
     */
    protected void setPageCount(int pageCount) {
        hasMoreFlag = pageCount > pageNo ? 1 : 0;
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        if (null != recyclerView) {
            recyclerView.setLoadingMoreEnabled(loadMoreEnabled);
        }
    }

    /**
     * 创建布局管理器。
     */
    protected abstract RecyclerView.LayoutManager createLayoutManager();

    /**
     * 创建数据适配器。
     */
    protected abstract MultiTypeAdapter createAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }
}
