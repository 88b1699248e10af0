/*
 * Starts driving directions to a coordinate in the bd09ll system. If the map app's package is
 * installed, the app is opened through its custom scheme; otherwise a web directions URL is built
 * for a browser. Both intents pass the caller's package name as the source. When nothing can
 * handle the chosen intent, a toast is shown instead of starting it.
 */
package com.tortelix.mechanicalsowner.util.map;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.tortelix.mechanicalsowner.util.ToastUtils;

/**
 * 导航到目的地（百度坐标）：装了百度地图用百度地图驾车导航，否则打开网页版百度地图
 */
public class MapNavigator {

    private static final String BAIDU_MAP_PACKAGE = "com.baidu.BaiduMap";

    public static void navigate(Activity activity, double lat, double lng) {
        Intent intent;
        if (isInstalled(activity, BAIDU_MAP_PACKAGE)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/direction?destination="
                    + lat + "," + lng + "&coord_type=bd09ll&mode=driving&src=" + activity.getPackageName()));
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://api.map.baidu.com/direction?destination=latlng:"
                    + lat + "," + lng + "|name:目的地&mode=driving&region=&output=html&src=" + activity.getPackageName()));
        }
        // A null result means startActivity would throw ActivityNotFoundException, so this check
        // prevents that.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            ToastUtils.show("没有可用的地图应用");
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package; the returned info itself
     * is not used.
     */
    private static boolean isInstalled(Activity activity, String packageName) {
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
