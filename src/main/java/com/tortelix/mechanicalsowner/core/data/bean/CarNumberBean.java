/*
 * Lists machine card numbers, each entry with a string id and an empty flag, on top of BaseBean.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class CarNumberBean extends BaseBean implements Serializable {
    private List<CarNumberBean.DataBean> data;

    public List<CarNumberBean.DataBean> getData() {
        return data;
    }

    public void setData(List<CarNumberBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Held as a String here, while other beans in this package use int or long ids, so ids
         * passed between them need conversion.
         */
        private String id;
        /**
         * False unless it is set to true.
         */
        private boolean empty;
        private String machineCardNo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isEmpty() {
            return empty;
        }

        public void setEmpty(boolean empty) {
            this.empty = empty;
        }

        public String getMachineCardNo() {
            return machineCardNo;
        }

        public void setMachineCardNo(String machineCardNo) {
            this.machineCardNo = machineCardNo;
        }
    }
}
