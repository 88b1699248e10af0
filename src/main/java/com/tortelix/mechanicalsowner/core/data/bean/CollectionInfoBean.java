/*
 * Holds a paged result in three nested layers. The outer bean carries one DataEntity, which
 * carries four paging numbers and a list of QueryResultEntity rows. Each row carries its own
 * identifiers plus three optional lists of InformationEntity, MarketShopsEntity and
 * MarketReleaseEntity records. Every setter stores its argument as given and every getter returns
 * what was stored, with no checks, copies or derived values, so calls may come in any order. Each
 * nested class is a non-static inner class, so every instance is bound to an instance of the class
 * around it, and fields never set keep Java defaults: 0 for int, null for String and List.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.util.List;

/**
 * Adds only the data member to what BaseBean declares; until setData is called, getData returns
 * null, so a reader must null-check before reaching the paging numbers or the rows.
 */
public class CollectionInfoBean extends BaseBean {


    /**
     * The one link from the outer bean into the nested layers; replacing it drops the whole
     * previous tree of rows at once.
     */
    private DataEntity data;
    /**
     * Stores the reference itself, so a later change made through the caller's DataEntity is
     * visible here too; null is accepted and simply clears the tree.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }


    /**
     * Returns the stored object rather than a copy, so setting fields on the result changes this
     * bean.
     */
    public DataEntity getData() {
        return data;
    }

