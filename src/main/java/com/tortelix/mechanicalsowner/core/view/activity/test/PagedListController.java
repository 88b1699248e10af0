/*
 * Keeps paging state for a SwipeRecyclerView backed by a MultiTypeAdapter, and sends each loaded
 * page either to a full refresh or to an append. A caller must call init or initWithCallback
 * first, because setup creates the item lists and wires up the view. startLoadMore sets a flag
 * that makes the next setData append instead of replace, and resetState returns to page one.
 * buildParams must run before putParam, since putParam writes into the map that buildParams
 * creates. updateHasMore sets the flag that decides the "no more data" argument passed to both
 * refreshComplete and loadMoreComplete.
 */
package com.tortelix.mechanicalsowner.core.view.activity.test;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.widget.SwipeRecyclerView;
import com.trecyclerview.multitype.MultiTypeAdapter;
import com.trecyclerview.multitype.Items;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * 测试rv
 */
public class PagedListController {

    protected MultiTypeAdapter adapter;
    public SwipeRecyclerView recyclerView ;
    protected RecyclerView.LayoutManager layoutManager;
    /**
     * Fixed page length that buildParams sends as pageSize.
     */
    protected static final int pageSize = 20;
    /**
     * 1-based page index; resetState sets it back to 1, and updateHasMore compares the total
     * against it.
     */
    protected int pageNo = 1;
    /**
     * True while an append is pending; setData reads it to choose appendData or replaceData.
     */
    protected boolean loadingMore = false;
    protected boolean appended = true;
    protected boolean firstLoad = false;

    /**
     * 1 means more pages exist and 0 means none; updateHasMore writes it and hasMore reads it.
     */
    protected int hasMoreFlag = 0;
    protected String searchKey = "";
    protected String sortKey = "";

    /**
     * 用于显示page数据的
     */
    protected Items items;
    /**
     * 用于存放 所有已经加载的数据
     */
    protected Items loadedItems;

    /**
     * 参数列表
     */
    private HashMap<String, Object> params;

    /**
     * Receives 0 from the load-more listener that setup registers on the view.
     */
    ValueCallback<Integer> loadMoreCallback;



    /**
     * Same wiring as initWithCallback, except loadMoreCallback is not assigned.
     */
    public void init(SwipeRecyclerView rv, MultiTypeAdapter adapter) {
        recyclerView = rv;
        this.adapter = adapter;
        setup();
    }

    public void initWithCallback(SwipeRecyclerView rv, MultiTypeAdapter adapter, ValueCallback<Integer> cb) {
        recyclerView = rv;
        this.adapter = adapter;
        this.loadMoreCallback = cb;
        setup();
    }

    /**
     * Creates new items and loadedItems lists, so earlier data is dropped, then attaches the
     * adapter and a vertical LinearLayoutManager. The view's built-in load-more is turned off and
     * nested scrolling is disabled. The listener added last passes 0 to loadMoreCallback.
     */
    public void setup() {
        items = new Items();
        loadedItems = new Items();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setNestedScrollingEnabled(false);

        this.resetLoading();
        recyclerView.addOnLoadMoreListener(() -> loadMoreCallback.onResult(0));
    }

    public void resetLoading() {
        loadingMore = false;
    }

    /**
     * 设置数据
     */
    public void setData(List<?> list) {
        // The flag set by startLoadMore picks the path; appendData clears it again.
        if (loadingMore) {
            appendData(list);
        } else {
            replaceData((Collection) list);
        }
    }


    /**
     * 重置所有状态
     */
    public void resetState(){
        // firstLoad stays true until the next replaceData, and sortKey is left as it is.
        pageNo = 1;
        firstLoad = true;
        loadingMore = false;
        hasMoreFlag = 0;
        searchKey = "";
    }

    /**
     * 标记正在加载更多
     */
    public void startLoadMore(){
        loadingMore = true;
    }

    /**
     * Does nothing until setup and init have provided both lists and the view.
     */
    public void replaceData(Collection<?> newItems) {
        if (loadedItems == null) {
            return;
        }
        if (items == null) {
            return;
        }
        if (recyclerView == null) {
            return;
        }
        if (loadedItems.size() > 0) {
            loadedItems.clear();
        }

        // loadedItems holds the full replaced set, and items is then rebuilt from it, so both
        // lists end up with the same content.
        loadedItems.addAll(newItems);
        items.clear();
        items.addAll(loadedItems);
        // The second argument is true when hasMore is false, telling the view the list has ended.
        if (!hasMore()) {
            recyclerView.refreshComplete(items,true);
        }else{
            recyclerView.refreshComplete(items,false);
        }
        firstLoad=false;
    }

    /**
     * 追加数据
     */
    public void appendData(List<?> newItems) {
        // Only items grows; loadedItems keeps the last replaced set. The view receives just the
        // new page: a second page of 20 goes to loadMoreComplete while items grows from 20 to 40.
        appended = true;
        loadingMore = false;
        items.addAll(newItems);
        if (!hasMore()) {
            recyclerView.loadMoreComplete(newItems,true);
        }else{
            recyclerView.loadMoreComplete(newItems,false);
        }

    }



    public boolean hasMore(){
        return hasMoreFlag == 1;
    }



    /**
     * Creates a new map on each call, so values from earlier putParam calls are discarded; pageNo
     * 1 gives {pageNo=1, pageSize=20}.
     */
    public HashMap<String, Object> buildParams() {
        params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return params;
    }

    /**
     * Skips null values and values whose toString is empty, so passing an empty searchKey adds no
     * key. Requires buildParams to have run first, because until then params is null.
     */
    public <T> void putParam(String key, T val) {
        if (val == null) return;
        if (TextUtils.isEmpty(val.toString())) return;
        params.put(key, val);
    }

    /**
     * With total 3, pageNo 1 gives 1 (more to load) and pageNo 3 gives 0.
     */
    public void updateHasMore(int total){
        hasMoreFlag = (total > pageNo) ? 1 : 0;
    }


    /**
     * Reports the adapter's count, not the size of items.
     */
    public int getItemCount(){
        return adapter.getItemCount();
    }

}
