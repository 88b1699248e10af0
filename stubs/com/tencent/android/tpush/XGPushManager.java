// Stand-in for Tencent push (XG / TPNS, com.tencent.android.tpush): registration is only recorded in memory;
// nothing is sent and no message ever arrives.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushManager {

    private static boolean registered;

    public static void registerPush(Context context) {
        registered = true;
    }

    public static void unregisterPush(Context context) {
        registered = false;
    }

    public static boolean isRegistered() {
        return registered;
    }
}
