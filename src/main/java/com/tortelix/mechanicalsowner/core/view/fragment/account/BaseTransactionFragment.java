/*
 * Base for transaction-detail list fragments: it finds the list, refresh layout, month header and
 * empty-state views, and keeps the paging and loading flags. onRefresh resets to page 1 and
 * onLoadMore marks a load-more in progress. Neither requests data here. Results reach the screen
 * through showRecords, which appends or replaces the list depending on isLoadingMore, or through
 * showEmptyMessage and showBindingHint when there is nothing to list. showContent swaps the list
 * back in after an empty state.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.account;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.ExchangeDetailInfor;
import com.tortelix.mechanicalsowner.core.view.fragment.account.adapter.TransactionDetailAdapter;
import com.tortelix.mechanicalsowner.widget.SwipeRecyclerView;
import com.lorvinix.base.AbsLifecycleFragment;
import com.lorvinix.base.AbsViewModel;
import com.trecyclerview.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易明细列表基类：顶部月份选择与当月支出/收入，下面是可下拉刷新、上拉加载更多的交易记录列表。
 * <p/>
 * - pageNo; 当前正在加载的页数。<br/>
 * - hasMore; 是否还有下一页（1 有，0 没有）。<br/>
 * - showRecords(context, records); 按刷新或加载更多显示交易记录。<br/>
 * - showContent() / showBindingHint(msg); 显示列表 / 显示空提示。<br/>
 */
public abstract class BaseTransactionFragment<T extends AbsViewModel> extends AbsLifecycleFragment<T> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * 交易记录列表
     */
    public SwipeRecyclerView recyclerView;
    /**
     * Null before initData runs, which is why setRefreshing checks it.
     */
    public SwipeRefreshLayout refreshLayout;
    /**
     * Null until the first showRecords, and replaced with a new adapter on every call to
     * showRecords that does not append.
     */
    protected TransactionDetailAdapter adapter;

    /**
     * 标题
     */
    protected RelativeLayout titleBar;

    /**
     * 月份选择
     */
    protected LinearLayout monthLayout;
    protected TextView monthText;

    /**
     * 当月支出、收入
     */
    protected TextView payText;
    protected TextView incomeText;

    /**
     * 数据为空时显示的内容
     */
    protected NestedScrollView scrollView;
    protected LinearLayout emptyLayout;
    protected TextView emptyText;
    /**
     * Looked up only in showBindingHint, so it stays null until that method has run.
     */
    protected RelativeLayout hintLayout;

    /**
     * 当前页数。
     */
    protected int pageNo = 1;

    /**
     * 是否还有下一页（1 有，0 没有）。
     */
    protected int hasMore = 0;

    /**
     * 正在加载更多标识。
     */
    protected boolean isLoadingMore = false;

    /**
     * 是否正在刷新。
     */
    protected boolean isRefreshing = false;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        recyclerView = findView(R.id.recycler_view);
        refreshLayout = findView(R.id.swipe_refresh_layout);
        titleBar = findView(R.id.rl_title_bar);
        monthLayout = findView(R.id.month_ll);
        monthText = findView(R.id.month_tv);
        payText = findView(R.id.pay_tv);
        incomeText = findView(R.id.income_tv);
        scrollView = findView(R.id.scroll_view);
        emptyLayout = findView(R.id.empty_ll);
        emptyText = findView(R.id.empty_text);

        // createLayoutManager is called during this base initData, so a subclass override runs
        // before any code the subclass places after super.initData.
        recyclerView.setLayoutManager(createLayoutManager());
        // This fragment is both the load-more listener and, below, the refresh listener, so its
        // onLoadMore and onRefresh set the flags before a subclass fetches.
        recyclerView.addOnLoadMoreListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        refreshLayout.setOnRefreshListener(this);
    }

    /**
     * 创建布局管理器。
     */
    protected abstract RecyclerView.LayoutManager createLayoutManager();

    @Override
    protected void onRefreshAction() {
        super.onRefreshAction();
        // Only the load-more flag is cleared on top of the base refresh action; pageNo and hasMore
        // are reset in onRefresh.
        isLoadingMore = false;
    }

    @Override
    public void onRefresh() {
        // hasMore drops to 0 until the first page reports otherwise, so a load-more triggered
        // during a refresh does not show the loading footer.
        pageNo = 1;
        hasMore = 0;
        isRefreshing = true;
        isLoadingMore = false;
    }

    @Override
    public void onLoadMore() {
        isLoadingMore = true;
        // Load state 1 is set only when the last response reported more pages. With hasMore 0 the
        // flag is still raised, but the footer is left alone.
        if (adapter != null && hasMore == 1) {
            adapter.setLoadState(1);
        }
    }

    /**
     * 显示交易记录：加载更多时追加，否则替换整个列表。
     */
    protected void showRecords(Context context, List<ExchangeDetailInfor.DataBean.TradeRecordListBean> records) {
        // Appending needs an existing adapter; if adapter is still null, a load-more response
        // builds a fresh list in the else branch instead.
        if (isLoadingMore && adapter != null) {
            adapter.appendRecords(records);
            recyclerView.loadMoreComplete(records, hasMore != 1);
        } else {
            // The records are copied into a new ArrayList, so the adapter does not share the
            // caller's list.
            adapter = new TransactionDetailAdapter(context, new ArrayList<>(records));
            recyclerView.setAdapter(adapter);
            // Both complete calls get true when hasMore is not 1, meaning no further page. hasMore
            // 1 gives false here and load state 0 below; hasMore 0 gives true and load state 2.
            recyclerView.refreshComplete(records, hasMore != 1);
        }
        adapter.setLoadState(hasMore == 1 ? 0 : 2);
        // Both branches end by clearing the flags and the spinner, ready for the next refresh or
        // load-more.
        isLoadingMore = false;
        isRefreshing = false;
        setRefreshing(false);
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(refreshing);
        }
    }

    /**
     * 隐藏标题。
     */
    protected void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    /**
     * 显示空提示。
     */
    protected void showEmptyMessage(String message) {
        // Resets the same flags as showRecords, so an empty response also ends a refresh or
        // load-more.
        isLoadingMore = false;
        isRefreshing = false;
        setRefreshing(false);
        // Swaps the list for the scroll view that holds the empty layout; showContent reverses the
        // swap.
        recyclerView.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        emptyText.setText(message);
    }

    /**
     * 显示空提示及接单步骤提示。
     */
    protected void showBindingHint(String message) {
        // Builds on showEmptyMessage, then fills the step title and three step lines. hint_rl and
        // the text views are looked up inside emptyLayout on every call.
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
     * 显示列表内容。
     */
    protected void showContent() {
        scrollView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_transaction_detail;
    }
}
