// Stand-in for Baidu Map SDK (map.BitmapDescriptorFactory): makes BitmapDescriptors without decoding anything.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.view.View;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId, null, null);
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(0, bitmap, null);
    }

    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor(0, null, view);
    }
}
