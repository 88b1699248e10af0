/*
 * Receives Tencent XG push callbacks. Registration, unregistration, tag, text-message and
 * notification-shown results are only logged under a "TPush"-prefixed tag, while a notification
 * click starts SplashActivity in a new task. isAppRunning is a separate helper: it scans up to 100
 * running tasks for a fixed package name and reports whether that package is the top or base
 * activity of any of them.
 */
package com.tortelix.mechanicalsowner.push.receiver;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.tortelix.mechanicalsowner.core.view.activity.login.SplashActivity;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import java.util.List;

public class XGReceiver extends XGPushBaseReceiver {
    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
        // The error code and result text are joined with a comma for the log; toString is called
        // on message, so a null result would throw here.
        logEvent("onRegisterResult", errorCode + "," + message.toString());
    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        logEvent("onUnregisterResult", errorCode + ",");
    }

    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
        logEvent("onSetTagResult", errorCode + "," + tagName);
    }

    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
        logEvent("onDeleteTagResult", errorCode + "," + tagName);
    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        logEvent("onTextMessage", message.toString());
        // The message content is read into a local, but only the toString form above is logged.
        String text = message.getContent();
    }

    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult message) {
        logEvent("onNotifactionClickedResult", message.toString());
        // Any click, regardless of the notification's content, goes to the splash screen.
        openSplash(context);
    }

    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult message) {
        logEvent("onNotifactionShowedResult", message.toString());
    }

    private void logEvent(String type, String log) {
        // The tag joins the prefix with the callback name, e.g. "TPushonSetTagResult".
        CommonViewUtils.logMessage("TPush" + type, log);
    }

    private void openSplash(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        // NEW_TASK is needed because the receiver's context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    public boolean isAppRunning(Context context) {
        //获取ActivityManager
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        //获得当前运行的task(任务)
        List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(100);
        // Returns true at the first task whose top or base activity belongs to package "com.ad",
        // logging both package names; if no task matches, it logs false and returns false.
        for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
            if (taskInfo.topActivity.getPackageName().equals("com.ad") || taskInfo.baseActivity.getPackageName().equals("com.ad") ){
                CommonViewUtils.logMessage("ActivityService isRun()", taskInfo.topActivity.getPackageName() + " info.baseActivity.getPackageName()=" + taskInfo.baseActivity.getPackageName());
                CommonViewUtils.logMessage("ActivityService isRun()", "com.ad 程序  ...isAppRunning......" + true);
                return true;
            }
        }
        CommonViewUtils.logMessage("ActivityService isRun()", "com.ad 程序  ...isAppRunning......" + false);
        return false;
    }
}
