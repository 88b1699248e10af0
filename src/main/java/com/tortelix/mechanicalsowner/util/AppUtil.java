/*
 * Helpers for publishing a job posting: a certification gate handed to CommonViewUtils, a two-item
 * picker dialog that reports the chosen item to a listener, and a debug logger under the AppUtil
 * tag.
 */
package com.tortelix.mechanicalsowner.util;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

/**
 * 招聘发布的判断与选择（长期 / 临时），日志
 */
public class AppUtil {

    private static final String TAG = "AppUtil";

    public interface YgListener {
        /** @param index 0 长期招聘，1 临时招聘 */
        void ygTo(int index);
    }

    /** 认证通过后才可以发布招聘（未认证时提示去认证） */
    public static boolean canPublish(Context context) {
        return CommonViewUtils.checkCertificationStatus(context);
    }

    /** 选择发布长期招聘还是临时招聘 */
    public static void showPublishDialog(Context context, final YgListener listener) {
        new AlertDialog.Builder(context)
                .setItems(new String[]{"长期招聘", "临时招聘"}, (dialog, which) -> {
                    // Closes the dialog first, then passes the tapped item's array position; a
                    // null listener only closes the dialog.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.ygTo(which);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public static void log(String key, String value) {
        Log.d(TAG, key + ": " + value);
    }
}
