/*
 * Popup listing three fixed search types by index. The current type is highlighted, and a tap
 * reports its index to the listener and closes the popup.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 搜索类型选择弹框（0 店铺 / 1 货源 / 2 机械），选中后回调类型下标。
 */
public class SearchTypePop extends PopupWindow {

    /**
     * The array index is the type code that is reported, so the order here defines 0, 1 and 2.
     */
    private static final String[] TYPE_NAMES = {"店铺", "货源", "机械"};

    private OnTypeSelectedListener listener;

    public SearchTypePop(Context context, int currentType) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < TYPE_NAMES.length; i++) {
            // The loop index is copied into a final local so that each click lambda captures its
            // own value.
            final int type = i;
            TextView tv = new TextView(context);
            tv.setText(TYPE_NAMES[i]);
            tv.setPadding(padding, padding, padding, padding);
            // A currentType outside 0 to 2 highlights no row.
            tv.setTextColor(i == currentType ? 0xFFFF8A44 : 0xFF333333);
            tv.setOnClickListener(v -> {
                // The listener is read when clicked, so it may be set after construction. If it is
                // null, a tap only closes the popup.
                if (listener != null) {
                    listener.onTypeSelected(type);
                }
                dismiss();
            });
            layout.addView(tv);
        }
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnTypeSelectedListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnTypeSelectedListener {
        void onTypeSelected(int type);
    }
}
