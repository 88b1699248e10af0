/*
 * Models a response as nested Serializable holders on top of BaseBean. The outer object wraps one
 * DataEntity, which carries paging numbers, a release type, a user id, one UserShopsVoEntity and a
 * list of NewMechanicalBean items. A caller or deserializer fills the tree outside in through
 * setters, and readers walk it back through getters. No method computes, validates or copies
 * anything, so each getter returns exactly the reference or value last set. A further nested type,
 * MarketReleaseVoListEntity, holds a flat set of fifty-two fields with the same get-and-set
 * pattern.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class MyStoreBean extends BaseBean implements Serializable {


    /**
     * Null until setData runs, so a chain such as getData().getPageNo() must handle that case.
     * Nothing here supplies a default DataEntity.
     */
    private DataEntity data;

    /**
     * Replaces the whole DataEntity reference. Any other holder of the previous DataEntity keeps
     * it, but this bean no longer reaches it.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Paging state sits beside the payload. pageCount, pageNo and pageSize are plain ints that
     * default to 0 and are never checked against each other or against the size of
     * marketReleaseVoList. For example, pageNo 5 with pageCount 2 is stored without complaint.
     */
    public static class DataEntity implements Serializable {
        private int pageCount;
        private int pageNo;
        private int pageSize;
        /**
         * realeseType keeps its spelling as declared. A field of the same name and type recurs in
         * MarketReleaseVoListEntity, but the two are set independently and nothing keeps them
         * equal.
         */
        private int realeseType;
        /**
         * Null until setUserShopsVo is called, so shop details may be absent even when paging
         * values are present.
         */
        private UserShopsVoEntity userShopsVo;
        /**
         * The list reference is stored and returned as is, without a copy. Adding to or clearing
         * the returned list changes what this DataEntity holds, and null means no list was set.
         */
        private List<NewMechanicalBean> marketReleaseVoList;
        /**
         * userId is independent of the shopKeeperId inside userShopsVo, and no code here ties the
         * two together.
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

        public void setMarketReleaseVoList(List<NewMechanicalBean> marketReleaseVoList) {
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

        public List<NewMechanicalBean> getMarketReleaseVoList() {
            return marketReleaseVoList;
        }

        public int getUserId() {
            return userId;
        }

        /**
         * The int fields (confirmStatus, id, shopKeeperId) default to 0, and the String fields
         * (area id, area name, shop name, address) default to null. Every accessor passes values
         * straight through.
         */
        public static class UserShopsVoEntity  implements Serializable {
            /**
             * shopAreaId is a String, while id and shopKeeperId in the same class are ints, so
             * matching it against numeric ids needs a conversion.
             */
            private String shopAreaId;
            private String shopAreaName;
            private String shopName;
            /**
             * confirmStatus is a bare int. No allowed range or set of values is enforced, and an
             * unset value reads as 0.
             */
            private int confirmStatus;
            private int id;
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

            /**
             * id and shopKeeperId are separate ints; setting one leaves the other unchanged.
             */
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
         * Each of the fifty-two fields has one getter and one setter, placed as a pair, and none
         * of them validate or derive anything.
         */
        public static class MarketReleaseVoListEntity  implements Serializable {
            private String areaName;
            private int brandTypeId;
            private String brandTypeName;
            /**
             * All prices in this class are Strings: buyPriceDown, buyPriceTop, the three lease
             * prices, salePrice and the three source prices. They keep whatever text was set, so
             * comparison or arithmetic needs parsing first. Nothing checks that a Down or lower
             * price is below its Top or upper counterpart.
             */
            private String buyPriceDown;
            private String buyPriceTop;
            private int buyType;
            /**
             * cityId is a String while districtId is an int, so the two location ids need
             * different handling when matched against other data.
             */
            private String cityId;
            /**
             * createTime, updateTime, productTime, estimateProjectTime and the project start and
             * end times are plain text. No date format is enforced, and sorting them compares
             * characters unless they are parsed first.
             */
            private String createTime;
            /**
             * displayFlag, buyType, rentType, sourceType, newDegreeType and upperLowerStatus are
             * bare int codes with no range checks. Each reads 0 when never set.
             */
            private int displayFlag;
            private int districtId;
            private String estimateProjectTime;
            private int id;
            private String leaseHourPrice;
            private String leaseMonthPrice;
            private String leaseTeamPrice;
            private int machineTypeId;
            private String machineTypeName;
            /**
             * newDegreeLevel is a String and newDegreeType an int. They are separate fields, and
             * neither is derived from the other.
             */
            private String newDegreeLevel;
            private int newDegreeType;
            /**
             * newUpperLower is a String kept apart from the int upperLowerStatus, so updating one
             * leaves the other as it was.
             */
            private String newUpperLower;
            /**
             * This entity carries its own pageNo and pageSize, independent of those on DataEntity;
             * setting one pair does not change the other.
             */
            private int pageNo;
            private int pageSize;
            private String parkeAddress;
            private String personName;
            private String personPhone;
            /**
             * productNumber, saleNumber, sourceNumber and viewNumber are plain ints. Nothing here
             * increments them or rejects negative values.
             */
            private int productNumber;
            private String productTime;
            private String projectAddress;
            private String projectEndTime;
            private String projectStartTime;
            private int realeseType;
            private int rentType;
            private String requestDetails;
            private int saleNumber;
            /**
             * salePictures and sourcePictures are single Strings, so this class stores and returns
             * one text value each without splitting it into parts.
             */
            private String salePictures;
            private String salePrice;
            /**
             * shopKeeperId and shopsId are ints like their counterparts in UserShopsVoEntity, but
             * no reference links this record to any shop object.
             */
            private int shopKeeperId;
            private int shopsId;
            private String sourceAddress;
            private String sourceBuyDownPrice;
            private String sourceBuyTopPrice;
            private int sourceId;
            private String sourceName;
            private int sourceNumber;
            private String sourcePictures;
            private String sourceSalePrice;
            private int sourceType;
            private String sourceUnit;
            private String title;
            private String updateTime;
            private int upperLowerStatus;
            private int viewNumber;


            /**
             * buyType's accessors come before the others, out of field order. Placement has no
             * effect on behaviour or on default Java serialization, which works from fields.
             */
            public int getBuyType() {
                return buyType;
            }

            public void setBuyType(int buyType) {
                this.buyType = buyType;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public int getBrandTypeId() {
                return brandTypeId;
            }

            public void setBrandTypeId(int brandTypeId) {
                this.brandTypeId = brandTypeId;
            }

            public String getBrandTypeName() {
                return brandTypeName;
            }

            public void setBrandTypeName(String brandTypeName) {
                this.brandTypeName = brandTypeName;
            }

            public String getBuyPriceDown() {
                return buyPriceDown;
            }

            public void setBuyPriceDown(String buyPriceDown) {
                this.buyPriceDown = buyPriceDown;
            }

            public String getBuyPriceTop() {
                return buyPriceTop;
            }

            public void setBuyPriceTop(String buyPriceTop) {
                this.buyPriceTop = buyPriceTop;
            }

            public String getCityId() {
                return cityId;
            }

            public void setCityId(String cityId) {
                this.cityId = cityId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getDisplayFlag() {
                return displayFlag;
            }

            public void setDisplayFlag(int displayFlag) {
                this.displayFlag = displayFlag;
            }

            public int getDistrictId() {
                return districtId;
            }

            public void setDistrictId(int districtId) {
                this.districtId = districtId;
            }

            public String getEstimateProjectTime() {
                return estimateProjectTime;
            }

            public void setEstimateProjectTime(String estimateProjectTime) {
                this.estimateProjectTime = estimateProjectTime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getLeaseHourPrice() {
                return leaseHourPrice;
            }

            public void setLeaseHourPrice(String leaseHourPrice) {
                this.leaseHourPrice = leaseHourPrice;
            }

            public String getLeaseMonthPrice() {
                return leaseMonthPrice;
            }

            public void setLeaseMonthPrice(String leaseMonthPrice) {
                this.leaseMonthPrice = leaseMonthPrice;
            }

            public String getLeaseTeamPrice() {
                return leaseTeamPrice;
            }

            public void setLeaseTeamPrice(String leaseTeamPrice) {
                this.leaseTeamPrice = leaseTeamPrice;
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

            public String getNewDegreeLevel() {
                return newDegreeLevel;
            }

            public void setNewDegreeLevel(String newDegreeLevel) {
                this.newDegreeLevel = newDegreeLevel;
            }

            public int getNewDegreeType() {
                return newDegreeType;
            }

            public void setNewDegreeType(int newDegreeType) {
                this.newDegreeType = newDegreeType;
            }

            public String getNewUpperLower() {
                return newUpperLower;
            }

            public void setNewUpperLower(String newUpperLower) {
                this.newUpperLower = newUpperLower;
            }

            public int getPageNo() {
                return pageNo;
            }

            public void setPageNo(int pageNo) {
                this.pageNo = pageNo;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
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

            public int getProductNumber() {
                return productNumber;
            }

            public void setProductNumber(int productNumber) {
                this.productNumber = productNumber;
            }

            public String getProductTime() {
                return productTime;
            }

            public void setProductTime(String productTime) {
                this.productTime = productTime;
            }

            public String getProjectAddress() {
                return projectAddress;
            }

            public void setProjectAddress(String projectAddress) {
                this.projectAddress = projectAddress;
            }

            public String getProjectEndTime() {
                return projectEndTime;
            }

            public void setProjectEndTime(String projectEndTime) {
                this.projectEndTime = projectEndTime;
            }

            public String getProjectStartTime() {
                return projectStartTime;
            }

            public void setProjectStartTime(String projectStartTime) {
                this.projectStartTime = projectStartTime;
            }

            public int getRealeseType() {
                return realeseType;
            }

            public void setRealeseType(int realeseType) {
                this.realeseType = realeseType;
            }

            public int getRentType() {
                return rentType;
            }

            public void setRentType(int rentType) {
                this.rentType = rentType;
            }

            public String getRequestDetails() {
                return requestDetails;
            }

            public void setRequestDetails(String requestDetails) {
                this.requestDetails = requestDetails;
            }

            public int getSaleNumber() {
                return saleNumber;
            }

            public void setSaleNumber(int saleNumber) {
                this.saleNumber = saleNumber;
            }

            public String getSalePictures() {
                return salePictures;
            }

            public void setSalePictures(String salePictures) {
                this.salePictures = salePictures;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(String salePrice) {
                this.salePrice = salePrice;
            }

            public int getShopKeeperId() {
                return shopKeeperId;
            }

            public void setShopKeeperId(int shopKeeperId) {
                this.shopKeeperId = shopKeeperId;
            }

            public int getShopsId() {
                return shopsId;
            }

            public void setShopsId(int shopsId) {
                this.shopsId = shopsId;
            }

            public String getSourceAddress() {
                return sourceAddress;
            }

            public void setSourceAddress(String sourceAddress) {
                this.sourceAddress = sourceAddress;
            }

            public String getSourceBuyDownPrice() {
                return sourceBuyDownPrice;
            }

            public void setSourceBuyDownPrice(String sourceBuyDownPrice) {
                this.sourceBuyDownPrice = sourceBuyDownPrice;
            }

            public String getSourceBuyTopPrice() {
                return sourceBuyTopPrice;
            }

            public void setSourceBuyTopPrice(String sourceBuyTopPrice) {
                this.sourceBuyTopPrice = sourceBuyTopPrice;
            }

            public int getSourceId() {
                return sourceId;
            }

            public void setSourceId(int sourceId) {
                this.sourceId = sourceId;
            }

            public String getSourceName() {
                return sourceName;
            }

            public void setSourceName(String sourceName) {
                this.sourceName = sourceName;
            }

            public int getSourceNumber() {
                return sourceNumber;
            }

            public void setSourceNumber(int sourceNumber) {
                this.sourceNumber = sourceNumber;
            }

            public String getSourcePictures() {
                return sourcePictures;
            }

            public void setSourcePictures(String sourcePictures) {
                this.sourcePictures = sourcePictures;
            }

            public String getSourceSalePrice() {
                return sourceSalePrice;
            }

            public void setSourceSalePrice(String sourceSalePrice) {
                this.sourceSalePrice = sourceSalePrice;
            }

            public int getSourceType() {
                return sourceType;
            }

            public void setSourceType(int sourceType) {
                this.sourceType = sourceType;
            }

            public String getSourceUnit() {
                return sourceUnit;
            }

            public void setSourceUnit(String sourceUnit) {
                this.sourceUnit = sourceUnit;
            }

            /**
             * Returns null when setTitle was never called, so display code must allow for a
             * missing title.
             */
            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Returns 0 when setUpperLowerStatus was never called, which is indistinguishable from
             * an explicit 0.
             */
            public int getUpperLowerStatus() {
                return upperLowerStatus;
            }

            public void setUpperLowerStatus(int upperLowerStatus) {
                this.upperLowerStatus = upperLowerStatus;
            }

            /**
             * viewNumber is only what was last set. Nothing in this class counts views or changes
             * the value on its own.
             */
            public int getViewNumber() {
                return viewNumber;
            }

            public void setViewNumber(int viewNumber) {
                this.viewNumber = viewNumber;
            }
        }
    }
}
