/*
 * Routes one payment through the channel given by the paymentMethod entry in params. Each channel
 * first sends the session token and the same params to the server on an IO thread, then handles
 * the reply on the main thread. Wallet payments finish with that reply. Alipay and WeChat pass the
 * returned order data to their SDKs. UnionPay launches its plugin and records a PendingPay that
 * handleResult must later match. Wallet, Alipay and UnionPay success are reported only through
 * paySucceeded's EventBus event, and failures only show toasts. All the payWith and payBy methods
 * forward to pay, so params, not the method called, picks the channel.
 */
package com.tortelix.mechanicalsowner.util.pay;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.lorvinix.network.NetworkManager;
import com.lorvinix.user.EventMessage;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tortelix.mechanicalsowner.api.OwnerApi;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.unionpay.UPPayAssistEx;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 支付：按参数里的 paymentMethod 选渠道（1 银联、2 微信、3 支付宝、4 钱包余额），
 * 向服务器下单后调起对应的支付；支付成功时发出 EventMessage(120)
 */
public class PayRequester {

    public static final int METHOD_UNION = 1;
    public static final int METHOD_WECHAT = 2;
    public static final int METHOD_ALIPAY = 3;
    public static final int METHOD_WALLET = 4;
    /** 支付成功的事件码 */
    public static final int EVENT_PAY_SUCCESS = 120;
    /** 银联支付结果回到 onActivityResult 的请求码 */
    public static final int UNION_REQUEST_CODE = 10;
    /** 银联正式环境 */
    private static final String UNION_MODE = "00";

    /** 等待银联支付结果的请求 */
    public static class PendingPay {
        public final HashMap<String, Object> params;

        PendingPay(HashMap<String, Object> params) {
            this.params = params;
        }
    }

    /**
     * Set when the UnionPay plugin is launched and cleared once a result carrying pay_result
     * arrives. handleResult accepts only this same instance, so a stale or unrelated PendingPay is
     * ignored.
     */
    private PendingPay pendingPay;

    private OwnerApi api() {
        return NetworkManager.getInstance().create(OwnerApi.class);
    }

    /** 按 paymentMethod 支付 */
    public void pay(HashMap<String, Object> params, Activity activity) {
        // Going through String.valueOf accepts the value stored either as a number or as a string,
        // e.g. 3 or "3" selects Alipay. A missing key becomes "null", and parseInt then throws
        // NumberFormatException out of this method.
        int method = Integer.parseInt(String.valueOf(params.get("paymentMethod")));
        switch (method) {
            case METHOD_WALLET:
                requestWalletPay(params);
                break;
            case METHOD_ALIPAY:
                requestAlipay(params, activity);
                break;
            case METHOD_WECHAT:
                requestWechatPay(params, activity);
                break;
            case METHOD_UNION:
                requestUnionPay(params, activity);
                break;
            default:
                // Any other number only shows a toast; no request is sent.
                ToastUtils.show("不支持的支付方式");
                break;
        }
    }

    public void payWithAlipay(HashMap<String, Object> params, Activity activity) {
        pay(params, activity);
    }

    public void payWithWallet(HashMap<String, Object> params, Activity activity) {
        pay(params, activity);
    }

    public void payWithUnion(HashMap<String, Object> params, Activity activity) {
        pay(params, activity);
    }

    public void payWithWechat(HashMap<String, Object> params, Activity activity) {
        pay(params, activity);
    }

    public void payByBalance(HashMap<String, Object> params, Activity activity) {
        pay(params, activity);
    }

    public void payByCredit(HashMap<String, Object> params, Activity activity) {
        pay(params, activity);
    }

    public void payByWechat(HashMap<String, Object> params, Activity activity) {
        pay(params, activity);
    }

    public void payByAlipay(HashMap<String, Object> params, Activity activity) {
        pay(params, activity);
    }

    private void paySucceeded() {
        // Listeners receive an EventMessage with code 120. Callers learn of success only through
        // this event, since pay returns nothing.
        EventBus.getDefault().post(new EventMessage(EVENT_PAY_SUCCESS));
    }

    private void requestWalletPay(HashMap<String, Object> params) {
        api().payByBalance(UserSession.getToken(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Wallet success depends only on the server's code 200. Any other reply shows
                    // its message, or a generic failure text when the reply is null or its message
                    // is empty.
                    if (bean != null && bean.code == 200) {
                        paySucceeded();
                    } else {
                        ToastUtils.show(bean == null || TextUtils.isEmpty(bean.message) ? "支付失败" : bean.message);
                    }
                }, throwable -> ToastUtils.show("网络错误"));
    }

