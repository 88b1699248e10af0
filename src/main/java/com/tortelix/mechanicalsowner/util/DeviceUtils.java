/*
 * Reads the device's ANDROID_ID, turning null into an empty string, and this app's own
 * PackageInfo, which is null when the package manager cannot find it.
 */
package com.tortelix.mechanicalsowner.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * 设备与安装包信息
 */
public class DeviceUtils {

    /** 设备标识（ANDROID_ID） */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** 本应用的安装包信息，取不到时为 null */
    public static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 asks only for the basic package info, with no extra sections such as
            // activities or signatures.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
