/*
 * Holds the detail of one order as a single flat DataBean. It contains project and site names and
 * addresses, a pricing mode, fixed and estimated prices, start and end dates, estimated miles, a
 * route count and a work day. Every value except pricingMode is a String stored and returned
 * unchanged, so parsing numbers or dates and choosing between the two prices is left to the
 * caller.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class GetOrderDetail extends BaseBean implements Serializable {
    /**
     * Null until setData runs. getData then returns that same DataBean object, not a copy.
     */
    private GetOrderDetail.DataBean data;

    public GetOrderDetail.DataBean getData() {
        return data;
    }

    public void setData(GetOrderDetail.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String projectName;
        /**
         * A primitive int, 0 if never set. Nothing in this class uses it to choose between
         * fixedPrice and estimatePrice.
         */
        private int pricingMode;
        /**
         * Both prices are kept as text, and either one stays null if only the other was set.
         */
        private String fixedPrice;
        private String estimatePrice;
        /**
         * startDate and endDate are plain strings, and nothing checks that the start comes before
         * the end.
         */
        private String startDate;
        private String endDate;
        private String projectAddress;
        private String siteName;
        private String siteAddress;
        /**
         * estimateMiles and routeCount are held as strings, so any arithmetic on them requires
         * parsing first.
         */
        private String estimateMiles;
        private String routeCount;
        private String workDay;

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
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

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getProjectAddress() {
            return projectAddress;
        }

        public void setProjectAddress(String projectAddress) {
            this.projectAddress = projectAddress;
        }

        public String getSiteName() {
            return siteName;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public String getSiteAddress() {
            return siteAddress;
        }

        public void setSiteAddress(String siteAddress) {
            this.siteAddress = siteAddress;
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

        public String getWorkDay() {
            return workDay;
        }

        public void setWorkDay(String workDay) {
            this.workDay = workDay;
        }
    }
}
