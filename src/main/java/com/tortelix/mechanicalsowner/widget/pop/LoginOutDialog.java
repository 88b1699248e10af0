/*
 * Asks the user to confirm logging out and runs the given action on confirm.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 退出登录确认弹框。
 */
public class LoginOutDialog {

    private final Context context;

    public LoginOutDialog(Context context) {
        this.context = context;
    }

    /**
     * 显示弹框，确定后执行 onConfirm
     */
    public void setOnClick(Runnable onConfirm) {
        new AlertDialog.Builder(context)
                .setMessage("确定要退出登录吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("退出", (d, which) -> onConfirm.run())
                .show();
    }
}
