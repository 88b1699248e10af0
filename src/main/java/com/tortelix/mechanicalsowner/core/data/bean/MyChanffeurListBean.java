/*
 * Holds a list of DataBean records on top of whatever BaseBean carries, with no logic of its own.
 * Each DataBean stores fifteen values that are set through setters and read back through getters.
 * Nothing is computed, checked or converted, so whatever a caller or deserializer puts in is
 * exactly what comes out.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class MyChanffeurListBean extends BaseBean {


    /**
     * Stays null until setData is called. getData hands back the same list reference, so changes
     * to that list are seen by every holder of it. An empty list and a null one are distinct
     * states.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * An int field that no setter touched reads 0 and a String field reads null, so an unset
     * numeric value cannot be told apart from an explicit 0.
     */
    public static class DataBean implements Serializable {
        /**
         * birthday, startDate and endDate are kept as raw text. No format is parsed or enforced,
         * so ordering or comparing them needs parsing first.
         */
        private String birthday;
        private String endDate;
        private int driverYear;
        private int payState;
        private String driverHeadImg;
        private int driverType;
        private String machineCardNo;
        private int bindState;
        private int driverId;
        private int workState;
        private String driverName;
        private String driverPhone;
        /**
         * id and driverId are separate fields with separate setters, and nothing here links them
         * or checks one against the other.
         */
        private int id;
        /**
         * age and driverYear are stored as given and are not derived from birthday or any other
         * field, so they can disagree with it.
         */
        private int age;
        private String startDate;

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setDriverYear(int driverYear) {
            this.driverYear = driverYear;
        }

        public void setPayState(int payState) {
            this.payState = payState;
        }

        public void setDriverHeadImg(String driverHeadImg) {
            this.driverHeadImg = driverHeadImg;
        }

        public void setDriverType(int driverType) {
            this.driverType = driverType;
        }

        public void setMachineCardNo(String machineCardNo) {
            this.machineCardNo = machineCardNo;
        }

        public void setBindState(int bindState) {
            this.bindState = bindState;
        }

        public void setDriverId(int driverId) {
            this.driverId = driverId;
        }

        public void setWorkState(int workState) {
            this.workState = workState;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getEndDate() {
            return endDate;
        }

        public int getDriverYear() {
            return driverYear;
        }

        public int getPayState() {
            return payState;
        }

        public String getDriverHeadImg() {
            return driverHeadImg;
        }

        public int getDriverType() {
            return driverType;
        }

        public String getMachineCardNo() {
            return machineCardNo;
        }

        public int getBindState() {
            return bindState;
        }

        public int getDriverId() {
            return driverId;
        }

        public int getWorkState() {
            return workState;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public int getId() {
            return id;
        }

        public int getAge() {
            return age;
        }

        public String getStartDate() {
            return startDate;
        }
    }
}
