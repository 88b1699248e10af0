/*
 * Shows short toasts with the application context and keeps at most one on screen. Every show path
 * first cancels the toast held in currentToast and then stores the new one, so rapid calls replace
 * each other instead of queueing. The loading-dismiss methods only cancel it. The icon variant
 * builds a centered custom view with an icon above white text.
 */
package com.tortelix.mechanicalsowner.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tortelix.mechanicalsowner.App;

/**
 * 全局 Toast 提示
 */
public class ToastUtils {

    private static final String NETWORK_ERROR = "网络不给力，请稍后重试";

    /**
     * The toast this class last showed, or null after cancel; every show and dismiss method reads
     * and replaces it.
     */
    private static Toast currentToast;

    private static Context appContext() {
        return App.getInstance().getContext();
    }

    public static void show(String message) {
        showToast(message);
    }

    /** 结束加载提示（同 dismissLoading） */
    public static void show() {
        dismissLoading();
    }

    public static void showToast(String message) {
        // Cancelling first keeps only the newest message visible instead of waiting behind earlier
        // ones.
        cancel();
        currentToast = Toast.makeText(appContext(), message, Toast.LENGTH_SHORT);
        currentToast.show();
    }

    public static void showMessage(String message) {
        showToast(message);
    }

    public static void showNetworkError() {
        showToast(NETWORK_ERROR);
    }

    /** 带图标的提示 */
    public static void showIconToast(Context context, int iconRes, String message) {
        cancel();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 16dp converted to pixels, e.g. 40 px on a screen with density 2.5.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(0xcc000000);
        ImageView icon = new ImageView(context);
        icon.setImageResource(iconRes);
        layout.addView(icon);
        TextView text = new TextView(context);
        text.setTextColor(0xffffffff);
        text.setText(message);
        layout.addView(text);
        // The toast itself uses the application context, while its child views were built with the
        // caller's context.
        currentToast = new Toast(context.getApplicationContext());
        currentToast.setView(layout);
        currentToast.setGravity(Gravity.CENTER, 0, 0);
        currentToast.setDuration(Toast.LENGTH_SHORT);
        currentToast.show();
    }

    public static void showWithIcon(Context context, int iconRes, String message) {
        showIconToast(context, iconRes, message);
    }

    /** 关闭当前的加载提示 */
    public static void dismissLoading() {
        cancel();
    }

    private static void cancel() {
        // Nulling the field after cancel makes repeated cancel calls do nothing.
        if (currentToast != null) {
            currentToast.cancel();
            currentToast = null;
        }
    }
}
