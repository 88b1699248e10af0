// Stand-in for Tencent push (XG / TPNS, com.tencent.android.tpush): a result handed to XGPushBaseReceiver.
package com.tencent.android.tpush;

public class XGPushRegisterResult {
    private String content = "";

    public XGPushRegisterResult() {
    }

    public XGPushRegisterResult(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "XGPushRegisterResult{content=" + content + "}";
    }
}
