/*
 * Holds one page of mechanical search results as a plain data holder. The outer bean extends
 * BaseBean and carries a single DataEntity, and DataEntity carries four paging counters plus a
 * list of NewMechanicalBean results. Values go in through the setters and come back unchanged
 * through the getters; nothing is computed, validated or copied along the way. DataEntity and
 * QueryResultEntity are non-static inner classes, so every instance is bound to an enclosing
 * object and must be created through one. QueryResultEntity is a flat record of forty-seven fields
 * describing one listing, most of them strings.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.util.List;

/**
 * Adds only the data payload to what BaseBean provides; data is null until setData runs, so code
 * calling getData must handle null before reading any paging value or result.
 */
public class SearchMechanicalBean extends BaseBean {

    private DataEntity data;

    /**
     * Stores the given reference as is; passing null clears the payload, and the same DataEntity
     * object is shared with whoever passed it in.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Being a non-static inner class, each DataEntity keeps a hidden reference to the
     * SearchMechanicalBean that created it, so outside code has to build one with outer.new
     * DataEntity() rather than a plain new.
     */
    public class DataEntity {

        /**
         * The four paging ints are independent fields: nothing here derives pageCount from
         * rowCount and pageSize or checks pageNo against pageCount, so each reads 0 until set and
         * then holds exactly what its setter received, including negative values.
         */
        private int pageCount;
        private int pageNo;
        private int pageSize;
        private int rowCount;
        /**
         * Null until setQueryResult runs, so an unset page (null) and an empty page (empty list)
         * can be told apart by callers.
         */
        private List<NewMechanicalBean> queryResult;

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * Keeps the caller's list itself rather than a copy, so later changes to that list, or to
         * the list returned by getQueryResult, are visible through this bean.
         */
        public void setQueryResult(List<NewMechanicalBean> queryResult) {
            this.queryResult = queryResult;
        }

        public void setRowCount(int rowCount) {
            this.rowCount = rowCount;
        }

