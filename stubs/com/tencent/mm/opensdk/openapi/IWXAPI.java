// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): the API handle; WeChat is not installed, so
// sendReq answers false and nothing is paid.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean sendReq(PayReq req);
}
