/*
 * Carries the detail of one shop as a BaseBean with a DataEntity payload of twenty-five fields
 * covering location, contact, images, status codes, counters and paging values. Every field has a
 * plain setter and getter with no validation or conversion, so coordinates and times stay as
 * Strings and int fields read 0 until set. Callers read values through getData and then the
 * entity's getters.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

public class ShopInfoDetailBean extends BaseBean {

    /**
     * Null until setData runs; getData hands back the same DataEntity, not a copy.
     */
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Inner, not static, so a DataEntity exists only through an enclosing ShopInfoDetailBean, as
     * in bean.new DataEntity(); unlike SearchTabBean's payload it does not declare Serializable.
     */
    public class DataEntity {

        /**
         * Latitude and longitude are Strings, so a caller must parse them, for example with
         * Double.parseDouble, before any distance or map math; a null or non-numeric value makes
         * that parse throw.
         */
        private String shopLatitude;
        /**
         * pageSize and pageNo are paging values carried in the same object as the shop fields;
         * nothing in this class uses them.
         */
        private int pageSize;
        private String shopName;
        private String updateTime;
        private String shopAddress;
        private String shopLongitude;
        private String personName;
        /**
         * shopStatus, collectionStatus and confirmStatus are plain int codes with no named
         * constants or range check; all read 0 until set, so a real 0 cannot be told apart from a
         * value that was never filled.
         */
        private int shopStatus;
        private int collectionStatus;
        private String saleTypeName;
        /**
         * createTime and updateTime are kept as text; no date parsing is done, and nothing checks
         * their order against each other.
         */
        private String createTime;
        private int pageNo;
        private int confirmStatus;
        private String shopPhone;
        private int id;
        // 执照
        private String licenceImgUrl;
        /**
         * shopKeeperId and id are separate ints; setting one does not touch the other.
         */
        private int shopKeeperId;
        /**
         * Held as one String even though the name is plural, so this class does no splitting into
         * separate image entries.
         */
        private String shopSmallImgs;
        private int shopStar;
        private String shopProduct;
        private String shopBigImg;
        private String shopOpenTime;
        /**
         * collectionNumber is an independent count; changing collectionStatus does not update it,
         * and nothing keeps the two in step.
         */
        private int collectionNumber;
        private String described;
        private String shopService;
        public void setShopLatitude(String shopLatitude) {
            this.shopLatitude = shopLatitude;
        }
        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
        public void setShopName(String shopName) {
            this.shopName = shopName;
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
        public void setShopStatus(int shopStatus) {
            this.shopStatus = shopStatus;
        }
        public void setSaleTypeName(String saleTypeName) {
            this.saleTypeName = saleTypeName;
        }
        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }
        public void setConfirmStatus(int confirmStatus) {
            this.confirmStatus = confirmStatus;
        }
        public void setShopPhone(String shopPhone) {
            this.shopPhone = shopPhone;
        }
        public void setId(int id) {
            this.id = id;
        }
        public void setLicenceImgUrl(String licenceImgUrl) {
            this.licenceImgUrl = licenceImgUrl;
        }
        public void setShopKeeperId(int shopKeeperId) {
            this.shopKeeperId = shopKeeperId;
        }
        public void setShopSmallImgs(String shopSmallImgs) {
            this.shopSmallImgs = shopSmallImgs;
        }

        /**
         * From here on each getter comes directly before its setter, while the earlier fields have
         * their setters above and their getters below; a new field can go in either block.
         */
        public int getShopStar() {
            return shopStar;
        }

        public void setShopStar(int shopStar) {
            this.shopStar = shopStar;
        }

        public int getCollectionStatus() {
            return collectionStatus;
        }

        public void setCollectionStatus(int collectionStatus) {
            this.collectionStatus = collectionStatus;
        }

        public String getShopProduct() {
            return shopProduct;
        }

        public void setShopProduct(String shopProduct) {
            this.shopProduct = shopProduct;
        }

        public String getShopBigImg() {
            return shopBigImg;
        }

        public void setShopBigImg(String shopBigImg) {
            this.shopBigImg = shopBigImg;
        }

        public String getShopOpenTime() {
            return shopOpenTime;
        }

        public void setShopOpenTime(String shopOpenTime) {
            this.shopOpenTime = shopOpenTime;
        }

        public int getCollectionNumber() {
            return collectionNumber;
        }

        public void setCollectionNumber(int collectionNumber) {
            this.collectionNumber = collectionNumber;
        }

        public String getDescribed() {
            return described;
        }

        public void setDescribed(String described) {
            this.described = described;
        }

        public String getShopLatitude() {
            return shopLatitude;
        }

        public int getPageSize() {
            return pageSize;
        }

        public String getShopName() {
            return shopName;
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

        public int getShopStatus() {
            return shopStatus;
        }

        public String getSaleTypeName() {
            return saleTypeName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getPageNo() {
            return pageNo;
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

        public int getShopKeeperId() {
            return shopKeeperId;
        }

        public String getShopSmallImgs() {
            return shopSmallImgs;
        }

        /**
         * Last field pair; shopService, like shopProduct and described, is free text stored
         * exactly as given.
         */
        public String getShopService() {
            return shopService;
        }

        public void setShopService(String shopService) {
            this.shopService = shopService;
        }
    }
}
