/*
 * Describes one managed driver as a flat bean: profile strings (head image, name, phone, age,
 * driving years, score), a machine card number, a start and end date, several int ids and codes,
 * and an empty flag. The int fields are driverType, driverId, shortJobId, id, machineId, bindState
 * and payState. The class does not extend BaseBean. Unset strings read as null, ints as 0 and
 * empty as false.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class DriverManagementDetailBean implements Serializable {
    private String driverHeadImg;
    private String driverName;
    private String driverPhone;
    private String machineCardNo;
    /**
     * age, driverYear and score are strings, so comparing or sorting them numerically requires
     * parsing by the caller.
     */
    private String age;
    private int driverType;
    private String driverYear;
    private String score;
    /**
     * There are three separate int ids: driverId, the record's own id and machineId. A value of 0
     * means the field was never set or was set to 0, and the class cannot tell which.
     */
    private int driverId;
    /**
     * Date strings with no format enforced; nothing here checks that startDate comes before
     * endDate.
     */
    private String startDate;
    private String endDate;
    private int shortJobId;
    private int id;
    private int machineId;
    private boolean empty;
    /**
     * bindState and payState are int codes whose meanings are not defined in this class.
     */
    private int bindState;
    private int payState;

    public String getDriverHeadImg() {
        return driverHeadImg;
    }

    public void setDriverHeadImg(String driverHeadImg) {
        this.driverHeadImg = driverHeadImg;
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

    public String getMachineCardNo() {
        return machineCardNo;
    }

    public void setMachineCardNo(String machineCardNo) {
        this.machineCardNo = machineCardNo;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getDriverType() {
        return driverType;
    }

    public void setDriverType(int driverType) {
        this.driverType = driverType;
    }

    public String getDriverYear() {
        return driverYear;
    }

    public void setDriverYear(String driverYear) {
        this.driverYear = driverYear;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getShortJobId() {
        return shortJobId;
    }

    public void setShortJobId(int shortJobId) {
        this.shortJobId = shortJobId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMachineId() {
        return machineId;
    }

    public void setMachineId(int machineId) {
        this.machineId = machineId;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public int getBindState() {
        return bindState;
    }

    public void setBindState(int bindState) {
        this.bindState = bindState;
    }

    public int getPayState() {
        return payState;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }
}
