// Stand-in for Tencent push (XG / TPNS, com.tencent.android.tpush): registration is recorded in memory and answered,
// as the SDK does, by a feedback broadcast to the app's receiver; nothing is sent and no message ever arrives.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;

public class XGPushManager {

    private static boolean registered;

    public static void registerPush(Context context) {
        registered = true;
        feedback(context, XGPushBaseReceiver.FEEDBACK_REGISTER);
    }

    public static void unregisterPush(Context context) {
        registered = false;
        feedback(context, XGPushBaseReceiver.FEEDBACK_UNREGISTER);
    }

    public static boolean isRegistered() {
        return registered;
    }

    private static void feedback(Context context, int type) {
        Intent intent = new Intent(XGPushBaseReceiver.ACTION_FEEDBACK);
        intent.setPackage(context.getPackageName());
        intent.putExtra(XGPushBaseReceiver.FEEDBACK_TYPE, type);
        intent.putExtra("content", context.getPackageName());
        context.sendBroadcast(intent);
    }
}
