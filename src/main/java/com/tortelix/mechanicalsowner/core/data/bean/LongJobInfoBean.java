/*
 * Holds one long-term job posting as DataBean inside the outer bean. It carries work area and
 * type, and pay as both an int payment and a String payMoney. It also holds welfare text, a list
 * of project types, required driving years and experience, and the number needed. The rest are
 * contact name and phone, an area id, an end time, an update time and a jobType code. The classes
 * are Serializable mutable beans whose accessors return fields as stored.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class LongJobInfoBean extends BaseBean implements Serializable {
    /**
     * Null until setData; every posting detail is read through it.
     */
    private LongJobInfoBean.DataBean data;

    public LongJobInfoBean.DataBean getData() {
        return data;
    }

    public void setData(LongJobInfoBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String workArea;
        private String updateTime;
        /**
         * payment is an int while payMoney is a String. The two are set independently, and nothing
         * here keeps them consistent.
         */
        private int payment;
        private String payMoney;
        private String welfare;
        private String otherWelfare;
        /**
         * The list reference is stored as given, so edits to it elsewhere appear here; it is null,
         * not empty, when never set.
         */
        private List<String> projectTypeList;
        /**
         * A string, not a number, so comparing years needs parsing by the caller.
         */
        private String driveYear;
        /**
         * An int count defaulting to 0, with no lower or upper bound enforced.
         */
        private int needNum;
        private String workType;
        private String experience;
        private String contactPhone;
        private String contactName;
        /**
         * Held as a String, unlike the int id fields in the other beans shown here.
         */
        private String areaId;
        /**
         * endTime and updateTime are free strings; no ordering or format is enforced.
         */
        private String endTime;
        /**
         * An int code, 0 by default, with no values defined here.
         */
        private int jobType;

        public String getWorkArea() {
            return workArea;
        }

        public void setWorkArea(String workArea) {
            this.workArea = workArea;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getPayment() {
            return payment;
        }

        public void setPayment(int payment) {
            this.payment = payment;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }

        public String getWelfare() {
            return welfare;
        }

        public void setWelfare(String welfare) {
            this.welfare = welfare;
        }

        public String getOtherWelfare() {
            return otherWelfare;
        }

        public void setOtherWelfare(String otherWelfare) {
            this.otherWelfare = otherWelfare;
        }

        public List<String> getProjectTypeList() {
            return projectTypeList;
        }

        public void setProjectTypeList(List<String> projectTypeList) {
            this.projectTypeList = projectTypeList;
        }

        public String getDriveYear() {
            return driveYear;
        }

        public void setDriveYear(String driveYear) {
            this.driveYear = driveYear;
        }

        public int getNeedNum() {
            return needNum;
        }

        public void setNeedNum(int needNum) {
            this.needNum = needNum;
        }

        public String getWorkType() {
            return workType;
        }

        public void setWorkType(String workType) {
            this.workType = workType;
        }

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getJobType() {
            return jobType;
        }

        public void setJobType(int jobType) {
            this.jobType = jobType;
        }
    }
}
