// Stand-in for Baidu Map SDK (map.BitmapDescriptor): a marker image, kept as the resource id, view or bitmap it came from.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.view.View;

public class BitmapDescriptor {

    private final int resourceId;
    private final Bitmap bitmap;
    private final View view;

    BitmapDescriptor(int resourceId, Bitmap bitmap, View view) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
        this.view = view;
    }

    public int getResourceId() {
        return resourceId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public View getView() {
        return view;
    }

    public void recycle() {
    }
}
