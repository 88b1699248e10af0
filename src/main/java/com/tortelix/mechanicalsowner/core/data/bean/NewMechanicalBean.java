/*
 * Carries one machinery listing as a flat, mutable set of 38 fields, each with a getter and a
 * setter. Unlike the response beans beside it, it does not extend BaseBean or wrap its values in a
 * data holder. Values are stored exactly as given: no setter validates or converts a value, or
 * links one field to another. Numbers use mixed types: ids and codes are int, purchase and sale
 * prices are double, and lease prices are int. Times, pictures and viewNumber are Strings.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class NewMechanicalBean implements Serializable {
    private int sourceId;
    private int districtId;
    private String title;
    private String areaName;
    private String parkeAddress;
    private String personName;
    /**
     * Stored as a String, which keeps leading zeros and symbols that an integer type would drop.
     */
    private String personPhone;
    private String requestDetails;
    private String estimateProjectTime;
    /**
     * Lease prices are ints, so a fractional amount cannot be stored. For example, a caller
     * casting 1250.5 to int before setLeaseMonthPrice stores 1250, because the cast truncates.
     */
    private int leaseMonthPrice;
    private int leaseTeamPrice;
    private int leaseHourPrice;
    private int buyType;
    /**
     * Purchase range bounds are doubles, and nothing keeps buyPriceDown at or below buyPriceTop.
     * An unset bound reads as 0.0, which cannot be told apart from an explicit zero.
     */
    private double buyPriceDown;
    private double buyPriceTop;
    private double salePrice;
    /**
     * rentType, buyType, realeseType, sourceType and the other int codes default to 0 when unset,
     * so a missing value looks the same as a stored 0; this class defines no meaning for any of
     * their values.
     */
    private int rentType;
    private int brandTypeId;
    private int machineTypeId;
    /**
     * brandTypeName sits beside brandTypeId and no setter keeps the two in step, so changing the
     * id leaves the old name in place; the same holds for machineTypeId and machineTypeName.
     */
    private String brandTypeName;
    private int newDegreeType;
    /**
     * Pictures are held in a single String rather than a list.
     */
    private String salePictures;
    /**
     * productTime, projectStartTime, estimateProjectTime and createTime are Strings, so ordering
     * or comparing them depends on the format the caller stores.
     */
    private String productTime;
    private String projectStartTime;
    /**
     * id, sourceId and shopsId are separate ints; setting one never updates the others.
     */
    private int id;
    private int realeseType;
    private int shopsId;
    /**
     * A plain int; this class neither sets it nor treats any value specially.
     */
    private int userCollectionStatus;
    /**
     * The source price fields are kept apart from buyPriceDown, buyPriceTop and salePrice, and
     * nothing copies values between the two sets.
     */
    private double sourceBuyDownPrice;
    private double sourceBuyTopPrice;
    private int sourceType;
    private double sourceSalePrice;
    private String machineTypeName;
    private int newDegreeLevel;
    private String sourceName;
    private String createTime;
    /**
     * Held as a String, so any arithmetic on it needs parsing first and must cope with null when
     * unset.
     */
    private String viewNumber;
    private int newUpperLower;

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getParkeAddress() {
        return parkeAddress;
    }

    public void setParkeAddress(String parkeAddress) {
        this.parkeAddress = parkeAddress;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getPersonPhone() {
        return personPhone;
    }

    public void setPersonPhone(String personPhone) {
        this.personPhone = personPhone;
    }

    public String getRequestDetails() {
        return requestDetails;
    }

    public void setRequestDetails(String requestDetails) {
        this.requestDetails = requestDetails;
    }

    public String getEstimateProjectTime() {
        return estimateProjectTime;
    }

    public void setEstimateProjectTime(String estimateProjectTime) {
        this.estimateProjectTime = estimateProjectTime;
    }

    public int getLeaseMonthPrice() {
        return leaseMonthPrice;
    }

    public void setLeaseMonthPrice(int leaseMonthPrice) {
        this.leaseMonthPrice = leaseMonthPrice;
    }

    public int getLeaseTeamPrice() {
        return leaseTeamPrice;
    }

    public void setLeaseTeamPrice(int leaseTeamPrice) {
        this.leaseTeamPrice = leaseTeamPrice;
    }

    public int getLeaseHourPrice() {
        return leaseHourPrice;
    }

    public void setLeaseHourPrice(int leaseHourPrice) {
        this.leaseHourPrice = leaseHourPrice;
    }

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public double getBuyPriceDown() {
        return buyPriceDown;
    }

    /**
     * Accepts any double, including negative values and NaN, without checking.
     */
    public void setBuyPriceDown(double buyPriceDown) {
        this.buyPriceDown = buyPriceDown;
    }

    public double getBuyPriceTop() {
        return buyPriceTop;
    }

    public void setBuyPriceTop(double buyPriceTop) {
        this.buyPriceTop = buyPriceTop;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public int getRentType() {
        return rentType;
    }

    public void setRentType(int rentType) {
        this.rentType = rentType;
    }

    public int getBrandTypeId() {
        return brandTypeId;
    }

    public void setBrandTypeId(int brandTypeId) {
        this.brandTypeId = brandTypeId;
    }

    public int getMachineTypeId() {
        return machineTypeId;
    }

    public void setMachineTypeId(int machineTypeId) {
        this.machineTypeId = machineTypeId;
    }

    public String getBrandTypeName() {
        return brandTypeName;
    }

    public void setBrandTypeName(String brandTypeName) {
        this.brandTypeName = brandTypeName;
    }

    public int getNewDegreeType() {
        return newDegreeType;
    }

    public void setNewDegreeType(int newDegreeType) {
        this.newDegreeType = newDegreeType;
    }

    public String getSalePictures() {
        return salePictures;
    }

    public void setSalePictures(String salePictures) {
        this.salePictures = salePictures;
    }

    public String getProductTime() {
        return productTime;
    }

    public void setProductTime(String productTime) {
        this.productTime = productTime;
    }

    public String getProjectStartTime() {
        return projectStartTime;
    }

    public void setProjectStartTime(String projectStartTime) {
        this.projectStartTime = projectStartTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRealeseType() {
        return realeseType;
    }

    public void setRealeseType(int realeseType) {
        this.realeseType = realeseType;
    }

    public int getShopsId() {
        return shopsId;
    }

    public void setShopsId(int shopsId) {
        this.shopsId = shopsId;
    }

    public int getUserCollectionStatus() {
        return userCollectionStatus;
    }

    public void setUserCollectionStatus(int userCollectionStatus) {
        this.userCollectionStatus = userCollectionStatus;
    }

    public double getSourceBuyDownPrice() {
        return sourceBuyDownPrice;
    }

    public void setSourceBuyDownPrice(double sourceBuyDownPrice) {
        this.sourceBuyDownPrice = sourceBuyDownPrice;
    }

    public double getSourceBuyTopPrice() {
        return sourceBuyTopPrice;
    }

    public void setSourceBuyTopPrice(double sourceBuyTopPrice) {
        this.sourceBuyTopPrice = sourceBuyTopPrice;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public double getSourceSalePrice() {
        return sourceSalePrice;
    }

    public void setSourceSalePrice(double sourceSalePrice) {
        this.sourceSalePrice = sourceSalePrice;
    }

    public String getMachineTypeName() {
        return machineTypeName;
    }

    public void setMachineTypeName(String machineTypeName) {
        this.machineTypeName = machineTypeName;
    }

    public int getNewDegreeLevel() {
        return newDegreeLevel;
    }

    public void setNewDegreeLevel(int newDegreeLevel) {
        this.newDegreeLevel = newDegreeLevel;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getViewNumber() {
        return viewNumber;
    }

    public void setViewNumber(String viewNumber) {
        this.viewNumber = viewNumber;
    }

    public int getNewUpperLower() {
        return newUpperLower;
    }

    public void setNewUpperLower(int newUpperLower) {
        this.newUpperLower = newUpperLower;
    }
}
