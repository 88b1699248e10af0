/*
 * Carries one page of source search results in a form that can go through Java serialization. The
 * outer bean extends BaseBean and holds a DataEntity with four paging counters and a list of
 * NewMechanicalBean, while QueryResultEntity describes a single listing record. All three types
 * implement Serializable and only store and return values; no field is derived from another.
 * Because DataEntity and QueryResultEntity are non-static inner classes, serializing one of them
 * also writes the enclosing objects it references. The per-record prices, counts and type codes
 * are ints, and the record adds display names such as brandTypeName, machineTypeName, areaName and
 * sourceName.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the inner classes, so the runtime derives one from
 * each class's members; adding, removing or retyping a field changes it and stops earlier
 * serialized copies from reading back. If BaseBean is not itself Serializable, its fields are
 * skipped on write and rebuilt through its no-argument constructor on read.
 */
public class SearchSourceBean extends BaseBean implements Serializable{

    private DataEntity data;

    /**
     * Stores the reference as given, so the DataEntity is shared with the caller; null leaves the
     * bean with no payload and getData returns null.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Implements Serializable but, as an inner class, also holds a hidden reference to its
     * SearchSourceBean, which gets written out along with it; outside code creates one through
     * outer.new DataEntity().
     */
    public class DataEntity implements Serializable {

