// Stand-in for Baidu Map SDK (map.MapPoi): a POI on the map base layer that was tapped.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapPoi {

    private final String name;
    private final LatLng position;
    private final String uid;

    public MapPoi(String name, LatLng position, String uid) {
        this.name = name;
        this.position = position;
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getUid() {
        return uid;
    }
}
