package com.tortelix.mechanicalsowner.push.jpush.bean;

import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 消息列表接口结果
 */

public class JpushMsgResult extends BaseBean implements Serializable {
    private Data data;

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        private String date;
        private List<Item> items;
        private int total;

        public void setDate(String date) {
            this.date = date;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getDate() {
            return date;
        }

        public List<Item> getItems() {
            return items;
        }

        public int getTotal() {
            return total;
        }

        public static class Item {
            private int msgId;
            private String msgTitle;
            private long createTime;
            private int msgType;
            private String msgContent;
            private int readStatus;

            public void setMsgId(int msgId) {
                this.msgId = msgId;
            }

            public void setMsgTitle(String msgTitle) {
                this.msgTitle = msgTitle;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setMsgType(int msgType) {
                this.msgType = msgType;
            }

            public void setMsgContent(String msgContent) {
                this.msgContent = msgContent;
            }

            public void setReadStatus(int readStatus) {
                this.readStatus = readStatus;
            }

            public int getMsgId() {
                return msgId;
            }

            public String getMsgTitle() {
                return msgTitle;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getMsgType() {
                return msgType;
            }

            public String getMsgContent() {
                return msgContent;
            }

            public int getReadStatus() {
                return readStatus;
            }
        }
    }
}
