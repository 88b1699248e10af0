/*
 * Wraps a trading detail payload. The outer class stores that payload as a NewMechanicalBean
 * through setData and getData, while the inner DataEntity is a separate record of listing fields
 * such as sale and lease prices, buy price bounds, pictures, addresses, contact details and
 * counters, exposed only through setters and getters that store and return values unchanged. No
 * method validates, converts or relates fields to each other, so prices stay as strings and times
 * stay unparsed text.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

/**
 * Extends BaseBean, so fields declared there share the object with data.
 */
public class MechanicalTradingDetailBean extends BaseBean {

    /**
     * Typed as NewMechanicalBean rather than DataEntity, so getData returns that type and a
     * DataEntity is never produced through these accessors.
     */
    private NewMechanicalBean data;

    public void setData(NewMechanicalBean data) {
        this.data = data;
    }

    public NewMechanicalBean getData() {
        return data;
    }

    /**
     * A non-static inner class: each instance keeps a reference to an enclosing
     * MechanicalTradingDetailBean and can only be constructed through one, for example outer.new
     * DataEntity(), because its implicit constructor takes that outer instance.
     */
    public class DataEntity {

        /**
         * sourceId and id are separate ints, both 0 when unset, and never derived from each other.
         */
        private int sourceId;
        /**
         * cityId is a String while districtId is an int, so comparing area identifiers needs a
         * conversion on one side.
         */
        private String cityId;
        private String title;
        private int id;
        /**
         * Every money amount in this class is a String, so it keeps whatever formatting it was
         * given and cannot be added or compared numerically without parsing; a value like "12.50"
         * stays exactly that text.
         */
        private String salePrice;
        private String saleNumber;
        private String sourceNumber;
        private String parkeAddress;
        /**
         * newDegreeLevel and newDegreeType are separate int codes; nothing here ties one to the
         * other.
         */
        private int newDegreeLevel;
        private int sourceType;
        private int newDegreeType;
        private int machineTypeId;
        private String machineTypeName;
        private int shopKeeperId;
        /**
         * leaseMonthPrice, leaseHourPrice and leaseTeamPrice are independent strings; any of them
         * may be null or empty while the others are set.
         */
        private String leaseMonthPrice;
        private String leaseHourPrice;
        private String leaseTeamPrice;
        private int shopsId;
        private int rentType;
        private String estimateProjectTime;
        private String productNumber;
        private int brandTypeId;
        /**
         * sourcePictures and salePictures are each a single String rather than a list, so any
         * splitting into separate pictures is left to callers.
         */
        private String sourcePictures;
        private String salePictures;
        private String sourceAddress;
        private String projectStartTime;
        private String projectEndTime;
        private String sourceName;
        /**
         * Two pairs of price bounds, buyPriceDown with buyPriceTop and sourceBuyDownPrice with
         * sourceBuyTopPrice, are stored apart, and no check keeps a lower bound below its upper
         * one.
         */
        private String buyPriceDown;
        private String sourceBuyDownPrice;
        private String buyPriceTop;
        private String sourceBuyTopPrice;
        private String brandTypeName;
        /**
         * realeseType, buyType, sourceType and rentType are int codes whose values are not
         * interpreted here.
         */
        private int realeseType;
        private String sourceUnit;
        private String sourceSalePrice;
        private int buyType;
        private String requestDetails;
        /**
         * viewNumber is an int count stored as given; nothing in this class increments it.
         */
        private int viewNumber;
        /**
         * userCollectionStatus, upperLowerStatus and displayFlag are int flags that read 0 when
         * unset, which cannot be told apart from an explicit 0.
         */
        private int userCollectionStatus;
        private int upperLowerStatus;
        private String productTime;
        private String projectAddress;
        private String areaName;
        private int districtId;
        /**
         * personPhone and personName are plain strings, stored without formatting or validation.
         */
        private String personPhone;
        private String personName;
        private int displayFlag;
        /**
         * createTime and updateTime are strings, so comparing or sorting by them works only as far
         * as their text format allows.
         */
        private String createTime;
        private String updateTime;

