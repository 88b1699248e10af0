// Stand-in for Tencent push (XG / TPNS, com.tencent.android.tpush): the receiver base. No push service exists; the
// broadcasts it is given (a text message, or feedback: registration, a notification shown or clicked) are handed to
// the callbacks, as the SDK's receiver does.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {

    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.tpush.action.PUSH_MESSAGE";
    public static final String ACTION_FEEDBACK = "com.tencent.android.tpush.action.FEEDBACK";
    /** The feedback kind (int extra) and its values; "content" carries the text, "errorCode" the result. */
    public static final String FEEDBACK_TYPE = "TPUSH.FEEDBACK";
    public static final int FEEDBACK_REGISTER = 1;
    public static final int FEEDBACK_UNREGISTER = 2;
    public static final int FEEDBACK_SHOWED = 3;
    public static final int FEEDBACK_CLICKED = 4;

    @Override
    public void onReceive(Context context, Intent intent) {
        String content = intent.getStringExtra("content");
        int errorCode = intent.getIntExtra("errorCode", 0);
        if (ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
            onTextMessage(context, new XGPushTextMessage(content));
        } else if (ACTION_FEEDBACK.equals(intent.getAction())) {
            switch (intent.getIntExtra(FEEDBACK_TYPE, 0)) {
                case FEEDBACK_REGISTER:
                    onRegisterResult(context, errorCode, new XGPushRegisterResult(content));
                    break;
                case FEEDBACK_UNREGISTER:
                    onUnregisterResult(context, errorCode);
                    break;
                case FEEDBACK_SHOWED:
                    onNotifactionShowedResult(context, new XGPushShowedResult(content));
                    break;
                case FEEDBACK_CLICKED:
                    onNotifactionClickedResult(context, new XGPushClickedResult(content));
                    break;
                default:
                    break;
            }
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult message);

    public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult message);
}
