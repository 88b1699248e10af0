/*
 * Holds a response whose data is a NewMechanicalBean, plus a separate static nested DataBean
 * describing one listing: machine type and brand, sale, purchase-range, lease and source prices,
 * location, contact details, times, counters and status ints. DataBean is a flat set of fields,
 * and each getter and setter stores and returns its value unchanged, with no validation. The
 * getData and setData pair work on the NewMechanicalBean field, not on DataBean, so the two types
 * are filled and read separately.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

public class MarketMechanicalsDetail extends BaseBean{

    /**
     * Holds a NewMechanicalBean and is null until setData runs.
     */
    private NewMechanicalBean data;

    public NewMechanicalBean getData() {
        return data;
    }

    public void setData(NewMechanicalBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it is made with new MarketMechanicalsDetail.DataBean() and needs no outer
     * instance.
     */
    public static class DataBean {

        private int id;
        private int realeseType;
        /**
         * Fields typed Object, such as sourceId, brandTypeId and cityId, take any value and are
         * null when unset; readers must check the runtime type before casting.
         */
        private Object sourceId;
        private String sourceName;
        private int machineTypeId;
        private String machineTypeName;
        private Object brandTypeId;
        private String brandTypeName;
        private String title;
        private int buyType;
        /**
         * buyPriceDown and buyPriceTop are stored independently; no check keeps the lower bound at
         * or below the upper one.
         */
        private double buyPriceDown;
        private double buyPriceTop;
        /**
         * productNumber is Object while the similar viewNumber is int, so it can hold null or a
         * non-numeric value.
         */
        private Object productNumber;
        private String requestDetails;
        private int newDegreeType;
        private int newDegreeLevel;
        private int upperLowerStatus;
        /**
         * Time values such as productTime, projectStartTime, createTime and updateTime are kept as
         * strings, with no parsing or format check.
         */
        private String productTime;
        private Object cityId;
        /**
         * districtId is a primitive int that reads 0 when unset, while cityId is an Object that
         * reads null, so the two need different missing-value checks.
         */
        private int districtId;
        private String areaName;
        /**
         * parkeAddress is a String, while projectAddress and sourceAddress are Object, so only
         * this address can be used as text without a cast.
         */
        private String parkeAddress;
        private double salePrice;
        private Object saleNumber;
        /**
         * salePictures is a single String, so any splitting into several pictures is left to the
         * reader; sourcePictures is typed Object instead.
         */
        private String salePictures;
        private int estimateProjectTime;
        private String projectStartTime;
        /**
         * projectEndTime is Object rather than a String like projectStartTime, so the two can't be
         * compared without a cast.
         */
        private Object projectEndTime;
        private Object projectAddress;
        private int rentType;
        /**
         * Lease prices are ints, so unlike salePrice and the buy prices they can't hold fractions;
         * 0 is also what an unset field reads.
         */
        private int leaseHourPrice;
        private int leaseMonthPrice;
        private int leaseTeamPrice;
        private int sourceType;
        private double sourceSalePrice;
        private Object sourceNumber;
        private Object sourceUnit;
        /**
         * sourceBuyDownPrice and sourceBuyTopPrice mirror buyPriceDown and buyPriceTop and are
         * likewise not checked against each other.
         */
        private double sourceBuyDownPrice;
        private double sourceBuyTopPrice;
        private Object sourceAddress;
        private Object sourcePictures;
        private String personName;
        /**
         * personPhone is a String, so leading zeros and signs stay as given.
         */
        private String personPhone;
        /**
         * viewNumber is a plain int with no increment method here; it changes only when
         * setViewNumber is called.
         */
        private int viewNumber;
        private int shopsId;
        private String createTime;
        private String updateTime;
        private int shopKeeperId;
        private int displayFlag;

        /**
         * userCollectionStatus is an int that defaults to 0 when unset; nothing here gives meaning
         * to its values.
         */
        private int userCollectionStatus;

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

        /**
         * Returns the raw Object with no cast or conversion, so a caller gets whatever type was
         * last stored, or null.
         */
        public Object getSourceId() {
            return sourceId;
        }

        public void setSourceId(Object sourceId) {
            this.sourceId = sourceId;
        }

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public int getMachineTypeId() {
            return machineTypeId;
        }

        public void setMachineTypeId(int machineTypeId) {
            this.machineTypeId = machineTypeId;
        }

        public String getMachineTypeName() {
            return machineTypeName;
        }

        public void setMachineTypeName(String machineTypeName) {
            this.machineTypeName = machineTypeName;
        }

        public Object getBrandTypeId() {
            return brandTypeId;
        }

        public void setBrandTypeId(Object brandTypeId) {
            this.brandTypeId = brandTypeId;
        }

        public String getBrandTypeName() {
            return brandTypeName;
        }

        public void setBrandTypeName(String brandTypeName) {
            this.brandTypeName = brandTypeName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getBuyType() {
            return buyType;
        }

        public void setBuyType(int buyType) {
            this.buyType = buyType;
        }

        /**
         * Returns the stored lower bound as is; it reads 0.0 when never set.
         */
        public double getBuyPriceDown() {
            return buyPriceDown;
        }

        public void setBuyPriceDown(double buyPriceDown) {
            this.buyPriceDown = buyPriceDown;
        }

        public double getBuyPriceTop() {
            return buyPriceTop;
        }

        public void setBuyPriceTop(double buyPriceTop) {
            this.buyPriceTop = buyPriceTop;
        }

        public Object getProductNumber() {
            return productNumber;
        }

        public void setProductNumber(Object productNumber) {
            this.productNumber = productNumber;
        }

        public String getRequestDetails() {
            return requestDetails;
        }

        public void setRequestDetails(String requestDetails) {
            this.requestDetails = requestDetails;
        }

        public int getNewDegreeType() {
            return newDegreeType;
        }

        public void setNewDegreeType(int newDegreeType) {
            this.newDegreeType = newDegreeType;
        }

        public int getNewDegreeLevel() {
            return newDegreeLevel;
        }

        public void setNewDegreeLevel(int newDegreeLevel) {
            this.newDegreeLevel = newDegreeLevel;
        }

        public int getUpperLowerStatus() {
            return upperLowerStatus;
        }

        public void setUpperLowerStatus(int upperLowerStatus) {
            this.upperLowerStatus = upperLowerStatus;
        }

        public String getProductTime() {
            return productTime;
        }

        public void setProductTime(String productTime) {
            this.productTime = productTime;
        }

        /**
         * Returns null when never set, unlike getDistrictId, which returns 0.
         */
        public Object getCityId() {
            return cityId;
        }

        public void setCityId(Object cityId) {
            this.cityId = cityId;
        }

        public int getDistrictId() {
            return districtId;
        }

        public void setDistrictId(int districtId) {
            this.districtId = districtId;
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

        /**
         * Returns 0.0 when never set, the same value an item with a real zero price gives.
         */
        public double getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        public Object getSaleNumber() {
            return saleNumber;
        }

        public void setSaleNumber(Object saleNumber) {
            this.saleNumber = saleNumber;
        }

        public String getSalePictures() {
            return salePictures;
        }

        public void setSalePictures(String salePictures) {
            this.salePictures = salePictures;
        }

        /**
         * estimateProjectTime is an int with no unit stated here; it reads 0 when unset.
         */
        public int getEstimateProjectTime() {
            return estimateProjectTime;
        }

        public void setEstimateProjectTime(int estimateProjectTime) {
            this.estimateProjectTime = estimateProjectTime;
        }

        public String getProjectStartTime() {
            return projectStartTime;
        }

        public void setProjectStartTime(String projectStartTime) {
            this.projectStartTime = projectStartTime;
        }

        public Object getProjectEndTime() {
            return projectEndTime;
        }

        public void setProjectEndTime(Object projectEndTime) {
            this.projectEndTime = projectEndTime;
        }

        public Object getProjectAddress() {
            return projectAddress;
        }

        public void setProjectAddress(Object projectAddress) {
            this.projectAddress = projectAddress;
        }

        /**
         * Returns rentType as the raw int; no code here maps it to one of the lease price fields.
         */
        public int getRentType() {
            return rentType;
        }

        public void setRentType(int rentType) {
            this.rentType = rentType;
        }

        public int getLeaseHourPrice() {
            return leaseHourPrice;
        }

        public void setLeaseHourPrice(int leaseHourPrice) {
            this.leaseHourPrice = leaseHourPrice;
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

        /**
         * Returns sourceType as the raw int; nothing here chooses between the sale and buy source
         * prices based on it.
         */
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

        public Object getSourceNumber() {
            return sourceNumber;
        }

        public void setSourceNumber(Object sourceNumber) {
            this.sourceNumber = sourceNumber;
        }

        public Object getSourceUnit() {
            return sourceUnit;
        }

        /**
         * Accepts any object, including null, and stores it as is.
         */
        public void setSourceUnit(Object sourceUnit) {
            this.sourceUnit = sourceUnit;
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

        public Object getSourceAddress() {
            return sourceAddress;
        }

        public void setSourceAddress(Object sourceAddress) {
            this.sourceAddress = sourceAddress;
        }

        public Object getSourcePictures() {
            return sourcePictures;
        }

        public void setSourcePictures(Object sourcePictures) {
            this.sourcePictures = sourcePictures;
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

        public int getViewNumber() {
            return viewNumber;
        }

        public void setViewNumber(int viewNumber) {
            this.viewNumber = viewNumber;
        }

        public int getShopsId() {
            return shopsId;
        }

        public void setShopsId(int shopsId) {
            this.shopsId = shopsId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * shopKeeperId and shopsId are separate ints; nothing here checks that they belong
         * together.
         */
        public int getShopKeeperId() {
            return shopKeeperId;
        }

        public void setShopKeeperId(int shopKeeperId) {
            this.shopKeeperId = shopKeeperId;
        }

        public int getDisplayFlag() {
            return displayFlag;
        }

        /**
         * Stores any int without a range check.
         */
        public void setDisplayFlag(int displayFlag) {
            this.displayFlag = displayFlag;
        }

        public int getUserCollectionStatus() {
            return userCollectionStatus;
        }

        /**
         * Overwrites the value outright; no toggling logic lives here.
         */
        public void setUserCollectionStatus(int userCollectionStatus) {
            this.userCollectionStatus = userCollectionStatus;
        }
    }
}
