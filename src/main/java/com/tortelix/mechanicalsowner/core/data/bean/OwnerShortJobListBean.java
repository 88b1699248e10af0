/*
 * Models a paged list of short-job records: the outer bean carries one DataBean, which holds the
 * QueryResult list plus two int paging values, hasNextPage and pageCount. Each QueryResult row may
 * in turn hold one JxcDriverTeamCostVoBean with a city id and two int prices, giving four nested
 * levels. No type computes or validates anything; every getter returns exactly what its setter
 * last stored, and unset fields keep Java defaults of null, 0 or false. All nested types implement
 * Serializable, so the graph can pass through Java serialization as long as the list it holds is
 * serializable.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class OwnerShortJobListBean extends BaseBean implements Serializable {
    private OwnerShortJobListBean.DataBean data;

    public OwnerShortJobListBean.DataBean getData() {
        return data;
    }

    public void setData(OwnerShortJobListBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * The list is stored and returned as the same reference; callers that mutate it through
         * getQueryResult change this bean's content.
         */
        private List<OwnerShortJobListBean.DataBean.QueryResult> queryResult;
        /**
         * Kept as an int, not a boolean; this class gives its values no meaning.
         */
        private int hasNextPage;
        /**
         * Independent of hasNextPage and of the list size; defaults to 0 when absent.
         */
        private int pageCount;

        public List<OwnerShortJobListBean.DataBean.QueryResult> getQueryResult() {
            return queryResult;
        }

        public void setQueryResult(List<OwnerShortJobListBean.DataBean.QueryResult> queryResult) {
            this.queryResult = queryResult;
        }

        public int getHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(int hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        /**
         * Unlike the row types in the other list beans, this nested type is named QueryResult
         * without a Bean suffix, so references must spell out
         * OwnerShortJobListBean.DataBean.QueryResult.
         */
        public static class QueryResult implements Serializable {
            private boolean empty;
            /**
             * Null when no cost object was set, so read its prices only after a null check on
             * getJxcDriverTeamCostVo.
             */
            private OwnerShortJobListBean.DataBean.QueryResult.JxcDriverTeamCostVoBean jxcDriverTeamCostVo;
            /**
             * driveYear, ownerScore and the date and time fields are raw strings, so any numeric
             * or date handling happens outside this class.
             */
            private String driveYear;
            private String ownerScore;
            private String workArea;
            private String createTime;
            private String workTimeStart;
            private String workTimeEnd;
            /**
             * The row id is an int and reads as 0 when unset, which cannot be told apart from a
             * real id of 0.
             */
            private int id;
            private String effectiveDateEnd;
            private int status;
            /**
             * needNum and shortJobNum are stored independently; nothing here keeps one within the
             * other.
             */
            private int needNum;
            private int shortJobNum;

            public boolean isEmpty() {
                return empty;
            }

            public void setEmpty(boolean empty) {
                this.empty = empty;
            }

            public OwnerShortJobListBean.DataBean.QueryResult.JxcDriverTeamCostVoBean getJxcDriverTeamCostVo() {
                return jxcDriverTeamCostVo;
            }

            public void setJxcDriverTeamCostVo(OwnerShortJobListBean.DataBean.QueryResult.JxcDriverTeamCostVoBean jxcDriverTeamCostVo) {
                this.jxcDriverTeamCostVo = jxcDriverTeamCostVo;
            }

            public String getDriveYear() {
                return driveYear;
            }

            public void setDriveYear(String driveYear) {
                this.driveYear = driveYear;
            }

            public String getOwnerScore() {
                return ownerScore;
            }

            public void setOwnerScore(String ownerScore) {
                this.ownerScore = ownerScore;
            }

            public String getWorkArea() {
                return workArea;
            }

            public void setWorkArea(String workArea) {
                this.workArea = workArea;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getWorkTimeStart() {
                return workTimeStart;
            }

            public void setWorkTimeStart(String workTimeStart) {
                this.workTimeStart = workTimeStart;
            }

            public String getWorkTimeEnd() {
                return workTimeEnd;
            }

            public void setWorkTimeEnd(String workTimeEnd) {
                this.workTimeEnd = workTimeEnd;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getEffectiveDateEnd() {
                return effectiveDateEnd;
            }

            public void setEffectiveDateEnd(String effectiveDateEnd) {
                this.effectiveDateEnd = effectiveDateEnd;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getNeedNum() {
                return needNum;
            }

            public void setNeedNum(int needNum) {
                this.needNum = needNum;
            }

            public int getShortJobNum() {
                return shortJobNum;
            }

            public void setShortJobNum(int shortJobNum) {
                this.shortJobNum = shortJobNum;
            }

            /**
             * Holds the per-city cost figures attached to a row; both prices are ints, whereas
             * ShortJobFee.DataBean carries the same-named prices as strings.
             */
            public static class JxcDriverTeamCostVoBean implements Serializable {
                private int cityId;
                private int driverTeamPrice;
                private int driverOutPrice;

                public int getCityId() {
                    return cityId;
                }

                public void setCityId(int cityId) {
                    this.cityId = cityId;
                }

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
}
