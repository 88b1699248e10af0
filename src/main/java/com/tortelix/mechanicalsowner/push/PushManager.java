/*
 * Registers and unregisters this device with Tencent's XG push service through one shared
 * instance. init is only a second name for register.
 */
package com.tortelix.mechanicalsowner.push;

import android.content.Context;

import com.tencent.android.tpush.XGPushManager;

/**
 * 推送注册：用信鸽（腾讯）推送注册 / 注销本设备
 */
public class PushManager {

    private static PushManager instance;

    /**
     * Synchronized so two threads calling at the same time get one shared instance instead of each
     * creating their own.
     */
    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    /** 进入首页或开启通知后初始化推送 */
    public void init(Context context) {
        register(context);
    }

    public void register(Context context) {
        // The application context is preferred so the push service does not hold on to a
        // short-lived activity; the given context is used only when it has no application context.
        XGPushManager.registerPush(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public void unregister(Context context) {
        XGPushManager.unregisterPush(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}
