/*
 * Models a response whose data is a list of account entries, each a flat record of ids, a name,
 * images, a phone number, a machine card number and many status fields. Gson's SerializedName
 * annotation binds one field to a JSON key that differs from its field name; the other fields
 * carry no annotation. Many fields are typed Object, so their runtime type is whatever was stored,
 * and callers must check or cast before use. Entries implement Serializable so they can be written
 * with Java serialization.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DriverAccountBean extends BaseBean {


    /**
     * Null if never set; getData returns this same list, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Implements Serializable while the outer bean does not, so single entries can be serialized
     * on their own; this works only if the Object values held at run time are serializable too.
     */
    public static class DataBean implements Serializable {

        /**
         * The primitive fields orderFlag, childId and machineId default to 0 when never set, so 0
         * cannot be told apart from an absent value.
         */
        private int orderFlag;
        private long childId;
        /**
         * Declared as Object, so the value keeps whatever type it was given; with Gson's default
         * mapping a JSON number arrives as a Double, a JSON string as a String, and null stays
         * null.
         */
        private Object ownerId;
        private Object driverId;
        private String driverRealName;
        private String childImg;
        private Object driverImg;
        private Object workState;
        private Object status;
        private long machineId;
        private String phone;
        private Object childMachineStatus;
        private String machineCardNo;
        private Object machineStatus;
        private Object childMachineConfirmState;
        private Object creditScore;
        private Object belongOwnerOrDriver;
        private Object changeRoleFlag;
        private Object changRoleType;

        /**
         * Gson reads and writes this field under the exact key in the annotation, spaces and
         * punctuation included, instead of under the name changeRoleFlagLog; changing that string
         * changes which JSON key fills the field.
         */
        @SerializedName(" 07-29 14:08:15.747 2909-3174/com.tortelix.mechanicalsowner D/HttpLogger: changeRoleFlag")
        private Object changeRoleFlagLog;



        public int getOrderFlag() {
            return orderFlag;
        }

        public void setOrderFlag(int orderFlag) {
            this.orderFlag = orderFlag;
        }

        public long getChildId() {
            return childId;
        }

        public void setChildId(long childId) {
            this.childId = childId;
        }

        public Object getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(Object ownerId) {
            this.ownerId = ownerId;
        }

        public Object getDriverId() {
            return driverId;
        }

        public void setDriverId(Object driverId) {
            this.driverId = driverId;
        }

        public String getDriverRealName() {
            return driverRealName;
        }

        public void setDriverRealName(String driverRealName) {
            this.driverRealName = driverRealName;
        }

        public String getChildImg() {
            return childImg;
        }

        public void setChildImg(String childImg) {
            this.childImg = childImg;
        }

        public Object getDriverImg() {
            return driverImg;
        }

        public void setDriverImg(Object driverImg) {
            this.driverImg = driverImg;
        }

        public Object getWorkState() {
            return workState;
        }

        public void setWorkState(Object workState) {
            this.workState = workState;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public long getMachineId() {
            return machineId;
        }

        public void setMachineId(long machineId) {
            this.machineId = machineId;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public Object getChildMachineStatus() {
            return childMachineStatus;
        }

        public void setChildMachineStatus(Object childMachineStatus) {
            this.childMachineStatus = childMachineStatus;
        }

        public String getMachineCardNo() {
            return machineCardNo;
        }

        public void setMachineCardNo(String machineCardNo) {
            this.machineCardNo = machineCardNo;
        }

        public Object getMachineStatus() {
            return machineStatus;
        }

        public void setMachineStatus(Object machineStatus) {
            this.machineStatus = machineStatus;
        }

        public Object getChildMachineConfirmState() {
            return childMachineConfirmState;
        }

        public void setChildMachineConfirmState(Object childMachineConfirmState) {
            this.childMachineConfirmState = childMachineConfirmState;
        }

        public Object getCreditScore() {
            return creditScore;
        }

        public void setCreditScore(Object creditScore) {
            this.creditScore = creditScore;
        }

        public Object getBelongOwnerOrDriver() {
            return belongOwnerOrDriver;
        }

        public void setBelongOwnerOrDriver(Object belongOwnerOrDriver) {
            this.belongOwnerOrDriver = belongOwnerOrDriver;
        }

        public Object getChangeRoleFlag() {
            return changeRoleFlag;
        }

        public void setChangeRoleFlag(Object changeRoleFlag) {
            this.changeRoleFlag = changeRoleFlag;
        }

        public Object getChangRoleType() {
            return changRoleType;
        }

        public void setChangRoleType(Object changRoleType) {
            this.changRoleType = changRoleType;
        }

        /**
         * Getter and setter for changeRoleFlagLog; their names differ from the field name, which
         * does not affect Gson, because Gson maps fields, not accessors.
         */
        public Object get_$072914081574729093174ComGyzjMechanicalsownerDHttpLoggerChangeRoleFlag324() {
            return changeRoleFlagLog;
        }

        public void set_$072914081574729093174ComGyzjMechanicalsownerDHttpLoggerChangeRoleFlag324(Object changeRoleFlagLog) {
            this.changeRoleFlagLog = changeRoleFlagLog;
        }
    }
}
