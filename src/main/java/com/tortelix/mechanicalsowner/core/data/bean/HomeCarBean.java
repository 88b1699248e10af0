/*
 * Holds a single record about a machine. The outer bean wraps one DataEntity with work flags,
 * driver and owner contacts, site and project locations, work mode and card state. Every accessor
 * simply stores or returns a field. DataEntity is an inner, Serializable class, so it keeps a
 * hidden reference to its HomeCarBean, and serializing it also writes that outer object, which
 * must then be serializable as well.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;

public class HomeCarBean extends BaseBean{

    /**
     * This stays null until setData is called.
     */
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }



    public class DataEntity implements Serializable{

        /**
         * Flags and ids mix types: isWork, machineId and areaId are ints, while isWorkDriver,
         * status and driverId are Strings. A String flag must be tested with equals, while an int
         * flag is compared with ==.
         */
        private String workInTime;
        private String isWorkDriver;
        private int isWork;
        private String driverWorkPhone;
        private String routeId;
        private String status;
        /**
         * Because intoFlag is a String, test its codes with equals, for example
         * "0".equals(getIntoFlag()), which also returns false on null; using == on strings
         * compares references.
         */
        private String intoFlag;//0：识车； 1：添加卡号；2：无卡

        private String siteAddress;
        private String machineCarNo;
        /**
         * Latitudes and longitudes for both the site and the project are Strings, so callers must
         * parse them, for example with Double.parseDouble. That call throws on null or empty text.
         */
        private String siteLat;
        private int areaId;
        private int machineId;
        private String siteLng;
        private String driverId;
        private String projectLng;
        private int mode;//工作模式
        /**
         * cardType is an int, so when it is never set it reads 0, the value the note gives for not
         * enabled.
         */
        private int cardType;//机械卡片状态 0未开启 1 开启
        private String projectLat;
        private String projectAddress;
        private String ownerPhone;//工地负责人
        private int jobType;
        private String ownerOrderId;

        public String getOwnerOrderId() {
            return ownerOrderId;
        }

        public void setOwnerOrderId(String ownerOrderId) {
            this.ownerOrderId = ownerOrderId;
        }

        public int getJobType() {
            return jobType;
        }

        public void setJobType(int jobType) {
            this.jobType = jobType;
        }

        public String getOwnerPhone() {
            return ownerPhone;
        }

        public void setOwnerPhone(String ownerPhone) {
            this.ownerPhone = ownerPhone;
        }

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public void setSiteAddress(String siteAddress) {
            this.siteAddress = siteAddress;
        }

        public void setIsWork(int isWork) {
            this.isWork = isWork;
        }

        public void setMachineCarNo(String machineCarNo) {
            this.machineCarNo = machineCarNo;
        }

        public void setProjectLat(String projectLat) {
            this.projectLat = projectLat;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setMachineId(int machineId) {
            this.machineId = machineId;
        }

        public void setRouteId(String routeId) {
            this.routeId = routeId;
        }

        public void setSiteLat(String siteLat) {
            this.siteLat = siteLat;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public void setDriverWorkPhone(String driverWorkPhone) {
            this.driverWorkPhone = driverWorkPhone;
        }

        public void setIntoFlag(String intoFlag) {
            this.intoFlag = intoFlag;
        }

        public void setSiteLng(String siteLng) {
            this.siteLng = siteLng;
        }

        public void setProjectLng(String projectLng) {
            this.projectLng = projectLng;
        }

        public void setProjectAddress(String projectAddress) {
            this.projectAddress = projectAddress;
        }

        public void setWorkInTime(String workInTime) {
            this.workInTime = workInTime;
        }

        public void setIsWorkDriver(String isWorkDriver) {
            this.isWorkDriver = isWorkDriver;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSiteAddress() {
            return siteAddress;
        }

        public int getIsWork() {
            return isWork;
        }

        public String getMachineCarNo() {
            return machineCarNo;
        }

        public String getProjectLat() {
            return projectLat;
        }

        public int getAreaId() {
            return areaId;
        }

        public int getMachineId() {
            return machineId;
        }

        public String getRouteId() {
            return routeId;
        }

        public String getSiteLat() {
            return siteLat;
        }

        public String getDriverId() {
            return driverId;
        }

        public String getDriverWorkPhone() {
            return driverWorkPhone;
        }

        public String getIntoFlag() {
            return intoFlag;
        }

        public String getSiteLng() {
            return siteLng;
        }

        public String getProjectLng() {
            return projectLng;
        }

        public String getProjectAddress() {
            return projectAddress;
        }

        public String getWorkInTime() {
            return workInTime;
        }

        public String getIsWorkDriver() {
            return isWorkDriver;
        }

        public String getStatus() {
            return status;
        }
    }
}
