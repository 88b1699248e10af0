/*
 * Holds a push message parsed from JSON: a content string plus ExtraParams carrying the server
 * message id and the type code. CommonJpushUtils.parsePayload fills it through JsonUtils, and the
 * notification-open path reads only the type.
 */
package com.tortelix.mechanicalsowner.push.jpush.bean;

import java.io.Serializable;

/**
 * 推送消息内容实体类
 */

public class PushPayload implements Serializable {
    private String content;
    private ExtraParams extraParams;

    public void setExtraParams(ExtraParams extraParams) {
        this.extraParams = extraParams;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ExtraParams getExtraParams() {
        return extraParams;
    }

    public String getContent() {
        return content;
    }


    //消息对应的附加参数
    public class ExtraParams{
        /**
         * msgId is a long and type an int matched against PushMsgTypes codes. Both start at 0
         * until set.
         */
        private long msgId;
        private int type;

        public void setMsgId(long msgId) {
            this.msgId = msgId;
        }

        public long getMsgId() {
            return msgId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }


}
