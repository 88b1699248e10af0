/*
 * Models a collection result in three nested levels. The outer BaseBean subtype holds one
 * DataBean, and the DataBean's queryResult list holds QueryResultBean entries, each pairing a
 * SearchStoreItemBean with a MarketReleaseBean. Callers reach a listing by walking getData(), then
 * getQueryResult(), then getMarketShops() or getMarketRelease(). Any level may be null when it was
 * never set, so each step needs a null check. Each nested class here implements Serializable
 * because Java serialization of the outer bean fails on any reachable non-transient field whose
 * type is not serializable.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class MyCollectionBean extends BaseBean implements Serializable {
    /**
     * Null until setData runs; getData then returns that same instance, not a copy.
     */
    private MyCollectionBean.DataBean data;

    public MyCollectionBean.DataBean getData() {
        return data;
    }

    public void setData(MyCollectionBean.DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer MyCollectionBean instance and holds no
     * hidden reference to one.
     */
    public static class DataBean implements Serializable {
        /**
         * Stored by reference: setQueryResult keeps the caller's list and getQueryResult hands the
         * same list back, so changes made through either side show up in the bean. A list that was
         * never set is null rather than empty.
         */
        private List<MyCollectionBean.DataBean.QueryResultBean> queryResult;

        public List<MyCollectionBean.DataBean.QueryResultBean> getQueryResult() {
            return queryResult;
        }

        public void setQueryResult(List<MyCollectionBean.DataBean.QueryResultBean> queryResult) {
            this.queryResult = queryResult;
        }

        /**
         * Pairs the shop payload and the release payload of one result entry; neither reference is
         * checked, so either one can be null.
         */
        public static class QueryResultBean implements Serializable {
            /**
             * Plain stored flag that defaults to false; nothing in this class derives it from
             * whether marketShops or marketRelease is set.
             */
            private boolean empty;
            /**
             * Reuses the SearchStoreItemBean type from the same package instead of declaring a
             * nested class.
             */
            private SearchStoreItemBean marketShops;
            private MyCollectionBean.DataBean.QueryResultBean.MarketReleaseBean marketRelease;

            public boolean isEmpty() {
                return empty;
            }

            public void setEmpty(boolean empty) {
                this.empty = empty;
            }

            public SearchStoreItemBean getMarketShops() {
                return marketShops;
            }

            public void setMarketShops(SearchStoreItemBean marketShops) {
                this.marketShops = marketShops;
            }

            public MyCollectionBean.DataBean.QueryResultBean.MarketReleaseBean getMarketRelease() {
                return marketRelease;
            }

            public void setMarketRelease(MyCollectionBean.DataBean.QueryResultBean.MarketReleaseBean marketRelease) {
                this.marketRelease = marketRelease;
            }

            /**
             * Every field except upperLowerStatus is a String, including prices, times and picture
             * data. Callers must parse values before doing arithmetic or date comparisons, and
             * must handle null for fields that were never set.
             */
            public static class MarketReleaseBean implements Serializable {
                /**
                 * The only numeric field in this class; an int that defaults to 0 when unset, and
                 * no value is interpreted here.
                 */
                private int upperLowerStatus;
                private String title;
                /**
                 * Holds the pictures as one String; any splitting into separate items is left to
                 * callers.
                 */
                private String salePictures;
                private String id;
                /**
                 * buyPriceDown and buyPriceTop are separate strings, and no check keeps the lower
                 * bound at or below the upper bound. For example, "500" and "300" are both
                 * accepted as set.
                 */
                private String buyPriceDown;
                private String buyPriceTop;
                private String createTime;
                private String areaName;
                private String buyType;
                private String salePrice;
                /**
                 * The three lease prices are independent strings; setting one does not clear or
                 * derive the others.
                 */
                private String leaseHourPrice;
                private String leaseMonthPrice;
                private String leaseTeamPrice;
                private String estimateProjectTime;

                public int getUpperLowerStatus() {
                    return upperLowerStatus;
                }

                public void setUpperLowerStatus(int upperLowerStatus) {
                    this.upperLowerStatus = upperLowerStatus;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getSalePictures() {
                    return salePictures;
                }

                public void setSalePictures(String salePictures) {
                    this.salePictures = salePictures;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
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

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getAreaName() {
                    return areaName;
                }

                public void setAreaName(String areaName) {
                    this.areaName = areaName;
                }

                public String getBuyType() {
                    return buyType;
                }

                public void setBuyType(String buyType) {
                    this.buyType = buyType;
                }

                public String getSalePrice() {
                    return salePrice;
                }

                public void setSalePrice(String salePrice) {
                    this.salePrice = salePrice;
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

                public String getEstimateProjectTime() {
                    return estimateProjectTime;
                }

                public void setEstimateProjectTime(String estimateProjectTime) {
                    this.estimateProjectTime = estimateProjectTime;
                }
            }
        }
    }
}
