/*
 * Holds one flat record of sixteen fields (ids, statuses, addresses, times and an amount) with a
 * setter and a getter for each. Every setter stores its argument unchanged and every getter
 * returns it, so there is no validation and no order of calls to keep. Unset fields read as 0 for
 * numbers and null for Strings.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

/**
 * Extends no other class and has no nested types, so instances are created with a plain new.
 */
public class CountRecordBean {

    /**
     * amount is a String, so totals need parsing first, e.g. new BigDecimal("12.50"), which throws
     * on null or non-numeric text.
     */
    private String amount;
    private int thirdId;
    private int abnormalType;
    /**
     * lastPageLastId and routeId are longs while the other ids are ints, so copying either into an
     * int needs a cast that truncates values above 2147483647.
     */
    private long lastPageLastId;
    private String siteAddress;
    /**
     * payState, abnormalType, abnormalStatus and status are ints defaulting to 0, so a record
     * whose setter was never called reads the same as one set to 0.
     */
    private int payState;
    private String machineCarNo;
    private int machineId;
    private long routeId;
    private int driverId;
    private int abnormalStatus;
    private int ownerOrderId;
    private String projectAddress;
    /**
     * startTime and endTime are free text; nothing checks their format or that the start precedes
     * the end.
     */
    private String startTime;
    private String endTime;
    private int status;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setThirdId(int thirdId) {
        this.thirdId = thirdId;
    }

    public void setAbnormalType(int abnormalType) {
        this.abnormalType = abnormalType;
    }

    public void setLastPageLastId(long lastPageLastId) {
        this.lastPageLastId = lastPageLastId;
    }

    public void setSiteAddress(String siteAddress) {
        this.siteAddress = siteAddress;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }

    public void setMachineCarNo(String machineCarNo) {
        this.machineCarNo = machineCarNo;
    }

    public void setMachineId(int machineId) {
        this.machineId = machineId;
    }

    public void setRouteId(long routeId) {
        this.routeId = routeId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public void setAbnormalStatus(int abnormalStatus) {
        this.abnormalStatus = abnormalStatus;
    }

    public void setOwnerOrderId(int ownerOrderId) {
        this.ownerOrderId = ownerOrderId;
    }

    public void setProjectAddress(String projectAddress) {
        this.projectAddress = projectAddress;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAmount() {
        return amount;
    }

    public int getThirdId() {
        return thirdId;
    }

    public int getAbnormalType() {
        return abnormalType;
    }

    public long getLastPageLastId() {
        return lastPageLastId;
    }

    public String getSiteAddress() {
        return siteAddress;
    }

    public int getPayState() {
        return payState;
    }

    public String getMachineCarNo() {
        return machineCarNo;
    }

    public int getMachineId() {
        return machineId;
    }

    public long getRouteId() {
        return routeId;
    }

    public int getDriverId() {
        return driverId;
    }

    public int getAbnormalStatus() {
        return abnormalStatus;
    }

    public int getOwnerOrderId() {
        return ownerOrderId;
    }

    public String getProjectAddress() {
        return projectAddress;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getStatus() {
        return status;
    }
}