        /**
         * The paging getters return the stored ints directly with no bounds checks, so a caller
         * iterating pages must treat 0 as either unset or a real zero.
         */
        public int getPageCount() {
            return pageCount;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public List<NewMechanicalBean> getQueryResult() {
            return queryResult;
        }

        public int getRowCount() {
            return rowCount;
        }

        /**
         * Another non-static inner class, nested inside DataEntity, so each record is tied to a
         * DataEntity that is in turn tied to a SearchMechanicalBean; creating one needs a
         * DataEntity instance to call new on.
         */
        public class QueryResultEntity {

            /**
             * Thirteen of these fields are ints and default to 0; the other thirty-four are
             * Strings and default to null, so an absent value reads differently depending on the
             * field's type.
             */
            private int brandTypeId;
            /**
             * Price bounds and the hourly and team lease prices are held as text, so any
             * comparison or arithmetic needs parsing first; leaseMonthPrice is the one numeric
             * price and reads 0 when never set.
             */
            private String buyPriceDown;
            private String buyPriceTop;
            private String buyType;
            /**
             * cityId is an int while districtId is a String, so the two area levels are compared
             * with different operations.
             */
            private int cityId;
            /**
             * Timestamps are kept as raw strings with no parsing here; their format is whatever
             * the setter was given.
             */
            private String createTime;
            private int displayFlag;
            private String districtId;
            private String estimateProjectTime;
            private int id;
            private String leaseHourPrice;
            private int leaseMonthPrice;
            private String leaseTeamPrice;
            private int machineTypeId;
            private int newDegreeLevel;
            private int newDegreeType;
            /**
             * These pageNo and pageSize fields belong to each record and are separate from the
             * paging fields of the enclosing DataEntity; this code never keeps the two sets in
             * step.
             */
            private int pageNo;
            private int pageSize;
            private String parkeAddress;
            private String personName;
            private String personPhone;
            private String productNumber;
            private String productTime;
            private String projectAddress;
            private String projectEndTime;
            private String projectStartTime;
            private int realeseType;
            private int rentType;
            private String requestDetails;
            private String saleNumber;
            /**
             * Picture fields are single Strings, not lists; any splitting into several pictures is
             * left to the code that reads them.
             */
            private String salePictures;
            private String salePrice;
            private String shopKeeperId;
            private String shopsId;
            private String sourceAddress;
            private String sourceBuyDownPrice;
            private String sourceBuyTopPrice;
            private String sourceId;
            private String sourceNumber;
            private String sourcePictures;
            private String sourceSalePrice;
            private String sourceType;
            private String sourceUnit;
            private String title;
            private String updateTime;
            private int upperLowerStatus;
            private String viewNumber;

            /**
             * Each setter assigns its argument directly with no validation, so nulls, empty
             * strings and negative numbers are stored exactly as given.
             */
            public void setSourceId(String sourceId) {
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

            public void setSourcePictures(String sourcePictures) {
                this.sourcePictures = sourcePictures;
            }

            public void setRentType(int rentType) {
                this.rentType = rentType;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            /**
             * Takes an int, unlike the String setters for the other lease prices, so a caller
             * holding a text price has to convert it before calling.
             */
            public void setLeaseMonthPrice(int leaseMonthPrice) {
                this.leaseMonthPrice = leaseMonthPrice;
            }

            public void setUpperLowerStatus(int upperLowerStatus) {
                this.upperLowerStatus = upperLowerStatus;
            }

            public void setProductTime(String productTime) {
                this.productTime = productTime;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public void setViewNumber(String viewNumber) {
                this.viewNumber = viewNumber;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setSaleNumber(String saleNumber) {
                this.saleNumber = saleNumber;
            }

            public void setShopsId(String shopsId) {
                this.shopsId = shopsId;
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

            public void setProjectEndTime(String projectEndTime) {
                this.projectEndTime = projectEndTime;
            }

            public void setSourceBuyTopPrice(String sourceBuyTopPrice) {
                this.sourceBuyTopPrice = sourceBuyTopPrice;
            }

            public void setPageNo(int pageNo) {
                this.pageNo = pageNo;
            }

            public void setSalePictures(String salePictures) {
                this.salePictures = salePictures;
            }

            public void setId(int id) {
                this.id = id;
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

            public void setMachineTypeId(int machineTypeId) {
                this.machineTypeId = machineTypeId;
            }

            public void setEstimateProjectTime(String estimateProjectTime) {
                this.estimateProjectTime = estimateProjectTime;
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

            public void setSourceBuyDownPrice(String sourceBuyDownPrice) {
                this.sourceBuyDownPrice = sourceBuyDownPrice;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setProductNumber(String productNumber) {
                this.productNumber = productNumber;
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

            public void setDistrictId(String districtId) {
                this.districtId = districtId;
            }

            public void setSourceType(String sourceType) {
                this.sourceType = sourceType;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setProjectAddress(String projectAddress) {
                this.projectAddress = projectAddress;
            }

            public void setBuyType(String buyType) {
                this.buyType = buyType;
            }

            public void setRealeseType(int realeseType) {
                this.realeseType = realeseType;
            }

            public void setShopKeeperId(String shopKeeperId) {
                this.shopKeeperId = shopKeeperId;
            }

            public void setSourceUnit(String sourceUnit) {
                this.sourceUnit = sourceUnit;
            }

            public void setNewDegreeLevel(int newDegreeLevel) {
                this.newDegreeLevel = newDegreeLevel;
            }

            /**
             * Each getter returns the stored value as is: String getters give null and int getters
             * give 0 for any field whose setter was never called.
             */
            public String getSourceId() {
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

            public String getSourcePictures() {
                return sourcePictures;
            }

            public int getRentType() {
                return rentType;
            }

            public int getPageSize() {
                return pageSize;
            }

            public int getLeaseMonthPrice() {
                return leaseMonthPrice;
            }

            public int getUpperLowerStatus() {
                return upperLowerStatus;
            }

            public String getProductTime() {
                return productTime;
            }

            public int getCityId() {
                return cityId;
            }

            public String getViewNumber() {
                return viewNumber;
            }

            public String getTitle() {
                return title;
            }

            public String getSaleNumber() {
                return saleNumber;
            }

            public String getShopsId() {
                return shopsId;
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

            public String getProjectEndTime() {
                return projectEndTime;
            }

            public String getSourceBuyTopPrice() {
                return sourceBuyTopPrice;
            }

            public int getPageNo() {
                return pageNo;
            }

            public String getSalePictures() {
                return salePictures;
            }

            public int getId() {
                return id;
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

            public int getMachineTypeId() {
                return machineTypeId;
            }

            public String getEstimateProjectTime() {
                return estimateProjectTime;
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

            public String getSourceBuyDownPrice() {
                return sourceBuyDownPrice;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getProductNumber() {
                return productNumber;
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

            public String getDistrictId() {
                return districtId;
            }

            public String getSourceType() {
                return sourceType;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getProjectAddress() {
                return projectAddress;
            }

            public String getBuyType() {
                return buyType;
            }

            public int getRealeseType() {
                return realeseType;
            }

            public String getShopKeeperId() {
                return shopKeeperId;
            }

            public String getSourceUnit() {
                return sourceUnit;
            }

            public int getNewDegreeLevel() {
                return newDegreeLevel;
            }
        }
    }
}
