/*
 * Wraps one DataBean that gathers a driver's details into fifteen String fields covering contact
 * and identity data, vehicle data, work days and hours, score and years of driving. Every field is
 * a plain string with a getter and setter, and none is parsed, checked or derived from another.
 * Unset fields read as null, including the outer data field, so readers must check getData()
 * before reading any detail. The DataBean implements Serializable and holds only strings, so it
 * can pass through Java serialization as is.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class TempDriverOrderDetail extends BaseBean implements Serializable {
    private TempDriverOrderDetail.DataBean data;

    public TempDriverOrderDetail.DataBean getData() {
        return data;
    }

    public void setData(TempDriverOrderDetail.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String phone;
        private String realName;
        private String carType;
        private String sex;
        /**
         * age is a String rather than a number, so comparisons or arithmetic need parsing and must
         * handle null.
         */
        private String age;
        private String idCard;
        private String requirement;
        /**
         * The day range and the time range are kept as four separate strings; no ordering between
         * start and end is enforced here.
         */
        private String workStartDay;
        private String workEndDay;
        private String startTime;
        private String endTime;
        /**
         * Stored as given with no format check, like every other field in this class.
         */
        private String clockedAccount;
        private String carNumber;
        /**
         * score and driverYear are strings too, unlike the int driveYear in OrderTakingDriverBean
         * rows.
         */
        private String score;
        private String driverYear;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getRequirement() {
            return requirement;
        }

        public void setRequirement(String requirement) {
            this.requirement = requirement;
        }

        public String getWorkStartDay() {
            return workStartDay;
        }

        public void setWorkStartDay(String workStartDay) {
            this.workStartDay = workStartDay;
        }

        public String getWorkEndDay() {
            return workEndDay;
        }

        public void setWorkEndDay(String workEndDay) {
            this.workEndDay = workEndDay;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getClockedAccount() {
            return clockedAccount;
        }

        public void setClockedAccount(String clockedAccount) {
            this.clockedAccount = clockedAccount;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getDriverYear() {
            return driverYear;
        }

        public void setDriverYear(String driverYear) {
            this.driverYear = driverYear;
        }
    }
}
