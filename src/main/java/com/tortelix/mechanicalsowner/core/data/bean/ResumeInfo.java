/*
 * Holds the detail of one résumé as a response. ResumeInfo wraps a nested DataBean payload on top
 * of BaseBean, and DataBean carries personal details, job preferences, pay, paging values and
 * review state. Both classes are Serializable, so the whole résumé can be handed on as one
 * serialized object. Accessors only store and return values. The pay bounds and the review log are
 * typed as Object, so their runtime type is whatever was put in.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;

/**
 * 我的招聘详情
 */
public class ResumeInfo extends BaseBean implements Serializable{

    /**
     * Null until set or filled from parsed data, so getData can return null and callers must check
     * it before reading any résumé field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String otherWelfare;
        private String headImg;
        private int sex;
        private String updateTime;
        private int age;
        private String driverYear;
        private long areaId;
        /**
         * endMoney and startMoney are declared Object, so a reader must check the runtime type
         * with instanceof before casting or doing arithmetic. An unset value is null. payMoney
         * below is a separate double and reads 0.0 when unset.
         */
        private Object endMoney;
        private long driverId;
        private String jobLocation;
        private String createTime;
        private String phone;
        private Object startMoney;
        private String workArea;
        private String forJobType;
        /**
         * An unset status reads 0, which is also one of the listed states, so a value missing from
         * the payload cannot be told apart from that state.
         */
        private int status;//简历状态只能如下：0 已下线 1 已上线 2 审核未通过 3 审核中 4 支付未通过 5草稿
        private String welfare;
        /**
         * pageSize and pageNo sit inside the résumé payload itself. Nothing in this class reads
         * them; they are only stored and returned.
         */
        private int pageSize;
        private int machineType;
        private String name;
        private long resumeId;
        private double payMoney;
        private int payment;
        private int pageNo;
        private String personIntroduce;
        private String birthday;
        /**
         * Declared Object like the pay bounds, so it holds whatever value was assigned and must be
         * type-checked before use. It stays null when no reason was given.
         */
        private Object log;//审核原因

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getPersonIntroduce() {
            return personIntroduce;
        }

        public void setPersonIntroduce(String personIntroduce) {
            this.personIntroduce = personIntroduce;
        }

        public Object getLog() {
            return log;
        }

        public void setLog(Object log) {
            this.log = log;
        }

        public Object getStartMoney() {
            return startMoney;
        }

        public void setStartMoney(Object startMoney) {
            this.startMoney = startMoney;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public String getWelfare() {
            return welfare;
        }

        public void setWelfare(String welfare) {
            this.welfare = welfare;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public long getResumeId() {
            return resumeId;
        }

        public void setResumeId(long resumeId) {
            this.resumeId = resumeId;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPayment() {
            return payment;
        }

        public void setPayment(int payment) {
            this.payment = payment;
        }

        public int getMachineType() {
            return machineType;
        }

        public void setMachineType(int machineType) {
            this.machineType = machineType;
        }

        public String getOtherWelfare() {
            return otherWelfare;
        }

        public void setOtherWelfare(String otherWelfare) {
            this.otherWelfare = otherWelfare;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getDriverYear() {
            return driverYear;
        }

        public void setDriverYear(String driverYear) {
            this.driverYear = driverYear;
        }

        public long getAreaId() {
            return areaId;
        }

        /**
         * Takes an int and widens it into the long field, so this setter cannot store an id above
         * Integer.MAX_VALUE even though getAreaId returns a long. For example, setAreaId(5) makes
         * getAreaId return 5L.
         */
        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public long getDriverId() {
            return driverId;
        }

        /**
         * Same widening as setAreaId: the int argument becomes the long driverId. Ids beyond the
         * int range can only arrive by some path other than this setter.
         */
        public void setDriverId(int driverId) {
            this.driverId = driverId;
        }

        public String getJobLocation() {
            return jobLocation;
        }

        public void setJobLocation(String jobLocation) {
            this.jobLocation = jobLocation;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getWorkArea() {
            return workArea;
        }

        public void setWorkArea(String workArea) {
            this.workArea = workArea;
        }

        public String getForJobType() {
            return forJobType;
        }

        public void setForJobType(String forJobType) {
            this.forJobType = forJobType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getEndMoney() {
            return endMoney;
        }

        public void setEndMoney(Object endMoney) {
            this.endMoney = endMoney;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
