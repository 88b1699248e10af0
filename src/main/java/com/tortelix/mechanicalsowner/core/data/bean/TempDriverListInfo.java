/*
 * Carries a page of driver records: TempDriverListInfo wraps one DataBean, which holds an int
 * hasNext and a list of DriverListBean entries. All nested types are static, so each can be
 * created on its own without an outer instance. Accessors store and return values unchanged, with
 * no validation or copying.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.util.List;

public class TempDriverListInfo extends BaseBean {
    /**
     * Null until setData is called; nothing here builds a default DataBean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * hasNext is an int rather than a boolean, and this class never interprets it; an unset
         * value reads as 0.
         */
        private int hasNext;
        /**
         * The list reference is stored and returned as is, so changes made through either
         * reference are shared. It reads null, not empty, when never set.
         */
        private List<DriverListBean> driverList;

        public int getHasNext() {
            return hasNext;
        }

        public void setHasNext(int hasNext) {
            this.hasNext = hasNext;
        }

        public List<DriverListBean> getDriverList() {
            return driverList;
        }

        public void setDriverList(List<DriverListBean> driverList) {
            this.driverList = driverList;
        }

        public static class DriverListBean {

            /**
             * driverImg backs two accessor pairs, the driver image pair and the owner image pair;
             * each other field has one getter and one setter.
             */
            private String carAddress;
            private String driverImg;
            private String ownerName;
            /**
             * evalauteScore is a String, so ordering it compares text: "4.5" sorts after "10".
             */
            private String evalauteScore;
            private int confirmStatus;
            private int creditStatus;
            private String phone;
            /**
             * driverYear, confirmStatus, creditStatus, jobStatus and payState are plain ints with
             * no range checks; unset values read as 0.
             */
            private int driverYear;
            private int jobStatus;
            private int payState;
            private String realName;
            /**
             * driverId is a String, so any matching against other ids compares text exactly.
             */
            private String driverId;
            /**
             * workTimeStart and workTimeEnd are raw Strings. Nothing checks their format or that
             * the start comes before the end.
             */
            private String workTimeStart;
            private String workTimeEnd;
             /**
              * jobId is a String and reads null until setJobId is called.
              */
             private String jobId;

            public String getCarAddress() {
                return carAddress;
            }

            public void setCarAddress(String carAddress) {
                this.carAddress = carAddress;
            }

            // The owner image is stored in the driver image field.
            public String getOwnerImg() {
                return driverImg;
            }

            /**
             * Writes the same field as setDriverImg, so whichever is called last wins: after
             * setDriverImg("a") then setOwnerImg("b"), getDriverImg returns "b".
             */
            public void setOwnerImg(String driverImg) {
                this.driverImg = driverImg;
            }

            public String getOwnerName() {
                return ownerName;
            }

            public void setOwnerName(String ownerName) {
                this.ownerName = ownerName;
            }

            public String getEvalauteScore() {
                return evalauteScore;
            }

            public void setEvalauteScore(String evalauteScore) {
                this.evalauteScore = evalauteScore;
            }

            public int getConfirmStatus() {
                return confirmStatus;
            }

            public void setConfirmStatus(int confirmStatus) {
                this.confirmStatus = confirmStatus;
            }

            public int getCreditStatus() {
                return creditStatus;
            }

            public void setCreditStatus(int creditStatus) {
                this.creditStatus = creditStatus;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            /**
             * Reads the same field as getOwnerImg, so the two getters return the same value.
             */
            public String getDriverImg() {
                return driverImg;
            }

            public void setDriverImg(String driverImg) {
                this.driverImg = driverImg;
            }

            public int getDriverYear() {
                return driverYear;
            }

            public void setDriverYear(int driverYear) {
                this.driverYear = driverYear;
            }

            public int getJobStatus() {
                return jobStatus;
            }

            public void setJobStatus(int jobStatus) {
                this.jobStatus = jobStatus;
            }

            public int getPayState() {
                return payState;
            }

            public void setPayState(int payState) {
                this.payState = payState;
            }

            public String getRealName() {
                return realName;
            }

            public String getJobId() {
                return jobId;
            }

            public void setJobId(String jobId) {
                this.jobId = jobId;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getDriverId() {
                return driverId;
            }

            public void setDriverId(String driverId) {
                this.driverId = driverId;
            }

            public String getWorkTimeStart() {
                return workTimeStart;
            }

            public void setWorkTimeStart(String workTimeStart) {
                this.workTimeStart = workTimeStart;
            }

            public String getWorkTimeEnd() {
                return workTimeEnd;
            }

            public void setWorkTimeEnd(String workTimeEnd) {
                this.workTimeEnd = workTimeEnd;
            }
        }
    }
}
