/*
 * Nests a clock-record list two levels deep: the bean holds a DataBean, which holds a list of
 * ClockRecordListBean entries, each giving a clock time and an address as strings. Reading a
 * record takes getData, then getClockRecordList, then a list index.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class ClockListBean extends BaseBean implements Serializable {
    private ClockListBean.DataBean data;

    public ClockListBean.DataBean getData() {
        return data;
    }

    public void setData(ClockListBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null until set; an unset list and an empty list differ, and this class does not turn one
         * into the other.
         */
        private List<ClockListBean.DataBean.ClockRecordListBean> clockRecordList;

        public List<ClockListBean.DataBean.ClockRecordListBean> getClockRecordList() {
            return clockRecordList;
        }

        public void setClockRecordList(List<ClockListBean.DataBean.ClockRecordListBean> clockRecordList) {
            this.clockRecordList = clockRecordList;
        }

        public static class ClockRecordListBean implements Serializable {
            /**
             * A String, so sorting or comparing times depends on the caller parsing it.
             */
            private String clockTime;
            private String clockAddress;

            public String getClockTime() {
                return clockTime;
            }

            public void setClockTime(String clockTime) {
                this.clockTime = clockTime;
            }

            public String getClockAddress() {
                return clockAddress;
            }

            public void setClockAddress(String clockAddress) {
                this.clockAddress = clockAddress;
            }
        }
    }
}
