/*
 * Describes vehicle positions as a list of DataBean entries. Each entry carries a current latitude
 * and longitude as strings, a machine card number, a driver phone and a list of
 * LocationParamVoListBean points whose coordinates are doubles. Because the two coordinate forms
 * differ in type, code comparing an entry's own position with its point list must convert the
 * strings first.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class CarLocationBean extends BaseBean implements Serializable {
    private List<CarLocationBean.DataBean> data;

    public List<CarLocationBean.DataBean> getData() {
        return data;
    }

    public void setData(List<CarLocationBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null until set; points stay in the order the list was filled, and nothing here sorts
         * them or removes duplicates.
         */
        private List<CarLocationBean.DataBean.LocationParamVoListBean> locationParamVoList;
        /**
         * Text form, unlike the double fields of the nested points; a value such as "30.5" needs
         * parsing before any arithmetic.
         */
        private String latitude;
        private String longitude;
        private String machineCardNo;
        private String driverPhone;

        public List<CarLocationBean.DataBean.LocationParamVoListBean> getLocationParamVoList() {
            return locationParamVoList;
        }

        public void setLocationParamVoList(List<CarLocationBean.DataBean.LocationParamVoListBean> locationParamVoList) {
            this.locationParamVoList = locationParamVoList;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getMachineCardNo() {
            return machineCardNo;
        }

        public void setMachineCardNo(String machineCardNo) {
            this.machineCardNo = machineCardNo;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        /**
         * A single coordinate pair; both fields default to 0.0 when unset, which cannot be told
         * apart from a real point at latitude 0, longitude 0.
         */
        public static class LocationParamVoListBean implements Serializable {
            private double latitude;
            private double longitude;

            public double getLatitude() {
                return latitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public double getLongitude() {
                return longitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }
        }
    }
}
