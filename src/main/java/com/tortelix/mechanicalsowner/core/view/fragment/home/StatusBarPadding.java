/*
 * Offsets a view below the status bar by giving it top padding equal to the bar's height,
 * optionally also setting its background color.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home;

import android.content.Context;
import android.view.View;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.util.StatusBarUtils;

public class StatusBarPadding {

    /**
     * 适配沉浸式导致的覆盖在布局上
     * 如果有背景需要设置为Drawable
     */
    public static void applyStatusBarBackground(View view, boolean isWhiteBg) {
        if (view == null) return;
        Context context = view.getContext();
        // The background becomes white or the dark color chosen by isWhiteBg, filling the padded
        // area under the status bar.
        view.setBackground(CommonViewUtils.getCompatDrawable(context, isWhiteBg ? R.color.white : R.color.color_3c4161));
        view.setPadding(0, StatusBarUtils.getStatusBarHeight(context), 0, 0);
    }


    /**
     * 适配沉浸式导致的覆盖在布局上
     */
    public static void applyStatusBarPadding(View view) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        // setPadding sets left, right and bottom to 0, dropping any padding the view had on those
        // sides.
        view.setPadding(0, StatusBarUtils.getStatusBarHeight(context), 0, 0);
    }

}
