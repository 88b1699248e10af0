/*
 * Wraps the detail of a single order. The outer BaseBean subtype holds one DataBean whose 30
 * fields describe the order, its project and site locations, the driver and vehicle, the pricing,
 * and progress counts. Callers reach the fields through getData(), which returns null until
 * setData runs. Most values are Strings, including coordinates, prices and dates. Only earthType,
 * pricingMode, evaluationStatus, projectUserId, orderStatus and abnormalCount are ints.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class OrderDetailInfor extends BaseBean implements Serializable {
    /**
     * Null until setData runs; getData returns the stored instance itself.
     */
    private OrderDetailInfor.DataBean data;

    public OrderDetailInfor.DataBean getData() {
        return data;
    }

    public void setData(OrderDetailInfor.DataBean data) {
        this.data = data;
    }

    /**
     * Static nested and Serializable, so an outer bean holding it can be serialized; a field of a
     * non-serializable type here would make that fail with NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private String cityCode;
        /**
         * startDate and endDate are independent Strings; nothing checks that the end comes after
         * the start.
         */
        private String startDate;
        private String endDate;
        private String projectPhone;
        private String machineCarNo;
        private String projectAddress;
        private String driverPhone;
        private String projectName;
        /**
         * The estimate fields are Strings, so callers must parse them and handle null before using
         * them as numbers.
         */
        private String estimateTransportTimes;
        private String estimateMachineCount;
        /**
         * earthType and pricingMode are bare int codes that default to 0; this class gives them no
         * meaning.
         */
        private int earthType;
        /**
         * ownerOrderId is a String here, while OrderInfor list entries hold it as a long, so
         * matching a list row to its detail needs a conversion. For example, Long.toString(1024L)
         * gives "1024" to compare with this value.
         */
        private String ownerOrderId;
        private String siteAddress;
        private int pricingMode;
        private String estimateMiles;
        /**
         * orderPrice and payAmount are separate Strings; neither is derived from the other or from
         * pricingMode and estimateMiles.
         */
        private String orderPrice;
        private int evaluationStatus;
        /**
         * An int, the same type as projectUserId in OrderInfor list entries, so the two can be
         * compared directly.
         */
        private int projectUserId;
        private String projectUserName;
        /**
         * orderStatus and evaluationStatus share their names and int type with the OrderInfor list
         * fields; this class interprets neither.
         */
        private int orderStatus;
        /**
         * Coordinates are kept as Strings in two lat/lng pairs, one for the project and one for
         * the site. They must be parsed, for example with Double.parseDouble, before any numeric
         * use, and that call throws on null or on non-numeric text.
         */
        private String projectLat;
        private String projectLng;
        private String siteLat;
        private String siteLng;
        private String driverName;
        private String projectLeader;
        /**
         * projectScore and completeCount are held as Strings, unlike abnormalCount, which is an
         * int.
         */
        private String projectScore;
        private String completeCount;
        private String payAmount;
        /**
         * Defaults to 0 when unset, so an absent value and an explicit zero look the same.
         */
        private int abnormalCount;

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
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

        public String getProjectPhone() {
            return projectPhone;
        }

        public void setProjectPhone(String projectPhone) {
            this.projectPhone = projectPhone;
        }

        public String getMachineCarNo() {
            return machineCarNo;
        }

        public void setMachineCarNo(String machineCarNo) {
            this.machineCarNo = machineCarNo;
        }

        public String getProjectAddress() {
            return projectAddress;
        }

        public void setProjectAddress(String projectAddress) {
            this.projectAddress = projectAddress;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getEstimateTransportTimes() {
            return estimateTransportTimes;
        }

        public void setEstimateTransportTimes(String estimateTransportTimes) {
            this.estimateTransportTimes = estimateTransportTimes;
        }

        public String getEstimateMachineCount() {
            return estimateMachineCount;
        }

        public void setEstimateMachineCount(String estimateMachineCount) {
            this.estimateMachineCount = estimateMachineCount;
        }

        public int getEarthType() {
            return earthType;
        }

        public void setEarthType(int earthType) {
            this.earthType = earthType;
        }

        public String getOwnerOrderId() {
            return ownerOrderId;
        }

        public void setOwnerOrderId(String ownerOrderId) {
            this.ownerOrderId = ownerOrderId;
        }

        public String getSiteAddress() {
            return siteAddress;
        }

        public void setSiteAddress(String siteAddress) {
            this.siteAddress = siteAddress;
        }

        public int getPricingMode() {
            return pricingMode;
        }

        public void setPricingMode(int pricingMode) {
            this.pricingMode = pricingMode;
        }

        public String getEstimateMiles() {
            return estimateMiles;
        }

        public void setEstimateMiles(String estimateMiles) {
            this.estimateMiles = estimateMiles;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(String orderPrice) {
            this.orderPrice = orderPrice;
        }

        public int getEvaluationStatus() {
            return evaluationStatus;
        }

        public void setEvaluationStatus(int evaluationStatus) {
            this.evaluationStatus = evaluationStatus;
        }

        public int getProjectUserId() {
            return projectUserId;
        }

        public void setProjectUserId(int projectUserId) {
            this.projectUserId = projectUserId;
        }

        public String getProjectUserName() {
            return projectUserName;
        }

        public void setProjectUserName(String projectUserName) {
            this.projectUserName = projectUserName;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getProjectLat() {
            return projectLat;
        }

        public void setProjectLat(String projectLat) {
            this.projectLat = projectLat;
        }

        public String getProjectLng() {
            return projectLng;
        }

        public void setProjectLng(String projectLng) {
            this.projectLng = projectLng;
        }

        public String getSiteLat() {
            return siteLat;
        }

        public void setSiteLat(String siteLat) {
            this.siteLat = siteLat;
        }

        public String getSiteLng() {
            return siteLng;
        }

        public void setSiteLng(String siteLng) {
            this.siteLng = siteLng;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getProjectLeader() {
            return projectLeader;
        }

        public void setProjectLeader(String projectLeader) {
            this.projectLeader = projectLeader;
        }

        public String getProjectScore() {
            return projectScore;
        }

        public void setProjectScore(String projectScore) {
            this.projectScore = projectScore;
        }

        public String getCompleteCount() {
            return completeCount;
        }

        public void setCompleteCount(String completeCount) {
            this.completeCount = completeCount;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public int getAbnormalCount() {
            return abnormalCount;
        }

        public void setAbnormalCount(int abnormalCount) {
            this.abnormalCount = abnormalCount;
        }
    }
}
