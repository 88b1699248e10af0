/*
 * Carries the open reminders for one machine. The outer bean wraps a DataBean with the machine and
 * owner ids and two lists: one of MachineMustRemindListBean and one of MachineOtherRemindListBean.
 * The two entry types have the same nine fields, and every accessor only stores or returns its
 * field. All nested classes are static, so unlike inner classes they can be created directly with
 * new and hold no link to an enclosing object.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.util.List;

/**
 * 存在未完成提醒状态集合
 */
public class ExistRemindStatusListBean extends BaseBean {

    /**
     * This is null until setData runs, and getData then returns exactly the object that was passed
     * in.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * DataBean keeps machineId and ownerId as int, while the list entries use long for the
         * same names. Comparing them with == widens the int to long, so entry.getMachineId() ==
         * data.getMachineId() works as expected. Putting an entry's long value into an int field
         * needs an explicit cast, which truncates values above Integer.MAX_VALUE.
         */
        private int machineId;
        private int ownerId;
        /**
         * Both lists are held by reference and stay null when never set, so check for null before
         * iterating; here a null list and an empty list are different states.
         */
        private List<MachineMustRemindListBean> machineMustRemindList;
        private List<MachineOtherRemindListBean> machineOtherRemindList;

        public int getMachineId() {
            return machineId;
        }

        public void setMachineId(int machineId) {
            this.machineId = machineId;
        }

        public int getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(int ownerId) {
            this.ownerId = ownerId;
        }

        public List<MachineMustRemindListBean> getMachineMustRemindList() {
            return machineMustRemindList;
        }

        public void setMachineMustRemindList(List<MachineMustRemindListBean> machineMustRemindList) {
            this.machineMustRemindList = machineMustRemindList;
        }

        public List<MachineOtherRemindListBean> getMachineOtherRemindList() {
            return machineOtherRemindList;
        }

        public void setMachineOtherRemindList(List<MachineOtherRemindListBean> machineOtherRemindList) {
            this.machineOtherRemindList = machineOtherRemindList;
        }

        /**
         * This class has the same fields as MachineOtherRemindListBean but is a separate type, so
         * an entry from one list cannot be added to the other, and shared handling needs code
         * written for each type.
         */
        public static class MachineMustRemindListBean {

            /**
             * id, machineRemindId and remindRecordId are independent ints; nothing here ties one
             * to another, and each reads 0 until set.
             */
            private int id;
            /**
             * The three long fields default to 0L when never set.
             */
            private long machineId;
            private long ownerId;
            private long machineCardNo;
            private int remindType;
            private int remindRecordId;
            private String remindName;
            private int machineRemindId;
            /**
             * The reminder time is kept as an unparsed String, so sorting or comparing reminders
             * by time means parsing it first.
             */
            private String machineRemindTime;

            public int getMachineRemindId() {
                return machineRemindId;
            }

            public void setMachineRemindId(int machineRemindId) {
                this.machineRemindId = machineRemindId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getRemindName() {
                return remindName;
            }

            public void setRemindName(String remindName) {
                this.remindName = remindName;
            }

            public int getRemindType() {
                return remindType;
            }

            public void setRemindType(int remindType) {
                this.remindType = remindType;
            }

            public int getRemindRecordId() {
                return remindRecordId;
            }

            public void setRemindRecordId(int remindRecordId) {
                this.remindRecordId = remindRecordId;
            }

            public long getMachineId() {
                return machineId;
            }

            public void setMachineId(long machineId) {
                this.machineId = machineId;
            }

            public long getOwnerId() {
                return ownerId;
            }

            public void setOwnerId(long ownerId) {
                this.ownerId = ownerId;
            }

            public long getMachineCardNo() {
                return machineCardNo;
            }

            public void setMachineCardNo(long machineCardNo) {
                this.machineCardNo = machineCardNo;
            }

            public String getMachineRemindTime() {
                return machineRemindTime;
            }

            public void setMachineRemindTime(String machineRemindTime) {
                this.machineRemindTime = machineRemindTime;
            }
        }

        public static class MachineOtherRemindListBean {

            private int id;
            private long machineId;
            private long ownerId;
            private long machineCardNo;
            private int remindType;
            private int remindRecordId;
            private String remindName;
            private int machineRemindId;
            private String machineRemindTime;

            public int getMachineRemindId() {
                return machineRemindId;
            }

            public void setMachineRemindId(int machineRemindId) {
                this.machineRemindId = machineRemindId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getRemindName() {
                return remindName;
            }

            public void setRemindName(String remindName) {
                this.remindName = remindName;
            }

            /**
             * Unlike the must-remind type, this getter is declared to return Object, so the int
             * field is autoboxed to an Integer. Callers must cast it or call intValue() before
             * doing arithmetic. Comparing two results with == compares references rather than
             * numbers.
             */
            public Object getRemindType() {
                return remindType;
            }

            public void setRemindType(int remindType) {
                this.remindType = remindType;
            }

            public int getRemindRecordId() {
                return remindRecordId;
            }

            public void setRemindRecordId(int remindRecordId) {
                this.remindRecordId = remindRecordId;
            }

            public long getMachineId() {
                return machineId;
            }

            public void setMachineId(long machineId) {
                this.machineId = machineId;
            }

            public long getOwnerId() {
                return ownerId;
            }

            public void setOwnerId(long ownerId) {
                this.ownerId = ownerId;
            }

            public long getMachineCardNo() {
                return machineCardNo;
            }

            public void setMachineCardNo(long machineCardNo) {
                this.machineCardNo = machineCardNo;
            }

            public String getMachineRemindTime() {
                return machineRemindTime;
            }

            public void setMachineRemindTime(String machineRemindTime) {
                this.machineRemindTime = machineRemindTime;
            }
        }
    }
}
