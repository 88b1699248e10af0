// Stand-in for Baidu Map SDK (map.OverlayOptions): what BaiduMap.addOverlay builds an Overlay from.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay createOverlay(BaiduMap map);
}
