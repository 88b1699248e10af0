/*
 * Helpers for common view tasks. The setters do nothing when the view is null, and the getters go
 * through ContextCompat so colors and drawables resolve the same way on every API level.
 */
package com.tortelix.mechanicalsowner.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

/**
 * 视图小工具：显示隐藏、设文字、取颜色与图片、点击事件
 */
public class ViewUtils {

    /** true 显示，false 隐藏且不占位 */
    public static void setVisibility(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** true 显示，false 隐藏但占位 */
    public static void setShown(View view, boolean shown) {
        if (view != null) {
            view.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public static void setText(TextView textView, String text) {
        if (textView != null) {
            // Null text is shown as an empty string, so the field is cleared instead of keeping an
            // older value.
            textView.setText(text == null ? "" : text);
        }
    }

    public static int getColor(Context context, int colorRes) {
        // Unlike the setters this has no null guard, so context must not be null.
        return ContextCompat.getColor(context, colorRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }
}
