// Stand-in for Baidu Map SDK (com.baidu.mapapi.SDKInitializer): records that the map SDK was initialized and its
// coordinate type; no key check, nothing is sent.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context appContext;
    private static CoordType coordType = CoordType.BD09LL;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static boolean isInitialized() {
        return appContext != null;
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }

    public static CoordType getCoordType() {
        return coordType;
    }
}
