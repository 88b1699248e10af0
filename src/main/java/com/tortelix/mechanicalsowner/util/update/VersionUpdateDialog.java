/*
 * Shows a confirm dialog offering a new version; confirming passes the download URL to
 * ApkUpdater.downloadApk, and cancelling just closes it.
 */
package com.tortelix.mechanicalsowner.util.update;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * 版本更新提示框：确认后下载新版本安装包
 */
public class VersionUpdateDialog {

    private AlertDialog dialog;

    /**
     * The dialog is built once here, so show and dismiss always act on the same instance, and the
     * positive button's listener holds on to the activity and URL.
     */
    public VersionUpdateDialog(final Activity activity, final String downloadUrl) {
        dialog = new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage("是否立即更新？")
                .setPositiveButton("立即更新", (d, which) -> ApkUpdater.downloadApk(activity, downloadUrl))
                .setNegativeButton("取消", null)
                .create();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
