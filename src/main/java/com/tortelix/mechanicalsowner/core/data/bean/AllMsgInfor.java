/*
 * Response bean whose data is a list of message entries, each with a type id, a read flag, an
 * empty flag and a creation time. The accessors store and return values without checks or copies.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class AllMsgInfor extends BaseBean implements Serializable {
    private List<AllMsgInfor.MsgPullResultListBean> data;

    /**
     * Returns the stored list itself, so changes the caller makes to it change this bean.
     */
    public List<AllMsgInfor.MsgPullResultListBean> getData() {
        return data;
    }

    public void setData(List<AllMsgInfor.MsgPullResultListBean> data) {
        this.data = data;
    }

    public static class MsgPullResultListBean implements Serializable {
        private boolean empty;
        private int typeId;
        private int isRead;
        /**
         * Kept as a string; no date parsing happens here.
         */
        private String createTime;

        public boolean isEmpty() {
            return empty;
        }

        public void setEmpty(boolean empty) {
            this.empty = empty;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
