/*
 * Holds one day's clock summary: ids, a date, a vehicle number, pay and apply states, a clock
 * count, train counts, an amount string, work hours and a list of clock-in/clock-out records. It
 * is the element type of DriverRecordBean's list and the summary inside
 * DriverAttendancePayDetailBean's data, so its field types apply in both places. Unlike the beans
 * around it, it does not extend BaseBean, and its fields are package-private.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.util.List;

public class DriverClockItemBean   {
    /**
     * The fields have default package access, so classes in this package can read or write them
     * without going through the accessors.
     */
    String clockId;
    String clockDate;
    String machineCarNo;
    /**
     * A String here, while the payState fields in the attendance list entries are ints, so
     * converting between them needs parsing, e.g. Integer.parseInt("1").
     */
    String payState;
    int clockCount;
    String applyState;
    List<RecordListEntity> recordList;
    int totalTrainNum;
    int overTrainNum;
    /**
     * Kept as text; callers parse it before doing arithmetic.
     */
    String factAmount;
    double workHours;

    public List<RecordListEntity> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<RecordListEntity> recordList) {
        this.recordList = recordList;
    }

    public int getTotalTrainNum() {
        return totalTrainNum;
    }

    public void setTotalTrainNum(int totalTrainNum) {
        this.totalTrainNum = totalTrainNum;
    }

    public int getOverTrainNum() {
        return overTrainNum;
    }

    public void setOverTrainNum(int overTrainNum) {
        this.overTrainNum = overTrainNum;
    }

    public String getFactAmount() {
        return factAmount;
    }

    public void setFactAmount(String factAmount) {
        this.factAmount = factAmount;
    }

    public int getClockCount() {
        return clockCount;
    }

    public void setClockCount(int clockCount) {
        this.clockCount = clockCount;
    }

    public double getWorkHours() {
        return workHours;
    }

    public void setWorkHours(double workHours) {
        this.workHours = workHours;
    }

    public String getClockId() {
        return clockId;
    }

    public void setClockId(String clockId) {
        this.clockId = clockId;
    }

    public String getMachineCarNo() {
        return machineCarNo;
    }

    public void setMachineCarNo(String machineCarNo) {
        this.machineCarNo = machineCarNo;
    }

    public String getPayState() {
        return payState;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public String getClockDate() {
        return clockDate;
    }

    public void setClockDate(String clockDate) {
        this.clockDate = clockDate;
    }

    public String getApplyState() {
        return applyState;
    }

    public void setApplyState(String applyState) {
        this.applyState = applyState;
    }

    /**
     * A static nested class, so, unlike the inner record classes in the pay beans, it can be built
     * with new DriverClockItemBean.RecordListEntity() without an outer instance.
     */
    public static class RecordListEntity {
        private String clockInAddress;
        private String clockInTime;
        private String clockOutAddress;
        private String clockOutTime;

        public String getClockOutTime() {
            return clockOutTime;
        }

        public void setClockOutTime(String clockOutTime) {
            this.clockOutTime = clockOutTime;
        }

        public String getClockOutAddress() {
            return clockOutAddress;
        }

        public void setClockOutAddress(String clockOutAddress) {
            this.clockOutAddress = clockOutAddress;
        }

        public String getClockInAddress() {
            return clockInAddress;
        }

        public void setClockInAddress(String clockInAddress) {
            this.clockInAddress = clockInAddress;
        }

        public String getClockInTime() {
            return clockInTime;
        }

        public void setClockInTime(String clockInTime) {
            this.clockInTime = clockInTime;
        }
    }
}
