/*
 * Keeps one static hint dialog for each of location, notifications and package install, and
 * creates, configures or dismisses it depending on the current permission state. Each method
 * builds its dialog only when the field is null, so repeated calls reuse the same instance. The
 * field goes back to null when the user cancels, or when a later check finds the permission
 * granted and the dialog showing, which lets the next check build a fresh one. Confirm handlers
 * send the user to the matching system settings screen.
 */
package com.tortelix.mechanicalsowner.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationManagerCompat;

import com.tortelix.mechanicalsowner.push.PushManager;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.lorvinix.util.PermissionUtil;

public class PermissionDialogUtils {

    private static CommonHintDialog locationDialog;
    private static CommonHintDialog notificationDialog;
    private static CommonHintDialog installDialog;

    public static void showLocationDialog(Context context) {
        if (!PermissionUtil.isLocationEnabled(context)) {
            // A non-null field means a dialog already exists, so repeated checks while location is
            // off build nothing new.
            if (locationDialog == null) {
                locationDialog = new CommonHintDialog(context);
                locationDialog.setContent("您尚未开启位置服务，定位功能暂时无法使用，确认开启位置服务吗？");

                locationDialog.setOnClick(new CommonHintDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        ActivityNavigator.openLocationSettings(context);
                    }

                    @Override
                    public void onCancel() {
                        // Clearing the field on cancel lets the next check with location still off
                        // build a new dialog.
                        locationDialog = null;
                    }
                });
            }
        } else {
            // Once location is on, a visible dialog is closed and released, while a dialog that
            // exists but is not showing is kept.
            if (locationDialog != null && locationDialog.isShowing()) {
                locationDialog.dismiss();
                locationDialog = null;
            }
        }
    }

    public static void showNotificationDialog(Activity activity) {
        // Both conditions must hold to build the dialog; for example, notifications off with a
        // dialog already held falls to the else branch.
        if (!NotificationManagerCompat.from(activity).areNotificationsEnabled() && notificationDialog == null) {
            notificationDialog = new CommonHintDialog(activity);
            notificationDialog.setContent("检测到您没有打开通知权限，是否去打开");
            notificationDialog.setOnClick(new CommonHintDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    Intent localIntent = new Intent();
                    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Opens this app's details page in system settings, addressed by a package URI
                    // built from the Activity's package name, with NEW_TASK added before starting.
                    localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    localIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(localIntent);
                }

                @Override
                public void onCancel() {
                    notificationDialog = null;
                }
            });
        } else {
            // Runs whenever notifications are enabled or a dialog is already held, so push setup
            // can be called on every check.
            PushManager.getInstance().init(activity);
            if (notificationDialog != null && notificationDialog.isShowing()) {
                notificationDialog.dismiss();
                notificationDialog = null;
            }
        }
    }

    public static void showInstallDialog(Activity activity) {
        if (installDialog == null) {
            installDialog = new CommonHintDialog(activity);
            installDialog.setContent("请开启安装应用权限！");
            installDialog.setHideCancel(true);
            installDialog.setOnClick(new CommonHintDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    // The install-permission settings screen applies only from Android O, so on
                    // older versions confirming does nothing here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        PermissionUtil.openInstallPermissionSettings(activity);
                    }
                }

                @Override
                public void onCancel() {
                    installDialog = null;
                }
            });
        } else {
            // A second call while the dialog is showing closes and releases it; this branch does
            // not look at the permission state.
            if (installDialog.isShowing()) {
                installDialog.dismiss();
                installDialog = null;
            }
        }
    }

    public static boolean checkInstallPermission(Context context) {
        boolean b;
        // Before O there is no per-app install permission, so it counts as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            b = context.getPackageManager().canRequestPackageInstalls();
        } else {
            b = true;
        }

        // A granted permission closes any visible install dialog, so it is gone when the user
        // returns from settings.
        if (b) {
            if (installDialog != null && installDialog.isShowing()) {
                installDialog.dismiss();
                installDialog = null;
            }
        }
        return b;
    }
}
