/*
 * Shows a confirmation dialog for a phone number and, on confirm, opens the dialer with that
 * number filled in.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 拨打电话确认弹框。
 */
public class CallDriverDialog {

    private final Context context;

    public CallDriverDialog(Context context) {
        this.context = context;
    }

    public void show(String phone) {
        new AlertDialog.Builder(context)
                .setMessage("拨打电话：" + phone)
                .setNegativeButton("取消", null)
                .setPositiveButton("立即拨打", (d, which) -> {
                    // ACTION_DIAL only prefills the dialer and does not place the call. NEW_TASK
                    // lets this work when the context is not an Activity.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                })
                .show();
    }
}
