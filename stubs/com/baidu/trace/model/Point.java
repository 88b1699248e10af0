// Stand-in for Baidu Trace SDK (model.Point): a track point (coordinates and the time it was taken).
package com.baidu.trace.model;

import com.baidu.mapapi.model.LatLng;

public class Point {

    private LatLng location;
    private long locTime;

    public Point() {
    }

    public LatLng getLocation() {
        return location;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    public long getLocTime() {
        return locTime;
    }

    public void setLocTime(long locTime) {
        this.locTime = locTime;
    }
}
