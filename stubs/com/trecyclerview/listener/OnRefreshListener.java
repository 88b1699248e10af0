// Stand-in for TRecyclerView (com.trecyclerview, not served): pull-to-refresh listener.
package com.trecyclerview.listener;

public interface OnRefreshListener {
    void onRefresh();
}
