package com.tortelix.mechanicalsowner.baiduUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.tortelix.mechanicalsowner.App;

/**
 * 百度定位帮助类：设置监听后开始定位（bd09ll 坐标，带地址和周边 POI），定位结果回调给监听。
 */
public class LocationHelper {

    private final LocationClient locationClient;
    private final LocationClientOption option = new LocationClientOption();
    private LocationListener listener;

    public LocationHelper() {
        locationClient = new LocationClient(App.getInstance().getContext());
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setIsNeedLocationPoiList(true);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (listener != null) {
                    listener.onLocationReceived(location);
                }
            }
        });
    }

    /**
     * 设置定位监听并开始定位
     */
    public void setLocationListener(LocationListener listener) {
        this.listener = listener;
        start();
    }

    /**
     * 定位间隔（毫秒），0 为只定位一次
     */
    public void setScanSpan(int scanSpan) {
        option.setScanSpan(scanSpan);
        locationClient.setLocOption(option);
    }

    public void start() {
        if (!locationClient.isStarted()) {
            locationClient.start();
        }
    }

    /**
     * 重新请求一次定位（未开始时先开始）
     */
    public void requestLocation() {
        if (!locationClient.isStarted()) {
            locationClient.start();
        } else {
            locationClient.requestLocation();
        }
    }

    public void stop() {
        locationClient.stop();
    }

    public interface LocationListener {
        void onLocationReceived(BDLocation location);
    }
}