    /**
     * Because this is an inner class, code outside the bean creates one as bean.new DataEntity(),
     * and the new object keeps a hidden reference to that bean for its whole life.
     */
    public class DataEntity {
        /**
         * The four paging numbers are stored independently: nothing derives pageCount from
         * rowCount and pageSize, so a rowCount of 45 with a pageSize of 10 stays paired with
         * whatever pageCount was set, 5 or any other value.
         */
        private int pageCount;
        private int pageNo;
        private int pageSize;
        /**
         * Null until setQueryResult runs, which a reader must keep apart from an empty list
         * holding no rows.
         */
        private List<QueryResultEntity> queryResult;
        private int rowCount;
        /**
         * None of these setters checks range, so a zero or negative page size or page count is
         * kept exactly as passed.
         */
        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }
        /**
         * No offset is applied, so a page number of 0 or 1 is stored and returned unchanged.
         */
        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }
        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
        /**
         * Keeps the caller's list object, not a copy, so adding or removing rows in that list
         * afterwards also changes what getQueryResult returns.
         */
        public void setQueryResult(List<QueryResultEntity> queryResult) {
            this.queryResult = queryResult;
        }
        /**
         * Any int is kept, and nothing compares it with the size of queryResult, so the two can
         * disagree.
         */
        public void setRowCount(int rowCount) {
            this.rowCount = rowCount;
        }
        /**
         * An int getter cannot tell an unset value from an explicit 0, so a pageCount of 0 may
         * mean either no pages or no value.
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
        /**
         * May return null, as noted at the field; looping over it directly throws
         * NullPointerException in that case.
         */
        public List<QueryResultEntity> getQueryResult() {
            return queryResult;
        }
        public int getRowCount() {
            return rowCount;
        }

        /**
         * Inner class of DataEntity, so it is built as data.new QueryResultEntity() and holds a
         * reference to that DataEntity, which in turn holds one to the outer bean.
         */
        public class QueryResultEntity {
            /**
             * Plain int defaulting to 0; this class never reads it to decide which of the three
             * lists below is filled, and nothing stops more than one list being set.
             */
            private int collectionType;
            /**
             * Kept as a String, whereas MarketReleaseEntity keeps realeseType as an int, so moving
             * a value between the two needs a conversion such as Integer.parseInt.
             */
            private String realseType;
            private int markeRealseId;
            /**
             * These paging numbers belong to the row alone and are never compared with or copied
             * from the paging numbers on DataEntity.
             */
            private int pageNo;
            private int pageSize;
            /**
             * informationId and shopId are Strings while userId and markeRealseId are ints, so any
             * comparison with the int id fields of the nested records needs a conversion first,
             * for example String.valueOf(id).
             */
            private String informationId;
            private String shopId;
            private int userId;
            /**
             * Each of the three lists is independently null until its own setter runs, so a reader
             * should check each one separately rather than infer one list's state from another's.
             */
            private List<MarketReleaseEntity> marketRelease;
            private List<MarketShopsEntity> marketShops;
            private List<InformationEntity> inforInformation;
            /**
             * Returns the stored list itself, so edits made through it reach this row.
             */
            public List<MarketReleaseEntity> getMarketRelease() {
                return marketRelease;
            }

            /**
             * Stores the caller's list reference unchanged; passing null clears it.
             */
            public void setMarketRelease(List<MarketReleaseEntity> marketRelease) {
                this.marketRelease = marketRelease;
            }

            public int getCollectionType() {
                return collectionType;
            }

            public void setCollectionType(int collectionType) {
                this.collectionType = collectionType;
            }

            public String getRealseType() {
                return realseType;
            }

            public void setRealseType(String realseType) {
                this.realseType = realseType;
            }

            public int getMarkeRealseId() {
                return markeRealseId;
            }

            public void setMarkeRealseId(int markeRealseId) {
                this.markeRealseId = markeRealseId;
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

            public String getInformationId() {
                return informationId;
            }

            public void setInformationId(String informationId) {
                this.informationId = informationId;
            }

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            /**
             * Like getMarketRelease, returns the live list or null.
             */
            public List<MarketShopsEntity> getMarketShops() {
                return marketShops;
            }

            public void setMarketShops(List<MarketShopsEntity> marketShops) {
                this.marketShops = marketShops;
            }

            public List<InformationEntity> getInforInformation() {
                return inforInformation;
            }

            /**
             * Like the other list setters, keeps the reference as given without copying.
             */
            public void setInforInformation(List<InformationEntity> inforInformation) {
                this.inforInformation = inforInformation;
            }

            /**
             * Inner class of QueryResultEntity, so creating one takes row.new InformationEntity(),
             * and each instance keeps its row, and through it the DataEntity and the outer bean,
             * reachable.
             */
            public class InformationEntity {
                /**
                 * endDate and startDate are free text with no parsing or format check here, so any
                 * ordering or date arithmetic needs the caller to parse them first; nothing checks
                 * that the start comes before the end.
                 */
                private String endDate;
                private String inforBigImg;
                /**
                 * pageSize and pageNo appear again on each record, separate from the values on the
                 * row and on DataEntity.
                 */
                private int pageSize;
                /**
                 * recommend, inforFlag, inforType and roofFlag are bare ints; 0 is both their
                 * default and a possible value, so an unset flag reads the same as a flag set to
                 * 0.
                 */
                private int recommend;
                private String updateTime;
                private String title;
                private int inforFlag;
                /**
                 * The counters shareCount, pointCount, collectionCount and viewCount are only
                 * stored; nothing here increments them, so they change only through their setters.
                 */
                private int shareCount;
                private String updateId;
                private int pointCount;
                private String articleType;
                private String createTime;
                private String inforSmallImg;
                private int pageNo;
                /**
                 * Kept as one String of whatever length was passed; no trimming or limit is
                 * applied.
                 */
                private String inforContant;
                private int collectionCount;
                private String inforSources;
                private int inforType;
                /**
                 * An int id, unlike the String informationId on the enclosing row.
                 */
                private int id;
                private int viewCount;
                private String startDate;
                private int roofFlag;
                /**
                 * Like every setter in this class, assigns without validation, so any int,
                 * negative included, is kept.
                 */
                public void setRoofFlag(int roofFlag) {
                    this.roofFlag = roofFlag;
                }

                public void setEndDate(String endDate) {
                    this.endDate = endDate;
                }

                public void setInforBigImg(String inforBigImg) {
                    this.inforBigImg = inforBigImg;
                }

                public void setPageSize(int pageSize) {
                    this.pageSize = pageSize;
                }

                public void setRecommend(int recommend) {
                    this.recommend = recommend;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setInforFlag(int inforFlag) {
                    this.inforFlag = inforFlag;
                }

                public void setShareCount(int shareCount) {
                    this.shareCount = shareCount;
                }

                public void setUpdateId(String updateId) {
                    this.updateId = updateId;
                }

                public void setPointCount(int pointCount) {
                    this.pointCount = pointCount;
                }

                public void setArticleType(String articleType) {
                    this.articleType = articleType;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setInforSmallImg(String inforSmallImg) {
                    this.inforSmallImg = inforSmallImg;
                }

                public void setPageNo(int pageNo) {
                    this.pageNo = pageNo;
                }

                public void setInforContant(String inforContant) {
                    this.inforContant = inforContant;
                }

                public void setCollectionCount(int collectionCount) {
                    this.collectionCount = collectionCount;
                }

                public void setInforSources(String inforSources) {
                    this.inforSources = inforSources;
                }

                public void setInforType(int inforType) {
                    this.inforType = inforType;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setViewCount(int viewCount) {
                    this.viewCount = viewCount;
                }

                public void setStartDate(String startDate) {
                    this.startDate = startDate;
                }

                /**
                 * Returns 0 until setRoofFlag runs.
                 */
                public int getRoofFlag() {
                    return roofFlag;
                }

                public String getEndDate() {
                    return endDate;
                }

                public String getInforBigImg() {
                    return inforBigImg;
                }

                public int getPageSize() {
                    return pageSize;
                }

                public int getRecommend() {
                    return recommend;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public String getTitle() {
                    return title;
                }

                public int getInforFlag() {
                    return inforFlag;
                }

                public int getShareCount() {
                    return shareCount;
                }

                public String getUpdateId() {
                    return updateId;
                }

                public int getPointCount() {
                    return pointCount;
                }

                public String getArticleType() {
                    return articleType;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getInforSmallImg() {
                    return inforSmallImg;
                }

                public int getPageNo() {
                    return pageNo;
                }

                public String getInforContant() {
                    return inforContant;
                }

                public int getCollectionCount() {
                    return collectionCount;
                }

                public String getInforSources() {
                    return inforSources;
                }

                public int getInforType() {
                    return inforType;
                }

                /**
                 * Returns 0 when no id was set, so 0 cannot tell an unset record from one whose id
                 * is 0.
                 */
                public int getId() {
                    return id;
                }

                public int getViewCount() {
                    return viewCount;
                }

                public String getStartDate() {
                    return startDate;
                }

            }

            /**
             * Inner class of QueryResultEntity, built as row.new MarketShopsEntity(), and the
             * element type of that row's marketShops list.
             */
            public class MarketShopsEntity {
                /**
                 * shopService, shopProduct and saleTypeName are single Strings; this class neither
                 * splits nor validates them.
                 */
                private String shopService;
                /**
                 * shopStar is an int with no bounds check, so any value, 0 or negative included,
                 * is stored.
                 */
                private int shopStar;
                /**
                 * Latitude and longitude are Strings, so code that needs numbers must parse them,
                 * e.g. Double.parseDouble("30.5") gives 30.5, while a null or non-numeric value
                 * makes that call throw.
                 */
                private String shopLatitude;
                private String shopBigImg;
                private int pageSize;
                private String shopName;
                private String shopOpenTime;
                private String updateTime;
                private String shopAddress;
                private String shopLongitude;
                private String personName;
                private String shopProduct;
                /**
                 * shopStatus and confirmStatus are ints defaulting to 0, so an unset status is
                 * indistinguishable from a status of 0.
                 */
                private int shopStatus;
                private String saleTypeName;
                private String createTime;
                /**
                 * collectionNumber is a String, while the counters on InformationEntity are ints,
                 * so summing or comparing it needs Integer.parseInt first.
                 */
                private String collectionNumber;
                private int pageNo;
                private int shopAreaId;
                private int confirmStatus;
                private String shopPhone;
                private int id;
                private String licenceImgUrl;
                /**
                 * shopKeeperId is a String here and also on MarketReleaseEntity, so the two can be
                 * compared with equals without conversion.
                 */
                private String shopKeeperId;
                /**
                 * Holds one String; this class does not split or parse it.
                 */
                private String shopSmallImgs;
                /**
                 * Setters here store each value as passed, null included, with no trimming or
                 * format check.
                 */
                public void setShopService(String shopService) {
                    this.shopService = shopService;
                }

                public void setShopStar(int shopStar) {
                    this.shopStar = shopStar;
                }

                public void setShopLatitude(String shopLatitude) {
                    this.shopLatitude = shopLatitude;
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

                public void setShopOpenTime(String shopOpenTime) {
                    this.shopOpenTime = shopOpenTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public void setShopAddress(String shopAddress) {
                    this.shopAddress = shopAddress;
                }

                public void setShopLongitude(String shopLongitude) {
                    this.shopLongitude = shopLongitude;
                }

                public void setPersonName(String personName) {
                    this.personName = personName;
                }

                public void setShopProduct(String shopProduct) {
                    this.shopProduct = shopProduct;
                }

                public void setShopStatus(int shopStatus) {
                    this.shopStatus = shopStatus;
                }

                public void setSaleTypeName(String saleTypeName) {
                    this.saleTypeName = saleTypeName;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setCollectionNumber(String collectionNumber) {
                    this.collectionNumber = collectionNumber;
                }

                public void setPageNo(int pageNo) {
                    this.pageNo = pageNo;
                }

                public void setShopAreaId(int shopAreaId) {
                    this.shopAreaId = shopAreaId;
                }

                public void setConfirmStatus(int confirmStatus) {
                    this.confirmStatus = confirmStatus;
                }

                public void setShopPhone(String shopPhone) {
                    this.shopPhone = shopPhone;
                }

                /**
                 * Same int id rule as the other records: it reads 0 until set.
                 */
                public void setId(int id) {
                    this.id = id;
                }

                public void setLicenceImgUrl(String licenceImgUrl) {
                    this.licenceImgUrl = licenceImgUrl;
                }

                public void setShopKeeperId(String shopKeeperId) {
                    this.shopKeeperId = shopKeeperId;
                }

                public void setShopSmallImgs(String shopSmallImgs) {
                    this.shopSmallImgs = shopSmallImgs;
                }

                /**
                 * Getters return the stored value or its default, never a computed one.
                 */
                public String getShopService() {
                    return shopService;
                }

                public int getShopStar() {
                    return shopStar;
                }

                public String getShopLatitude() {
                    return shopLatitude;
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

                public String getShopOpenTime() {
                    return shopOpenTime;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public String getShopAddress() {
                    return shopAddress;
                }

                public String getShopLongitude() {
                    return shopLongitude;
                }

                public String getPersonName() {
                    return personName;
                }

                public String getShopProduct() {
                    return shopProduct;
                }

                public int getShopStatus() {
                    return shopStatus;
                }

                public String getSaleTypeName() {
                    return saleTypeName;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getCollectionNumber() {
                    return collectionNumber;
                }

                public int getPageNo() {
                    return pageNo;
                }

                public int getShopAreaId() {
                    return shopAreaId;
                }

                public int getConfirmStatus() {
                    return confirmStatus;
                }

                public String getShopPhone() {
                    return shopPhone;
                }

                public int getId() {
                    return id;
                }

                public String getLicenceImgUrl() {
                    return licenceImgUrl;
                }

                public String getShopKeeperId() {
                    return shopKeeperId;
                }

                public String getShopSmallImgs() {
                    return shopSmallImgs;
                }

            }

            /**
             * Inner class of QueryResultEntity, built as row.new MarketReleaseEntity(), and the
             * element type of that row's marketRelease list.
             */
            public class MarketReleaseEntity {
                /**
                 * sourceId and cityId are Strings, while shopsId, brandTypeId, machineTypeId and
                 * districtId are ints, so code mixing them must convert one side.
                 */
                private String sourceId;
                /**
                 * The lease and sale prices are Strings, so arithmetic on them needs parsing, for
                 * example new BigDecimal("12.50") for an exact decimal, and an empty or
                 * non-numeric string makes that parse throw.
                 */
                private String leaseHourPrice;
                private String leaseMonthPrice;
                private String cityId;
                private String productTime;
                /**
                 * upperLowerStatus, displayFlag, sourceType, realeseType, newDegreeType and
                 * rentType are ints with default 0, so 0 is returned both when unset and when set
                 * to 0.
                 */
                private int upperLowerStatus;
                /**
                 * viewNumber and saleNumber are Strings here, unlike the int viewCount on
                 * InformationEntity.
                 */
                private String viewNumber;
                private String title;
                private String saleNumber;
                private int shopsId;
                private int brandTypeId;
                private String personPhone;
                /**
                 * buyPriceDown and buyPriceTop are ints while sourceBuyDownPrice and
                 * sourceBuyTopPrice are Strings; nothing here checks that down is at most top, so
                 * a pair such as 500 and 300 is stored as given.
                 */
                private int buyPriceDown;
                /**
                 * projectStartTime, projectEndTime, productTime and estimateProjectTime are kept
                 * as text with no parsing or ordering check.
                 */
                private String projectEndTime;
                private String sourceBuyTopPrice;
                private int pageNo;
                private int pageSize;
                /**
                 * salePictures and sourcePictures are single Strings; this class does not split
                 * them.
                 */
                private String salePictures;
                private int buyPriceTop;
                /**
                 * An int id, kept apart from the String sourceId; the two are never compared here.
                 */
                private int id;
                private String sourceSalePrice;
                private String leaseTeamPrice;
                private int machineTypeId;
                private String estimateProjectTime;
                private String sourceAddress;
                private String salePrice;
                private int displayFlag;
                private String sourceBuyDownPrice;
                private String updateTime;
                private String productNumber;
                private String parkeAddress;
                private String sourceNumber;
                private String personName;
                private String projectStartTime;
                private int districtId;
                private String createTime;
                private int sourceType;
                private String projectAddress;
                private String buyType;
                private int realeseType;
                /**
                 * Same String type as the shopKeeperId on MarketShopsEntity, so records of both
                 * kinds can be matched with equals without conversion.
                 */
                private String shopKeeperId;
                private String sourceUnit;
                private String newDegreeLevel;
                private int newDegreeType;
                private String requestDetails;
                private String sourcePictures;
                private int rentType;
                /**
                 * Each setter assigns only its own field, so calling them in any order gives the
                 * same result.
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

                public void setLeaseMonthPrice(String leaseMonthPrice) {
                    this.leaseMonthPrice = leaseMonthPrice;
                }

                public void setPageSize(int pageSize) {
                    this.pageSize = pageSize;
                }

                public void setCityId(String cityId) {
                    this.cityId = cityId;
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

                public void setSaleNumber(String saleNumber) {
                    this.saleNumber = saleNumber;
                }

                public void setShopsId(int shopsId) {
                    this.shopsId = shopsId;
                }

                public void setBrandTypeId(int brandTypeId) {
                    this.brandTypeId = brandTypeId;
                }

                public void setPersonPhone(String personPhone) {
                    this.personPhone = personPhone;
                }

                /**
                 * Stores any int; a down price above the top price is accepted.
                 */
                public void setBuyPriceDown(int buyPriceDown) {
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

                /**
                 * Stores any int, 0 and negative values included.
                 */
                public void setBuyPriceTop(int buyPriceTop) {
                    this.buyPriceTop = buyPriceTop;
                }

                public void setId(int id) {
                    this.id = id;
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

                public void setDistrictId(int districtId) {
                    this.districtId = districtId;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setSourceType(int sourceType) {
                    this.sourceType = sourceType;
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

                public void setNewDegreeLevel(String newDegreeLevel) {
                    this.newDegreeLevel = newDegreeLevel;
                }

                /**
                 * Getters hand back the stored value unchanged; the String ones return null when
                 * their setter was never called.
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

                public String getLeaseMonthPrice() {
                    return leaseMonthPrice;
                }

                public int getPageSize() {
                    return pageSize;
                }

                public String getCityId() {
                    return cityId;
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

                public String getSaleNumber() {
                    return saleNumber;
                }

                public int getShopsId() {
                    return shopsId;
                }

                public int getBrandTypeId() {
                    return brandTypeId;
                }

                public String getPersonPhone() {
                    return personPhone;
                }

                /**
                 * Returns 0 when unset, which is also a possible real price, so callers cannot use
                 * it to detect a missing value.
                 */
                public int getBuyPriceDown() {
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

                /**
                 * Same default-0 rule as getBuyPriceDown.
                 */
                public int getBuyPriceTop() {
                    return buyPriceTop;
                }

                public int getId() {
                    return id;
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

                public int getDistrictId() {
                    return districtId;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public int getSourceType() {
                    return sourceType;
                }

                public String getProjectAddress() {
                    return projectAddress;
                }

                public String getBuyType() {
                    return buyType;
                }

                /**
                 * An int, unlike the String realseType on the enclosing row.
                 */
                public int getRealeseType() {
                    return realeseType;
                }

                public String getShopKeeperId() {
                    return shopKeeperId;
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
}
