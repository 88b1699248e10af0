/*
 * Models a paged list response: data carries a next-page flag, a last-id string and a list of
 * daily entries. Each entry holds clock ids, a date, a vehicle number, amounts as strings, train
 * counts, a pay state, work hours and a list of clock-in/clock-out records. All three nested
 * classes are non-static inner classes, so creating one in code needs an enclosing instance.
 * Nothing is computed; every method stores or returns a single field as it is.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.util.List;

public class DriverAttendancePayBean extends BaseBean{
    /**
     * Null until set; holds the page described by DataEntity.
     */
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Non-static, so each instance keeps a reference to the DriverAttendancePayBean that created
     * it; code that constructs one directly must write bean.new DataEntity().
     */
    public class DataEntity {
        /**
         * An int rather than a boolean, so the meaning of each value is left to callers; it is 0
         * when never set.
         */
        private int hasNextPage;
        /**
         * Returned exactly as given; this class neither builds nor checks it, so any paging that
         * relies on it happens in the caller.
         */
        private String lastPageLastId;
        private List<ListEntity> list;

        public void setHasNextPage(int hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public void setLastPageLastId(String lastPageLastId) {
            this.lastPageLastId = lastPageLastId;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public int getHasNextPage() {
            return hasNextPage;
        }

        public String getLastPageLastId() {
            return lastPageLastId;
        }

        public List<ListEntity> getList() {
            return list;
        }

        /**
         * One entry of the list; clockCount and factAmount are Strings here, so callers must parse
         * them before doing arithmetic, e.g. "3" needs Integer.parseInt before it can be compared
         * with totalTrainNum.
         */
        public class ListEntity {
            private String applyState;
            private String areaId;
            private String clockCount;
            private String clockDate;
            private String clockId;
            private String clockInId;
            private String factAmount;
            private String machineCarNo;
            /**
             * The int counts default to 0 when never set, which is the same as a real count of
             * zero.
             */
            private int overTrainNum;
            private int payState;
            private List<RecordListEntity> recordList;
            private int totalTrainNum;
            /**
             * Stored as a double, so fractional hours such as 7.5 keep their fraction.
             */
            private double workHours;

            public void setClockDate(String clockDate) {
                this.clockDate = clockDate;
            }

            public void setTotalTrainNum(int totalTrainNum) {
                this.totalTrainNum = totalTrainNum;
            }

            public void setRecordList(List<RecordListEntity> recordList) {
                this.recordList = recordList;
            }

            public void setWorkHours(double workHours) {
                this.workHours = workHours;
            }

            public void setApplyState(String applyState) {
                this.applyState = applyState;
            }

            public void setClockCount(String clockCount) {
                this.clockCount = clockCount;
            }

            public void setPayState(int payState) {
                this.payState = payState;
            }

            public void setClockInId(String clockInId) {
                this.clockInId = clockInId;
            }

            public void setMachineCarNo(String machineCarNo) {
                this.machineCarNo = machineCarNo;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public void setFactAmount(String factAmount) {
                this.factAmount = factAmount;
            }

            public void setClockId(String clockId) {
                this.clockId = clockId;
            }

            public void setOverTrainNum(int overTrainNum) {
                this.overTrainNum = overTrainNum;
            }

            public String getClockDate() {
                return clockDate;
            }

            public int getTotalTrainNum() {
                return totalTrainNum;
            }

            public List<RecordListEntity> getRecordList() {
                return recordList;
            }

            public double getWorkHours() {
                return workHours;
            }

            public String getApplyState() {
                return applyState;
            }

            public String getClockCount() {
                return clockCount;
            }

            public int getPayState() {
                return payState;
            }

            public String getClockInId() {
                return clockInId;
            }

            public String getMachineCarNo() {
                return machineCarNo;
            }

            public String getAreaId() {
                return areaId;
            }

            public String getFactAmount() {
                return factAmount;
            }

            public String getClockId() {
                return clockId;
            }

            public int getOverTrainNum() {
                return overTrainNum;
            }
            /**
             * Also non-static and nested one level deeper, so each record holds a reference to its
             * ListEntity; the four clock-in and clock-out strings are kept as given, with no
             * parsing of times or addresses.
             */
            public class RecordListEntity {
                private String clockInAddress;
                private String clockInTime;
                private String clockOutAddress;
                private String clockOutTime;

                public String getClockInAddress() {
                    return clockInAddress;
                }

                public void setClockInAddress(String clockInAddress) {
                    this.clockInAddress = clockInAddress;
                }

                public String getClockInTime() {
                    return clockInTime;
                }

                public void setClockInTime(String clockInTime) {
                    this.clockInTime = clockInTime;
                }

                public String getClockOutAddress() {
                    return clockOutAddress;
                }

                public void setClockOutAddress(String clockOutAddress) {
                    this.clockOutAddress = clockOutAddress;
                }

                public String getClockOutTime() {
                    return clockOutTime;
                }

                public void setClockOutTime(String clockOutTime) {
                    this.clockOutTime = clockOutTime;
                }
            }
        }
    }
}
