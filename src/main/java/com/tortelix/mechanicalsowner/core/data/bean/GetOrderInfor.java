/*
 * Holds one page of order summaries: a DataBean with a list of QueryResultBean entries and a page
 * count. Each entry carries the same kinds of values as the single-order detail in GetOrderDetail,
 * plus an empty flag, an orderType string and a long projectOrderId. All types are serializable
 * and only store and return values, with no checks, conversions or ordering. The list therefore
 * keeps whatever order the setter received.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class GetOrderInfor extends BaseBean implements Serializable {
    private GetOrderInfor.DataBean data;

    public GetOrderInfor.DataBean getData() {
        return data;
    }

    public void setData(GetOrderInfor.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Stored by reference and null until set. Editing the caller's list afterwards changes
         * what getQueryResult returns.
         */
        private List<GetOrderInfor.DataBean.QueryResultBean> queryResult;
        /**
         * Reads 0 when never set, and nothing ties it to the size of queryResult.
         */
        private int pageCount;

        public List<GetOrderInfor.DataBean.QueryResultBean> getQueryResult() {
            return queryResult;
        }

        public void setQueryResult(List<GetOrderInfor.DataBean.QueryResultBean> queryResult) {
            this.queryResult = queryResult;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public static class QueryResultBean implements Serializable {
            /**
             * A stored flag, false until set, separate from whether the entry's other fields hold
             * values.
             */
            private boolean empty;
            /**
             * A String, unlike pricingMode which is an int, so any comparison on it is a text
             * comparison.
             */
            private String orderType;
            /**
             * Reads 0 when never set, the same as an explicit 0.
             */
            private int pricingMode;
            /**
             * fixedPrice and estimatePrice are both strings and both are kept. Nothing here picks
             * one of them based on pricingMode.
             */
            private String fixedPrice;
            private String estimatePrice;
            private String startDate;
            private String projectAddress;
            private String siteAddress;
            private String siteName;
            /**
             * estimateMiles and routeCount are text, so totalling them across entries requires
             * parsing each value.
             */
            private String estimateMiles;
            private String routeCount;
            /**
             * A long, so ids beyond the int range are held intact. It is 0 when unset, which
             * matches a real id of 0.
             */
            private long projectOrderId;
            /**
             * endDate is declared apart from startDate, but both are plain strings and nothing
             * checks their order.
             */
            private String endDate;
            private String workDay;

            public boolean isEmpty() {
                return empty;
            }

            public void setEmpty(boolean empty) {
                this.empty = empty;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public int getPricingMode() {
                return pricingMode;
            }

            public void setPricingMode(int pricingMode) {
                this.pricingMode = pricingMode;
            }

            public String getFixedPrice() {
                return fixedPrice;
            }

            public void setFixedPrice(String fixedPrice) {
                this.fixedPrice = fixedPrice;
            }

            public String getEstimatePrice() {
                return estimatePrice;
            }

            public void setEstimatePrice(String estimatePrice) {
                this.estimatePrice = estimatePrice;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public String getProjectAddress() {
                return projectAddress;
            }

            public void setProjectAddress(String projectAddress) {
                this.projectAddress = projectAddress;
            }

            public String getSiteAddress() {
                return siteAddress;
            }

            public void setSiteAddress(String siteAddress) {
                this.siteAddress = siteAddress;
            }

            public String getSiteName() {
                return siteName;
            }

            public void setSiteName(String siteName) {
                this.siteName = siteName;
            }

            public String getEstimateMiles() {
                return estimateMiles;
            }

            public void setEstimateMiles(String estimateMiles) {
                this.estimateMiles = estimateMiles;
            }

            public String getRouteCount() {
                return routeCount;
            }

            public void setRouteCount(String routeCount) {
                this.routeCount = routeCount;
            }

            public long getProjectOrderId() {
                return projectOrderId;
            }

            public void setProjectOrderId(long projectOrderId) {
                this.projectOrderId = projectOrderId;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public String getWorkDay() {
                return workDay;
            }

            public void setWorkDay(String workDay) {
                this.workDay = workDay;
            }
        }
    }
}
