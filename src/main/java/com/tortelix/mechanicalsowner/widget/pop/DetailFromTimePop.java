/*
 * Single-item popup that offers switching to the other statistics mode. A tap reports the fixed
 * value 1 to the callback and then closes the popup.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.a.ValueCallback;

/**
 * 统计方式切换弹框：显示另一种方式（按时间/按机械），点击回调 1。
 */
public class DetailFromTimePop extends PopupWindow {

    public DetailFromTimePop(Context context, String otherModeTitle, ValueCallback<Integer> callback) {
        super(context);
        // A 12dp padding converted to pixels by truncation.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView tv = new TextView(context);
        tv.setText(otherModeTitle);
        tv.setBackgroundColor(Color.WHITE);
        tv.setPadding(padding, padding, padding, padding);
        tv.setOnClickListener(v -> {
            // The callback may be null. The popup still closes on tap.
            if (callback != null) {
                callback.onResult(1);
            }
            dismiss();
        });
        setContentView(tv);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
