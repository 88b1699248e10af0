// Stand-in for Baidu Map SDK (map.Overlay): something kept on a BaiduMap; remove() takes it off.
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {

    BaiduMap map;
    Bundle extraInfo;
    boolean visible = true;

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
            map = null;
        }
    }
}
