/*
 * Holds a paged list of shop records and their wrapper entries, with no logic beyond plain getters
 * and setters. The outer bean adds a single DataEntity to the fields it inherits from BaseBean.
 * DataEntity carries the paging counters and a list of QueryResultEntity items, and each item
 * points to one MarketShopsEntity with the shop's own details. Nothing here links the counters at
 * one level to those at another or checks any value, so whatever a caller stores is returned
 * unchanged.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.util.List;

public class UpdateShopeInfoBean extends BaseBean {

    /**
     * Stays null until setData is called, so callers that read nested values must check it first.
     */
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Returns the stored reference without copying, so changes made through it are seen by every
     * holder of this bean.
     */
    public DataEntity getData() {
        return data;
    }

    /**
     * Declared as a non-static inner class, so each instance is bound to an enclosing
     * UpdateShopeInfoBean. Code building one by hand has to write bean.new DataEntity() rather
     * than new DataEntity().
     */
    public class DataEntity {

        /**
         * The four counters are independent ints that read 0 when never set. No method here
         * derives pageCount from rowCount and pageSize or keeps them consistent.
         */
        private int pageNo;
        private int pageCount;
        private int pageSize;
        private int rowCount;
        /**
         * Null until set. The setter stores the caller's list reference and getQueryResult returns
         * that same reference, so adding to or removing from the returned list changes this bean.
         */
        private List<QueryResultEntity> queryResult;

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setRowCount(int rowCount) {
            this.rowCount = rowCount;
        }

        public void setQueryResult(List<QueryResultEntity> queryResult) {
            this.queryResult = queryResult;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageCount() {
            return pageCount;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getRowCount() {
            return rowCount;
        }

        public List<QueryResultEntity> getQueryResult() {
            return queryResult;
        }

        /**
         * Also an inner class, this time of DataEntity, so creating one needs a DataEntity
         * instance, as in data.new QueryResultEntity().
         */
        public class QueryResultEntity {

            /**
             * Numeric code with no meaning defined here. An unset value reads as 0, which callers
             * cannot tell apart from an explicit 0.
             */
            private int collectionType;
            private String realseType;
            /**
             * Null when the item carries no shop. All shop details in this file are reached
             * through this reference.
             */
            private MarketShopsEntity marketShops;
            /**
             * These paging fields belong to each item and are separate from the ones on
             * DataEntity, so the two can hold different numbers.
             */
            private int pageNo;
            private int pageSize;
            private int userId;
            private String marketRelease;

            public void setCollectionType(int collectionType) {
                this.collectionType = collectionType;
            }

            public void setRealseType(String realseType) {
                this.realseType = realseType;
            }

            public void setMarketShops(MarketShopsEntity marketShops) {
                this.marketShops = marketShops;
            }

            public void setPageNo(int pageNo) {
                this.pageNo = pageNo;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setMarketRelease(String marketRelease) {
                this.marketRelease = marketRelease;
            }

            public int getCollectionType() {
                return collectionType;
            }

            public String getRealseType() {
                return realseType;
            }

            public MarketShopsEntity getMarketShops() {
                return marketShops;
            }

            public int getPageNo() {
                return pageNo;
            }

            public int getPageSize() {
                return pageSize;
            }

            public int getUserId() {
                return userId;
            }

            public String getMarketRelease() {
                return marketRelease;
            }

            /**
             * Inner class of QueryResultEntity, so it needs an enclosing QueryResultEntity
             * instance to be created, as in item.new MarketShopsEntity().
             */
            public class MarketShopsEntity {

                /**
                 * Held as a String rather than a number, so any arithmetic on it needs parsing by
                 * the caller.
                 */
                private String collectionNumber;
                /**
                 * Like shopStar and shopStatus, an int code whose values are not interpreted
                 * anywhere in this class. Unset reads as 0.
                 */
                private int confirmStatus;
                /**
                 * Times are kept as raw strings with no parsing or format check, so their format
                 * is whatever the setter received.
                 */
                private String createTime;
                private int id;
                private String licenceImgUrl;
                /**
                 * Independent of the paging fields on the two enclosing levels.
                 */
                private int pageNo;
                private int pageSize;
                private String personName;
                private String saleTypeName;
                private String shopAddress;
                private int shopAreaId;
                private String shopBigImg;
                /**
                 * Unlike id and shopAreaId, which are ints, this id is a String.
                 */
                private String shopKeeperId;
                /**
                 * Coordinates are stored as text. A caller placing the shop on a map must parse
                 * both strings and handle null or non-numeric values itself.
                 */
                private String shopLatitude;
                private String shopLongitude;
                private String shopName;
                private String shopOpenTime;
                private String shopPhone;
                private String shopProduct;
                private String shopService;
                /**
                 * A single String even though the name is plural. This class does no splitting, so
                 * any separator inside it is left for the caller to handle.
                 */
                private String shopSmallImgs;
                private int shopStar;
                private int shopStatus;
                private String updateTime;

                public void setCollectionNumber(String collectionNumber) {
                    this.collectionNumber = collectionNumber;
                }

                public void setConfirmStatus(int confirmStatus) {
                    this.confirmStatus = confirmStatus;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setLicenceImgUrl(String licenceImgUrl) {
                    this.licenceImgUrl = licenceImgUrl;
                }

                public void setPageNo(int pageNo) {
                    this.pageNo = pageNo;
                }

                public void setPageSize(int pageSize) {
                    this.pageSize = pageSize;
                }

                public void setPersonName(String personName) {
                    this.personName = personName;
                }

                public void setSaleTypeName(String saleTypeName) {
                    this.saleTypeName = saleTypeName;
                }

                public void setShopAddress(String shopAddress) {
                    this.shopAddress = shopAddress;
                }

                public void setShopAreaId(int shopAreaId) {
                    this.shopAreaId = shopAreaId;
                }

                public void setShopBigImg(String shopBigImg) {
                    this.shopBigImg = shopBigImg;
                }

                public void setShopKeeperId(String shopKeeperId) {
                    this.shopKeeperId = shopKeeperId;
                }

                public void setShopLatitude(String shopLatitude) {
                    this.shopLatitude = shopLatitude;
                }

                public void setShopLongitude(String shopLongitude) {
                    this.shopLongitude = shopLongitude;
                }

                public void setShopName(String shopName) {
                    this.shopName = shopName;
                }

                public void setShopOpenTime(String shopOpenTime) {
                    this.shopOpenTime = shopOpenTime;
                }

                public void setShopPhone(String shopPhone) {
                    this.shopPhone = shopPhone;
                }

                public void setShopProduct(String shopProduct) {
                    this.shopProduct = shopProduct;
                }

                public void setShopService(String shopService) {
                    this.shopService = shopService;
                }

                public void setShopSmallImgs(String shopSmallImgs) {
                    this.shopSmallImgs = shopSmallImgs;
                }

                public void setShopStar(int shopStar) {
                    this.shopStar = shopStar;
                }

                public void setShopStatus(int shopStatus) {
                    this.shopStatus = shopStatus;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public String getCollectionNumber() {
                    return collectionNumber;
                }

                public int getConfirmStatus() {
                    return confirmStatus;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public int getId() {
                    return id;
                }

                public String getLicenceImgUrl() {
                    return licenceImgUrl;
                }

                public int getPageNo() {
                    return pageNo;
                }

                public int getPageSize() {
                    return pageSize;
                }

                public String getPersonName() {
                    return personName;
                }

                public String getSaleTypeName() {
                    return saleTypeName;
                }

                public String getShopAddress() {
                    return shopAddress;
                }

                public int getShopAreaId() {
                    return shopAreaId;
                }

                public String getShopBigImg() {
                    return shopBigImg;
                }

                public String getShopKeeperId() {
                    return shopKeeperId;
                }

                public String getShopLatitude() {
                    return shopLatitude;
                }

                public String getShopLongitude() {
                    return shopLongitude;
                }

                public String getShopName() {
                    return shopName;
                }

                public String getShopOpenTime() {
                    return shopOpenTime;
                }

                public String getShopPhone() {
                    return shopPhone;
                }

                public String getShopProduct() {
                    return shopProduct;
                }

                public String getShopService() {
                    return shopService;
                }

                public String getShopSmallImgs() {
                    return shopSmallImgs;
                }

                public int getShopStar() {
                    return shopStar;
                }

                public int getShopStatus() {
                    return shopStatus;
                }

                public String getUpdateTime() {
                    return updateTime;
                }
            }
        }
    }
}
