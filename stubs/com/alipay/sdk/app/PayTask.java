// Stand-in for the Alipay SDK (com.alipay.sdk:alipaysdk): PayTask answers "6001" (not paid, cancelled) to every
// order; only a test's own call to setNextResultStatus("9000") makes the next payV2 answer paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static String nextResultStatus = null;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus the next payV2 call answers ("9000" = paid). */
    public static synchronized void setNextResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status;
        synchronized (PayTask.class) {
            status = nextResultStatus != null ? nextResultStatus : "6001";
            nextResultStatus = null;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "9000".equals(status) ? "" : "用户中途取消");
        return result;
    }
}
