/*
 * Holds one clock record as flat fields: clock-in and clock-out ids, times and addresses, apply,
 * pay and disabled flags, train and route counts, wage and amount values, a child id and a time
 * limit. Every field except timeLimit is a String, so counts and money arrive as text and must be
 * parsed before use. The class extends nothing and nests no types, and each accessor simply stores
 * or returns one field.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

public class DriverClockRecord {
    private String clockInId;
    private String clockOutId;
    private String disabledFlag;
    private String applyState;
    /**
     * Counts are stored as text; comparing overTrainNum "3" with totalTrainNum "10" as strings
     * puts "10" first, so parse them to numbers before comparing.
     */
    private String totalTrainNum;
    private String overTrainNum;

    public String getClockOutId() {
        return clockOutId;
    }

    public void setClockOutId(String clockOutId) {
        this.clockOutId = clockOutId;
    }

    public String getTotalTrainNum() {
        return totalTrainNum;
    }

    public void setTotalTrainNum(String totalTrainNum) {
        this.totalTrainNum = totalTrainNum;
    }

    public String getOverTrainNum() {
        return overTrainNum;
    }

    public void setOverTrainNum(String overTrainNum) {
        this.overTrainNum = overTrainNum;
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    /**
     * Declared between accessors; Java places no order on member declarations, so it is an
     * ordinary field like the rest.
     */
    private String childId;

    public String getWagePay() {
        return wagePay;
    }

    public void setWagePay(String wagePay) {
        this.wagePay = wagePay;
    }

    public String getFactAmount() {
        return factAmount;
    }

    public void setFactAmount(String factAmount) {
        this.factAmount = factAmount;
    }

    private String wagePay;
    private String factAmount;
    private String clockOutAddress;
    private String clockInAddress;
    private String payState;
    /**
     * wagePay, factAmount and toPay are all Strings, and this class computes no sum or difference
     * among them.
     */
    private String toPay;
    private String clockIn;
    private String clockOut;
    private String totalRoute;
    private String overtimeRoute;
    /**
     * The only int field; it defaults to 0 when never set.
     */
    private int timeLimit;

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public void setClockInId(String clockInId) {
        this.clockInId = clockInId;
    }

    public void setClockOut(String clockOut) {
        this.clockOut = clockOut;
    }

    public void setDisabledFlag(String disabledFlag) {
        this.disabledFlag = disabledFlag;
    }

    public void setApplyState(String applyState) {
        this.applyState = applyState;
    }

    public void setClockOutAddress(String clockOutAddress) {
        this.clockOutAddress = clockOutAddress;
    }

    public void setClockInAddress(String clockInAddress) {
        this.clockInAddress = clockInAddress;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public void setToPay(String toPay) {
        this.toPay = toPay;
    }

    public void setClockIn(String clockIn) {
        this.clockIn = clockIn;
    }

    public void setTotalRoute(String totalRoute) {
        this.totalRoute = totalRoute;
    }

    public void setOvertimeRoute(String overtimeRoute) {
        this.overtimeRoute = overtimeRoute;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public String getClockInId() {
        return clockInId;
    }

    public String getClockOut() {
        return clockOut;
    }

    public String getDisabledFlag() {
        return disabledFlag;
    }

    public String getApplyState() {
        return applyState;
    }

    public String getClockOutAddress() {
        return clockOutAddress;
    }

    public String getClockInAddress() {
        return clockInAddress;
    }

    public String getPayState() {
        return payState;
    }

    public String getToPay() {
        return toPay;
    }

    public String getClockIn() {
        return clockIn;
    }

    public String getTotalRoute() {
        return totalRoute;
    }

    public String getOvertimeRoute() {
        return overtimeRoute;
    }

}
