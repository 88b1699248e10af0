/*
 * Wraps one DataBean that holds a single clock string; callers reach it through
 * getData().getClock(), and getData returns null if it was never set.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class ClockInBean extends BaseBean implements Serializable {
    private ClockInBean.DataBean data;

    public ClockInBean.DataBean getData() {
        return data;
    }

    public void setData(ClockInBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String clock;

        public String getClock() {
            return clock;
        }

        public void setClock(String clock) {
            this.clock = clock;
        }
    }
}
