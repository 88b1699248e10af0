package com.tortelix.mechanicalsowner.baiduUtils;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;

/**
 * 地图帮助类：绑定地图控件，显示并跟随“我的位置”，移动地图中心，跟随页面生命周期。
 */
public class MapHelper {

    private static final float DEFAULT_ZOOM = 16.0f;

    private static MapHelper instance;

    private TextureMapView mapView;
    private BaiduMap baiduMap;
    private LocationHelper locationHelper;
    private boolean firstLocation = true;

    public static synchronized MapHelper getInstance() {
        if (instance == null) {
            instance = new MapHelper();
        }
        return instance;
    }

    public void bindMapView(TextureMapView mapView) {
        this.mapView = mapView;
        this.baiduMap = mapView == null ? null : mapView.getMap();
    }

    /**
     * 开启“我的位置”图层并开始定位，首次定位时把地图移到当前位置
     */
    public void start() {
        if (baiduMap == null) {
            return;
        }
        baiduMap.setMyLocationEnabled(true);
        if (locationHelper == null) {
            firstLocation = true;
            locationHelper = new LocationHelper();
            locationHelper.setScanSpan(10000);
            locationHelper.setLocationListener(location -> {
                if (location == null || baiduMap == null) {
                    return;
                }
                baiduMap.setMyLocationData(new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude())
                        .build());
                if (firstLocation) {
                    firstLocation = false;
                    moveTo(new LatLng(location.getLatitude(), location.getLongitude()), false);
                }
            });
        } else {
            locationHelper.start();
        }
    }

    /**
     * 把地图中心移到指定位置
     *
     * @param animate 是否动画移动
     */
    public void moveTo(LatLng latLng, boolean animate) {
        if (baiduMap == null || latLng == null) {
            return;
        }
        MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(DEFAULT_ZOOM).build());
        if (animate) {
            baiduMap.animateMapStatus(update);
        } else {
            baiduMap.setMapStatus(update);
        }
    }

    public void onResume() {
        if (mapView != null) {
            mapView.onResume();
        }
    }

    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
    }

    /**
     * 停止定位，释放地图
     */
    public void release() {
        if (locationHelper != null) {
            locationHelper.stop();
            locationHelper = null;
        }
        if (baiduMap != null) {
            baiduMap.setMyLocationEnabled(false);
            baiduMap = null;
        }
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
    }
}
