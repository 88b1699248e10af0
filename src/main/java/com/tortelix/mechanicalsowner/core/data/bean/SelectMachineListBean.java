/*
 * Wraps a list of machine entries, each holding only a card number and an id, both as strings.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class SelectMachineListBean extends BaseBean implements Serializable {
    private List<SelectMachineListBean.DataEntity> data;

    public List<SelectMachineListBean.DataEntity> getData() {
        return data;
    }

    public void setData(List<SelectMachineListBean.DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        private String machineCardNo;
        /**
         * The id is a String here, while VehicleAlertStatusListBean rows keep machineId as an int,
         * so matching the two needs a conversion.
         */
        private String id;

        public String getMachineCardNo() {
            return machineCardNo;
        }

        public void setMachineCardNo(String machineCardNo) {
            this.machineCardNo = machineCardNo;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
