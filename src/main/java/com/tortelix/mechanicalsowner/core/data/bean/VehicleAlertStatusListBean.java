/*
 * Models a page of machine status rows: the outer bean wraps one DataBean holding an int pageNo
 * and a list of QueryResultBean entries. Each row ties an ownerId and machineId to a card number
 * and carries three int status codes, inspectionStatus, safeStatus and careStatus, plus an empty
 * flag. Nothing is computed or checked; getters return stored values, and unset fields read as
 * null, 0 or false.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class VehicleAlertStatusListBean extends BaseBean implements Serializable {
    private VehicleAlertStatusListBean.DataBean data;

    public VehicleAlertStatusListBean.DataBean getData() {
        return data;
    }

    public void setData(VehicleAlertStatusListBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * This bean records the current page number, whereas VehicleAlertStatusBean records
         * pageCount; the two are not interchangeable.
         */
        private int pageNo;
        /**
         * Returned as the same reference that was set, and null until then.
         */
        private List<VehicleAlertStatusListBean.DataBean.QueryResultBean> queryResult;

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public List<VehicleAlertStatusListBean.DataBean.QueryResultBean> getQueryResult() {
            return queryResult;
        }

        public void setQueryResult(List<VehicleAlertStatusListBean.DataBean.QueryResultBean> queryResult) {
            this.queryResult = queryResult;
        }

        public static class QueryResultBean implements Serializable {
            private int ownerId;
            private int machineId;
            private String machineCardNo;
            /**
             * Defaults to false when unset.
             */
            private boolean empty;
            /**
             * The three status codes are independent ints defaulting to 0; this class neither
             * limits their range nor gives their values meaning.
             */
            private int inspectionStatus;
            private int safeStatus;
            private int careStatus;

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

            public String getMachineCardNo() {
                return machineCardNo;
            }

            public void setMachineCardNo(String machineCardNo) {
                this.machineCardNo = machineCardNo;
            }

            public boolean isEmpty() {
                return empty;
            }

            public void setEmpty(boolean empty) {
                this.empty = empty;
            }

            public int getInspectionStatus() {
                return inspectionStatus;
            }

            public void setInspectionStatus(int inspectionStatus) {
                this.inspectionStatus = inspectionStatus;
            }

            public int getSafeStatus() {
                return safeStatus;
            }

            public void setSafeStatus(int safeStatus) {
                this.safeStatus = safeStatus;
            }

            public int getCareStatus() {
                return careStatus;
            }

            public void setCareStatus(int careStatus) {
                this.careStatus = careStatus;
            }
        }
    }
}
