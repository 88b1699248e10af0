// Stand-in for Tencent push (XG / TPNS, com.tencent.android.tpush): a result handed to XGPushBaseReceiver.
package com.tencent.android.tpush;

public class XGPushClickedResult {
    private String content = "";

    public XGPushClickedResult() {
    }

    public XGPushClickedResult(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "XGPushClickedResult{content=" + content + "}";
    }
}
