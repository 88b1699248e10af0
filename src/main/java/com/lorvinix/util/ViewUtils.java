package com.lorvinix.util;

import android.view.View;

/**
 * 视图工具
 */
public class ViewUtils {

    /** true 显示，false 隐藏且不占位 */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
