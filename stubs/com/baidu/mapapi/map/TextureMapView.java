// Stand-in for Baidu Map SDK (map.TextureMapView): the texture-backed map view of the real SDK; here the same view
// that draws nothing as MapView, holding a BaiduMap that keeps the markers and status given to it.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;

public class TextureMapView extends MapView {

    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
