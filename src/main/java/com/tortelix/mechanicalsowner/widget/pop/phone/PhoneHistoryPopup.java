/*
 * Shows a drop-down list of earlier records under an input view, with one text row per record that
 * displays its receiver. attachTo sets the anchor and width. updateData rebuilds the rows on every
 * call and opens the popup only once an anchor is attached to a window. A null or empty list
 * closes the popup instead of showing it. Tapping a row hands that row's record to the listener
 * and closes the popup.
 */
package com.tortelix.mechanicalsowner.widget.pop.phone;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.greendao.entity.PushMessage;

import java.util.List;

/**
 * 输入手机号时在输入框下方显示的历史账号列表，点选回调所选记录。
 */
public class PhoneHistoryPopup extends PopupWindow {

    private final Context context;
    private final LinearLayout listLayout;
    private final OnPhoneSelectListener listener;
    /**
     * Stays null until attachTo runs; while it is null, updateData fills the rows but never shows
     * the popup.
     */
    private View anchor;
    private String phone;

    public PhoneHistoryPopup(Context context, String phone, OnPhoneSelectListener listener) {
        super(context);
        this.context = context;
        this.phone = phone;
        this.listener = listener;
        listLayout = new LinearLayout(context);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        listLayout.setBackgroundColor(Color.WHITE);
        setContentView(listLayout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Setting a background drawable alongside outside-touchable lets a touch outside close the
        // popup; the transparent colour leaves only the list's white visible.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 依附在输入框下方
     */
    public void attachTo(View anchor) {
        this.anchor = anchor;
        // Before the anchor is laid out its width is 0, so the popup falls back to WRAP_CONTENT. A
        // 720-pixel-wide input gives a 720-pixel popup.
        setWidth(anchor.getWidth() > 0 ? anchor.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 刷新历史记录并显示
     */
    public void updateData(String phone, List<PushMessage> historyList) {
        this.phone = phone;
        // Old rows are cleared first so that repeated calls do not stack rows.
        listLayout.removeAllViews();
        if (historyList == null || historyList.isEmpty()) {
            dismiss();
            return;
        }
        // Converts 10 dp to pixels; at density 3.0 this gives 30 px of padding on each side.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        for (final PushMessage record : historyList) {
            TextView tv = new TextView(context);
            tv.setText(record.getReceiver());
            tv.setPadding(padding, padding, padding, padding);
            // The loop variable is captured per row, so each row reports its own record.
            tv.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelect(record);
                }
                dismiss();
            });
            listLayout.addView(tv);
        }
        // The window-token check keeps showAsDropDown from running before the anchor is in a
        // window. A popup that is already showing keeps its place and just receives the new rows.
        if (!isShowing() && anchor != null && anchor.getWindowToken() != null) {
            showAsDropDown(anchor);
        }
    }

    public interface OnPhoneSelectListener {
        void onSelect(PushMessage record);
    }
}
