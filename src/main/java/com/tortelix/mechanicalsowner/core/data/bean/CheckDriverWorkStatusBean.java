/*
 * Reports a driver's work status through one nested DataBean. That DataBean holds two int codes
 * (isWork and status), a long routeId, a driverId, contact fields for an up driver and an owner,
 * and a data string. The outer getData returns the DataBean while the DataBean's own getData
 * returns a String, so the two getters with the same name yield different types.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class CheckDriverWorkStatusBean extends BaseBean implements Serializable {
    private CheckDriverWorkStatusBean.DataBean data;

    public CheckDriverWorkStatusBean.DataBean getData() {
        return data;
    }

    public void setData(CheckDriverWorkStatusBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Distinct from the outer data field; this one is a plain String.
         */
        private String data;
        private String upDriverPhone;
        /**
         * An int code rather than a boolean, and this class gives its values no meaning.
         */
        private int isWork;
        private int status;
        private String upDriverName;
        /**
         * Held as a String, unlike the int driverId in DriverManagementDetailBean.
         */
        private String driverId;
        /**
         * A long, so ids beyond the int range (above 2147483647) still fit; it defaults to 0 when
         * unset.
         */
        private long routeId;
        private String ownerPhone;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getUpDriverPhone() {
            return upDriverPhone;
        }

        public void setUpDriverPhone(String upDriverPhone) {
            this.upDriverPhone = upDriverPhone;
        }

        public int getIsWork() {
            return isWork;
        }

        public void setIsWork(int isWork) {
            this.isWork = isWork;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUpDriverName() {
            return upDriverName;
        }

        public void setUpDriverName(String upDriverName) {
            this.upDriverName = upDriverName;
        }

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public long getRouteId() {
            return routeId;
        }

        public void setRouteId(long routeId) {
            this.routeId = routeId;
        }

        public String getOwnerPhone() {
            return ownerPhone;
        }

        public void setOwnerPhone(String ownerPhone) {
            this.ownerPhone = ownerPhone;
        }
    }
}
