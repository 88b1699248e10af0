/*
 * Base fragment for a paged, pull-to-refresh list of trade records backed by PunchRecordAdapter.
 * initData finds the views, installs the subclass's layout manager and registers the fragment as
 * the refresh and load-more listener. onRefresh, onLoadMore and loadData only adjust paging flags
 * and the search key. A subclass fetches data and hands each result to setData: showData replaces
 * the list, or appendData adds to it when isLoadMore is set. showEmpty and showContent swap the
 * whole refresh layout with the empty layout.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.ExchangeDetailInfor;
import com.tortelix.mechanicalsowner.core.view.fragment.home.adapter.PunchRecordAdapter;
import com.tortelix.mechanicalsowner.widget.SwipeRecyclerView;
import com.tortelix.mechanicalsowner.widget.banner.BannerData2;
import com.lorvinix.base.AbsLifecycleFragment;
import com.lorvinix.base.AbsViewModel;
import com.trecyclerview.listener.OnLoadMoreListener;
import com.trecyclerview.multitype.Items;

import java.util.ArrayList;
import java.util.List;

/**
 * 打卡记录列表
 * Description: BasePunchRecordFragment
 *
 */
public abstract class BasePunchRecordFragment<T extends AbsViewModel> extends AbsLifecycleFragment<T> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * 主列表
     */
    public SwipeRecyclerView recyclerView;
    /**
     * 刷新
     */
    public SwipeRefreshLayout refreshLayout;
    /**
     * 标题布局
     */
    protected RelativeLayout titleBar;
    /***
     * 标题
     */
    protected TextView titleView;
    /**
     * 布局管理
     */
    protected RecyclerView.LayoutManager layoutManager;
    /***
     * 用adapter
     */
    protected PunchRecordAdapter adapter;
    /**
     * 头部条目布局
     */
    protected Items headerItems;
    /**
     * banner布局
     */
    protected Items bannerItems;
    /**
     * 空布局
     */
    protected LinearLayout emptyLayout;
    /**
     * The empty-state icon and text; showEmpty writes its message into emptyText.
     */
    protected ImageView emptyIcon;
    protected TextView emptyText;
    /**
     * 一页获取数量
     */
    protected static final int pageSize = 10;
    /**
     * 当前页
     */
    protected int page = 1;
    /**
     * 是否加载更多
     */
    protected boolean isLoadMore = false;
    /**
     * 是否还有更多
     */
    protected boolean hasMore = true;
    /**
     * 是否刷新
     */
    protected boolean isRefreshing = false;
    /**
     * 下拉刷新,游标位置
     */
    protected int offset = 0;
    /**
     * Reset by onRefresh along with the paging fields.
     */
    protected String searchKey = "";
    /**
     * Null until the first setData call, which supplies the context used to build the adapter.
     */
    private Context context = null;
    /**
     * Starts as an empty list and is replaced by the list passed to each setData call.
     */
    private List<ExchangeDetailInfor.DataBean.TradeRecordListBean> dataList = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        recyclerView = (SwipeRecyclerView) findView(R.id.recycler_view);
        titleBar = (RelativeLayout) findView(R.id.rl_title_bar);
        titleView = (TextView) findView(R.id.tv_title);
        emptyLayout = (LinearLayout) findView(R.id.empty_ll);
        emptyIcon = (ImageView) findView(R.id.empty_icon);
        emptyText = (TextView) findView(R.id.empty_text);
        refreshLayout = (SwipeRefreshLayout) findView(R.id.swipe_refresh_layout);
        headerItems = new Items();
        // Both item lists are created here, so addBanner and showData must not run before
        // initData.
        bannerItems = new Items();
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.addOnLoadMoreListener(this);
        if (refreshLayout != null) {
            // Places the spinner between the top edge and 60 px down, unscaled.
            refreshLayout.setProgressViewOffset(false, 0, 60);
            refreshLayout.setColorSchemeResources(android.R.color.holo_red_light,
                    android.R.color.holo_blue_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_green_light);
        }
        // From here on, a pull-down calls this fragment's onRefresh, or a subclass override of it.
        refreshLayout.setOnRefreshListener(this);
    }

    /****
     * 是否需要显示到底
     *
     * @param isEnabled
     */
    public void setLoadMoreEnabled(boolean isEnabled) {
        if (recyclerView != null) {
            recyclerView.setLoadingMoreEnabled(isEnabled);
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Clearing the flag makes the result of a fresh load replace the list.
        isLoadMore = false;
    }

    /***
     * 设置数据
     *
     * @param data dataList
     */
    protected void setData(Context context, List<ExchangeDetailInfor.DataBean.TradeRecordListBean> data) {
        this.context = context;
        this.dataList = data;
        // For example, after onLoadMore the result goes to appendData, while after onRefresh or
        // loadData it goes to showData.
        if (this.isLoadMore) {
            this.appendData(data);
        } else {
            this.showData(data);
        }
    }

    /**
     * 刷新数据
     */
    @Override
    public void onRefresh() {
        // Returns to the first page and drops the search key, so the next result is a full,
        // unfiltered first page as far as this class is concerned.
        page = 1;
        isRefreshing = true;
        isLoadMore = false;
        offset = 0;
        searchKey = "";
    }

    @Override
    public void onLoadMore() {
        // Only marks the next setData result for appending; no request is made here.
        isLoadMore = true;
    }

    /**
     * 添加banner
     */
    protected void addBanner(BannerData2 bannerData) {
        bannerItems.add(bannerData);
    }

    /**
     * 显示签到记录列表数据
     */
    protected void showData(List<ExchangeDetailInfor.DataBean.TradeRecordListBean> data) {
        if (bannerItems.size() > 0) {
            // Banner items are cleared on every full display and must be added again afterwards.
            bannerItems.clear();
        }
        // A new adapter is created for every full display, using the context stored by setData.
        adapter = new PunchRecordAdapter(context, data);
        recyclerView.setAdapter(adapter);
        if (!isFirstPage()) {
            // isFirstPage() is passed as the second argument; for example, it is true while offset
            // is 0.
            recyclerView.refreshComplete(data, false);
        } else {
            recyclerView.refreshComplete(data, true);
        }
        isRefreshing = false;
        refreshLayout.setRefreshing(false);
    }

    public void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 追加数据
     *
     * @param dataList dataList
     */
    protected void appendData(List<ExchangeDetailInfor.DataBean.TradeRecordListBean> dataList) {
        if (dataList == null) {
            // Requires showData to have created the adapter first; calling this before any full
            // display throws NullPointerException.
            adapter.setLoadState(0);
            adapter.notifyDataSetChanged();
        } else {
            adapter.setLoadState(0);
            adapter.notifyDataSetChanged();
        }
        // hasMore is set to true after every append, and isLoadMore is cleared, so the next result
        // replaces the list unless onLoadMore fires again.
        hasMore = true;
        isLoadMore = false;
        if (!isFirstPage()) {
            recyclerView.loadMoreComplete(dataList, false);
        } else {
            recyclerView.loadMoreComplete(dataList, true);
        }
    }

    /**
     * 是否首页
     */
    public boolean isFirstPage() {
        // Depends only on offset, which onRefresh resets to 0; subclasses that advance it decide
        // when a page stops being the first.
        return offset == 0;
    }

    /**
     * 是否正在刷新
     */
    public void setRefreshing(boolean isRefreshing) {
        if (refreshLayout != null) {
            // Does nothing until initData has found the refresh layout.
            refreshLayout.setRefreshing(isRefreshing);
        }
    }

    /***
     * 显示标题
     */
    @SuppressLint("WrongConstant")
    protected void showTitle(String chanelName) {
        // Makes the title bar visible and sets the given channel name.
        titleBar.setVisibility(View.VISIBLE);
        titleView.setText(chanelName);
    }

    /**
     * 布局管理器
     */
    protected abstract RecyclerView.LayoutManager createLayoutManager();

    /****
     *显示空列表
     * @param msg
     */
    protected void showEmpty(String msg) {
        // Hides the whole refresh layout rather than just the list, and unlike showData it leaves
        // the spinner state unchanged.
        refreshLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        emptyText.setText(msg);
    }

    /***
     * 显示内容
     */
    protected void showContent() {
        // Reverses showEmpty; the message text stays as it was set.
        emptyLayout.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_punch_record_list;
    }
}
