package com.tortelix.mechanicalsowner.base;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.widget.SlideRecyclerView;
import com.lorvinix.base.AbsLifecycleFragment;
import com.lorvinix.base.AbsViewModel;
import com.trecyclerview.listener.OnLoadMoreListener;
import com.trecyclerview.multitype.Items;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.Collection;
import java.util.List;

/**
 * <p>描述：条目可侧滑出菜单（删除等）的列表基类，带下拉刷新与加载更多。子类需要实现创建数据适配器和布局管理器。</p>
 * <p/>
 * 主要功能：<br/>
 * - onDataLoaded(list); 按刷新或加载更多显示数据。<br/>
 * - showContent(); 显示列表内容。<br/>
 * - showEmptyMessage(); 显示空异常提示<br/>
 * - showBindingHint(); 显示接单步骤提示<br/>
 * - setRefreshing(); 设置刷新进度条<br/>
 * - pageNo; 当前正在加载的页数。<br/>
 * - hasMoreFlag; 是否还有下一页（1 有）。<br/>
 */
public abstract class BaseSlideListFragment<T extends AbsViewModel> extends AbsLifecycleFragment<T> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * 列表控件（条目可侧滑）
     */
    public SlideRecyclerView recyclerView;

    /**
     * 数据适配器。
     */
    public MultiTypeAdapter adapter;

    /**
     * 显示数据项列表。
     */
    protected Items displayList;
    protected Items itemList;

    /**
     * 数据为空时显示的内容
     */
    protected LinearLayout emptyLayout;
    protected TextView emptyText;
    protected RelativeLayout hintLayout;

    /**
     * 刷新控制。
     */
    public SwipeRefreshLayout refreshLayout;

    public NestedScrollView scrollView;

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

        recyclerView = findView(R.id.recycler_view);
        emptyLayout = findView(R.id.empty_ll);
        emptyText = findView(R.id.empty_text);
        refreshLayout = findView(R.id.swipe_refresh_layout);
        scrollView = findView(R.id.scroll_view);

        displayList = new Items();
        itemList = new Items();

        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.addOnLoadMoreListener(this);

        if (null != refreshLayout) {
            refreshLayout.setProgressViewOffset(false, 0, 60);
            refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_light,
                    android.R.color.holo_orange_light, android.R.color.holo_green_light);
            refreshLayout.setOnRefreshListener(this);
        }
    }

    @Override
    protected void onRefreshAction() {
        super.onRefreshAction();
        // 重置加载更多标识。
        isLoadingMore = false;
    }

    protected void onDataLoaded(List<?> pagedList) {
        if (isLoadingMore) {
            appendItems(pagedList);
        } else {
            showItems(pagedList);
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
     * 显示数据项目列表。
     */
    protected void showItems(Collection<?> items) {
        if (itemList.size() > 0) {
            itemList.clear();
        }
        itemList.addAll(items);

        displayList.clear();
        displayList.addAll(itemList);

        recyclerView.refreshComplete(displayList, !hasMore());
        isRefreshing = false;
        setRefreshing(false);
    }

    /**
     * 添加数据项目。
     */
    protected void appendItems(List<?> items) {
        isLoadingMore = false;
        displayList.addAll(items);
        recyclerView.loadMoreComplete(items, !hasMore());
    }

    public boolean hasMore() {
        return hasMoreFlag == 1;
    }

    /**
     * 创建布局管理器。
     */
    protected abstract RecyclerView.LayoutManager createLayoutManager();

    /**
     * 创建数据适配器。
     */
    protected abstract MultiTypeAdapter createAdapter();

    /**
     * 设置刷新进度条状态。
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(refreshing);
        }
    }

    /**
     * 显示接单步骤提示。
     */
    protected void showBindingHint(String message) {
        showEmptyMessage(message);
        hintLayout = emptyLayout.findViewById(R.id.hint_rl);
        hintLayout.setVisibility(View.VISIBLE);
        TextView tv = emptyLayout.findViewById(R.id.title_hint);
        tv.setText("接单步骤：");
        TextView tv1 = emptyLayout.findViewById(R.id.first_hint);
        TextView tv2 = emptyLayout.findViewById(R.id.second_hint);
        TextView tv3 = emptyLayout.findViewById(R.id.third_hint);
        tv1.setText("申请认证");
        tv2.setText("添加机械(绑定机械账号)");
        tv3.setText("接单");
    }

    /**
     * 显示空异常。
     */
    protected void showEmptyMessage(String message) {
        setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        emptyText.setText(message);
    }

    /**
     * 显示列表内容。
     */
    protected void showContent() {
        scrollView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_slide_list;
    }
}
