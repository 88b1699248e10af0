/*
 * Wraps a wallet response as BaseBean plus one nested DataBean that holds three amounts. Each
 * amount is a String, so any arithmetic, comparison or formatting must parse it first.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class WalletInfor extends BaseBean implements Serializable {
    /**
     * Null until setData is called, so callers check it before reaching the DataBean getters.
     */
    private WalletInfor.DataBean data;

    public WalletInfor.DataBean getData() {
        return data;
    }

    public void setData(WalletInfor.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Total, locked and unlocked amounts. Nothing here requires locked plus unlocked to equal
         * total.
         */
        private String totalAmount;
        private String lockAmount;
        private String unLockAmount;

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getLockAmount() {
            return lockAmount;
        }

        public void setLockAmount(String lockAmount) {
            this.lockAmount = lockAmount;
        }

        public String getUnLockAmount() {
            return unLockAmount;
        }

        public void setUnLockAmount(String unLockAmount) {
            this.unLockAmount = unLockAmount;
        }
    }
}
