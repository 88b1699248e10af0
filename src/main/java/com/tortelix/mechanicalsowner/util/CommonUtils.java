/*
 * Page helpers: fills in a title bar found inside the given layout, writes debug logs under the
 * CommonUtils tag, and hands ListView height measuring to CommonViewUtils.
 */
package com.tortelix.mechanicalsowner.util;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;

/**
 * 页面通用方法：标题栏、日志、列表高度
 */
public class CommonUtils {

    private static final String TAG = "CommonUtils";

    /**
     * 设置基类标题栏的标题，showBack 为 true 时显示返回图标并点击关闭页面
     */
    public static void initTitleBar(final Activity activity, LinearLayout titleLayout, String title, boolean showBack) {
        if (titleLayout == null) {
            return;
        }
        // Views are looked up inside titleLayout, so the layout must hold these IDs; a view that
        // is not found is skipped rather than failing.
        TextView titleText = (TextView) titleLayout.findViewById(R.id.tv_base_title);
        if (titleText != null) {
            titleText.setText(title);
        }
        ImageView backIcon = (ImageView) titleLayout.findViewById(R.id.iv_base_title_left);
        if (backIcon != null) {
            backIcon.setVisibility(showBack ? View.VISIBLE : View.GONE);
            // The click handler is set even when the icon is hidden; GONE views take no clicks, so
            // showBack alone decides whether tapping can close the page.
            backIcon.setOnClickListener(v -> activity.finish());
        }
    }

    public static void log(String key, String value) {
        Log.d(TAG, key + ": " + value);
    }

    /** 按所有条目的高度撑开 ListView（嵌在 ScrollView 中时用） */
    public static void setListViewHeight(ListView listView) {
        CommonViewUtils.measureListViewHeight(listView);
    }
}
