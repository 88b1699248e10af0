/*
 * Holds the details of one job record behind plain getters and setters: owner contact data, work
 * dates and time frame, expected pay, state flags, area, address and machine number. The outer
 * bean adds one DataEntity to what it inherits from BaseBean, and neither class checks or derives
 * any value.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

public class WorkDetailBean extends BaseBean {

    /**
     * Null until setData runs, so readers of getData() must guard against that before reaching any
     * job field.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so an instance can only be made through an enclosing WorkDetailBean,
     * as in bean.new DataEntity().
     */
    public class DataEntity {

        private int pageNo;
        private int pageSize;
        /**
         * Int id that reads 0 when unset. It is kept separate from driverUserId and areaId, with
         * no link between them.
         */
        private int shortJobId;
        private String ownerUserName;
        private String ownerHeadImg;
        private String ownerPhone;
        /**
         * The date and time fields are raw strings. Nothing here parses them or checks that end
         * follows start.
         */
        private String startDate;
        private String endDate;
        private String timeFrameStart;
        private String timeFrameEnd;
        /**
         * Money and score are doubles, so a value such as 0.1 is held as a binary approximation,
         * not exactly.
         */
        private double expectedPay;
        /**
         * state, flag and payFlag are int codes whose meanings are not defined in this class. Each
         * reads 0 when never set.
         */
        private int state;
        private int flag;
        private int areaId;
        private String carAddress;
        private double ownerScore;
        private int driverUserId;
        /**
         * A second phone string kept apart from ownerPhone. The two are set and read
         * independently.
         */
        private String phone;
        private String jobWorkTime;
        private int payFlag;

        private String machineCardNo;       // 机器编号

        /**
         * Reads workArea, whose field is declared below these accessors. Java allows a method body
         * to use a field declared later in the class.
         */
        public String getWorkArea() {
            return workArea;
        }

        public void setWorkArea(String workArea) {
            this.workArea = workArea;
        }

        private String workArea;

        public String getMachineCardNo() {
            return machineCardNo;
        }

        public void setMachineCardNo(String machineCardNo) {
            this.machineCardNo = machineCardNo;
        }

        /**
         * 开始作业时间
         * @param startDate
         */
        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getStartDate() {
            return startDate;
        }

        /**
         * 作业结束时间
         * @param endDate
         */
        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setTimeFrameStart(String timeFrameStart) {
            this.timeFrameStart = timeFrameStart;
        }

        public void setTimeFrameEnd(String timeFrameEnd) {
            this.timeFrameEnd = timeFrameEnd;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setCarAddress(String carAddress) {
            this.carAddress = carAddress;
        }

        public void setShortJobId(int shortJobId) {
            this.shortJobId = shortJobId;
        }

        public void setOwnerUserName(String ownerUserName) {
            this.ownerUserName = ownerUserName;
        }

        public void setOwnerHeadImg(String ownerHeadImg) {
            this.ownerHeadImg = ownerHeadImg;
        }

        public void setOwnerPhone(String ownerPhone) {
            this.ownerPhone = ownerPhone;
        }

        public void setExpectedPay(double expectedPay) {
            this.expectedPay = expectedPay;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setOwnerScore(double ownerScore) {
            this.ownerScore = ownerScore;
        }

        public void setDriverUserId(int driverUserId) {
            this.driverUserId = driverUserId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setJobWorkTime(String jobWorkTime) {
            this.jobWorkTime = jobWorkTime;
        }

        public void setPayFlag(int payFlag) {
            this.payFlag = payFlag;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getShortJobId() {
            return shortJobId;
        }

        public String getOwnerUserName() {
            return ownerUserName;
        }

        public String getOwnerHeadImg() {
            return ownerHeadImg;
        }

        public String getOwnerPhone() {
            return ownerPhone;
        }

        public String getTimeFrameStart() {
            return timeFrameStart;
        }

        public String getTimeFrameEnd() {
            return timeFrameEnd;
        }

        public double getExpectedPay() {
            return expectedPay;
        }

        public int getState() {
            return state;
        }

        public int getFlag() {
            return flag;
        }

        public int getAreaId() {
            return areaId;
        }

        public String getCarAddress() {
            return carAddress;
        }

        public double getOwnerScore() {
            return ownerScore;
        }

        public int getDriverUserId() {
            return driverUserId;
        }

        public String getPhone() {
            return phone;
        }

        public String getJobWorkTime() {
            return jobWorkTime;
        }

        public int getPayFlag() {
            return payFlag;
        }
    }
}
