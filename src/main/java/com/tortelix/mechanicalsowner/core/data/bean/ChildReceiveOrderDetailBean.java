/*
 * Plain holder for an order-detail reply. Its data wraps an orderDetail that describes the job and
 * a payInfo of counts and an amount, and orderDetail holds a list of landfill sites. Unlike most
 * other reply beans here, it does not extend BaseBean, so it has no code, message or error_code.
 * Each nested type is a non-static inner class, so code can only create one from an instance of
 * its enclosing type, for example bean.new DataEntity(). Every accessor reads or writes one field
 * with no checks.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.util.List;

public class ChildReceiveOrderDetailBean {

    /**
     * Null until setData is called, so callers must check getData() before reaching orderDetail or
     * payInfo.
     */
    private DataEntity data;
    public void setData(DataEntity data) {
        this.data = data;
    }
    public DataEntity getData() {
        return data;
    }

    /**
     * Non-static inner class: each DataEntity holds a hidden reference to the
     * ChildReceiveOrderDetailBean that created it.
     */
    public class DataEntity {
        /**
         * orderDetail and payInfo are set independently, so either one may be null while the other
         * is present.
         */
        private OrderDetailEntity orderDetail;
        private PayInfoEntity payInfo;
        public void setOrderDetail(OrderDetailEntity orderDetail) {
            this.orderDetail = orderDetail;
        }
        public void setPayInfo(PayInfoEntity payInfo) {
            this.payInfo = payInfo;
        }
        public OrderDetailEntity getOrderDetail() {
            return orderDetail;
        }
        public PayInfoEntity getPayInfo() {
            return payInfo;
        }

        /**
         * All three values are ints, so they read 0 when unset and cannot hold fractions; an
         * amount such as 12.5 would not fit in receivedAmount.
         */
        public class PayInfoEntity {
            private int finishedCount;
            private int receivedAmount;
            private int errorCount;
            public void setFinishedCount(int finishedCount) {
                this.finishedCount = finishedCount;
            }
            public void setReceivedAmount(int receivedAmount) {
                this.receivedAmount = receivedAmount;
            }
            public void setErrorCount(int errorCount) {
                this.errorCount = errorCount;
            }
            public int getFinishedCount() {
                return finishedCount;
            }
            public int getReceivedAmount() {
                return receivedAmount;
            }
            public int getErrorCount() {
                return errorCount;
            }


        }
        /**
         * Mixes int fields, which read 0 when unset, with String dates, clocks, phones and ids,
         * which read null. The strings are kept exactly as set, with no parsing.
         */
        public class OrderDetailEntity {
            private String endDate;
            /**
             * Kept as a raw int code; no meaning is attached to its values in this class.
             */
            private int orderState;
            private String projectName;
            private String machineCardNo;
            private int diggerCount;
            private String orderId;
            private String workStartClock;
            private String projectPersonPhone;
            private String childId;
            private int earthType;
            private String childAccountPhone;
            private String startDate;
            private int estimateTransportTimes;
            private String projectArea;
            private int estimateMachineCount;
            private String workEndClock;
            /**
             * Stored by reference: getLandfillSites returns the same list that was passed to
             * setLandfillSites, so changes made through either side show here. It is null until
             * set.
             */
            private List<LandfillSitesEntity> landfillSites;
            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }
            public void setOrderState(int orderState) {
                this.orderState = orderState;
            }
            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }
            public void setMachineCardNo(String machineCardNo) {
                this.machineCardNo = machineCardNo;
            }
            public void setDiggerCount(int diggerCount) {
                this.diggerCount = diggerCount;
            }
            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }
            public void setWorkStartClock(String workStartClock) {
                this.workStartClock = workStartClock;
            }
            public void setProjectPersonPhone(String projectPersonPhone) {
                this.projectPersonPhone = projectPersonPhone;
            }
            public void setChildId(String childId) {
                this.childId = childId;
            }
            public void setEarthType(int earthType) {
                this.earthType = earthType;
            }
            public void setChildAccountPhone(String childAccountPhone) {
                this.childAccountPhone = childAccountPhone;
            }
            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }
            public void setEstimateTransportTimes(int estimateTransportTimes) {
                this.estimateTransportTimes = estimateTransportTimes;
            }
            public void setProjectArea(String projectArea) {
                this.projectArea = projectArea;
            }
            public void setEstimateMachineCount(int estimateMachineCount) {
                this.estimateMachineCount = estimateMachineCount;
            }
            public void setWorkEndClock(String workEndClock) {
                this.workEndClock = workEndClock;
            }
            public void setLandfillSites(List<LandfillSitesEntity> landfillSites) {
                this.landfillSites = landfillSites;
            }
            public String getEndDate() {
                return endDate;
            }
            public int getOrderState() {
                return orderState;
            }
            public String getProjectName() {
                return projectName;
            }
            public String getMachineCardNo() {
                return machineCardNo;
            }
            public int getDiggerCount() {
                return diggerCount;
            }
            public String getOrderId() {
                return orderId;
            }
            public String getWorkStartClock() {
                return workStartClock;
            }
            public String getProjectPersonPhone() {
                return projectPersonPhone;
            }
            public String getChildId() {
                return childId;
            }
            public int getEarthType() {
                return earthType;
            }
            public String getChildAccountPhone() {
                return childAccountPhone;
            }
            public String getStartDate() {
                return startDate;
            }
            public int getEstimateTransportTimes() {
                return estimateTransportTimes;
            }
            public String getProjectArea() {
                return projectArea;
            }
            public int getEstimateMachineCount() {
                return estimateMachineCount;
            }
            public String getWorkEndClock() {
                return workEndClock;
            }
            public List<LandfillSitesEntity> getLandfillSites() {
                return landfillSites;
            }

            /**
             * Each site has a name plus an estimated mileage and price, both ints, so they hold
             * whole numbers only and read 0 when unset.
             */
            public class LandfillSitesEntity {
                private String siteName;
                private int estimateMiles;
                private int estimatePrice;
                public void setSiteName(String siteName) {
                    this.siteName = siteName;
                }
                public void setEstimateMiles(int estimateMiles) {
                    this.estimateMiles = estimateMiles;
                }
                public void setEstimatePrice(int estimatePrice) {
                    this.estimatePrice = estimatePrice;
                }
                public String getSiteName() {
                    return siteName;
                }
                public int getEstimateMiles() {
                    return estimateMiles;
                }
                public int getEstimatePrice() {
                    return estimatePrice;
                }

            }

        }

    }
}
