/*
 * Carries one short-term job posting as a BaseBean whose DataBean payload holds thirty-three
 * fields: job and owner identity, contact details, scores, time windows, counts, status flags,
 * paging values and a nested JxcDriverTeamCostVoBean with four int cost fields. Every member is a
 * plain getter or setter that stores and returns values unchanged, with no validation, so dates
 * and times stay as Strings and ints read 0 until set. Callers reach the cost values through
 * getData and then getJxcDriverTeamCostVo, and either call may return null.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

public class ShortJobInfor extends BaseBean {

    /**
     * Null until setData runs; getData returns that same DataBean, not a copy.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, unlike the inner DataEntity classes of the other beans, so it can be built
     * with new ShortJobInfor.DataBean() without an outer instance.
     */
    public static class DataBean {

        /**
         * jobId is a String while ownerId and areaId are ints, so comparing a job id with the
         * numeric ids needs an explicit conversion.
         */
        private String jobId;
        private int areaId;
        private String carAddress;
        /**
         * Three scores use three types: score is an int, ownerScore a double and evalauteScore a
         * String, so mixing them needs conversion; for example, an ownerScore of 4.5 cast into
         * score becomes 4.
         */
        private int score;
        private int ownerId;
        private String contactName;
        private String accountRuler;
        private String driveYear;
        /**
         * timeFrame sits beside timeFrameStart and timeFrameEnd, and workTimeStart and workTimeEnd
         * form another pair; none of these Strings is checked against the others, so an end
         * earlier than its start is stored as is.
         */
        private String timeFrame;
        /**
         * Declared as Object, so any value set here is kept and getShow returns it uncast; callers
         * must check its type before use.
         */
        private Object show;
        private double ownerScore;
        private String timeFrameEnd;
        /**
         * needNum and shortJobNum are separate ints; nothing relates them, and nothing stops a
         * negative value.
         */
        private int needNum;
        private String effectiveDateEnd;
        private int creditStatus;
        private String timeFrameStart;
        private String contactPhone;
        /**
         * May be null; getJxcDriverTeamCostVo returns it without creating one, so callers reading
         * prices must check for null first.
         */
        private JxcDriverTeamCostVoBean jxcDriverTeamCostVo;
        private int shortJobNum;
        private String workTimeEnd;
        private String workArea;
        private String evalauteScore;
        private String effectiveDate;
        /**
         * status, creditStatus and jobIsDelete are bare int codes; 0 is both the default and a
         * possible real value.
         */
        private int status;
        private String updateTime;
        private int jobIsDelete;
        private String ageLimit;
        private int machineType;
        private String workTimeStart;
        /**
         * These paging values share the object with the job fields, and nothing in this class
         * reads them.
         */
        private int pageSize;
        private String ownerImg;
        private int pageNo;
        private String createTime;

        public int getShortJobNum() {
            return shortJobNum;
        }

        public void setShortJobNum(int shortJobNum) {
            this.shortJobNum = shortJobNum;
        }

        public double getOwnerScore() {
            return ownerScore;
        }

        public void setOwnerScore(double ownerScore) {
            this.ownerScore = ownerScore;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getTimeFrame() {
            return timeFrame;
        }

        public void setTimeFrame(String timeFrame) {
            this.timeFrame = timeFrame;
        }

        public int getCreditStatus() {
            return creditStatus;
        }

        public void setCreditStatus(int creditStatus) {
            this.creditStatus = creditStatus;
        }

        public String getEvalauteScore() {
            return evalauteScore;
        }

        public void setEvalauteScore(String evalauteScore) {
            this.evalauteScore = evalauteScore;
        }

        public String getCarAddress() {
            return carAddress;
        }

        public void setCarAddress(String carAddress) {
            this.carAddress = carAddress;
        }

        public String getTimeFrameStart() {
            return timeFrameStart;
        }

        public void setTimeFrameStart(String timeFrameStart) {
            this.timeFrameStart = timeFrameStart;
        }

        public String getTimeFrameEnd() {
            return timeFrameEnd;
        }

        public void setTimeFrameEnd(String timeFrameEnd) {
            this.timeFrameEnd = timeFrameEnd;
        }

        public Object getShow() {
            return show;
        }

        public void setShow(Object show) {
            this.show = show;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(int ownerId) {
            this.ownerId = ownerId;
        }

        public String getAgeLimit() {
            return ageLimit;
        }

        public void setAgeLimit(String ageLimit) {
            this.ageLimit = ageLimit;
        }

        public int getNeedNum() {
            return needNum;
        }

        public void setNeedNum(int needNum) {
            this.needNum = needNum;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        /**
         * Returns the stored cost object itself, so changes made through it are seen by every
         * holder of this DataBean.
         */
        public JxcDriverTeamCostVoBean getJxcDriverTeamCostVo() {
            return jxcDriverTeamCostVo;
        }

        public void setJxcDriverTeamCostVo(JxcDriverTeamCostVoBean jxcDriverTeamCostVo) {
            this.jxcDriverTeamCostVo = jxcDriverTeamCostVo;
        }

        public String getWorkTimeEnd() {
            return workTimeEnd;
        }

        public void setWorkTimeEnd(String workTimeEnd) {
            this.workTimeEnd = workTimeEnd;
        }

        public String getAccountRuler() {
            return accountRuler;
        }

        public void setAccountRuler(String accountRuler) {
            this.accountRuler = accountRuler;
        }

        public int getMachineType() {
            return machineType;
        }

        public void setMachineType(int machineType) {
            this.machineType = machineType;
        }

        public String getDriveYear() {
            return driveYear;
        }

        public void setDriveYear(String driveYear) {
            this.driveYear = driveYear;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getJobId() {
            return jobId;
        }

        public void setJobId(String jobId) {
            this.jobId = jobId;
        }

        public String getOwnerImg() {
            return ownerImg;
        }

        public void setOwnerImg(String ownerImg) {
            this.ownerImg = ownerImg;
        }

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public String getWorkTimeStart() {
            return workTimeStart;
        }

        public void setWorkTimeStart(String workTimeStart) {
            this.workTimeStart = workTimeStart;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getWorkArea() {
            return workArea;
        }

        public void setWorkArea(String workArea) {
            this.workArea = workArea;
        }

        public int getJobIsDelete() {
            return jobIsDelete;
        }

        public void setJobIsDelete(int jobIsDelete) {
            this.jobIsDelete = jobIsDelete;
        }

        public String getEffectiveDateEnd() {
            return effectiveDateEnd;
        }

        public void setEffectiveDateEnd(String effectiveDateEnd) {
            this.effectiveDateEnd = effectiveDateEnd;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getEffectiveDate() {
            return effectiveDate;
        }

        public void setEffectiveDate(String effectiveDate) {
            this.effectiveDate = effectiveDate;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Static nested cost record; its prices are ints, so fractional amounts cannot be held,
         * and all four fields are 0 until set.
         */
        public static class JxcDriverTeamCostVoBean {

            /**
             * cityId links the entry to a city only by number, and id is the entry's own key;
             * nothing checks either value.
             */
            private int cityId;
            private int driverTeamPrice;
            private int driverOutPrice;
            private int id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getCityId() {
                return cityId;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            /**
             * driverTeamPrice and driverOutPrice are independent values; neither getter derives
             * one from the other.
             */
            public int getDriverTeamPrice() {
                return driverTeamPrice;
            }

            public void setDriverTeamPrice(int driverTeamPrice) {
                this.driverTeamPrice = driverTeamPrice;
            }

            public int getDriverOutPrice() {
                return driverOutPrice;
            }

            public void setDriverOutPrice(int driverOutPrice) {
                this.driverOutPrice = driverOutPrice;
            }
        }
    }
}
