/*
 * Holds a list of reminder records on top of whatever BaseBean supplies; each record pairs owner,
 * machine and reminder ids with a reminder name, and every accessor only stores or returns a
 * field.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.util.List;

public class NotExistRemindListBean extends BaseBean {

    /**
     * Null until setData is called; setData keeps the caller's list itself, so later edits to that
     * list show through getData.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so a record can be built without an outer bean; ids default to 0 and
     * remindName to null until set.
     */
    public static class DataBean {

        private int ownerId;
        private int machineId;
        private int machineRemindId;
        private String remindName;

        public int getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(int ownerId) {
            this.ownerId = ownerId;
        }

        public int getMachineId() {
            return machineId;
        }

        public void setMachineId(int machineId) {
            this.machineId = machineId;
        }

        public int getMachineRemindId() {
            return machineRemindId;
        }

        public void setMachineRemindId(int machineRemindId) {
            this.machineRemindId = machineRemindId;
        }

        public String getRemindName() {
            return remindName;
        }

        public void setRemindName(String remindName) {
            this.remindName = remindName;
        }
    }
}
