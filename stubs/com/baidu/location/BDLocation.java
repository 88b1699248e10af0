// Stand-in for Baidu Location SDK (com.baidu.location.BDLocation): a location fix as a plain value (coordinates,
// accuracy, address parts and nearby POIs); a test or the code builds it and hands it to LocationClient.setLocation.
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

/**
 * A location fix held as plain fields with no SDK or device behind it: each getter returns what
 * its setter or the copy constructor stored, a null POI list becomes an empty one, and copies get
 * their own POI list but share its Poi objects.
 */
public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;

    private double latitude;
    private double longitude;
    private float radius;
    private int locType = TypeNetWorkLocation;
    private String province;
    private String city;
    private String district;
    private String addrStr;
    private List<Poi> poiList = new ArrayList<>();

    public BDLocation() {
    }

    public BDLocation(BDLocation other) {
        this.latitude = other.latitude;
        this.longitude = other.longitude;
        this.radius = other.radius;
        this.locType = other.locType;
        this.province = other.province;
        this.city = other.city;
        this.district = other.district;
        this.addrStr = other.addrStr;
        this.poiList = new ArrayList<>(other.poiList);
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }

    public void setPoiList(List<Poi> poiList) {
        this.poiList = poiList == null ? new ArrayList<Poi>() : poiList;
    }
}
