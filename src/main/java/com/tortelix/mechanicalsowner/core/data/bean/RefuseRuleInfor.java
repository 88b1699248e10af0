/*
 * Wraps one DataBean holding an int condition and a long timestamp, each stored and returned
 * unchanged.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class RefuseRuleInfor extends BaseBean implements Serializable {
    private RefuseRuleInfor.DataBean data;

    public RefuseRuleInfor.DataBean getData() {
        return data;
    }

    public void setData(RefuseRuleInfor.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int condition;
        /**
         * A long, so it can hold values past the int range; it reads as 0 when unset, and this
         * class fixes no unit for it.
         */
        private long timestamp;

        public int getCondition() {
            return condition;
        }

        public void setCondition(int condition) {
            this.condition = condition;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
    }
}
