/*
 * Holds one page of driver job records. The outer bean wraps a DataEntity with four paging
 * counters and a queryResult list, and each DriverJobListEntity describes one job through order,
 * time, pay, owner and status fields. Accessors only store and return fields, with no checks or
 * calculations. The one shared state is inside DriverJobListEntity, where two pairs of accessor
 * names read and write the same two fields, so the last write through either name is what both
 * getters return. Both nested classes are inner, so each instance carries a reference to its
 * creator and is built through an enclosing instance.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.util.List;

public class GetTakeWorkBean extends BaseBean {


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


    /**
     * pageNo, pageSize, pageCount and rowCount are stored exactly as set. Nothing here derives
     * pageCount from rowCount and pageSize or checks that they agree; for example, rowCount 45
     * with pageSize 20 keeps whatever pageCount was supplied rather than computing 3.
     */
    public class DataEntity {
        private int pageNo;
        private int pageSize;
        private int pageCount;
        private int rowCount;
        /**
         * The result list is held by reference and may be null, and its size is not checked
         * against pageSize or rowCount.
         */
        private List<DriverJobListEntity> queryResult;

        public List<DriverJobListEntity> getQueryResult() {
            return queryResult;
        }

        public void setQueryResult(List<DriverJobListEntity> queryResult) {
            this.queryResult = queryResult;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public int getRowCount() {
            return rowCount;
        }

        public void setRowCount(int rowCount) {
            this.rowCount = rowCount;
        }

        /**
         * Some fields have no accessors next to the others: jobWorkTime, areaId, factAmount,
         * driverId, expectedPay, machineTeam and machineType have their setters and getters at the
         * end of the class.
         */
        public class DriverJobListEntity {
          private String phone;
          /**
           * orderId is the only long. The other numeric fields are ints that read 0 when unset, so
           * 0 cannot be told apart from a missing value.
           */
          private long orderId;
          private int jobWorkTime;
          private int areaId;
          private String ownerHeadImg;
          private int factAmount;
          private int driverId;
          private String carAddress;
            private String ownerScore;
            private String ownerUserName;
            private String startDate;
            private int machineTeam;
          /**
           * timeFrameStart and timeFrameEnd are separate from startDate and endDate, so setting
           * one pair leaves the other unchanged.
           */
          private String timeFrameEnd;
          private String timeFrameStart;
          private int machineType;
          private int payFlag;
          private int expectedPay;
            private int state;
            private int jobStatus;
            /**
             * An unset payState reads 0, the same value the trailing note lists for a failed
             * payment, so a record that never received this field looks like a failed one.
             */
            private int payState; // 付款状态： 待支付 -1 支付失败 0 支付成功 1
            private String endDate;

            /**
             * ownerImg and ownerName are separate from ownerHeadImg and ownerUserName above; each
             * has its own accessors, and nothing copies values between them.
             */
            private String ownerImg ; // 	string	否	联系人头像
            private String ownerName ; // 	string	否	联系人名称
            private String evalauteScore  ; // string	否	评价星级
            private int confirmStatus  ; // int	否	联系人认证状态
            private int creditStatus  ; // int	否	联系人信用状态
            /**
             * shortJobId is a String and orderId is a long; the class does not relate the two.
             */
            private String shortJobId  ; // String	否	作业唯一编号
            private String workArea ; // 	String	否	作业区域

          public String getPhone() {
            return phone;
          }

          public void setPhone(String phone) {
            this.phone = phone;
          }

          public long getOrderId() {
                return orderId;
            }

            public void setOrderId(long orderId) {
                this.orderId = orderId;
            }

            public String getOwnerHeadImg() {
                return ownerHeadImg;
            }

            public void setOwnerHeadImg(String ownerHeadImg) {
                this.ownerHeadImg = ownerHeadImg;
            }

            public String getOwnerScore() {
                return ownerScore;
            }

            public void setOwnerScore(String ownerScore) {
                this.ownerScore = ownerScore;
            }

            public String getOwnerUserName() {
                return ownerUserName;
            }

            public void setOwnerUserName(String ownerUserName) {
                this.ownerUserName = ownerUserName;
            }

            public String getTimeFrameEnd() {
                return timeFrameEnd;
            }

            public void setTimeFrameEnd(String timeFrameEnd) {
                this.timeFrameEnd = timeFrameEnd;
            }

            public String getTimeFrameStart() {
                return timeFrameStart;
            }

            public void setTimeFrameStart(String timeFrameStart) {
                this.timeFrameStart = timeFrameStart;
            }

            public int getPayFlag() {
                return payFlag;
            }

            public void setPayFlag(int payFlag) {
                this.payFlag = payFlag;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public int getJobStatus() {
                return jobStatus;
            }

            public void setJobStatus(int jobStatus) {
                this.jobStatus = jobStatus;
            }

            public int getPayState() {
                return payState;
            }

            public void setPayState(int payState) {
                this.payState = payState;
            }

            public String getCarAddress() {
                return carAddress;
            }

            public void setCarAddress(String carAddress) {
                this.carAddress = carAddress;
            }

            public String getOwnerImg() {
                return ownerImg;
            }

            public void setOwnerImg(String ownerImg) {
                this.ownerImg = ownerImg;
            }

            public String getOwnerName() {
                return ownerName;
            }

            public void setOwnerName(String ownerName) {
                this.ownerName = ownerName;
            }

            public String getEvalauteScore() {
                return evalauteScore;
            }

            public void setEvalauteScore(String evalauteScore) {
                this.evalauteScore = evalauteScore;
            }

            public int getConfirmStatus() {
                return confirmStatus;
            }

            public void setConfirmStatus(int confirmStatus) {
                this.confirmStatus = confirmStatus;
            }

            public int getCreditStatus() {
                return creditStatus;
            }

            public void setCreditStatus(int creditStatus) {
                this.creditStatus = creditStatus;
            }

            public String getShortJobId() {
                return shortJobId;
            }

            public void setShortJobId(String shortJobId) {
                this.shortJobId = shortJobId;
            }

            public String getWorkArea() {
                return workArea;
            }

            public void setWorkArea(String workArea) {
                this.workArea = workArea;
            }

            public void setJobWorkTime(int jobWorkTime) {
              this.jobWorkTime = jobWorkTime;
            }
            public void setAreaId(int areaId) {
              this.areaId = areaId;
            }
            public void setFactAmount(int factAmount) {
              this.factAmount = factAmount;
            }
            public void setDriverId(int driverId) {
              this.driverId = driverId;
            }
            // work time start/end share the startDate/endDate fields
            public void setWorkTimeStart(String startDate) {
              this.startDate = startDate;
            }
            public void setExpectedPay(int expectedPay) {
              this.expectedPay = expectedPay;
            }
            /**
             * This writes endDate, so it overwrites whatever setEndDate stored, and setEndDate
             * overwrites what this stored.
             */
            public void setWorkTimeEnd(String endDate) {
              this.endDate = endDate;
            }
            public void setMachineTeam(int machineTeam) {
              this.machineTeam = machineTeam;
            }
            public void setMachineType(int machineType) {
              this.machineType = machineType;
            }

            public int getJobWorkTime() {
              return jobWorkTime;
            }
            public int getAreaId() {
              return areaId;
            }
            public int getFactAmount() {
              return factAmount;
            }
            public int getDriverId() {
              return driverId;
            }
            /**
             * This returns startDate, the same field getStartDate reads. For example,
             * setStartDate("a") followed by setWorkTimeStart("b") makes both getters return "b".
             */
            public String getWorkTimeStart() {
              return startDate;
            }
            public int getExpectedPay() {
              return expectedPay;
            }
            /**
             * This returns the same endDate field as getEndDate, so it reflects whichever of
             * setEndDate or setWorkTimeEnd ran last.
             */
            public String getWorkTimeEnd() {
              return endDate;
            }
            public int getMachineTeam() {
              return machineTeam;
            }
            public int getMachineType() {
              return machineType;
            }
        }
    }
}
