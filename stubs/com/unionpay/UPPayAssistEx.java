// Stand-in for the UnionPay payment plugin (com.unionpay.UPPayAssistEx): there is no UnionPay app, so startPay
// opens nothing and answers PLUGIN_NOT_FOUND; the payment stays unpaid unless a test itself delivers the result
// Intent (extra "pay_result" = "success") to the activity's onActivityResult.
package com.unionpay;

import android.app.Activity;

public class UPPayAssistEx {

    public static final int PLUGIN_VALID = 0;
    public static final int PLUGIN_NOT_FOUND = -1;

    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_FOUND;
    }
}
