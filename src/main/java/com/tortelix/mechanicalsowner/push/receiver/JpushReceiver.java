/*
 * Receives JPush broadcasts and branches on the intent action. Registration,
 * notification-received, rich-push and connection actions are logged; a notification click opens
 * SysMessageActivity; a custom message is parsed and re-posted on EventBus. A static View set by
 * initPushSwitch is shown when a notification arrives and hidden when one is opened. Each change
 * is saved in SharedPreferences under a per-user key built from the session's third id. Exceptions
 * anywhere in onReceive are caught and logged, so a bad broadcast does not propagate out of the
 * receiver.
 */
package com.tortelix.mechanicalsowner.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.tortelix.mechanicalsowner.core.view.activity.message.SysMessageActivity;
import com.tortelix.mechanicalsowner.push.jpush.JpushHelper;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DebugLog;
import com.tortelix.mechanicalsowner.util.SpUtils;
import com.lorvinix.user.EventMessage;
import com.lorvinix.user.UserSession;
import com.lorvinix.util.ClickUtils;

import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class JpushReceiver extends BroadcastReceiver {
    private static final String LOG_TAG = "JIGUANG-Example";

    public static final String TITLE_KEY = "title";
    public static final String MESSAGE_KEY = "message";
    public static final String EXTRAS_KEY = "extras";
    /**
     * Bundle key that getAlert searches for when extracting the notification text.
     */
    public static final String ALERT_KEY = "cn.jpush.android.ALERT";

    public static final String MESSAGE_RECEIVED_ACTION = "com.tortelix.mechanicalsowner.MESSAGE_RECEIVED_ACTION";

    /**
     * Values of the "type" field in a custom message's extras JSON, matched in dispatchMessage;
     * any other type is ignored.
     */
    public static final int EVENT_TYPE_PLAIN = 144;
    public static final int EVENT_TYPE_SITE_NAME = 146;//站点名称
    /**
     * Shared static state across all receiver instances: until initPushSwitch stores a view here,
     * setPushEnabled does nothing and getPointKey returns an empty key.
     */
    public static View currentView;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {

            // getExtras() can return null; the calls below dereference the bundle, and the
            // resulting exception ends in the catch block at the bottom.
            Bundle bundle = intent.getExtras();
            CommonViewUtils.logMessage(LOG_TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + describeExtras(bundle));
            // The alert text is only logged here; none of the branches below use it.
            String notifyStr = getAlert(bundle);
            logMessage("getValue", notifyStr);
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                DebugLog.info(LOG_TAG, "[MyReceiver] 接收Registration Id : " + bundle.getString("cn.jpush.android.REGISTRATION_ID"));
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                DebugLog.info(LOG_TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                dispatchMessage(context, bundle);
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                // A received notification makes the switch view visible and saves "1"; opening a
                // notification (below) hides it and saves "2".
                setPushEnabled(true);
                DebugLog.info(LOG_TAG, "[MyReceiver] 接收到推送下来的通知");
                int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                String message = bundle.getString("cn.jpush.android.MESSAGE");
                String extras = bundle.getString("cn.jpush.android.EXTRA");
                Log.e(LOG_TAG, "message" + message);
                Log.e(LOG_TAG, "extras" + extras);
                DebugLog.info(LOG_TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                DebugLog.info(LOG_TAG, "[MyReceiver] 用户点击打开了通知");
                setPushEnabled(false);
                String message = bundle.getString("cn.jpush.android.MESSAGE");
                String extras = bundle.getString("cn.jpush.android.EXTRA");
                Log.e(LOG_TAG, "message" + message);
                Log.e(LOG_TAG, "extras" + extras);
                // The whole JPush bundle is forwarded so the activity can read the same keys.
                // NEW_TASK is required when starting from a receiver context. CLEAR_TOP closes any
                // activities above an existing SysMessageActivity in that task.
                Intent messageIntent = new Intent(context, SysMessageActivity.class);
                messageIntent.putExtras(bundle);
                messageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(messageIntent);
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                DebugLog.info(LOG_TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is missing.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                DebugLog.warn(LOG_TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                DebugLog.info(LOG_TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }

        } catch (Exception e) {
            logMessage("onReceiver", e.toString());
        }

    }

    // 打印所有的 intent extra 数据
    private static String describeExtras(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Int and boolean keys use their typed getters, the EXTRA JSON string is expanded into one
        // line per JSON field, and other keys use the generic get; e.g. EXTRA {"type":144} yields
        // "key:cn.jpush.android.EXTRA, value: [type - 144]".
        for (String key : bundle.keySet()) {
                if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                    sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
                } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                    sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
                } else if (key.equals("cn.jpush.android.EXTRA")) {
                    // An empty or missing EXTRA adds nothing, and malformed JSON is logged and
                    // skipped; other keys are still appended.
                    if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                        DebugLog.verbose(LOG_TAG, "This message has no Extra data");
                        continue;
                    }

                    try {
                        JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                        Iterator<String> it = json.keys();

                        while (it.hasNext()) {
                            String myKey = it.next();
                            sb.append("\nkey:" + key + ", value: [" +
                                    myKey + " - " + json.optString(myKey) + "]");
                        }
                    } catch (JSONException e) {
                        DebugLog.error(LOG_TAG, "Get message extra JSON error!");
                    }

                } else {
                    sb.append("\nkey:" + key + ", value:" + bundle.get(key));
                }
        }
        return sb.toString();
    }

    private void logNotification(Bundle bundle) {
        String message = bundle.getString("cn.jpush.android.MESSAGE");
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        String notifyStr = bundle.getString("cn.jpush.android.ALERT");
        CommonViewUtils.logMessage("pushtrace", " message " + message);
        CommonViewUtils.logMessage("pushtrace", " extras " + extras);
        CommonViewUtils.logMessage("pushtrace", " notifyStr " + notifyStr);
    }

    private void logMessage(String title, String content) {
        CommonViewUtils.logMessage(title, content);
    }

    @SuppressWarnings("deprecation")
    private String getAlert(Bundle bundle) {
        // Scans the keys for ALERT_KEY and returns the string form of its value, or "" when the
        // key is absent.
        String alert = "";
        for (String key : bundle.keySet()) {
            if (key.equals(ALERT_KEY)) {
                alert = bundle.get(key).toString();
                break;
            }
        }
        return alert;
    }

    private void dispatchMessage(Context context, Bundle bundle) {
        String message = bundle.getString("cn.jpush.android.MESSAGE");
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        Log.e("pushtrace", message + " message " + extras + " extras");
        // When JpushHelper.parsePayload returns true, the message is left to that helper and
        // nothing is posted here; otherwise the extras are parsed locally.
        if (!JpushHelper.parsePayload(extras)) {
            // 自定义的内容，需要在业务里面分发给相应的处理器.
            try {
                JSONObject jsonObject = new JSONObject(extras);
                if (jsonObject.length() > 0) {
                    // A non-JSON extras string or a missing or non-numeric "type" throws
                    // JSONException, so nothing is posted; e.g. {"type":146,"siteName":"A"} posts
                    // an EventMessage of type 146 whose map holds siteName "A".
                    int type = jsonObject.getInt("type");
                    if (type == EVENT_TYPE_PLAIN) {
                        EventBus.getDefault().post(new EventMessage(type));
                    } else if (type == EVENT_TYPE_SITE_NAME) {
                        String siteName = jsonObject.getString("siteName");
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("siteName", siteName);
                        EventMessage eventMessage = new EventMessage(EVENT_TYPE_SITE_NAME);
                        eventMessage.setMap(map);
                        EventBus.getDefault().post(eventMessage);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static void initPushSwitch(View view) {
        if (view == null) return;
        // The view is kept for later setPushEnabled calls even when no saved state exists yet.
        currentView = view;
        //初始化Push开关
        String switchKey = SpUtils.getString(currentView.getContext(), getPointKey());
        // The saved value passes through ClickUtils.convert before comparison. A result of "1"
        // shows the view, any other non-empty value hides it, and an empty result leaves
        // visibility unchanged.
        switchKey = ClickUtils.convert(switchKey);
        if (!TextUtils.isEmpty(switchKey)) {
            // Going through setPushEnabled also writes the resolved state back under the same key.
            setPushEnabled(TextUtils.equals(switchKey, "1"));
        }
    }

    public static void setPushEnabled(boolean enabled) {
        if (currentView == null) return;
        // Visibility changes before the key check, so with no third id the view still toggles but
        // nothing is saved.
        CommonViewUtils.setVisibleOrInvisible(currentView, enabled);
        String switchKey = getPointKey();
        if (TextUtils.isEmpty(switchKey)) return;
        if (enabled) {
            //开启Push
            SpUtils.putString(currentView.getContext(), switchKey, "1");
        } else {
            //关闭Push
            SpUtils.putString(currentView.getContext(), switchKey, "2");
        }
    }

    private static String getPointKey() {
        if (currentView == null) return "";
        Context context = currentView.getContext();
        // The key is ClickUtils.convert(thirdId) + "_point", giving one saved state per user; an
        // empty key means "do not persist".
        if (TextUtils.isEmpty(UserSession.getInstance.getThirdId(context))) {
            return "";
        } else {
            return ClickUtils.convert(UserSession.getInstance.getThirdId(context)) + "_point";
        }
    }

}
