// Stand-in for Baidu Location SDK (com.baidu.location.LocationClientOption): the settings a LocationClient locates with.
package com.baidu.location;

public class LocationClientOption {

    private boolean openGps;
    private String coorType = "gcj02";
    private int scanSpan;
    private boolean needAddress;
    private boolean needLocationPoiList;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public boolean isOpenGps() {
        return openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public String getCoorType() {
        return coorType;
    }

    /** 定位间隔（毫秒）；小于 1000 只定位一次 */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public void setIsNeedLocationPoiList(boolean needLocationPoiList) {
        this.needLocationPoiList = needLocationPoiList;
    }

    public boolean isNeedLocationPoiList() {
        return needLocationPoiList;
    }
}
