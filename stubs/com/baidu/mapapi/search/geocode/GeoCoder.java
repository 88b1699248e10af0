// Stand-in for Baidu Map search SDK (search.geocode.GeoCoder): no network. It answers from the location last given
// to LocationClient.setLocation: a reverse geocode returns that location's address and its POIs as places; a
// geocode finds the POI of that location whose name holds the address asked for (else RESULT_NOT_FOUND).
// Results are posted to the main looper, as the real SDK answers asynchronously.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.Poi;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class GeoCoder {

    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        if (destroyed || option == null) {
            return false;
        }
        final GeoCodeResult result = new GeoCodeResult();
        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        BDLocation current = LocationClient.getCurrentLocation();
        // The option's city is never read. A match needs only a POI of the current location whose
        // name contains the address, unlike the Baidu SDK, which looks the address up within the
        // given city.
        if (current != null && !TextUtils.isEmpty(option.address)) {
            for (PoiInfo place : placesOf(current)) {
                if (place.name != null && place.name.contains(option.address)) {
                    result.error = SearchResult.ERRORNO.NO_ERROR;
                    result.setLocation(place.location);
                    result.setAddress(place.address);
                    break;
                }
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && !destroyed) {
                    listener.onGetGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null) {
            return false;
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        BDLocation current = LocationClient.getCurrentLocation();
        if (current == null || option.location == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.setLocation(option.location);
            // The address and POIs come from the location last set on LocationClient, not from
            // option.location, unlike the Baidu SDK, which describes the point asked for.
            result.setAddress(current.getAddrStr());
            result.setPoiList(placesOf(current));
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && !destroyed) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    private static List<PoiInfo> placesOf(BDLocation location) {
        List<PoiInfo> places = new ArrayList<>();
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        for (Poi poi : location.getPoiList()) {
            if (poi == null) continue;
            PoiInfo info = new PoiInfo();
            info.uid = poi.getId();
            info.name = poi.getName();
            info.address = location.getAddrStr();
            info.city = location.getCity();
            info.location = latLng;
            places.add(info);
        }
        return places;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
