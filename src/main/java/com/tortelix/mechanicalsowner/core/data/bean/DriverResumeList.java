/*
 * Lists driver resumes: the bean holds a DataBean with a queryResult list. Each QueryResultBean
 * entry carries a long resumeId, a head image, a pay amount and an int payment code, a name, a job
 * location, an update time, driving years and an empty flag. Unlike CreditPointData, this DataBean
 * has no pageCount, so the bean does not report how many pages exist.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class DriverResumeList extends BaseBean implements Serializable {
    private DriverResumeList.DataBean data;

    public DriverResumeList.DataBean getData() {
        return data;
    }

    public void setData(DriverResumeList.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<DriverResumeList.DataBean.QueryResultBean> queryResult;

        public List<DriverResumeList.DataBean.QueryResultBean> getQueryResult() {
            return queryResult;
        }

        public void setQueryResult(List<DriverResumeList.DataBean.QueryResultBean> queryResult) {
            this.queryResult = queryResult;
        }

        public static class QueryResultBean implements Serializable {
            private boolean empty;
            /**
             * A long, which keeps resume ids above 2147483647 intact; it is 0 when unset.
             */
            private long resumeId;
            private String headImg;
            /**
             * payMoney is text while payment is an int; the two are stored independently, and
             * nothing here ties one to the other.
             */
            private String payMoney;
            private int payment;
            private String name;
            private String jobLocation;
            /**
             * A String timestamp, so sorting resumes by it requires parsing.
             */
            private String updateTime;
            private String driverYear;

            public boolean isEmpty() {
                return empty;
            }

            public void setEmpty(boolean empty) {
                this.empty = empty;
            }

            public long getResumeId() {
                return resumeId;
            }

            public void setResumeId(long resumeId) {
                this.resumeId = resumeId;
            }

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public String getPayMoney() {
                return payMoney;
            }

            public void setPayMoney(String payMoney) {
                this.payMoney = payMoney;
            }

            public int getPayment() {
                return payment;
            }

            public void setPayment(int payment) {
                this.payment = payment;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getJobLocation() {
                return jobLocation;
            }

            public void setJobLocation(String jobLocation) {
                this.jobLocation = jobLocation;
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
        }
    }
}
