/*
 * Base fragment for a paged list shown in a SwipeRecyclerView, with a title bar and an empty-state
 * panel. initData looks up the views, asks the subclass for an adapter and layout manager, and
 * registers itself for load-more events. onRefresh and onLoadMore only set mode flags.
 * onDataLoaded then sends each delivered page either to showItems, which replaces the list, or to
 * appendItems, which extends it. updateLoadState turns a total page count into loadState, which
 * hasMore reads to tell the recycler view whether paging is finished. buildParams creates a fresh
 * request map that putParam then writes into, so it must be called first.
 */
package com.tortelix.mechanicalsowner.base;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.widget.SwipeRecyclerView;
import com.tortelix.mechanicalsowner.widget.banner.BannerData2;
import com.lorvinix.base.AbsLifecycleFragment;
import com.lorvinix.base.AbsViewModel;
import com.trecyclerview.listener.OnLoadMoreListener;
import com.trecyclerview.multitype.MultiTypeAdapter;
import com.trecyclerview.multitype.Items;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * <p>描述：列表基类。子类需要实现创建数据适配器和布局管理器。</p>
 * <p/>
 * 主要功能：<br/>
 * - buildParams(); 构建请求参数。<br/>
 * - showContent(); 显示列表内容。<br/>
 * - showEmptyMessage(); 显示空异常提示<br/>
 * - showEmptyAction(); 显示带操作按钮的空异常提示<br/>
 * - showItems(items); 显示数据项目<br/>
 * - appendItems(items); 添加数据项<br/>
 * - pageNo; 当前正在加载的页数。<br/>
 * - showTitle(); 显示标题。<br/>
 * - updateLoadState(totalPage); 更新分页状态。<br/>
 * - hasMore(); 是否有下一页。<br/>
 * - putParam(); 参数设置。<br/>
 */
