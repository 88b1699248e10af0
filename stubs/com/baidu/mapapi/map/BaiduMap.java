// Stand-in for Baidu Map SDK (map.BaiduMap): the controller of a map view that draws nothing. It keeps what it is
// given — overlays (markers), the shown info window, the map status, my-location data and the listeners — so the
// code and tests can read them back; clicks reach the listeners only through performMapClick/performMarkerClick.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus mapStatus = new MapStatus.Builder().build();
    private MyLocationData locationData;
    private boolean myLocationEnabled;
    private InfoWindow infoWindow;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private final Point compassPosition = new Point();

    BaiduMap() {
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationData(MyLocationData data) {
        this.locationData = data;
    }

    public MyLocationData getLocationData() {
        return locationData;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update != null) {
            mapStatus = update.applyTo(mapStatus);
        }
    }

    /**
     * Unlike the real SDK, which moves the map to the new status over a short animation, this stub
     * applies the update at once through setMapStatus, so getMapStatus shows the new status
     * straight after the call.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public Overlay addOverlay(OverlayOptions options) {
        if (options == null) {
            return null;
        }
        Overlay overlay = options.createOverlay(this);
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        if (options != null) {
            for (OverlayOptions option : options) {
                added.add(addOverlay(option));
            }
        }
        return added;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    /** 地图上现有的覆盖物（标记） */
    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(overlays));
    }

    public void clear() {
        for (Overlay overlay : new ArrayList<>(overlays)) {
            overlay.map = null;
        }
        overlays.clear();
        infoWindow = null;
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        this.infoWindow = infoWindow;
    }

    public void hideInfoWindow() {
        this.infoWindow = null;
    }

    /** 当前显示的信息窗，没有时为 null */
    public InfoWindow getInfoWindow() {
        return infoWindow;
    }

    public Point getCompassPosition() {
        return compassPosition;
    }

    /** 模拟点击地图某处 */
    public void performMapClick(LatLng latLng) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(latLng);
        }
    }

    /** 模拟点击一个标记，返回监听是否处理 */
    public boolean performMarkerClick(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }
}
