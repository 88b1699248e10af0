/*
 * Holds a list of cancel reasons, each an integer id with its text, alongside the fields inherited
 * from BaseBean.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class CancelReasonListBean extends BaseBean implements Serializable {
    /**
     * Null until set; a null list and an empty list are different states, and callers must handle
     * both.
     */
    private List<CancelReasonListBean.DataBean> data;

    public List<CancelReasonListBean.DataBean> getData() {
        return data;
    }

    public void setData(List<CancelReasonListBean.DataBean> data) {
        this.data = data;
    }

    /**
     * One reason entry; id defaults to 0 and cancelReason to null when they are not set.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String cancelReason;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCancelReason() {
            return cancelReason;
        }

        public void setCancelReason(String cancelReason) {
            this.cancelReason = cancelReason;
        }
    }
}
