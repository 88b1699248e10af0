/*
 * Describes one shop returned by a store search, with its distance and unit, coordinates, images,
 * review and shop status, and paging values. It is a plain holder: setters store values unchanged
 * and getters return them, with no derived fields and no checks. Unlike the other search beans, it
 * extends no base class and does not implement Serializable.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

public class SearchStoreItemBean {

    /**
     * A whole number only; the unit travels separately in distanceType, so a value such as 3 is
     * meaningful only when read together with that unit string.
     */
    private int distance; //距离
    /**
     * Coordinates are Strings, so numeric use needs parsing; shopLatitude and shopLongitude
     * further down are separate fields and nothing here keeps them equal to these.
     */
    private String latitude; //纬度
    private String shopBigImg; //店铺图片主图
    private int pageSize;
    private String shopName; //店铺名称
    private int shopsId;
    private int pageNo;
    private int collectionNumber;
    private String distanceType; //距离单位
    private int viewType;
    private int confirmStatus; //审核状态
    private String longitude; //经度
    /**
     * Held as a single String even though several images are allowed, so splitting it is left to
     * the code reading it.
     */
    private String shopSmallImgs; //店铺图片副图（可多张）
    private String createTime;
    private String described;
    private String licenceImgUrl; //营业执照图片
    private String personName;
    private String saleTypeName;
    private String shopAddress; //店铺详细地址
    private String shopAreaId;
    private int shopKeeperId;
    private String shopLatitude;
    private String shopLongitude;
    private String shopOpenTime;
    private String shopPhone;
    private String shopProduct;
    private String shopService;
    private int shopStar;
    private int shopStatus; //店铺状态
    private String updateTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Declared below its accessors, which Java field visibility allows; reads 0 until setId is
     * called.
     */
    private int id;

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setShopBigImg(String shopBigImg) {
        this.shopBigImg = shopBigImg;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopsId(int shopsId) {
        this.shopsId = shopsId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setCollectionNumber(int collectionNumber) {
        this.collectionNumber = collectionNumber;
    }

    public void setDistanceType(String distanceType) {
        this.distanceType = distanceType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setConfirmStatus(int confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setShopSmallImgs(String shopSmallImgs) {
        this.shopSmallImgs = shopSmallImgs;
    }

    public int getDistance() {
        return distance;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getShopBigImg() {
        return shopBigImg;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getShopName() {
        return shopName;
    }

    public int getShopsId() {
        return shopsId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getCollectionNumber() {
        return collectionNumber;
    }

    public String getDistanceType() {
        return distanceType;
    }

    public int getViewType() {
        return viewType;
    }

    public int getConfirmStatus() {
        return confirmStatus;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getShopSmallImgs() {
        return shopSmallImgs;
    }
}
