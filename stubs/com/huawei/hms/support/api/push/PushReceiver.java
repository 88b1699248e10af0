// Stand-in for Huawei HMS Push SDK (com.huawei.hms.support.api.push.PushReceiver): a plain broadcast receiver that
// hands the push intents it gets (token, message, state, notification event) to the callbacks; nothing is sent.
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class PushReceiver extends BroadcastReceiver {

    public static final String ACTION_TOKEN = "com.huawei.android.push.intent.REGISTRATION";
    public static final String ACTION_PUSH_MESSAGE = "com.huawei.android.push.intent.RECEIVE";
    public static final String ACTION_CLICK = "com.huawei.android.push.intent.CLICK";
    public static final String ACTION_PUSH_STATE = "com.huawei.intent.action.PUSH_STATE";

    /** 通知栏事件 */
    public enum Event {
        NOTIFICATION_OPENED,
        NOTIFICATION_CLICK_BTN,
        PLUGINRSP
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        switch (intent.getAction()) {
            case ACTION_TOKEN:
                onToken(context, extras.getString("device_token"), extras);
                break;
            case ACTION_PUSH_MESSAGE:
                onPushMsg(context, intent.getByteArrayExtra("msg_data"), extras);
                break;
            case ACTION_CLICK:
                onEvent(context, Event.NOTIFICATION_OPENED, extras);
                break;
            case ACTION_PUSH_STATE:
                onPushState(context, intent.getBooleanExtra("push_state", false));
                break;
            default:
                break;
        }
    }

    public void onToken(Context context, String token, Bundle extras) {
        onToken(context, token);
    }

    public void onToken(Context context, String token) {
    }

    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        onPushMsg(context, msg, bundle != null ? bundle.getString("device_token") : null);
        return false;
    }

    public void onPushMsg(Context context, byte[] msg, String token) {
    }

    public void onEvent(Context context, Event event, Bundle extras) {
    }

    public void onPushState(Context context, boolean pushState) {
    }
}
