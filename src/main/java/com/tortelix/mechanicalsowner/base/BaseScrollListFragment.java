/*
 * Base fragment for a paged ListView list with an empty-state panel. Its views are bound by
 * BaseScrollListFragment_ViewBinding. initData creates the two lists and attaches the subclass's
 * BaseAdapter to listView. onRefresh resets paging and reports to an optional callback, and
 * onLoadMore sets isLoadingMore. onDataLoaded then replaces or extends the list, and both paths
 * end in refreshAdapter. bindScrollView separately tracks whether a NestedScrollView sits at its
 * top or bottom.
 */
package com.tortelix.mechanicalsowner.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.base.AbsLifecycleFragment;
import com.lorvinix.base.AbsViewModel;
import com.trecyclerview.listener.OnLoadMoreListener;
import com.trecyclerview.multitype.Items;

import java.util.List;

/**
 * 基于 ListView 的列表基类。
 *
 * @param <T> ViewModel 类型
 */
public abstract class BaseScrollListFragment<T extends AbsViewModel> extends AbsLifecycleFragment<T> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * 默认每页显示的条数。
     */
    protected static final int PAGE_SIZE = 20;
    /**
     * 标题控件
     */
    protected RelativeLayout titleBar;
    protected TextView titleText;


    /**
     * 布局管理器。
     */
    protected RecyclerView.LayoutManager layoutManager;

    /**
     * 默认空异常及列表内容。
     */
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    /**
     * Bound by id together with emptyLl and listView.
     */
    @BindView(R.id.empty_text)
    TextView emptyText;


    /**
     * 数据适配器。
     */
    protected BaseAdapter adapter;

    /**
     * 显示数据项列表。
     */
    public List<Object> displayList;

    /**
     * Holds the last refreshed page; showItems copies it into displayList, and appendItems extends
     * only displayList.
     */
    public List<Object> dataList;

    /**
     * 默认列表内容。
     */
    @BindView(R.id.list_view)
    public ListView listView;

    /**
     * Optional listener set via setCallback; onRefresh passes it true.
     */
    ValueCallback<Boolean> callback;

    /**
     * 当前页数。
     */
    protected int pageNo = 1;

    /**
     * 正在加载更多标识。
     */
    public boolean isLoadingMore = false;

    /**
     * 是否最后一页加载。
     */
    public boolean hasMore = true;

    /**
     * 是否正在刷新。
     */
    public boolean isRefreshing = false;


    /**
     * 是否还有下一页。
     */
    protected int loadState = 0;

    protected String searchKey = "";


    /**
     * listView must already be bound here, since setAdapter is called on it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        displayList = new Items();
        dataList = new Items();
        adapter = createAdapter();
        listView.setAdapter(adapter);

    }


    private void notifyCallback(boolean isRefreshing) {
        if (null != callback) {
            callback.onResult(isRefreshing);
        }
    }


    public void setCallback(ValueCallback<Boolean> callback) {
        this.callback = callback;
    }

    /**
     * Clearing isLoadingMore makes the next onDataLoaded replace the list.
     */
    @Override
    protected void onRefreshAction() {
        super.onRefreshAction();

        // 重置加载更多标识。
        isLoadingMore = false;
    }

    /**
     * isLoadingMore is true after onLoadMore, which means append, and false after a refresh or an
     * append, which means replace.
     */
    protected void onDataLoaded(List<?> items) {
        if (isLoadingMore) {
            appendItems(items);
        } else {
            showItems(items);
        }
    }


    /**
     * isRefreshing has just been set to true, so the callback always receives true.
     */
    @Override
    public void onRefresh() {
        pageNo = 1;
        isRefreshing = true;
        isLoadingMore = false;
        loadState = 0;
        searchKey = "";
        notifyCallback(isRefreshing);
    }

    /**
     * Only the mode flag changes; pageNo is not advanced here.
     */
    @Override
    public void onLoadMore() {
        isLoadingMore = true;
    }


    /**
     * 显示数据项目列表。
     */
    protected void showItems(List<?> items) {

        // Returns silently before initData has created the lists.
        if (null == dataList) {
            return;
        }

        if (null == displayList) {
            return;
        }

        if (dataList.size() > 0) {

            dataList.clear();
        }

        dataList.addAll(items);

        displayList.clear();
        displayList.addAll(dataList);
        // isRefreshing is cleared before the adapter is notified.
        isRefreshing = false;
        refreshAdapter();
    }

    /**
     * 创建数据适配器。
     */
    protected abstract BaseAdapter createAdapter();

    public BaseAdapter getAdapter() {
        return adapter;
    }

    /**
     * Notifies the adapter and logs its count; it does nothing while no adapter exists.
     */
    public void refreshAdapter() {

        if (null != adapter) {
            adapter.notifyDataSetChanged();
            CommonViewUtils.logMessage("notifyDataSet", "" + adapter.getCount());
        }

    }

    /**
     * 添加数据项目。
     */
    protected <T> void appendItems(List<T> items) {

        // hasMore is set to true unconditionally, and resetting isLoadingMore puts the next
        // delivery back in replace mode.
        hasMore = true;
        isLoadingMore = false;

        displayList.addAll(items);

        refreshAdapter();
    }

    /**
     * onRefresh resets loadState to 0; 1 means a next page exists.
     */
    public boolean hasNextPage() {
        return loadState == 1;
    }

    /**
     * 显示标题。
     */
    @SuppressLint("WrongConstant")
    protected void showTitle(String title) {
        titleBar.setVisibility(View.VISIBLE);
        titleText.setText(title);
    }


    /**
     * 显示数据为空的提示语
     */
    protected void showEmptyMessage(String message) {
        // The list is not hidden here, and hideEmpty undoes only the panel.
        emptyLl.setVisibility(View.VISIBLE);
        emptyText.setText(message);
    }

    protected void hideEmpty() {
        emptyLl.setVisibility(View.GONE);
    }


    private boolean atTop = true;
    private boolean atBottom = false;

    /**
     * Computes the state once immediately, then again on every touch. The listener returns false,
     * so the touch is not consumed and the view still scrolls.
     */
    public void bindScrollView(NestedScrollView scrollView) {
        if (null == scrollView) {
            return;
        }

        updateScrollState(scrollView);

        scrollView.setOnTouchListener((v, event) -> {

            updateScrollState(scrollView);

            return false;
        });

    }


    private void updateScrollState(NestedScrollView scrollView) {
        // The view counts as at the top only at scroll offset 0.
        atTop = scrollView.getScrollY() == 0;

        View child = scrollView.getChildAt(0);
        if (null != child) {
            // Bottom means the child's measured height equals scrollY plus the viewport height.
            // Example: child 2000, viewport 800, scrollY 1200 gives true. With no child, atBottom
            // keeps its previous value.
            if (child.getMeasuredHeight() == scrollView.getScrollY() + scrollView.getHeight()) {
                // 已滚动到底部。
                atBottom = true;
            } else {
                // 不在底部。
                atBottom = false;
            }
        }
    }

    /**
     * This layout must contain list_view, empty_ll and empty_text for the bindings.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_lv_with_empty;
    }

    public void setEnabledFlag(boolean b) {

    }


}
