/*
 * Reply bean that extends BaseBean for code, message and error_code. Its data holds one
 * driverHaveWorkInfo record for a job together with that job's clockRecord list. The record mixes
 * int status codes, double pay and work time, and strings for dates, addresses and some ids. Each
 * nested type is a non-static inner class, so code can only create one from an instance of its
 * enclosing type. Accessors read or write one field each with no checks, and they do not follow
 * field order.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.util.List;

public class ClosedDetailBean extends  BaseBean {

    /**
     * Null until set. Callers reach the record through getData().getDriverHaveWorkInfo(), and
     * either step may return null.
     */
    private DataEntity data;
    public void setData(DataEntity data) {
        this.data = data;
    }
    public DataEntity getData() {
        return data;
    }

    /**
     * Non-static inner class: each DataEntity holds a hidden reference to its ClosedDetailBean.
     */
    public class DataEntity {
        private DriverHaveWorkInfoEntity driverHaveWorkInfo;
        public void setDriverHaveWorkInfo(DriverHaveWorkInfoEntity driverHaveWorkInfo) {
            this.driverHaveWorkInfo = driverHaveWorkInfo;
        }
        public DriverHaveWorkInfoEntity getDriverHaveWorkInfo() {
            return driverHaveWorkInfo;
        }

        /**
         * Non-static inner class holding a hidden reference to the DataEntity that created it.
         */
        public class DriverHaveWorkInfoEntity {
            /**
             * The accessors use the same spelling, getEvalauteScore and setEvalauteScore. The
             * score is held as a String, so the caller must parse it before any numeric use.
             */
            private String evalauteScore;
            private int areaId;
            private String workTimeStart;
            /**
             * expectedPay and jobWorkTime are doubles, so fractional values such as 1.5 fit,
             * unlike the int fields, which read 0 when unset.
             */
            private double expectedPay;
            private String workArea;
            private String childId;
            private String phone;
            /**
             * creditStatus, confirmStatus, jobStatus, machineType and isMarked are raw int codes
             * with no meaning given in this class, and unset ones read 0.
             */
            private int creditStatus;
            private String carAddress;
            private String shortJobId;
            private int machineType;
            /**
             * userId and ownerId are ints while childId and shortJobId are Strings, so ids in this
             * record do not share one type.
             */
            private int userId;
            /**
             * The time-frame and work-time bounds are separate start and end strings, and no order
             * between them is enforced here.
             */
            private String timeFrameStart;
            private String timeFrameEnd;
            private String workTimeEnd;
            private int confirmStatus;
            private double jobWorkTime;
            private String createTimeStr;
            private int jobStatus;
            private String ownerName;
            private String ownerImg;
            private int ownerId;
            private int isMarked;
            /**
             * Stored by reference: getClockRecord returns the same list that was given to
             * setClockRecord, and it is null until set.
             */
            private List<ClockRecordEntity> clockRecord;

            public String getOwnerImg() {
                return ownerImg;
            }

            public void setOwnerImg(String ownerImg) {
                this.ownerImg = ownerImg;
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

            public String getCarAddress() {
                return carAddress;
            }

            public void setCarAddress(String carAddress) {
                this.carAddress = carAddress;
            }

            public String getTimeFrameStart() {
                return timeFrameStart;
            }

            public void setTimeFrameStart(String timeFrameStart) {
                this.timeFrameStart = timeFrameStart;
            }

            public String getTimeFrameEnd() {
                return timeFrameEnd;
            }

            public void setTimeFrameEnd(String timeFrameEnd) {
                this.timeFrameEnd = timeFrameEnd;
            }

            public int getJobStatus() {
                return jobStatus;
            }

            public void setJobStatus(int jobStatus) {
                this.jobStatus = jobStatus;
            }

            public String getChildId() {
                return childId;
            }

            public void setChildId(String childId) {
                this.childId = childId;
            }

            public int getIsMarked() {
                return isMarked;
            }

            public void setIsMarked(int isMarked) {
                this.isMarked = isMarked;
            }

            public void setAreaId(int areaId) {
                this.areaId = areaId;
            }
            public void setWorkTimeStart(String workTimeStart) {
                this.workTimeStart = workTimeStart;
            }
            public void setExpectedPay(double expectedPay) {
                this.expectedPay = expectedPay;
            }
            public void setWorkArea(String workArea) {
                this.workArea = workArea;
            }
            public void setPhone(String phone) {
                this.phone = phone;
            }
            public void setShortJobId(String shortJobId) {
                this.shortJobId = shortJobId;
            }
            public void setMachineType(int machineType) {
                this.machineType = machineType;
            }
            public void setUserId(int userId) {
                this.userId = userId;
            }
            public void setWorkTimeEnd(String workTimeEnd) {
                this.workTimeEnd = workTimeEnd;
            }
            public void setJobWorkTime(double jobWorkTime) {
                this.jobWorkTime = jobWorkTime;
            }
            public void setCreateTimeStr(String createTimeStr) {
                this.createTimeStr = createTimeStr;
            }
            public void setOwnerId(int ownerId) {
                this.ownerId = ownerId;
            }
            public void setClockRecord(List<ClockRecordEntity> clockRecord) {
                this.clockRecord = clockRecord;
            }
            public int getAreaId() {
                return areaId;
            }
            public String getWorkTimeStart() {
                return workTimeStart;
            }
            public double getExpectedPay() {
                return expectedPay;
            }
            public String getWorkArea() {
                return workArea;
            }
            public String getPhone() {
                return phone;
            }
            public String getShortJobId() {
                return shortJobId;
            }
            public int getMachineType() {
                return machineType;
            }
            public int getUserId() {
                return userId;
            }
            public String getWorkTimeEnd() {
                return workTimeEnd;
            }
            public double getJobWorkTime() {
                return jobWorkTime;
            }
            public String getCreateTimeStr() {
                return createTimeStr;
            }
            public int getOwnerId() {
                return ownerId;
            }
            public List<ClockRecordEntity> getClockRecord() {
                return clockRecord;
            }

            /**
             * One clock-in and clock-out pair. The times, addresses and train counts are all
             * Strings, so totalTrainNum and overTrainNum need parsing before any arithmetic.
             */
            public class ClockRecordEntity {
                /**
                 * Only the clock-in side has an id field; the clock-out values carry none.
                 */
                private String clockInId;
                private String totalTrainNum;
                private String clockOut;
                private String clockOutAddress;
                private String clockInAddress;
                private String clockIn;
                private String overTrainNum;
                public void setClockInId(String clockInId) {
                    this.clockInId = clockInId;
                }
                public void setTotalTrainNum(String totalTrainNum) {
                    this.totalTrainNum = totalTrainNum;
                }
                public void setClockOut(String clockOut) {
                    this.clockOut = clockOut;
                }
                public void setClockOutAddress(String clockOutAddress) {
                    this.clockOutAddress = clockOutAddress;
                }
                public void setClockInAddress(String clockInAddress) {
                    this.clockInAddress = clockInAddress;
                }
                public void setClockIn(String clockIn) {
                    this.clockIn = clockIn;
                }
                public void setOverTrainNum(String overTrainNum) {
                    this.overTrainNum = overTrainNum;
                }
                public String getClockInId() {
                    return clockInId;
                }
                public String getTotalTrainNum() {
                    return totalTrainNum;
                }
                public String getClockOut() {
                    return clockOut;
                }
                public String getClockOutAddress() {
                    return clockOutAddress;
                }
                public String getClockInAddress() {
                    return clockInAddress;
                }
                public String getClockIn() {
                    return clockIn;
                }
                public String getOverTrainNum() {
                    return overTrainNum;
                }

            }

        }

    }
}
