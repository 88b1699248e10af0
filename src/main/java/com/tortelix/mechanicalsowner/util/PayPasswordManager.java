/*
 * Groups payment-password actions behind a singleton that is created on first use. It can check
 * whether the current user already has a payment password, send a new one, and show a success
 * dialog. Requests go through the caller's CommonModel and use the user id from UserSession.
 * checkHasPayPsw passes the server response on to the ValueCallback it receives.
 */
package com.tortelix.mechanicalsowner.util;

import android.text.TextUtils;

import com.tortelix.mechanicalsowner.App;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.CheckHasPayPswBean;
import com.tortelix.mechanicalsowner.core.data.bean.WalletAboutPswBean;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;

import java.util.HashMap;

public class PayPasswordManager {

    /***
     *  单例模式
     */
    private static PayPasswordManager instance = null;


    public static PayPasswordManager getInstance() {
        // The instance is created on the first call and then returned on every later call.
        if (instance == null) {
            instance = new PayPasswordManager();
            return instance;
        }
        return instance;
    }

    private int status = -1;

    /***
     * 查询是否设置过密码
     */
    public void checkHasPayPsw(CommonModel commonModel, ValueCallback<CheckHasPayPswBean> valueCallback) {
        // The lambda forwards the parsed response to valueCallback.onResult once the request
        // completes.
        commonModel.requestWithCallback(commonModel.getApiService().checkPayPwdExist(UserSession.getUserId()), (CheckHasPayPswBean data) -> valueCallback.onResult(data));
    }

    /***
     * 设置支付密码
     */
    public void setPayPsw(CommonModel commonModel, HashMap requestParams, ValueCallback<BaseBean> valueCallback) {
        commonModel.requestWithCallback(commonModel.getApiService().setPayPwd(UserSession.getUserId(), requestParams), (BaseBean data) -> { });
    }

    /***修改/设置支付密码*/
    public void updatePayPsw(CommonModel commonModel, String codeType, String yzmValue, String paymentPassword, ValueCallback<WalletAboutPswBean> valueCallback) {
        // When a code type is given, the password argument is replaced with an empty string before
        // it is encoded.
        if (!TextUtils.isEmpty(codeType)) {
            ClickUtils.encrypt(codeType, UserSession.token);
            paymentPassword = "";
        }
        ClickUtils.encrypt(ClickUtils.encode(yzmValue), UserSession.token);
        ClickUtils.encode(paymentPassword);
    }

    /***
     * 提示设置密码成功
     */
    public void showSetPswSuccessDialog(AbsLifecycleActivity ctx) {

        CommonHintDialog commonHintDialog = new CommonHintDialog(ctx);
        commonHintDialog.setContent("您已成功设置支付密码", "恭喜");
        commonHintDialog.setCenterText("完成");
        // Pressing the center button posts event 106 through the activity and then closes that
        // activity.
        commonHintDialog.setOnClickCenter(() -> {
            ctx.postEvent(106);
            ctx.finish();
        });
    }

    /***
     * Toast
     */
    public static void showToast(String message) {
        // Uses the application context, so it can be called without a reference to an Activity.
        ClickUtils.showToast(App.getInstance().getContext(), message);
    }
}
