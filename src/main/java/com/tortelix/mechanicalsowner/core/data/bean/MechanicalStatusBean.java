/*
 * Carries a status reply whose data object gives a machine id, a status and a child status, all
 * strings read and written directly through public fields.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

public class MechanicalStatusBean extends BaseBean{

    /**
     * status : -1
     * data : {"machineId":"48","status":"-1","childStatus":"-1"}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * machineId : 48
         * status : -1
         * childStatus : -1
         */

        public String machineId;
        public String status;
        public String childStatus;
    }
}
