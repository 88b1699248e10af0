/*
 * Holds one row that can carry either a pending machine item or a driver payment. It declares
 * every field of HomeWaitTodoBean's WaitHandleItemsListEntity and
 * ShortDriverPayListEntity.QueryResultEntity with matching names and types, plus type and
 * typeFirst. Unlike the response beans it does not extend BaseBean and has no nesting. Its
 * accessors store values without checks.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class HomeWaitTodoItemBean implements Serializable {
    /**
     * An int code set by whoever builds the row. Nothing here ties its value to which group of
     * fields is filled, and the fields of the other group keep their defaults of null or 0.
     */
    private int type;
    /**
     * False unless set with setTypeFirst; no code here computes it from neighbouring rows.
     */
    private boolean typeFirst;
    private String createTime;
    private int machineId;
    private String ownerOrderId;
    private String itemType;
    private String machineCarNo;
    private int driverId;
    private String driverName;
    private String driverPhone;
    private String payMoney;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isTypeFirst() {
        return typeFirst;
    }

    public void setTypeFirst(boolean typeFirst) {
        this.typeFirst = typeFirst;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getMachineId() {
        return machineId;
    }

    public void setMachineId(int machineId) {
        this.machineId = machineId;
    }

    public String getOwnerOrderId() {
        return ownerOrderId;
    }

    public void setOwnerOrderId(String ownerOrderId) {
        this.ownerOrderId = ownerOrderId;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getMachineCarNo() {
        return machineCarNo;
    }

    public void setMachineCarNo(String machineCarNo) {
        this.machineCarNo = machineCarNo;
    }

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }
}