public abstract class BaseOpenListFragment<T extends AbsViewModel> extends AbsLifecycleFragment<T> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * 默认每页显示的条数。
     */
    protected static final int PAGE_SIZE = 20;

    /**
     * 标题控件
     */
    RelativeLayout titleBar;
    /**
     * Set in initData from R.id.tv_title and written by showTitle.
     */
    TextView titleText;
    ImageView emptyIcon;
    /**
     * Message view shared by showEmptyMessage and showEmptyAction.
     */
    TextView emptyText;
    /**
     * 列表控件
     */
    public SwipeRecyclerView recyclerView;
    /**
     * 操作按钮。
     */
    TextView actionText;
    /**
     * 布局管理器。
     */
    protected RecyclerView.LayoutManager layoutManager;

    /**
     * Empty-state container; the showEmpty methods make it visible and hide the list, and
     * showContent does the reverse.
     */
    LinearLayout emptyLayout;


    /**
     * 数据适配器。
     */
    protected MultiTypeAdapter adapter;

    /**
     * 显示数据项列表。
     */
    protected Items displayList;

    /**
     * Holds the latest refreshed page. showItems replaces it and copies it into displayList, while
     * appendItems only extends displayList, so the two differ after a load-more.
     */
    protected Items dataList;

    /**
     * 当前页数。
     */
    protected int pageNo = 1;

    /**
     * 正在加载更多标识。
     */
    protected boolean lastPageLoaded = true;

    protected boolean isLoadingMore = true;
    /**
     * 是否正在刷新。
     */
    protected boolean isRefreshing = false;

    /**
     * 是否还有下一页。
     */
    protected int loadState = 0;

    /**
     * Cleared to an empty string on every onRefresh.
     */
    protected String searchKey = "";
    /**
     * 用于子类传递附加请求参数。
     */
    private HashMap<String, Object> requestParams;

    protected String unusedKey = "";

    /**
     * All looked-up ids must exist in the layout returned by getLayoutId, or the calls below fail
     * on a null view.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        titleBar = findView(R.id.rl_title_bar);
        titleText = findView(R.id.tv_title);

        emptyLayout = findView(R.id.empty_ll);
        emptyIcon = findView(R.id.empty_icon);
        emptyText = findView(R.id.empty_text);
        actionText = findView(R.id.action_text);
        recyclerView = findView(R.id.recycler_view);
        displayList = new Items();

        dataList = new Items();

        // Subclass hook; the result is kept in adapter, which getItemCount also reads.
        adapter = createAdapter();

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(createLayoutManager());

        recyclerView.addOnLoadMoreListener(this);
        // The load-more listener is registered, but load-more stays switched off until a caller
        // enables it.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setFocusable(false);
        // Nested scrolling is disabled, so scroll gestures are not dispatched to a
        // nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
    }


    /**
     * Clears lastPageLoaded so the next onDataLoaded replaces the list instead of appending to it.
     */
    @Override
    protected void onRefreshAction() {
        super.onRefreshAction();
        // 重置加载更多标识。
        lastPageLoaded = false;
    }

    /**
     * 加载列表数据（子类实现，刷新、加载更多、重试时调用）
     */
    protected void loadOrders() {
    }

    /**
     * lastPageLoaded is true after onLoadMore, which means append, and false after a refresh,
     * which means replace. Its initial value is true, so a page delivered before any refresh is
     * appended to the empty list.
     */
    protected void onDataLoaded(List<?> pagedList) {
        if (lastPageLoaded) {
            appendItems(pagedList);
        } else {
            showItems(pagedList);
        }
    }


    /**
     * Resets paging to page 1 and puts onDataLoaded into replace mode; no request is issued here.
     */
    @Override
    public void onRefresh() {
        pageNo = 1;
        isRefreshing = true;
        lastPageLoaded = false;
        loadState = 0;
        searchKey = "";
    }

    /**
     * Only switches onDataLoaded to append mode; pageNo is not advanced here.
     */
    @Override
    public void onLoadMore() {
        lastPageLoaded = true;
    }


    /**
     * 添加banner数据。
     *
     * @param bannerData2 数据实体。
     */
    protected void addBannerItem(BannerData2 bannerData2) {
        // The banner goes into dataList only, and the next showItems clears dataList, so it must
        // be re-added after each refresh.
        dataList.add(bannerData2);
    }


    /**
     * 显示数据项目列表。
     */
    protected void showItems(Collection<?> items) {

        // These guards make the call a silent no-op if initData has not run yet.
        if (null == dataList) {
            return;
        }

        if (null == displayList) {
            return;
        }

        if (null == recyclerView) {
            return;
        }

        if (dataList.size() > 0) {

            dataList.clear();
        }

        dataList.addAll(items);

        displayList.clear();
        displayList.addAll(dataList);

        // The second argument is true when no next page exists. Example: loadState 0 makes hasMore
        // false, so true is passed.
        if (!hasMore()) {
            recyclerView.refreshComplete(displayList, true);
        } else {
            recyclerView.refreshComplete(displayList, false);
        }
        isRefreshing = false;

    }


    /**
     * 添加数据项目。
     */
    protected void appendItems(List<?> items) {

        // lastPageLoaded is reset, so the next delivery replaces the list unless onLoadMore runs
        // again in between.
        isLoadingMore = true;
        lastPageLoaded = false;

        displayList.addAll(items);


        if (!hasMore()) {
            // Only the new page is passed here, while displayList keeps accumulating every page.
            recyclerView.loadMoreComplete(items, true);
        } else {
            recyclerView.loadMoreComplete(items, false);
        }
    }

    /**
     * loadState is set by updateLoadState; 1 means another page exists, and any other value means
     * none.
     */
    public boolean hasMore() {
        return loadState == 1;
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
     * 显示标题。
     */
    @SuppressLint("WrongConstant")
    protected void showTitle(String title) {
        // Requires initData to have run, since titleBar is null before then.
        titleBar.setVisibility(View.VISIBLE);
        titleText.setText(title);
    }


    /**
     * 显示空异常。
     */
    protected void showEmptyMessage(String message) {

        recyclerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        emptyText.setText(message);
    }




    /**
     * 显示带操作按钮的空异常。
     */
    protected void showEmptyAction(String message, String action, View.OnClickListener clickListener) {
        recyclerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        emptyText.setText(message);
        actionText.setText(action);
        actionText.setOnClickListener(clickListener);
        // setFlags replaces all paint flags with underline only, so anti-aliasing is switched back
        // on in the next line.
        actionText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        actionText.getPaint().setAntiAlias(true);//抗锯齿
    }


    /**
     * 显示列表内容。
     */
    protected void showContent() {
        recyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }




    /**
     * 构建请求参数。
     */
    public HashMap<String, Object> buildParams() {
        // A new map is created on each call, which drops earlier putParam values. It carries the
        // current pageNo and PAGE_SIZE, for example pageNo 1 and pageSize 20.
        requestParams = new HashMap<String, Object>();
        requestParams.put("pageNo", pageNo);
        requestParams.put("pageSize", PAGE_SIZE);
        return requestParams;
    }


    /**
     * 将需要放入 request params 的参数写在这里。建议子类调用。
     *
     * @param value 为保证类型直接使用泛型T。
     */
    public <T> void putParam(String key, T value) {
        // Null values, and values whose toString is empty, are skipped; putParam("k", "") leaves
        // the map unchanged.
        if (value == null || TextUtils.isEmpty(value.toString())) {
            return;
        }
        // requestParams exists only after buildParams, so this call must follow it.
        requestParams.put(key, value);
    }


    public void updateLoadState(int totalPages) {
        // Example: with totalPages 3, pageNo 1 gives loadState 1 and pageNo 3 gives 0. The else-if
        // covers every remaining case.
        if (totalPages > pageNo) {
            // 还有下一页。
            loadState = 1;
        } else if (totalPages <= pageNo) {
            // 已是最后一页。
            loadState = 0;
        }
    }


    /**
     * Reads the adapter created in initData, so it must not be called earlier.
     */
    public int getItemCount() {

        return adapter.getItemCount();

    }


    @Override
    public int getLayoutId() {
        return R.layout.item_base_open_recycleview;
    }
}
