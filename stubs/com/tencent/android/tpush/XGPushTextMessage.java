// Stand-in for Tencent push (XG / TPNS, com.tencent.android.tpush): a result handed to XGPushBaseReceiver.
package com.tencent.android.tpush;

public class XGPushTextMessage {
    private String content = "";

    public XGPushTextMessage() {
    }

    public XGPushTextMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "XGPushTextMessage{content=" + content + "}";
    }
}