        /**
         * Setters come in an order unrelated to the field declarations, each just assigning its
         * argument; every setter returns void, so calls cannot be chained.
         */
        public void setSourceId(int sourceId) {
            this.sourceId = sourceId;
        }

        public void setNewDegreeType(int newDegreeType) {
            this.newDegreeType = newDegreeType;
        }

        public void setLeaseHourPrice(String leaseHourPrice) {
            this.leaseHourPrice = leaseHourPrice;
        }

        public void setRequestDetails(String requestDetails) {
            this.requestDetails = requestDetails;
        }

        public void setLeaseMonthPrice(String leaseMonthPrice) {
            this.leaseMonthPrice = leaseMonthPrice;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setSaleNumber(String saleNumber) {
            this.saleNumber = saleNumber;
        }

        public void setShopsId(int shopsId) {
            this.shopsId = shopsId;
        }

        public void setProjectEndTime(String projectEndTime) {
            this.projectEndTime = projectEndTime;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMachineTypeId(int machineTypeId) {
            this.machineTypeId = machineTypeId;
        }

        public void setSourceBuyDownPrice(String sourceBuyDownPrice) {
            this.sourceBuyDownPrice = sourceBuyDownPrice;
        }

        public void setProductNumber(String productNumber) {
            this.productNumber = productNumber;
        }

        public void setBrandTypeName(String brandTypeName) {
            this.brandTypeName = brandTypeName;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public void setShopKeeperId(int shopKeeperId) {
            this.shopKeeperId = shopKeeperId;
        }

        public void setSourcePictures(String sourcePictures) {
            this.sourcePictures = sourcePictures;
        }

        public void setRentType(int rentType) {
            this.rentType = rentType;
        }

        public void setProductTime(String productTime) {
            this.productTime = productTime;
        }

        public void setUpperLowerStatus(int upperLowerStatus) {
            this.upperLowerStatus = upperLowerStatus;
        }

        public void setViewNumber(int viewNumber) {
            this.viewNumber = viewNumber;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setBrandTypeId(int brandTypeId) {
            this.brandTypeId = brandTypeId;
        }

        public void setPersonPhone(String personPhone) {
            this.personPhone = personPhone;
        }

        public void setBuyPriceDown(String buyPriceDown) {
            this.buyPriceDown = buyPriceDown;
        }

        public void setSourceBuyTopPrice(String sourceBuyTopPrice) {
            this.sourceBuyTopPrice = sourceBuyTopPrice;
        }

        public void setSalePictures(String salePictures) {
            this.salePictures = salePictures;
        }

        public void setBuyPriceTop(String buyPriceTop) {
            this.buyPriceTop = buyPriceTop;
        }

        public void setSourceSalePrice(String sourceSalePrice) {
            this.sourceSalePrice = sourceSalePrice;
        }

        public void setLeaseTeamPrice(String leaseTeamPrice) {
            this.leaseTeamPrice = leaseTeamPrice;
        }

        public void setEstimateProjectTime(String estimateProjectTime) {
            this.estimateProjectTime = estimateProjectTime;
        }

        public void setMachineTypeName(String machineTypeName) {
            this.machineTypeName = machineTypeName;
        }

        public void setSourceAddress(String sourceAddress) {
            this.sourceAddress = sourceAddress;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public void setUserCollectionStatus(int userCollectionStatus) {
            this.userCollectionStatus = userCollectionStatus;
        }

        public void setDisplayFlag(int displayFlag) {
            this.displayFlag = displayFlag;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setParkeAddress(String parkeAddress) {
            this.parkeAddress = parkeAddress;
        }

        public void setSourceNumber(String sourceNumber) {
            this.sourceNumber = sourceNumber;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public void setProjectStartTime(String projectStartTime) {
            this.projectStartTime = projectStartTime;
        }

        public void setDistrictId(int districtId) {
            this.districtId = districtId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setProjectAddress(String projectAddress) {
            this.projectAddress = projectAddress;
        }

        public void setBuyType(int buyType) {
            this.buyType = buyType;
        }

        public void setRealeseType(int realeseType) {
            this.realeseType = realeseType;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public void setSourceUnit(String sourceUnit) {
            this.sourceUnit = sourceUnit;
        }

        public void setNewDegreeLevel(int newDegreeLevel) {
            this.newDegreeLevel = newDegreeLevel;
        }

        /**
         * Getters return the stored values directly; String fields come back as the same
         * references that were set, and unset fields return null or 0.
         */
        public int getSourceId() {
            return sourceId;
        }

        public int getNewDegreeType() {
            return newDegreeType;
        }

        public String getLeaseHourPrice() {
            return leaseHourPrice;
        }

        public String getRequestDetails() {
            return requestDetails;
        }

        public String getLeaseMonthPrice() {
            return leaseMonthPrice;
        }

        public String getCityId() {
            return cityId;
        }

        public String getSaleNumber() {
            return saleNumber;
        }

        public int getShopsId() {
            return shopsId;
        }

        public String getProjectEndTime() {
            return projectEndTime;
        }

        public String getAreaName() {
            return areaName;
        }

        public int getId() {
            return id;
        }

        public int getMachineTypeId() {
            return machineTypeId;
        }

        public String getSourceBuyDownPrice() {
            return sourceBuyDownPrice;
        }

        public String getProductNumber() {
            return productNumber;
        }

        public String getBrandTypeName() {
            return brandTypeName;
        }

        public int getSourceType() {
            return sourceType;
        }

        public int getShopKeeperId() {
            return shopKeeperId;
        }

        public String getSourcePictures() {
            return sourcePictures;
        }

        public int getRentType() {
            return rentType;
        }

        public String getProductTime() {
            return productTime;
        }

        public int getUpperLowerStatus() {
            return upperLowerStatus;
        }

        public int getViewNumber() {
            return viewNumber;
        }

        public String getTitle() {
            return title;
        }

        public int getBrandTypeId() {
            return brandTypeId;
        }

        public String getPersonPhone() {
            return personPhone;
        }

        public String getBuyPriceDown() {
            return buyPriceDown;
        }

        public String getSourceBuyTopPrice() {
            return sourceBuyTopPrice;
        }

        public String getSalePictures() {
            return salePictures;
        }

        public String getBuyPriceTop() {
            return buyPriceTop;
        }

        public String getSourceSalePrice() {
            return sourceSalePrice;
        }

        public String getLeaseTeamPrice() {
            return leaseTeamPrice;
        }

        public String getEstimateProjectTime() {
            return estimateProjectTime;
        }

        public String getMachineTypeName() {
            return machineTypeName;
        }

        public String getSourceAddress() {
            return sourceAddress;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public int getUserCollectionStatus() {
            return userCollectionStatus;
        }

        public int getDisplayFlag() {
            return displayFlag;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getParkeAddress() {
            return parkeAddress;
        }

        public String getSourceNumber() {
            return sourceNumber;
        }

        public String getPersonName() {
            return personName;
        }

        public String getProjectStartTime() {
            return projectStartTime;
        }

        public int getDistrictId() {
            return districtId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getProjectAddress() {
            return projectAddress;
        }

        public int getBuyType() {
            return buyType;
        }

        public int getRealeseType() {
            return realeseType;
        }

        public String getSourceName() {
            return sourceName;
        }

        public String getSourceUnit() {
            return sourceUnit;
        }

        /**
         * No equals, hashCode or toString is defined, so equals falls back to identity and two
         * entities with identical field values are not equal.
         */
        public int getNewDegreeLevel() {
            return newDegreeLevel;
        }
    }
}
