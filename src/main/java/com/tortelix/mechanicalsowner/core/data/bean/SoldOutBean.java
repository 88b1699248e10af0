/*
 * Holds a page of market release records together with one shop record, as nested value objects
 * with plain getters and setters. SoldOutBean wraps one DataEntity, which carries paging numbers,
 * a realeseType, a user id, one UserShopsVoEntity and a list of MarketReleaseVoListEntity records.
 * No method here validates, converts or copies anything: each setter stores its argument as given
 * and each getter returns the stored value or reference. Fields that were never set read as 0 for
 * ints and null for objects. Both entity types inside DataEntity are inner classes, so each
 * instance is tied to an enclosing instance of the class around it.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Any fields and methods declared in BaseBean also apply; the only state added here is the single
 * data reference. Serializing this bean walks into DataEntity and on into the shop and item
 * objects, so the list object held in marketReleaseVoList must itself be serializable for that to
 * succeed.
 */
public class SoldOutBean extends BaseBean implements Serializable
{

    /**
     * Null until setData is called, and nothing here creates a default DataEntity, so readers of
     * getData must handle null.
     */
    private DataEntity data;

    /**
     * Replaces any previous DataEntity with the given reference; passing null clears it.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Non-static inner class, so each instance keeps a hidden reference to the SoldOutBean it was
     * created in. It can only be built through an existing outer instance, as in outer.new
     * DataEntity(), and serializing it also writes that outer bean.
     */
    public  class DataEntity implements Serializable{

        /**
         * pageCount, pageNo and pageSize are stored independently and none is derived from
         * another. For example, setting pageSize to 10 with 35 items in the list leaves pageCount
         * at whatever was last set, not 4.
         */
        private int pageCount;
        private int pageNo;
        private int pageSize;
        /**
         * Independent of the realeseType field on each MarketReleaseVoListEntity. Setting one
         * never updates the other, so the page-level value and the per-item values can differ.
         */
        private int realeseType;
        /**
         * A single shop object for the whole page rather than one per item; null until set.
         */
        private UserShopsVoEntity userShopsVo;
        /**
         * Holds the caller's list object itself, and the getter hands back that same object, so
         * adding or removing items through either reference changes what this bean holds. When
         * never set it is null, not empty, so loops over it need a null check first.
         */
        private List<MarketReleaseVoListEntity> marketReleaseVoList;
        /**
         * userId is an int, while shop and item identifiers such as shopsId and sourceId are
         * Strings. Comparing them needs an explicit conversion that this class does not supply.
         */
        private int userId;

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setRealeseType(int realeseType) {
            this.realeseType = realeseType;
        }

        public void setUserShopsVo(UserShopsVoEntity userShopsVo) {
            this.userShopsVo = userShopsVo;
        }

