// Stand-in for TRecyclerView (com.trecyclerview, not served): load-more listener.
package com.trecyclerview.listener;

public interface OnLoadMoreListener {
    void onLoadMore();
}
