/*
 * Wraps a DataBean holding a list of DriverClockRecord objects, so getData().getClockRecordList()
 * is the path to the records beside BaseBean's fields.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class DriverClockRecordInfor extends BaseBean implements Serializable {
    private DriverClockRecordInfor.DataBean data;

    public DriverClockRecordInfor.DataBean getData() {
        return data;
    }

    public void setData(DriverClockRecordInfor.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null until set; the setter stores the given list reference as is.
         */
        private List<DriverClockRecord> clockRecordList;

        public List<DriverClockRecord> getClockRecordList() {
            return clockRecordList;
        }

        public void setClockRecordList(List<DriverClockRecord> clockRecordList) {
            this.clockRecordList = clockRecordList;
        }
    }
}
