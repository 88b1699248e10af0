// Stand-in for Baidu Map search SDK (search.geocode.OnGetGeoCoderResultListener): told geocode / reverse-geocode results.
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {

    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
