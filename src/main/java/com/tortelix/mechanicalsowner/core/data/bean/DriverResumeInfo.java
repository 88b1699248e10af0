/*
 * Holds one page of driver resume records as a plain data tree. The outer object carries one
 * DataEntity, which holds the resume list and two paging values, and each ResumeListEntity holds
 * the fields of one resume. No method computes or checks anything: every setter stores its
 * argument and every getter returns the stored value, so nulls and odd numbers pass through
 * unchanged. Both nested classes are inner (non-static), so each instance keeps a hidden reference
 * to the object that created it and is built through an enclosing instance, as in outer.new
 * DataEntity().
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class DriverResumeInfo extends BaseBean implements Serializable {

    /**
     * This stays null until setData runs, so a chain like getData().getResumeList() must allow for
     * both this field and the list being null.
     */
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * DataEntity is inner and Serializable, so serializing it also writes the enclosing
     * DriverResumeInfo through the hidden outer reference; that outer object must therefore be
     * serializable too, which it declares.
     */
    public class DataEntity implements Serializable{

        /**
         * The list is stored by reference and not copied, so later changes to the caller's list
         * show through getResumeList.
         */
        private List<ResumeListEntity> resumeList;
        /**
         * nextPage is stored as given and has no link to hasNext; the class does not keep the two
         * consistent.
         */
        private int nextPage;
        /**
         * hasNext is an int, not a boolean, and nothing in this class maps its values to true or
         * false.
         */
        private int hasNext;

        public void setResumeList(List<ResumeListEntity> resumeList) {
            this.resumeList = resumeList;
        }

        public void setNextPage(int nextPage) {
            this.nextPage = nextPage;
        }

        public void setHasNext(int hasNext) {
            this.hasNext = hasNext;
        }

        public List<ResumeListEntity> getResumeList() {
            return resumeList;
        }

        public int getNextPage() {
            return nextPage;
        }

        public int getHasNext() {
            return hasNext;
        }

        /**
         * ResumeListEntity is also inner, so each resume entry holds a reference to its
         * DataEntity. Serializing one entry therefore carries that DataEntity, its whole resume
         * list and the outer DriverResumeInfo along with it.
         */
        public class ResumeListEntity implements Serializable{

            /**
             * The int fields (driverId, payment, status, resumeId, machineType) read 0 when never
             * set, so 0 cannot be told apart from a missing value.
             */
            private int driverId;
            /**
             * Every other field, including times and the phone, is a String that defaults to null,
             * and no parsing or format check happens here.
             */
            private String createTime;
            private String name;
            private int payment;
            private String jobLocation;
            private String log;
            private int status;
            private String headImg;
            /**
             * payMoney is text while payment is an int; the class keeps the two separately and
             * never derives one from the other.
             */
            private String payMoney;
            private int resumeId;
            private String workArea;
            private String updateTime;
            private String welfare;
            private String driverYear;
            private String personIntroduce;
            private int machineType;
            private String forJobType;
            private String phone;

            public void setPersonIntroduce(String personIntroduce) {
                this.personIntroduce = personIntroduce;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public void setLog(String log) {
                this.log = log;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setDriverYear(String driverYear) {
                this.driverYear = driverYear;
            }

            public void setWelfare(String welfare) {
                this.welfare = welfare;
            }

            public void setPayMoney(String payMoney) {
                this.payMoney = payMoney;
            }

            public void setDriverId(int driverId) {
                this.driverId = driverId;
            }

            public void setJobLocation(String jobLocation) {
                this.jobLocation = jobLocation;
            }

            public void setResumeId(int resumeId) {
                this.resumeId = resumeId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setWorkArea(String workArea) {
                this.workArea = workArea;
            }

            public void setForJobType(String forJobType) {
                this.forJobType = forJobType;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPayment(int payment) {
                this.payment = payment;
            }

            public void setMachineType(int machineType) {
                this.machineType = machineType;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getPersonIntroduce() {
                return personIntroduce;
            }

            public String getHeadImg() {
                return headImg;
            }

            public String getLog() {
                return log;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getDriverYear() {
                return driverYear;
            }

            public String getWelfare() {
                return welfare;
            }

            public String getPayMoney() {
                return payMoney;
            }

            public int getDriverId() {
                return driverId;
            }

            public String getJobLocation() {
                return jobLocation;
            }

            public int getResumeId() {
                return resumeId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getPhone() {
                return phone;
            }

            public String getWorkArea() {
                return workArea;
            }

            public String getForJobType() {
                return forJobType;
            }

            public String getName() {
                return name;
            }

            public int getPayment() {
                return payment;
            }

            public int getMachineType() {
                return machineType;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
