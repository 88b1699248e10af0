/*
 * Holds the detail of one trip as a response. RouteInfo wraps a nested DataBean on top of
 * BaseBean, holding machine, project, site, timing, price, mileage, payment and abnormal-state
 * fields. Only DataBean implements Serializable, so it is the piece to pass when a serialized form
 * is needed. Each accessor is a direct read or write. Amounts, mileages and times are kept as
 * strings, so arithmetic or comparison needs parsing first.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;

/**
 * 行程详情
 */
public class RouteInfo extends BaseBean {

    /**
     * Null until set. getData hands back the same DataBean instance it holds, so changes made
     * through the returned object show up in this RouteInfo.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private int machineId;
        private String machineCardNo;
        private String thirdId;
        /**
         * amount and factMileage, like estimatePrice and estimateMiles below, are strings. A value
         * can be null or empty rather than 0, and must be parsed before summing or comparing.
         */
        private String amount;
        private String factMileage;
        private String projectName;
        private String projectAddress;
        /**
         * consultPrice alone is Object, unlike the string prices around it, so its runtime type
         * has to be checked before casting.
         */
        private Object consultPrice;
        private String estimatePrice;
        private String siteAddress;
        private String startTime;
        private String endTime;
        /**
         * When unset, abnormalType reads 0, which lies outside the listed codes 1 to 3.
         */
        private int abnormalType;//异常类型：1,我取消订单;2,司机取消订单;3,客户取消订单
        /**
         * abnormalStatus and payState are bare int codes with no meanings defined in this class.
         */
        private int abnormalStatus;
        /**
         * routeId is a long here, while QRCodeInfor keeps its routeId as a String, so moving a
         * value between them needs conversion.
         */
        private long routeId;
        private int payState;
        private String estimateMiles;

        public String getOwnerPhone() {
            return ownerPhone;
        }

        public void setOwnerPhone(String ownerPhone) {
            this.ownerPhone = ownerPhone;
        }

        private String ownerPhone;
        private String driverPhone;

        public long getRouteId() {
            return routeId;
        }

        public void setRouteId(long routeId) {
            this.routeId = routeId;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getFactMileage() {
            return factMileage;
        }

        public void setFactMileage(String factMileage) {
            this.factMileage = factMileage;
        }

        public int getAbnormalStatus() {
            return abnormalStatus;
        }

        public void setAbnormalStatus(int abnormalStatus) {
            this.abnormalStatus = abnormalStatus;
        }

        public Object getConsultPrice() {
            return consultPrice;
        }

        public void setConsultPrice(Object consultPrice) {
            this.consultPrice = consultPrice;
        }

        public String getEstimatePrice() {
            return estimatePrice;
        }

        public void setEstimatePrice(String estimatePrice) {
            this.estimatePrice = estimatePrice;
        }

        public String getEstimateMiles() {
            return estimateMiles;
        }

        public void setEstimateMiles(String estimateMiles) {
            this.estimateMiles = estimateMiles;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getSiteAddress() {
            return siteAddress;
        }

        public void setSiteAddress(String siteAddress) {
            this.siteAddress = siteAddress;
        }

        public String getProjectAddress() {
            return projectAddress;
        }

        public void setProjectAddress(String projectAddress) {
            this.projectAddress = projectAddress;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getMachineId() {
            return machineId;
        }

        public void setMachineId(int machineId) {
            this.machineId = machineId;
        }

        public String getMachineCardNo() {
            return machineCardNo;
        }

        public void setMachineCardNo(String machineCardNo) {
            this.machineCardNo = machineCardNo;
        }

        public int getAbnormalType() {
            return abnormalType;
        }

        public void setAbnormalType(int abnormalType) {
            this.abnormalType = abnormalType;
        }

        public int getPayState() {
            return payState;
        }

        public void setPayState(int payState) {
            this.payState = payState;
        }

        public String getThirdId() {
            return thirdId;
        }

        public void setThirdId(String thirdId) {
            this.thirdId = thirdId;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }
    }
}
