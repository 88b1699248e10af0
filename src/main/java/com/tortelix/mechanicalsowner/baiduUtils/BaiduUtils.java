package com.tortelix.mechanicalsowner.baiduUtils;

import android.app.Activity;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.lorvinix.util.PermissionUtil;

/**
 * 百度地图 SDK 初始化
 */
public class BaiduUtils {

    /**
     * 初始化百度地图 SDK（bd09ll 坐标），没有定位权限时申请。
     *
     * @param callback 回调定位权限状态：1 已授权，0 未授权（已发起申请）
     */
    public static void init(Activity activity, ValueCallback<Integer> callback) {
        if (activity == null) {
            return;
        }
        SDKInitializer.initialize(activity.getApplicationContext());
        SDKInitializer.setCoordType(CoordType.BD09LL);
        boolean granted = PermissionUtil.hasLocationPermission(activity);
        if (!granted) {
            PermissionUtil.requestPermissions(activity, PermissionUtil.permissionGroups[1], PermissionUtil.REQUEST_CODES[1]);
        }
        if (callback != null) {
            callback.onResult(granted ? 1 : 0);
        }
    }
}
