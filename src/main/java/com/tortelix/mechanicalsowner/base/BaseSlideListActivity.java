/*
 * Base activity for a paged SlideRecyclerView list with pull-to-refresh and an empty-state scroll
 * view. initData creates the lists and the subclass's adapter and layout manager, and registers
 * itself for load-more and swipe-refresh events. onRefresh and onLoadMore set mode flags, and
 * onDataLoaded sends each page to showItems or appendItems. showItems replaces the list and stops
 * the spinner; appendItems extends it. updateLoadState overwrites pageNo and sets loadState, which
 * hasMore reads to tell the recycler view whether paging is finished.
 */
package com.tortelix.mechanicalsowner.base;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.widget.SlideRecyclerView;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.base.AbsViewModel;
import com.trecyclerview.listener.OnLoadMoreListener;
import com.trecyclerview.multitype.MultiTypeAdapter;
import com.trecyclerview.multitype.Items;

import java.util.Collection;
import java.util.List;

public abstract class BaseSlideListActivity<T extends AbsViewModel> extends AbsLifecycleActivity<T>
        implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * 默认每页显示的条数。
     */
    protected static final int PAGE_SIZE = 20;

    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.empty_icon)
    ImageView emptyIcon;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    /**
     * 列表控件
     */
    @BindView(R.id.recycler_view)
    public SlideRecyclerView recyclerView;
    /**
     * 布局管理器。
     */
    protected RecyclerView.LayoutManager layoutManager;

    /**
     * 数据适配器。
     */
    protected MultiTypeAdapter adapter;

    /**
     * 显示数据项列表。
     */
    protected Items displayList;

    /**
     * Holds the last refreshed page; appendItems extends only displayList.
     */
    protected Items dataList;

    /**
     * 刷新控制。
     */
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.title_hint)
    TextView titleHint;
    @BindView(R.id.first_hint)
    TextView firstHint;
    @BindView(R.id.first_hint_ll)
    LinearLayout firstHintLl;
    @BindView(R.id.second_hint)
    TextView secondHint;
    @BindView(R.id.second_hint_ll)
    LinearLayout secondHintLl;
    @BindView(R.id.third_hint)
    TextView thirdHint;
    @BindView(R.id.third_hint_ll)
    LinearLayout thirdHintLl;
    @BindView(R.id.hint_rl)
    RelativeLayout hintRl;
    /**
     * Holds the empty state; showEmptyMessage shows it and showContent hides it.
     */
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    /**
     * 当前页数。
     */
    protected int pageNo = 1;

    /**
     * 正在加载更多标识。
     */
    protected boolean isLoadingMore = false;

    /**
     * 是否最后一页加载。
     */
    protected boolean hasMore = true;

    /**
     * 是否正在刷新。
     */
    protected boolean isRefreshing = false;


    /**
     * 是否还有下一页。
     */
    protected int loadState = 0;

    protected String searchKey = "";


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);


        displayList = new Items();


        dataList = new Items();

        adapter = createAdapter();

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(createLayoutManager());

        recyclerView.addOnLoadMoreListener(this);
        // 配置刷新进度条。
        if (null != swipeRefreshLayout) {
            // The spinner moves from offset 0 to 60 pixels without scaling.
            swipeRefreshLayout.setProgressViewOffset(false, 0, 60);
            swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_light,
                    android.R.color.holo_orange_light, android.R.color.holo_green_light);
        }

        // Unlike the block above, this call has no null check, so the layout must contain
        // swipe_refresh_layout.
        swipeRefreshLayout.setOnRefreshListener(this);

        // The hook returns false by default, so the list keeps its layout background unless a
        // subclass overrides it.
        if (hasColoredBackground()) {
            recyclerView.setBackgroundColor(getBackgroundColor());
        }
    }


    @Override
    public void onRefresh() {
        // Resets to page 1 and replace mode; no request is issued here.
        pageNo = 1;
        isRefreshing = true;
        isLoadingMore = false;
        loadState = 0;
        searchKey = "";
    }

    @Override
    public void onLoadMore() {
        // Only the mode flag changes; pageNo is not advanced here.
        isLoadingMore = true;
    }


    /**
     * 显示数据项目列表。
     */
    protected void showItems(Collection<?> items) {

        // This method has no null guards, so it requires initData to have run.
        if (dataList.size() > 0) {
            dataList.clear();
        }


        dataList.addAll(items);

        displayList.clear();
        displayList.addAll(dataList);

        if (!hasMore()) {
            recyclerView.refreshComplete(displayList, true);
        } else {
            recyclerView.refreshComplete(displayList, false);
        }
        isRefreshing = false;

        // The spinner is stopped only on this replace path; appendItems leaves it alone.
        swipeRefreshLayout.setRefreshing(false);
    }


    /**
     * 添加数据项目。
     */
    protected void appendItems(List<?> items) {

        // The boolean field hasMore is separate from hasMore(), which reads loadState, so setting
        // it does not affect the flag passed below.
        hasMore = true;
        isLoadingMore = false;

        displayList.addAll(items);

        if (!hasMore()) {
            recyclerView.loadMoreComplete(items, true);
        } else {
            recyclerView.loadMoreComplete(items, false);
        }
    }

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
     * 设置刷新进度条状态。
     */
    public void setRefreshing(boolean refreshing) {
        // Null-safe, so it can be called even when no refresh layout was bound.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(refreshing);
        }
    }


    /**
     * 显示空异常。
     */
    protected void showEmptyMessage(String message) {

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


    /**
     * Also replaces this.pageNo with the page reported by the caller. Example: totalPages 5 with
     * pageNo 5 gives loadState 0, so hasMore() is false.
     */
    public void updateLoadState(int totalPages, int pageNo) {
        // 覆盖当前页数。

        this.pageNo = pageNo;

        if (totalPages > pageNo) {
            // 还有下一页。
            loadState = 1;
        } else if (totalPages <= pageNo) {
            // 已是最后一页。
            loadState = 0;
        }

    }


    /**
     * isLoadingMore is true after onLoadMore, which means append, and false otherwise, which means
     * replace.
     */
    protected void onDataLoaded(List<?> pagedList) {
        if (isLoadingMore) {
            appendItems(pagedList);
        } else {
            showItems(pagedList);
        }
    }


    /**
     * Redeclaring the inherited method as abstract forces concrete subclasses to implement it.
     */
    @Override
    protected abstract void onRefresh2();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_slide_list;
    }

    /**
     * Resolves the color resource against this activity; it is used only when hasColoredBackground
     * returns true.
     */
    protected int getBackgroundColor() {

        return ContextCompat.getColor(this, R.color.color_f5f5f5);

    }

    /**
     * 是否为列表设置背景色。
     */
    protected boolean hasColoredBackground() {
        return false;
    }
}
