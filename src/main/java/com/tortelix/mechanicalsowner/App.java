package com.tortelix.mechanicalsowner;

import android.app.Application;
import android.content.Context;

import com.tortelix.mechanicalsowner.config.AppConfig;
import com.lorvinix.network.NetworkManager;

/**
 * 应用入口：初始化网络（服务器地址取自 AppConfig）
 */
public class App extends Application {

    public static App instance;

    /** 主页是否在运行 */
    public static boolean active = false;

    public static App getInstance() {
        return instance;
    }

    public Context getContext() {
        return getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // 重启后按保存的角色恢复 accountRole（SplashActivity 据此进入子账号首页或主页）
        com.tortelix.mechanicalsowner.config.UserSession.setRoleId(com.lorvinix.user.UserSession.getInstance.getUserRoleType(this));
        NetworkManager.init(AppConfig.getBaseUrl());
    }
}
