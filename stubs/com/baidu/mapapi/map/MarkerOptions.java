// Stand-in for Baidu Map SDK (map.MarkerOptions): the settings of a Marker to add to a BaiduMap.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {

    LatLng position;
    BitmapDescriptor icon;
    boolean flat;
    float anchorX = 0.5f;
    float anchorY = 1.0f;
    float rotate;
    String title;
    Bundle extraInfo;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public MarkerOptions anchor(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        return this;
    }

    public MarkerOptions rotate(float rotate) {
        this.rotate = rotate;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    /**
     * Unlike the real SDK, which throws when a marker is added without a position or icon, this
     * stub builds the marker even when either is null.
     */
    @Override
    Overlay createOverlay(BaiduMap map) {
        Marker marker = new Marker();
        marker.position = position;
        marker.icon = icon;
        marker.flat = flat;
        marker.anchorX = anchorX;
        marker.anchorY = anchorY;
        marker.rotate = rotate;
        marker.title = title;
        marker.extraInfo = extraInfo;
        return marker;
    }
}
