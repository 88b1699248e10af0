/*
 * Handles Huawei HMS push callbacks. When a notification is opened or one of its buttons is
 * clicked, it cancels that notification using the id carried in the extras. Each overridden
 * callback logs what it received and also hands it to PushReceiver. Helper methods show a toast
 * from a background thread, append text to a file on external storage, and pick the home screen or
 * the splash flow based on App.active.
 */
package com.tortelix.mechanicalsowner.push.receiver;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.widget.Toast;

import com.tortelix.mechanicalsowner.App;
import com.tortelix.mechanicalsowner.core.view.activity.home.HomePageActivity;
import com.tortelix.mechanicalsowner.push.jpush.helper.CommonJpushUtils;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.huawei.hms.support.api.push.PushReceiver;

import java.io.FileWriter;
import java.io.IOException;

public class HWeiReceiver extends PushReceiver {

    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
        if (Event.NOTIFICATION_OPENED.equals(event) || Event.NOTIFICATION_CLICK_BTN.equals(event)) {
            // Defaults to 0 when the key is absent, and the check below treats 0 as "nothing to
            // cancel".
            int notifyId = extras.getInt("pushNotifyId", 0);
            CommonViewUtils.logMessage("onEvent", "收到通知栏消息点击事件，notifyId：" + notifyId);
            if (notifyId != 0) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancel(notifyId);
            }
        }
        // The message is read before the superclass call so it can go into the log line with the
        // event.
        String s = extras.getString("pushMsg");
        // The superclass still gets every event, including the click events handled above, so its
        // own processing is not bypassed by the cancel.
        super.onEvent(context, event, extras);
        CommonViewUtils.logMessage("onEvent", "event:" + event.toString() + "msg" + s + " extras:" + extras.toString());
    }

    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        CommonViewUtils.logMessage("onPushMsg", bundle.toString());
        return super.onPushMsg(context, msg, bundle);
    }

    @Override
    public void onPushMsg(Context context, byte[] msgContent, String token) {
        CommonViewUtils.logMessage("onPushMsg1", token);
        super.onPushMsg(context, msgContent, token);
    }

    @Override
    public void onPushState(Context context, boolean pushState) {
        CommonViewUtils.logMessage("onPushState", pushState + "");
        super.onPushState(context, pushState);
    }

    @Override
    public void onToken(Context context, String token, Bundle bundle) {
        super.onToken(context, token, bundle);
        CommonViewUtils.logMessage("onToken", "s:" + token + " bundle:" + bundle.toString());
    }

    @Override
    public void onToken(Context context, String token) {
        super.onToken(context, token);
        CommonViewUtils.logMessage("onToken", "s:" + token);
    }

    public void showToast(final Context context, final String s) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A plain Thread has no Looper, and Toast needs one to display, so one is prepared
                // here; Looper.loop() then runs this thread's message queue.
                Looper.prepare();
                Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
                Looper.loop();

                CommonViewUtils.logMessage("HWeiReceiver", s);
            }
        }).start();
    }

    private void writeLogToFile(String content) {
        String filePath = Environment.getExternalStorageDirectory() + "/huawei.txt";
        try {
            // Opened in append mode, so each call adds one CRLF-terminated line to the same file;
            // an IOException is printed and swallowed.
            FileWriter writer = new FileWriter(filePath, true);
            content = content + "\r\n";
            writer.write(content);
            writer.flush();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void routeToHome(Context context) {
        // App.active chooses the route: when false, a message is shown and the splash flow is
        // launched through CommonJpushUtils; otherwise HomePageActivity is opened directly.
        if (!App.active) {
            CommonViewUtils.showMessage(context, "app杀死了");
            CommonJpushUtils.launchSplash(context);
        } else {
            ActivityNavigator.startActivity(context, HomePageActivity.class);
        }
    }

    /**
     * Names the same two click kinds that onEvent treats as a notification click.
     */
    public enum ClickEvent {
        NOTIFICATION_OPENED,
        NOTIFICATION_CLICK_BTN
    }
}
