/*
 * Shows one of three setup prompts in a two-button dialog. All three share one listener, which
 * runs only when the user chooses to go and complete the step.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 首页引导弹框：实名认证、添加机械、绑定机手的提示，点“去完成”回调。
 */
public class GuideDialog {

    private final Context context;
    private OnActionListener listener;

    public GuideDialog(Context context) {
        this.context = context;
    }

    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    /**
     * Each call builds a new dialog. The listener is read when the button is pressed, so setting
     * it after showing still takes effect. The 稍后 button just closes the dialog.
     */
    private void showHint(String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton("稍后", null)
                .setPositiveButton("去完成", (d, which) -> {
                    if (listener != null) {
                        listener.onAction();
                    }
                })
                .show();
    }

    public void showCertificationHint() {
        showHint("您还未进行实名认证，请先完成实名认证");
    }

    public void showAddMechanicalsHint() {
        showHint("您还未添加机械，请先添加机械");
    }

    public void showBindMechanicalsHint() {
        showHint("您还未绑定机手，请先绑定机手");
    }

    public interface OnActionListener {
        void onAction();
    }
}