        /**
         * None of the paging ints is computed or checked against another here; each reads 0 until
         * set and holds exactly what its setter received.
         */
        private int pageCount;
        private int pageNo;
        private int pageSize;
        private int rowCount;
        /**
         * Writing succeeds only if the list object and every NewMechanicalBean in it are
         * serializable at that moment; otherwise ObjectOutputStream throws
         * NotSerializableException partway through the write.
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

        public void setRowCount(int rowCount) {
            this.rowCount = rowCount;
        }

        /**
         * Keeps the caller's list rather than a copy, so changes made through either reference
         * show up in this bean and in anything serialized afterwards.
         */
        public void setQueryResult(List<NewMechanicalBean> queryResult) {
            this.queryResult = queryResult;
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

        public int getRowCount() {
            return rowCount;
        }

        public List<NewMechanicalBean> getQueryResult() {
            return queryResult;
        }

        /**
         * Fields are declared in scattered places, some directly beside their accessors; placement
         * has no effect because a field is visible throughout the class body.
         */
        public class QueryResultEntity implements Serializable{
            /**
             * Every int field defaults to 0, so a number that was never set and a real 0, for
             * example a userCollectionStatus of 0, look the same to callers.
             */
            private int brandTypeId;
            /**
             * Fields with no access modifier, such as buyPriceDown, id, pageNo and salePrice, are
             * package-private, so other classes in this package can read or write them directly
             * without going through the setters.
             */
            int buyPriceDown;
            int buyPriceTop;
            int id;
            private int leaseHourPrice;
            private int leaseMonthPrice;
            private int leaseTeamPrice;
            private int machineTypeId;
            private int newDegreeLevel;
            private int newDegreeType;
            private int newUpperLower;

            public int getNewUpperLower() {
                return newUpperLower;
            }

            public void setNewUpperLower(int newUpperLower) {
                this.newUpperLower = newUpperLower;
            }

            /**
             * Returns null until setBrandTypeName is called; the name is stored independently of
             * brandTypeId and is never looked up from it here.
             */
            public String getBrandTypeName() {
                return brandTypeName;
            }

            public void setBrandTypeName(String brandTypeName) {
                this.brandTypeName = brandTypeName;
            }

            /**
             * Declared after the getter and setter that use it, which Java permits for fields.
             */
            String brandTypeName;

            public int getUserCollectionStatus() {
                return userCollectionStatus;
            }

            public void setUserCollectionStatus(int userCollectionStatus) {
                this.userCollectionStatus = userCollectionStatus;
            }

            private int userCollectionStatus;
            int pageNo;
            int pageSize;
            int productNumber;
            private int shopKeeperId;
            int saleNumber;
            private int shopsId;
            private int sourceBuyDownPrice;
            private int sourceBuyTopPrice;

            public int getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(int salePrice) {
                this.salePrice = salePrice;
            }

            int salePrice;
            /**
             * districtId stays a String even though cityId and the other ids in this record are
             * ints, so it is compared as text.
             */
            private String districtId;
            private int sourceSalePrice;

            /**
             * The field it returns is declared further down; it is null until setSourceName runs.
             */
            public String getSourceName() {
                return sourceName;
            }

            public void setSourceName(String sourceName) {
                this.sourceName = sourceName;
            }

            /**
             * sourceType and buyType are int codes here; this class attaches no meaning to
             * particular values and accepts any int.
             */
            private int sourceType;
            private int buyType;
            int realeseType;
            int cityId;
            int rentType;
            private int displayFlag;
            private int upperLowerStatus;
            private String sourceName;
            private String machineTypeName;

            public String getMachineTypeName() {
                return machineTypeName;
            }

            public void setMachineTypeName(String machineTypeName) {
                this.machineTypeName = machineTypeName;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            private String areaName;


            /**
             * Times, addresses and picture fields are kept as raw strings; nothing here parses
             * dates or splits picture lists.
             */
            private String productTime;
            private String parkeAddress;
            private String salePictures;
            private String estimateProjectTime;
            private String projectStartTime;
            private String projectEndTime;
            String projectAddress;
            String sourceAddress;
            String sourcePictures;
            String personName;
            private String title;
            private String requestDetails;
            private String createTime;
            String personPhone;
            String updateTime;
            /**
             * viewNumber, productNumber and saleNumber are ints, so they cannot hold counts above
             * Integer.MAX_VALUE and a text count has to be parsed before it can be set.
             */
            private int viewNumber;



            public String getProductTime() {
                return productTime;
            }

            public void setProductTime(String productTime) {
                this.productTime = productTime;
            }



            public String getParkeAddress() {
                return parkeAddress;
            }

            public void setParkeAddress(String parkeAddress) {
                this.parkeAddress = parkeAddress;
            }


            public String getSalePictures() {
                return salePictures;
            }

            public void setSalePictures(String salePictures) {
                this.salePictures = salePictures;
            }



            public String getEstimateProjectTime() {
                return estimateProjectTime;
            }

            public void setEstimateProjectTime(String estimateProjectTime) {
                this.estimateProjectTime = estimateProjectTime;
            }



            public String getProjectStartTime() {
                return projectStartTime;
            }

            public void setProjectStartTime(String projectStartTime) {
                this.projectStartTime = projectStartTime;
            }



            public String getProjectEndTime() {
                return projectEndTime;
            }

            public void setProjectEndTime(String projectEndTime) {
                this.projectEndTime = projectEndTime;
            }



            public String getProjectAddress() {
                return projectAddress;
            }

            public void setProjectAddress(String projectAddress) {
                this.projectAddress = projectAddress;
            }


            public String getSourceAddress() {
                return sourceAddress;
            }

            public void setSourceAddress(String sourceAddress) {
                this.sourceAddress = sourceAddress;
            }


            public String getSourcePictures() {
                return sourcePictures;
            }

            public void setSourcePictures(String sourcePictures) {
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



            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }


            /**
             * Returns the package-private productNumber, which code in the same package may also
             * have changed directly without calling the setter.
             */
            public int getProductNumber() {
                return productNumber;
            }

            public void setProductNumber(int productNumber) {
                this.productNumber = productNumber;
            }



            public int getSaleNumber() {
                return saleNumber;
            }

            public void setSaleNumber(int saleNumber) {
                this.saleNumber = saleNumber;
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



            public int getShopKeeperId() {
                return shopKeeperId;
            }

            public void setShopKeeperId(int shopKeeperId) {
                this.shopKeeperId = shopKeeperId;
            }


            public int getDisplayFlag() {
                return displayFlag;
            }

            public void setDisplayFlag(int displayFlag) {
                this.displayFlag = displayFlag;
            }



            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }



            public String getRequestDetails() {
                return requestDetails;
            }

            public void setRequestDetails(String requestDetails) {
                this.requestDetails = requestDetails;
            }


            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }


            public String getDistrictId() {
                return districtId;
            }

            public void setDistrictId(String districtId) {
                this.districtId = districtId;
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



            public int getMachineTypeId() {
                return machineTypeId;
            }

            public void setMachineTypeId(int machineTypeId) {
                this.machineTypeId = machineTypeId;
            }



            public int getBrandTypeId() {
                return brandTypeId;
            }

            public void setBrandTypeId(int brandTypeId) {
                this.brandTypeId = brandTypeId;
            }



            public int getBuyType() {
                return buyType;
            }

            public void setBuyType(int buyType) {
                this.buyType = buyType;
            }



            public int getBuyPriceDown() {
                return buyPriceDown;
            }

            public void setBuyPriceDown(int buyPriceDown) {
                this.buyPriceDown = buyPriceDown;
            }



            public int getBuyPriceTop() {
                return buyPriceTop;
            }

            public void setBuyPriceTop(int buyPriceTop) {
                this.buyPriceTop = buyPriceTop;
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


            public int getCityId() {
                return cityId;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }



            public int getRentType() {
                return rentType;
            }

            public void setRentType(int rentType) {
                this.rentType = rentType;
            }



            /**
             * Lease prices are whole ints, so fractional amounts cannot be stored; a price with
             * decimals has to be rounded or scaled before calling the setter.
             */
            public int getLeaseHourPrice() {
                return leaseHourPrice;
            }

            public void setLeaseHourPrice(int leaseHourPrice) {
                this.leaseHourPrice = leaseHourPrice;
            }


            /**
             * Reads 0 when no monthly lease price was set, the same value as a real zero price.
             */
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



            public int getSourceType() {
                return sourceType;
            }

            public void setSourceType(int sourceType) {
                this.sourceType = sourceType;
            }



            /**
             * Source prices, like the other prices in this record, are stored as ints with no
             * range check, so negative values are kept as given.
             */
            public int getSourceSalePrice() {
                return sourceSalePrice;
            }

            public void setSourceSalePrice(int sourceSalePrice) {
                this.sourceSalePrice = sourceSalePrice;
            }



            public int getSourceBuyDownPrice() {
                return sourceBuyDownPrice;
            }

            public void setSourceBuyDownPrice(int sourceBuyDownPrice) {
                this.sourceBuyDownPrice = sourceBuyDownPrice;
            }



            public int getSourceBuyTopPrice() {
                return sourceBuyTopPrice;
            }

            public void setSourceBuyTopPrice(int sourceBuyTopPrice) {
                this.sourceBuyTopPrice = sourceBuyTopPrice;
            }
        }
    }
}