    private void requestAlipay(HashMap<String, Object> params, final Activity activity) {
        api().payByAlipay(UserSession.getToken(), params)
                .subscribeOn(Schedulers.io())
                .map(bean -> {
                    if (bean == null || bean.code != 200 || TextUtils.isEmpty(bean.message)) {
                        // An unusable server reply maps to an empty status, which falls through to
                        // the generic failure toast.
                        return "";
                    }
                    // 订单串交给支付宝，返回支付状态
                    Map<String, String> result = new PayTask(activity).payV2(bean.message, true);
                    return result.get("resultStatus");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> {
                    // Only "9000" counts as paid and "6001" as cancelled. Any other status,
                    // including null when resultStatus is absent, is reported as failure.
                    if (TextUtils.equals(status, "9000")) {
                        paySucceeded();
                    } else if (TextUtils.equals(status, "6001")) {
                        ToastUtils.show("已取消支付");
                    } else {
                        ToastUtils.show("支付失败");
                    }
                }, throwable -> ToastUtils.show("网络错误"));
    }

    private void requestWechatPay(HashMap<String, Object> params, final Activity activity) {
        api().payByWechat(UserSession.getToken(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean == null || bean.code != 200 || TextUtils.isEmpty(bean.message)) {
                        ToastUtils.show("支付失败");
                        return;
                    }
                    PayReq req = new PayReq();
                    try {
                        // bean.message holds the order as a JSON string. optString turns a missing
                        // key into an empty string, so only malformed JSON reaches the catch.
                        JSONObject json = new JSONObject(bean.message);
                        req.appId = json.optString("appid");
                        req.partnerId = json.optString("partnerid");
                        req.prepayId = json.optString("prepayid");
                        req.packageValue = json.optString("package");
                        req.nonceStr = json.optString("noncestr");
                        req.timeStamp = json.optString("timestamp");
                        req.sign = json.optString("sign");
                    } catch (JSONException e) {
                        ToastUtils.show("支付失败");
                        return;
                    }
                    // The API object is created and registered with the appId taken from the
                    // server reply.
                    IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, req.appId);
                    if (!wxapi.isWXAppInstalled()) {
                        ToastUtils.show("请先安装微信");
                        return;
                    }
                    wxapi.registerApp(req.appId);
                    // sendReq only opens the WeChat app; nothing in this class receives the
                    // payment outcome.
                    wxapi.sendReq(req);
                }, throwable -> ToastUtils.show("网络错误"));
    }

    private void requestUnionPay(final HashMap<String, Object> params, final Activity activity) {
        api().payByUnionPay(UserSession.getToken(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean == null || bean.code != 200 || TextUtils.isEmpty(bean.message)) {
                        ToastUtils.show("支付失败");
                        return;
                    }
                    // Recorded before the plugin starts, so handleResult can match the result that
                    // comes back through onActivityResult.
                    pendingPay = new PendingPay(params);
                    // 交易流水号交给银联控件，结果回到 onActivityResult
                    if (UPPayAssistEx.startPay(activity, null, null, bean.message, UNION_MODE) == UPPayAssistEx.PLUGIN_NOT_FOUND) {
                        ToastUtils.show("未安装银联支付控件");
                    }
                }, throwable -> ToastUtils.show("网络错误"));
    }

    public PendingPay getPendingRequest() {
        return pendingPay;
    }

    /**
     * Returns the same instance as getPendingRequest.
     */
    public PendingPay getPendingHandler() {
        return getPendingRequest();
    }

    /** 银联支付结果：data 的 pay_result 为 success / fail / cancel */
    public void handleResult(PendingPay pending, int requestCode, int resultCode, Intent data) {
        // requestCode and resultCode are not consulted. The result is matched by comparing pending
        // with the stored instance by identity, so callers pass in what getPendingRequest
        // returned.
        if (pending != pendingPay || data == null || data.getExtras() == null) {
            return;
        }
        String result = data.getExtras().getString("pay_result");
        // Without pay_result the pending payment is kept, so a later matching result can still
        // complete it.
        if (result == null) {
            return;
        }
        // Cleared before reporting, so the same result is not handled twice. An unrecognised value
        // clears it without any message.
        pendingPay = null;
        if (result.equalsIgnoreCase("success")) {
            paySucceeded();
        } else if (result.equalsIgnoreCase("fail")) {
            ToastUtils.show("支付失败");
        } else if (result.equalsIgnoreCase("cancel")) {
            ToastUtils.show("已取消支付");
        }
    }

    public void handleActivityResult(PendingPay pending, int requestCode, int resultCode, Intent data) {
        handleResult(pending, requestCode, resultCode, data);
    }
}
