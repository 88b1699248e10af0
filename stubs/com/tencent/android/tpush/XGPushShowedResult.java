// Stand-in for Tencent push (XG / TPNS, com.tencent.android.tpush): a result handed to XGPushBaseReceiver.
package com.tencent.android.tpush;

public class XGPushShowedResult {
    private String content = "";

    public XGPushShowedResult() {
    }

    public XGPushShowedResult(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "XGPushShowedResult{content=" + content + "}";
    }
}
