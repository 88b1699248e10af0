/*
 * Carries one record's clock-in and clock-out text, counts, hours, status strings and two boolean
 * flags as a Serializable holder. It has no behaviour beyond get and set. Values come out exactly
 * as they went in, and no field is computed from another.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;

public class MyRecordBean implements Serializable {
    private String clockInTime;
    private String clockOutAddress;
    private String clockOutTime;
    private String clockInAddress;
    /**
     * These two flags are package-private, so classes in this package can read or write them
     * without the accessors. Both start false, and nothing stops a record from having both set or
     * neither.
     */
    boolean isFirstChild;
    boolean isLastChild;


    public boolean isFirstChild() {
        return isFirstChild;
    }

    /**
     * The setter drops the "is" prefix, so JavaBeans introspection sees the properties as
     * firstChild and lastChild, matching the isFirstChild/isLastChild getters.
     */
    public void setFirstChild(boolean firstChild) {
        isFirstChild = firstChild;
    }

    public boolean isLastChild() {
        return isLastChild;
    }

    public void setLastChild(boolean lastChild) {
        isLastChild = lastChild;
    }

    int totalTrainNum;
    int overTrainNum;
    /**
     * factAmount is text rather than a number, so it is returned exactly as set and any arithmetic
     * needs parsing first. workHours, by contrast, is a double and clockCount an int.
     */
    String factAmount;
    int clockCount;
    double workHours;
    String machineCarNo;
    /**
     * payState is a String here, while MyChanffeurListBean.DataBean keeps its payState as an int,
     * so the value cannot be copied between the two without conversion.
     */
    String payState;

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

    /**
     * clockDate is declared after its accessors; field order has no effect on them. Like the other
     * String fields here it starts null and is package-private.
     */
    String clockDate;
    String applyState;
    String clockId;  // 考勤记录表ID

    public String getApplyState() {
        return applyState;
    }

    public void setApplyState(String applyState) {
        this.applyState = applyState;
    }

    public String getClockId() {
        return clockId;
    }

    public void setClockId(String clockId) {
        this.clockId = clockId;
    }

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
