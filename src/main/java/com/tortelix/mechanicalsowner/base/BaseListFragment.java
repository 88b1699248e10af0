package com.tortelix.mechanicalsowner.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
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
 * <p>描述：带刷新功能的列表基类。子类需要实现创建数据适配器和布局管理器。</p>
 * <p/>
 * 主要功能：<br/>
 * - buildParams(); 构建请求参数。<br/>
 * - showContent(); 显示列表内容。<br/>
 * - showEmptyMessage(); 显示空异常提示<br/>
 * - showItems(items); 显示数据项目<br/>
 * - appendItems(items); 添加数据项<br/>
 * - setRefreshing(true); 设置显示刷新进度条<br/>
 * - pageNo; 当前正在加载的页数。<br/>
 * - showTitle(); 显示标题。<br/>
 * - updateLoadState(totalPage); 更新分页状态。<br/>
 * - hasMore(); 是否有下一页。<br/>
 * - putParam(); 参数设置。<br/>
 * - setEmptyVisible(); 设置是否显示空提示。<br/>
 */
public abstract class BaseListFragment<T extends AbsViewModel> extends AbsLifecycleFragment<T> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * 默认每页显示的条数。
     */
    protected static final int PAGE_SIZE = 20;

    /**
     * 列表控件
     */
    public SwipeRecyclerView recyclerView;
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
    protected ImageView emptyIcon;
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
     * 是否最后一页加载。
     */
    protected boolean lastPageLoaded = true;

    /**
     * 是否正在刷新。
     */
    protected boolean isRefreshing = false;

    /**
     * 是否还有下一页。
     */
    protected int hasMoreFlag = 0;
    
    protected String searchKey = "";
    /**
     * 用于子类传递附加请求参数。
     */
    private HashMap<String, Object> requestParams;


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        recyclerView = findView(R.id.recycler_view);
        titleBar = findView(R.id.rl_title_bar);
        titleText = findView(R.id.tv_title);

        emptyLayout = findView(R.id.empty_ll);
        emptyIcon = findView(R.id.empty_icon);
        emptyText = findView(R.id.empty_text);

        refreshLayout =
                findView(R.id.swipe_refresh_layout);
        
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
        }

        refreshLayout.setOnRefreshListener(this);
        
    }

    public void setInterceptTouch(boolean isintercept) {
        if (null != refreshLayout) {
            refreshLayout.setOnTouchListener((v, event) -> isintercept);
        }
    }

    public void setEmptyVisible(boolean isShow) {
        CommonViewUtils.setVisibleOrGone(emptyLayout, !isShow);
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {

        if (null != recyclerView) {
            recyclerView.setLoadingMoreEnabled(loadMoreEnabled);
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
        searchKey = "";
    }

    @Override
    public void onLoadMore() {
        isLoadingMore = true;
    }


    /**
     * 添加banner数据。
     *
     * @param bannerData2 数据实体。
     */
    protected void addBannerItem(BannerData2 bannerData2) {
        itemList.add(bannerData2);
    }

    /**
     * 显示数据项目列表。
     */
    protected void showItems(Collection<?> items) {

        if (null == itemList) {
            return;
        }

        if (null == displayList) {
            return;
        }

        if (itemList.size() > 0) {
            itemList.clear();
        }

        itemList.addAll(items);

        displayList.clear();
        displayList.addAll(itemList);


        if (!hasMore()) {
            recyclerView.refreshComplete(displayList, true);
        } else {
            recyclerView.refreshComplete(displayList, false);
        }
        isRefreshing = false;
        refreshLayout.setRefreshing(false);
    }

    public MultiTypeAdapter getAdapter() {
        return adapter;
    }

    public void refreshAdapter() {

        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * 添加数据项目。
     */
    protected void appendItems(List<?> items) {

        lastPageLoaded = true;
        isLoadingMore = false;

        displayList.addAll(items);


        if (!hasMore()) {
            recyclerView.loadMoreComplete(items, true);
        } else {
            recyclerView.loadMoreComplete(items, false);
        }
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
     * 显示标题。
     */
    @SuppressLint("WrongConstant")
    protected void showTitle(String title) {
        titleBar.setVisibility(View.VISIBLE);
        titleText.setText(title);
    }

    /**
     * 隐藏标题。
     */
    protected void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    /**
     * 显示接单步骤提示。
     */
    protected void showBindingHint(String message){

        recyclerView.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        emptyText.setText(message);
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
     * 显示提现步骤提示。
     */
    protected void showWithdrawHint(String message){

        recyclerView.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        emptyText.setText(message);
        hintLayout = emptyLayout.findViewById(R.id.hint_rl);
        hintLayout.setVisibility(View.VISIBLE);
        TextView tv = emptyLayout.findViewById(R.id.title_hint);
        tv.setText("提现步骤：");
        TextView tv1 = emptyLayout.findViewById(R.id.first_hint);
        TextView tv2 = emptyLayout.findViewById(R.id.second_hint);
        TextView tv3 = emptyLayout.findViewById(R.id.third_hint);
        tv1.setText("绑定银行卡");
        tv2.setText("设置支付密码");
        tv3.setText("提现");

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




    /**
     * 构建请求参数。
     */
    public HashMap<String, Object> buildParams() {
        requestParams = new HashMap<>();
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
        putIfNotEmpty(requestParams, key, value);
    }


    public void updateLoadState(int totalPages) {
        if (totalPages > pageNo) {
            // 还有下一页。
            hasMoreFlag = 1;
        } else if (totalPages <= pageNo) {
            // 已是最后一页。
            hasMoreFlag = 0;
        }
    }

    
    public int getItemCount() {
    
    	return adapter.getItemCount();
       
    }
    
    
   public void showEmptyDelayed(String message) {


       emptyLayout.postDelayed(() -> {
           if (getItemCount() == 0) {
               showEmptyMessage(message);
           } else {
               showContent();
           }
       }, 60);
    
   }
    
    
    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }
}
