/*
 * Models a detail response whose data holds a DriverClockItemBean summary, an int next-page flag
 * and a list of CountRecordBean rows. It also declares a ListEntity class with the same kind of
 * clock fields as the entries in DriverAttendancePayBean, but with clockCount and factAmount as
 * ints and an extra clockOutId. The data list itself is typed CountRecordBean, not ListEntity.
 * Accessors only store and return fields.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.util.List;

public class DriverAttendancePayDetailBean extends BaseBean {
    /**
     * Null until setData is called.
     */
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * A non-static inner class, so direct construction needs an enclosing bean, as in bean.new
     * DataEntity().
     */
    public class DataEntity {
        /**
         * Uses the DriverClockItemBean type, so this summary has the same fields and accessors as
         * the items in DriverRecordBean's list; a change to that class affects both.
         */
        private DriverClockItemBean clockRecordVo;
        private int hasNextPage;
        /**
         * Rows of CountRecordBean, returned by reference; null if never set.
         */
        private List<CountRecordBean> list;

        public DriverClockItemBean getClockRecordVo() {
            return clockRecordVo;
        }

        public void setClockRecordVo(DriverClockItemBean clockRecordVo) {
            this.clockRecordVo = clockRecordVo;
        }

        public void setHasNextPage(int hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public void setList(List<CountRecordBean> list) {
            this.list = list;
        }

        public int getHasNextPage() {
            return hasNextPage;
        }

        public List<CountRecordBean> getList() {
            return list;
        }

        /**
         * Here clockCount and factAmount are ints, unlike the String fields of the same names in
         * DriverAttendancePayBean, so an amount with a fraction, such as 12.5, cannot be held.
         */
        public class ListEntity {
            private String applyState;
            private int clockCount;
            private String clockDate;
            private String clockId;
            private String clockInId;
            private String clockOutId;
            /**
             * Only whole amounts fit; 0 is both the default and a real zero.
             */
            private int factAmount;
            private String machineCarNo;
            private int overTrainNum;
            private int payState;
            private List<RecordListEntity> recordList;
            private int totalTrainNum;
            private double workHours;

            public String getClockOutId() {
                return clockOutId;
            }

            public void setClockOutId(String clockOutId) {
                this.clockOutId = clockOutId;
            }

            public void setClockDate(String clockDate) {
                this.clockDate = clockDate;
            }

            public void setClockInId(String clockInId) {
                this.clockInId = clockInId;
            }

            public void setMachineCarNo(String machineCarNo) {
                this.machineCarNo = machineCarNo;
            }

            public void setTotalTrainNum(int totalTrainNum) {
                this.totalTrainNum = totalTrainNum;
            }

            public void setFactAmount(int factAmount) {
                this.factAmount = factAmount;
            }

            public void setRecordList(List<RecordListEntity> recordList) {
                this.recordList = recordList;
            }

            public void setClockId(String clockId) {
                this.clockId = clockId;
            }

            public void setWorkHours(double workHours) {
                this.workHours = workHours;
            }

            public void setApplyState(String applyState) {
                this.applyState = applyState;
            }

            public void setClockCount(int clockCount) {
                this.clockCount = clockCount;
            }

            public void setPayState(int payState) {
                this.payState = payState;
            }

            public void setOverTrainNum(int overTrainNum) {
                this.overTrainNum = overTrainNum;
            }

            public String getClockDate() {
                return clockDate;
            }

            public String getClockInId() {
                return clockInId;
            }

            public String getMachineCarNo() {
                return machineCarNo;
            }

            public int getTotalTrainNum() {
                return totalTrainNum;
            }

            public int getFactAmount() {
                return factAmount;
            }

            public List<RecordListEntity> getRecordList() {
                return recordList;
            }

            public String getClockId() {
                return clockId;
            }

            public double getWorkHours() {
                return workHours;
            }

            public String getApplyState() {
                return applyState;
            }

            public int getClockCount() {
                return clockCount;
            }

            public int getPayState() {
                return payState;
            }

            public int getOverTrainNum() {
                return overTrainNum;
            }

            /**
             * Declared with no fields or methods, so the instances in recordList carry no data of
             * their own.
             */
            public class RecordListEntity {
            }
        }
    }
}
