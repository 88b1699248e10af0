// Stand-in for Baidu Map SDK (map.MapStatusUpdate): a change of the map status, applied to the current one.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {

    private final MapStatus status;
    private final LatLng target;
    private final Float zoom;

    MapStatusUpdate(MapStatus status, LatLng target, Float zoom) {
        this.status = status;
        this.target = target;
        this.zoom = zoom;
    }

    MapStatus applyTo(MapStatus current) {
        if (status != null) {
            return status;
        }
        MapStatus.Builder builder = new MapStatus.Builder(current);
        if (target != null) {
            builder.target(target);
        }
        if (zoom != null) {
            builder.zoom(zoom);
        }
        return builder.build();
    }
}
