// Stand-in for Baidu Map SDK (map.TextureMapView): a map view (texture-backed in the real SDK) that draws nothing. It holds a BaiduMap that keeps the
// markers and status given to it, and two empty children like the real view (map surface, logo).
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class TextureMapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap();
    private boolean zoomControlsShown = true;
    private boolean scaleControlShown = true;
    private boolean resumed;
    private boolean destroyed;

    public TextureMapView(Context context) {
        this(context, null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addView(new View(context));
        addView(new ImageView(context));
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    public boolean isZoomControlsShown() {
        return zoomControlsShown;
    }

    public void showScaleControl(boolean show) {
        scaleControlShown = show;
    }

    public boolean isScaleControlShown() {
        return scaleControlShown;
    }

    public void onCreate(Context context, Bundle savedInstanceState) {
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public boolean isResumed() {
        return resumed;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        resumed = false;
        destroyed = true;
        map.clear();
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