        /**
         * No defensive copy is made, so later changes to the passed list show through
         * getMarketReleaseVoList.
         */
        public void setMarketReleaseVoList(List<MarketReleaseVoListEntity> marketReleaseVoList) {
            this.marketReleaseVoList = marketReleaseVoList;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getPageCount() {
            return pageCount;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getRealeseType() {
            return realeseType;
        }

        public UserShopsVoEntity getUserShopsVo() {
            return userShopsVo;
        }

        public List<MarketReleaseVoListEntity> getMarketReleaseVoList() {
            return marketReleaseVoList;
        }

        public int getUserId() {
            return userId;
        }

        /**
         * Inner class nested inside DataEntity, so each instance needs an enclosing DataEntity,
         * which in turn needs a SoldOutBean; it is created as data.new UserShopsVoEntity().
         */
        public class UserShopsVoEntity implements Serializable {

            /**
             * shopAreaId is a String while id and shopKeeperId are ints; values are stored without
             * any parsing or format checks.
             */
            private String shopAreaId;
            private String shopAreaName;
            private String shopName;
            /**
             * confirmStatus is an uninterpreted int: no constants or checks here limit its values,
             * and an unset value reads as 0.
             */
            private int confirmStatus;
            private int id;
            /**
             * Not linked to the shopKeeperId on each MarketReleaseVoListEntity. Keeping the two
             * consistent is up to whatever code fills the bean.
             */
            private int shopKeeperId;
            private String shopAddress;

            public void setShopAreaId(String shopAreaId) {
                this.shopAreaId = shopAreaId;
            }

            public void setShopAreaName(String shopAreaName) {
                this.shopAreaName = shopAreaName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public void setConfirmStatus(int confirmStatus) {
                this.confirmStatus = confirmStatus;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setShopKeeperId(int shopKeeperId) {
                this.shopKeeperId = shopKeeperId;
            }

            public void setShopAddress(String shopAddress) {
                this.shopAddress = shopAddress;
            }

            public String getShopAreaId() {
                return shopAreaId;
            }

            public String getShopAreaName() {
                return shopAreaName;
            }

            public String getShopName() {
                return shopName;
            }

            public int getConfirmStatus() {
                return confirmStatus;
            }

            public int getId() {
                return id;
            }

            public int getShopKeeperId() {
                return shopKeeperId;
            }

            public String getShopAddress() {
                return shopAddress;
            }
        }

        /**
         * One entry of marketReleaseVoList. As an inner class of DataEntity, it holds a reference
         * to its enclosing DataEntity, so serializing a single item also writes that whole
         * DataEntity, including every other item in the list.
         */
        public class MarketReleaseVoListEntity implements Serializable {

            /**
             * Identifiers such as sourceId, shopsId and cityId are Strings, whereas id,
             * machineTypeId, brandTypeId and districtId are ints; no conversion happens between
             * them.
             */
            private String sourceId;
            private int newDegreeType;
            /**
             * leaseHourPrice, leaseMonthPrice and leaseTeamPrice are ints, but salePrice,
             * buyPriceTop, buyPriceDown, sourceSalePrice and the two source buy prices are
             * Strings. Callers doing arithmetic must parse the string ones themselves. An unset
             * int price reads as 0, whereas an unset string price reads as null.
             */
            private int leaseHourPrice;
            private String requestDetails;
            private int leaseMonthPrice;
            /**
             * This record's pageNo and pageSize are separate from the same-named fields on
             * DataEntity, and the two pairs are never synchronized.
             */
            private int pageSize;
            private String cityId;
            /**
             * saleNumber, productNumber, viewNumber and sourceNumber are Strings, so sorting them
             * compares text: "9" sorts after "10".
             */
            private String saleNumber;
            private String shopsId;
            /**
             * projectEndTime, productTime, updateTime, projectStartTime, createTime and
             * estimateProjectTime are kept as raw Strings. No parsing or ordering is enforced, so
             * a projectStartTime later than projectEndTime raises no error here.
             */
            private String projectEndTime;
            private String areaName;
            private int pageNo;
            private int id;
            private int machineTypeId;
            private String sourceBuyDownPrice;
            private String productNumber;
            private String brandTypeName;
            private String sourceType;
            private int shopKeeperId;
            /**
             * sourcePictures and salePictures each hold a single String; any splitting into
             * several pictures happens outside this class.
             */
            private String sourcePictures;
            private int rentType;
            private String productTime;
            /**
             * upperLowerStatus is an int while newUpperLower is a String. They are stored
             * separately, and nothing here keeps them in agreement.
             */
            private int upperLowerStatus;
            private String viewNumber;
            private String title;
            private int brandTypeId;
            /**
             * personName and personPhone are stored exactly as given, with no format check.
             */
            private String personPhone;
            private String buyPriceDown;
            private String sourceBuyTopPrice;
            private String salePictures;
            private String buyPriceTop;
            private String sourceSalePrice;
            /**
             * Like the other lease prices, an int, so it holds only whole values.
             */
            private int leaseTeamPrice;
            private String estimateProjectTime;
            private String machineTypeName;
            private String sourceAddress;
            private String salePrice;
            /**
             * displayFlag, rentType, buyType and newDegreeType are uninterpreted ints with no
             * range checks; each reads 0 when unset.
             */
            private int displayFlag;
            private String updateTime;
            /**
             * parkeAddress, sourceAddress and projectAddress are independent Strings; setting one
             * never fills the others.
             */
            private String parkeAddress;
            private String sourceNumber;
            private String personName;
            private String projectStartTime;
            private int districtId;
            private String createTime;
            private String newUpperLower;
            private String projectAddress;
            private int buyType;
            private int realeseType;
            private String sourceName;
            private String sourceUnit;
            /**
             * newDegreeLevel is a String kept apart from the int newDegreeType; nothing ties the
             * two together.
             */
            private String newDegreeLevel;

            /**
             * Every setter in this class assigns its argument directly with no validation, so null
             * strings and negative ints are accepted.
             */
            public void setSourceId(String sourceId) {
                this.sourceId = sourceId;
            }

            public void setNewDegreeType(int newDegreeType) {
                this.newDegreeType = newDegreeType;
            }

            public void setLeaseHourPrice(int leaseHourPrice) {
                this.leaseHourPrice = leaseHourPrice;
            }

            public void setRequestDetails(String requestDetails) {
                this.requestDetails = requestDetails;
            }

            public void setLeaseMonthPrice(int leaseMonthPrice) {
                this.leaseMonthPrice = leaseMonthPrice;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setCityId(String cityId) {
                this.cityId = cityId;
            }

            public void setSaleNumber(String saleNumber) {
                this.saleNumber = saleNumber;
            }

            public void setShopsId(String shopsId) {
                this.shopsId = shopsId;
            }

            public void setProjectEndTime(String projectEndTime) {
                this.projectEndTime = projectEndTime;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public void setPageNo(int pageNo) {
                this.pageNo = pageNo;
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

            public void setSourceType(String sourceType) {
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

            public void setViewNumber(String viewNumber) {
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

            public void setLeaseTeamPrice(int leaseTeamPrice) {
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

            public void setNewUpperLower(String newUpperLower) {
                this.newUpperLower = newUpperLower;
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

            public void setNewDegreeLevel(String newDegreeLevel) {
                this.newDegreeLevel = newDegreeLevel;
            }

            /**
             * Getters return the stored values unchanged; String getters return null for any field
             * that was never set.
             */
            public String getSourceId() {
                return sourceId;
            }

            public int getNewDegreeType() {
                return newDegreeType;
            }

            public int getLeaseHourPrice() {
                return leaseHourPrice;
            }

            public String getRequestDetails() {
                return requestDetails;
            }

            public int getLeaseMonthPrice() {
                return leaseMonthPrice;
            }

            public int getPageSize() {
                return pageSize;
            }

            public String getCityId() {
                return cityId;
            }

            public String getSaleNumber() {
                return saleNumber;
            }

            public String getShopsId() {
                return shopsId;
            }

            public String getProjectEndTime() {
                return projectEndTime;
            }

            public String getAreaName() {
                return areaName;
            }

            public int getPageNo() {
                return pageNo;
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

            public String getSourceType() {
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

            public String getViewNumber() {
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

            public int getLeaseTeamPrice() {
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

            public String getNewUpperLower() {
                return newUpperLower;
            }

            public String getProjectAddress() {
                return projectAddress;
            }

            public int getBuyType() {
                return buyType;
            }

            /**
             * Shares its name with DataEntity.getRealeseType but reads only this record's own
             * field.
             */
            public int getRealeseType() {
                return realeseType;
            }

            public String getSourceName() {
                return sourceName;
            }

            public String getSourceUnit() {
                return sourceUnit;
            }

            public String getNewDegreeLevel() {
                return newDegreeLevel;
            }
        }
    }
}
