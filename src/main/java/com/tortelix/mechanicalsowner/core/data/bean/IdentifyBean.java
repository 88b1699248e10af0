/*
 * Holds a response whose data is four int status and flag fields, read and written through plain
 * accessors.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;

public class IdentifyBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Implements Serializable and has only int fields, so a DataBean can go through Java
     * serialization on its own, apart from the IdentifyBean around it.
     */
    public static class DataBean implements Serializable {

        /**
         * Every field defaults to 0 when unset; nothing here assigns meaning to particular values.
         */
        private int confirmFlag;
        private int machineStatus;
        private int confirmStatus;
        private int driverStatus;

        public int getConfirmFlag() {
            return confirmFlag;
        }

        public void setConfirmFlag(int confirmFlag) {
            this.confirmFlag = confirmFlag;
        }

        public int getMachineStatus() {
            return machineStatus;
        }

        public void setMachineStatus(int machineStatus) {
            this.machineStatus = machineStatus;
        }

        public int getConfirmStatus() {
            return confirmStatus;
        }

        public void setConfirmStatus(int confirmStatus) {
            this.confirmStatus = confirmStatus;
        }

        public int getDriverStatus() {
            return driverStatus;
        }

        public void setDriverStatus(int driverStatus) {
            this.driverStatus = driverStatus;
        }
    }
}
