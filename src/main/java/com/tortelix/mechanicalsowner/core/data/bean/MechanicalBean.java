/*
 * Holds the full record of one machine as DataBean under the outer bean. It carries certificate
 * and licence image strings with their validity times and int states, plus card number, area code,
 * production time, capacity and owner order id. It also holds work area, project and site details,
 * a total count and a list of DriverListBean entries. Every class is a mutable Serializable bean
 * whose accessors pass fields through unchanged, so an unset object is null and an unset number is
 * 0. No serialVersionUID is declared, so adding, removing or retyping any field or accessor
 * changes the computed one and breaks deserializing older stored instances.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class MechanicalBean extends BaseBean implements Serializable {
    /**
     * Null until setData; reading any machine field goes through it.
     */
    private MechanicalBean.DataBean data;

    public MechanicalBean.DataBean getData() {
        return data;
    }

    public void setData(MechanicalBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Validity times are strings; nothing here parses them or compares them with the current
         * date.
         */
        private String operationCertificateValidTime;
        private String drivingLicenseValidTime;
        private String machineCardNo;
        /**
         * Kept as a String, so leading zeros survive; converting it to an int would drop them.
         */
        private String areaCode;
        private String machineProductTime;
        /**
         * A String named data inside DataBean, distinct from the outer data field;
         * getData().getData() returns this string.
         */
        private String data;
        /**
         * A long here, while HomeWaitTodoBean and HomeWaitTodoItemBean hold ownerOrderId as a
         * String. Passing it between them needs conversion, for example
         * String.valueOf(ownerOrderId).
         */
        private long ownerOrderId;
        private String workArea;
        /**
         * Capacity is free text; no unit or numeric format is enforced.
         */
        private String machineCapacity;
        /**
         * The Front and Behind strings are set separately; nothing requires both or checks their
         * content.
         */
        private String machineOperationCertificateFront;
        private String machineOperationCertificateBehind;
        /**
         * Each state is an int code with no values defined here, 0 when unset. It is not updated
         * when the matching image fields change.
         */
        private int operationCertificateState;
        private String machineDrivingLicenseFront;
        private String machineDrivingLicenseBehind;
        private int drivingLicenseState;
        /**
         * confirmState and status are two separate ints; no code here derives one from the other.
         */
        private int confirmState;
        private int status;
        private String projectName;
        private String startDate;
        private String projectAddress;
        private String siteAddress;
        /**
         * A String rather than an int, so the count must be parsed before arithmetic, and a null
         * reads as missing rather than 0.
         */
        private String machineTotalCount;
        /**
         * Stored by reference and null when never set; the list implementation must be
         * serializable for the bean to serialize.
         */
        private List<MechanicalBean.DataBean.DriverListBean> driverList;

        public String getOperationCertificateValidTime() {
            return operationCertificateValidTime;
        }

        public void setOperationCertificateValidTime(String operationCertificateValidTime) {
            this.operationCertificateValidTime = operationCertificateValidTime;
        }

        public String getDrivingLicenseValidTime() {
            return drivingLicenseValidTime;
        }

        public void setDrivingLicenseValidTime(String drivingLicenseValidTime) {
            this.drivingLicenseValidTime = drivingLicenseValidTime;
        }

        public String getMachineCardNo() {
            return machineCardNo;
        }

        public void setMachineCardNo(String machineCardNo) {
            this.machineCardNo = machineCardNo;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getMachineProductTime() {
            return machineProductTime;
        }

        public void setMachineProductTime(String machineProductTime) {
            this.machineProductTime = machineProductTime;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public long getOwnerOrderId() {
            return ownerOrderId;
        }

        public void setOwnerOrderId(long ownerOrderId) {
            this.ownerOrderId = ownerOrderId;
        }

        public String getWorkArea() {
            return workArea;
        }

        public void setWorkArea(String workArea) {
            this.workArea = workArea;
        }

        public String getMachineCapacity() {
            return machineCapacity;
        }

        public void setMachineCapacity(String machineCapacity) {
            this.machineCapacity = machineCapacity;
        }

        public String getMachineOperationCertificateFront() {
            return machineOperationCertificateFront;
        }

        public void setMachineOperationCertificateFront(String machineOperationCertificateFront) {
            this.machineOperationCertificateFront = machineOperationCertificateFront;
        }

        public String getMachineOperationCertificateBehind() {
            return machineOperationCertificateBehind;
        }

        public void setMachineOperationCertificateBehind(String machineOperationCertificateBehind) {
            this.machineOperationCertificateBehind = machineOperationCertificateBehind;
        }

        public int getOperationCertificateState() {
            return operationCertificateState;
        }

        public void setOperationCertificateState(int operationCertificateState) {
            this.operationCertificateState = operationCertificateState;
        }

        public String getMachineDrivingLicenseFront() {
            return machineDrivingLicenseFront;
        }

        public void setMachineDrivingLicenseFront(String machineDrivingLicenseFront) {
            this.machineDrivingLicenseFront = machineDrivingLicenseFront;
        }

        public String getMachineDrivingLicenseBehind() {
            return machineDrivingLicenseBehind;
        }

        public void setMachineDrivingLicenseBehind(String machineDrivingLicenseBehind) {
            this.machineDrivingLicenseBehind = machineDrivingLicenseBehind;
        }

        public int getDrivingLicenseState() {
            return drivingLicenseState;
        }

        public void setDrivingLicenseState(int drivingLicenseState) {
            this.drivingLicenseState = drivingLicenseState;
        }

        public int getConfirmState() {
            return confirmState;
        }

        public void setConfirmState(int confirmState) {
            this.confirmState = confirmState;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getProjectAddress() {
            return projectAddress;
        }

        public void setProjectAddress(String projectAddress) {
            this.projectAddress = projectAddress;
        }

        public String getSiteAddress() {
            return siteAddress;
        }

        public void setSiteAddress(String siteAddress) {
            this.siteAddress = siteAddress;
        }

        public String getMachineTotalCount() {
            return machineTotalCount;
        }

        public void setMachineTotalCount(String machineTotalCount) {
            this.machineTotalCount = machineTotalCount;
        }

        public List<MechanicalBean.DataBean.DriverListBean> getDriverList() {
            return driverList;
        }

        public void setDriverList(List<MechanicalBean.DataBean.DriverListBean> driverList) {
            this.driverList = driverList;
        }

        /**
         * Unlike the driver rows in HistoryDriverBean and HomeWaitTodoBean, this entry has no name
         * field, only phone, type, work state and id.
         */
        public static class DriverListBean implements Serializable {
            private String driverPhone;
            private int driverType;
            /**
             * workState and driverType are int codes with no values defined here; both read 0
             * until set.
             */
            private int workState;
            /**
             * 0 when unset, which a caller cannot tell apart from a real id of 0.
             */
            private int driverId;

            public String getDriverPhone() {
                return driverPhone;
            }

            public void setDriverPhone(String driverPhone) {
                this.driverPhone = driverPhone;
            }

            public int getDriverType() {
                return driverType;
            }

            public void setDriverType(int driverType) {
                this.driverType = driverType;
            }

            public int getWorkState() {
                return workState;
            }

            public void setWorkState(int workState) {
                this.workState = workState;
            }

            public int getDriverId() {
                return driverId;
            }

            public void setDriverId(int driverId) {
                this.driverId = driverId;
            }
        }
    }
}
