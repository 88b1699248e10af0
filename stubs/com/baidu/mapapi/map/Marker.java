// Stand-in for Baidu Map SDK (map.Marker): a marker kept on a BaiduMap with its position, icon, rotation and extras.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {

    LatLng position;
    BitmapDescriptor icon;
    boolean flat;
    float anchorX;
    float anchorY;
    float rotate;
    String title;

    Marker() {
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public float getRotate() {
        return rotate;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFlat() {
        return flat;
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        if (map != null) {
            map.showInfoWindow(infoWindow);
        }
    }

    public void hideInfoWindow() {
        if (map != null) {
            map.hideInfoWindow();
        }
    }
}
