/*
 * Holds a page of abnormal-record entries. The bean wraps DataBean, which has the entry list, a
 * hasNextPage int and a totalCount. Each AbnormalListBean entry carries a state, start and end
 * time strings, a machine card number, a project name, a routeId and an empty flag. All classes
 * store and return fields without checks or copies, and they implement Serializable without a
 * declared serialVersionUID.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class IssueExceptionInfor extends BaseBean implements Serializable {
    private IssueExceptionInfor.DataBean data;

    public IssueExceptionInfor.DataBean getData() {
        return data;
    }

    public void setData(IssueExceptionInfor.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Stored as the passed reference; null rather than empty when never set.
         */
        private List<IssueExceptionInfor.DataBean.AbnormalListBean> abnormalList;
        /**
         * An int rather than a boolean, so callers compare it against a number; it reads 0 when
         * unset.
         */
        private int hasNextPage;
        /**
         * Stored apart from the list and not checked against its size.
         */
        private int totalCount;

        public List<IssueExceptionInfor.DataBean.AbnormalListBean> getAbnormalList() {
            return abnormalList;
        }

        public void setAbnormalList(List<IssueExceptionInfor.DataBean.AbnormalListBean> abnormalList) {
            this.abnormalList = abnormalList;
        }

        public int getHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(int hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public static class AbnormalListBean implements Serializable {
            private boolean empty;
            /**
             * An int state code with no values defined here; 0 by default.
             */
            private int state;
            /**
             * Start and end are separate strings, and nothing here orders or parses them.
             */
            private String startTime;
            private String endTime;
            private String machineCardNo;
            private String projectName;
            /**
             * A long, so values above Integer.MAX_VALUE fit; casting it to int would wrap them.
             */
            private long routeId;

            public boolean isEmpty() {
                return empty;
            }

            public void setEmpty(boolean empty) {
                this.empty = empty;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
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

            public String getMachineCardNo() {
                return machineCardNo;
            }

            public void setMachineCardNo(String machineCardNo) {
                this.machineCardNo = machineCardNo;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public long getRouteId() {
                return routeId;
            }

            public void setRouteId(long routeId) {
                this.routeId = routeId;
            }
        }
    }
}
