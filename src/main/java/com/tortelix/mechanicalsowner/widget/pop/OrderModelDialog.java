/*
 * Dialog that confirms a change of order-listening mode. It is built once and shown by
 * setListener, which also installs the callback for the confirm button.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 切换听单模式确认弹框。
 */
public class OrderModelDialog {

    private final AlertDialog dialog;
    private OnModelSureListener listener;

    public OrderModelDialog(Context context) {
        // Created but not shown here, so one instance can be shown again on later setListener
        // calls.
        dialog = new AlertDialog.Builder(context)
                .setMessage("确定要切换听单模式吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    if (listener != null) {
                        listener.onSure();
                    }
                })
                .create();
    }

    /**
     * 设置确定监听并显示
     */
    public void setListener(OnModelSureListener listener) {
        // The listener is stored before show(), and the button handler reads the field when
        // clicked.
        this.listener = listener;
        dialog.show();
    }

    public interface OnModelSureListener {
        void onSure();
    }
}
