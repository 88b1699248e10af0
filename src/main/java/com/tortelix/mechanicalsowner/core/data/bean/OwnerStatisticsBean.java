/*
 * Stores an owner statistics result as a tree of plain value holders. The outer bean holds one
 * DataEntity. That entity carries summary maxima, date strings, and type and user fields, plus one
 * MachineDataEntity with per-machine rows, a list of DateDataListEntity value lists and a list of
 * LineDataListEntity rows. No method computes, checks or converts anything; each accessor only
 * stores or returns its field. Every nested class is an inner (non-static) class, so each instance
 * is tied to an instance of the class enclosing it.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.util.List;

public class OwnerStatisticsBean extends BaseBean {

    /**
     * Null until setData is called, so a chained call such as getData().getUserId() throws
     * NullPointerException on an unset bean.
     */
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Being non-static, its constructor takes the enclosing OwnerStatisticsBean as a hidden
     * argument, so creating one needs an existing bean, e.g. bean.new DataEntity().
     */
    public class DataEntity {
        /**
         * Numeric fields default to 0 and the String, list and MachineDataEntity fields to null
         * until their setters run, so an unset number cannot be told apart from a stored zero.
         */
        private double maxTotalAmount;
        private int statisticsType;
        private String sameDateTime;
        private String monthTime;
        private MachineDataEntity machineData;
        /**
         * Held as a long while LineDataListEntity.totalCount is an int, so a count above
         * Integer.MAX_VALUE fits here but not in a row.
         */
        private long maxTotalCount;
        private List<DateDataListEntity> dateDataList;
        private String endDateTime;
        private int userId;
        private double maxMachineNum;
        private List<LineDataListEntity> lineDataList;
        private String startDateTime;

        public double getMaxMachineNum() {
            return maxMachineNum;
        }

        public void setMaxMachineNum(double maxMachineNum) {
            this.maxMachineNum = maxMachineNum;
        }

        public double getMaxTotalAmount() {
            return maxTotalAmount;
        }

        public void setMaxTotalAmount(double maxTotalAmount) {
            this.maxTotalAmount = maxTotalAmount;
        }

        public long getMaxTotalCount() {
            return maxTotalCount;
        }

        public void setMaxTotalCount(long maxTotalCount) {
            this.maxTotalCount = maxTotalCount;
        }

        /**
         * Setters keep the given reference unchanged, null included; list setters store the
         * caller's list itself, so later changes to it show through the matching getter.
         */
        public void setStartDateTime(String startDateTime) {
            this.startDateTime = startDateTime;
        }

        public void setMachineData(MachineDataEntity machineData) {
            this.machineData = machineData;
        }

        public void setDateDataList(List<DateDataListEntity> dateDataList) {
            this.dateDataList = dateDataList;
        }

        public void setLineDataList(List<LineDataListEntity> lineDataList) {
            this.lineDataList = lineDataList;
        }

        public void setMonthTime(String monthTime) {
            this.monthTime = monthTime;
        }

        public void setEndDateTime(String endDateTime) {
            this.endDateTime = endDateTime;
        }

        public void setStatisticsType(int statisticsType) {
            this.statisticsType = statisticsType;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setSameDateTime(String sameDateTime) {
            this.sameDateTime = sameDateTime;
        }

        public String getStartDateTime() {
            return startDateTime;
        }

        public MachineDataEntity getMachineData() {
            return machineData;
        }

        public List<DateDataListEntity> getDateDataList() {
            return dateDataList;
        }

        public List<LineDataListEntity> getLineDataList() {
            return lineDataList;
        }

        public String getMonthTime() {
            return monthTime;
        }

        public String getEndDateTime() {
            return endDateTime;
        }

        public int getStatisticsType() {
            return statisticsType;
        }

        public int getUserId() {
            return userId;
        }

        public String getSameDateTime() {
            return sameDateTime;
        }


        /**
         * Inner class of DataEntity, so creating one needs a DataEntity instance, e.g.
         * dataEntity.new MachineDataEntity().
         */
        public class MachineDataEntity {
            private String dateTime;
            private double totalAmount;
            private int totalRouteCount;
            /**
             * Null until setMachineDataList runs; totalAmount and totalRouteCount are stored
             * separately and never recomputed from this list, so replacing or editing the list
             * leaves them as they were.
             */
            private List<MachineDataListEntity> machineDataList;

            public String getDateTime() {
                return dateTime;
            }

            public void setDateTime(String dateTime) {
                this.dateTime = dateTime;
            }

            public void setTotalAmount(double totalAmount) {
                this.totalAmount = totalAmount;
            }

            public void setTotalRouteCount(int totalRouteCount) {
                this.totalRouteCount = totalRouteCount;
            }

            public void setMachineDataList(List<MachineDataListEntity> machineDataList) {
                this.machineDataList = machineDataList;
            }

            public double getTotalAmount() {
                return totalAmount;
            }

            public int getTotalRouteCount() {
                return totalRouteCount;
            }

            public List<MachineDataListEntity> getMachineDataList() {
                return machineDataList;
            }

            /**
             * Constructing a row needs a MachineDataEntity instance, which itself needs a
             * DataEntity, which needs an OwnerStatisticsBean.
             */
            public class MachineDataListEntity {
                private String machineCardNo;
                /**
                 * finishRouteCount and abnormalCount are Strings while totalAmount is a double.
                 * Reading the counts as numbers needs a parse such as Integer.parseInt, which
                 * throws NumberFormatException on null or non-numeric text.
                 */
                private String finishRouteCount;
                private double totalAmount;
                private String abnormalCount;

                public String getMachineCardNo() {
                    return machineCardNo;
                }

                public void setMachineCardNo(String machineCardNo) {
                    this.machineCardNo = machineCardNo;
                }

                public String getFinishRouteCount() {
                    return finishRouteCount;
                }

                public void setFinishRouteCount(String finishRouteCount) {
                    this.finishRouteCount = finishRouteCount;
                }

                public double getTotalAmount() {
                    return totalAmount;
                }

                public void setTotalAmount(double totalAmount) {
                    this.totalAmount = totalAmount;
                }

                public String getAbnormalCount() {
                    return abnormalCount;
                }

                public void setAbnormalCount(String abnormalCount) {
                    this.abnormalCount = abnormalCount;
                }
            }
        }

        public class DateDataListEntity {
            /**
             * Elements are boxed Double objects, so any element may be null and unboxing it to
             * double throws NullPointerException. Nothing here ties the three lists to the same
             * length.
             */
            private List<Double> abnormalCountList;
            private List<Double> finishAmountList;
            private List<Double> finishCountList;

            public void setAbnormalCountList(List<Double> abnormalCountList) {
                this.abnormalCountList = abnormalCountList;
            }

            public void setFinishAmountList(List<Double> finishAmountList) {
                this.finishAmountList = finishAmountList;
            }

            public void setFinishCountList(List<Double> finishCountList) {
                this.finishCountList = finishCountList;
            }

            public List<Double> getAbnormalCountList() {
                return abnormalCountList;
            }

            public List<Double> getFinishAmountList() {
                return finishAmountList;
            }

            public List<Double> getFinishCountList() {
                return finishCountList;
            }
        }

        /**
         * Inner class of DataEntity; machineNum is a double and totalCount an int, so a
         * whole-number machine count such as 3 reads back as 3.0.
         */
        public class LineDataListEntity {
            private double totalAmount;
            private double machineNum;
            private int totalCount;
            private String monthStr;

            public void setTotalAmount(double totalAmount) {
                this.totalAmount = totalAmount;
            }

            public void setMachineNum(double machineNum) {
                this.machineNum = machineNum;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public void setMonthStr(String monthStr) {
                this.monthStr = monthStr;
            }

            public double getTotalAmount() {
                return totalAmount;
            }

            public double getMachineNum() {
                return machineNum;
            }

            public int getTotalCount() {
                return totalCount;
            }

            /**
             * monthStr is returned as the raw text that was set, with no parsing or format check.
             */
            public String getMonthStr() {
                return monthStr;
            }
        }
    }
}
