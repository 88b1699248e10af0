package com.tortelix.mechanicalsowner.util;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 下拉刷新控件工具类（3s后自动结束刷新）
 */

public class SwipeRefreshHelper {

    private static SwipeRefreshHelper instance;
    public static int[] REFRESH_COLORS = new int[]{
            android.R.color.holo_red_light,
            android.R.color.holo_blue_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_green_light
    };
    private SwipeRefreshLayout refreshLayout;
    private Runnable refreshTimeoutTask = new Runnable() {
        @Override
        public void run() {
            stopRefreshing();
        }
    };

    public static SwipeRefreshHelper getInstance() {
        if (instance == null) {
            instance = new SwipeRefreshHelper();
        }
        return instance;
    }

    public void setup(final SwipeRefreshLayout refreshLayout, final SwipeRefreshLayout.OnRefreshListener listener) {
        if (refreshLayout == null) return;
        this.refreshLayout = refreshLayout;
        refreshLayout.setProgressViewOffset(false, 0, 60);
        refreshLayout.setColorSchemeResources(REFRESH_COLORS);
        refreshLayout.setOnRefreshListener(() -> {
            if (listener != null) {
                listener.onRefresh();
            }
            refreshLayout.removeCallbacks(refreshTimeoutTask);
        });
        refreshLayout.postDelayed(refreshTimeoutTask, 3000);
    }

    public void stopRefreshing() {
        if (refreshLayout == null) return;
        refreshLayout.setRefreshing(false);
    }
}
