package com.tortelix.mechanicalsowner.util.msm;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvinix.user.UserInfo;
import com.lorvinix.user.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.RegisterBean;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.TextFieldUtils;

/**
 * 拨打电话、短信验证码倒计时、登录信息的保存与清除
 */
public class PhoneCaller {

    private static final long COUNTDOWN_MILLIS = 60 * 1000;

    private static CountDownTimer countDownTimer;
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    // ---------------- 电话 ----------------

    public static void callPhone(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void call(Context context, String phone) {
        callPhone(context, phone);
    }

    // ---------------- 验证码倒计时 ----------------

    /** 获取验证码按钮 60 秒倒计时，期间不可点 */
    public static void startCountdown(final TextView button) {
        cancelCountdown();
        button.setEnabled(false);
        countDownTimer = new CountDownTimer(COUNTDOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setText((millisUntilFinished / 1000) + "s后重新获取");
            }

            @Override
            public void onFinish() {
                countDownTimer = null;
                button.setEnabled(true);
                button.setText("重新获取");
            }
        };
        countDownTimer.start();
    }

    public static void startCountDown(TextView button) {
        startCountdown(button);
    }

    public static void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public static void stopCountdown() {
        cancelCountdown();
    }

    public static void stopCountDown() {
        cancelCountdown();
    }

    public static void cancel() {
        cancelCountdown();
    }

    public static void release() {
        cancelCountdown();
    }

    public static void release(Context context) {
        cancelCountdown();
    }

    // ---------------- 输入框 ----------------

    public static void setPasswordVisible(EditText editText, ImageView eye, boolean visible) {
        CommonViewUtils.setPasswordVisible(editText, visible);
        eye.setSelected(visible);
        TextFieldUtils.moveCursorToEnd(editText);
    }

    public static void setPasswordVisibility(EditText editText, ImageView eye, boolean visible) {
        setPasswordVisible(editText, eye, visible);
    }

    public static void togglePasswordVisibility(EditText editText, ImageView eye, boolean visible) {
        setPasswordVisible(editText, eye, visible);
    }

    public static void setupPhoneInput(EditText phoneEdit) {
        TextFieldUtils.setPhoneInput(phoneEdit);
    }

    public static void setupLoginInputs(EditText phoneEdit, EditText passwordEdit) {
        TextFieldUtils.setPhoneInput(phoneEdit);
        TextFieldUtils.setPasswordInput(passwordEdit);
    }

    // ---------------- 登录信息 ----------------

    /** 登录成功后保存账号信息 */
    public static void saveLoginInfo(Context context, String phone, String password, RegisterBean bean) {
        if (bean == null || bean.getData() == null) {
            return;
        }
        RegisterBean.DataEntity data = bean.getData();
        UserInfo userInfo = new UserInfo();
        userInfo.setPhone(phone);
        userInfo.setPassword(password);
        userInfo.setToken(data.getToken());
        userInfo.setRongCloudToken(data.getRongCloudToken());
        userInfo.setThirdId(data.getThird_id());
        userInfo.setIsPswEmpty(data.getIsPwdEmpty());
        userInfo.setRoleType(data.getRoleId());
        com.tortelix.mechanicalsowner.config.UserSession.setRoleId(data.getRoleId());
        userInfo.setUserId(data.getUserId());
        UserSession.getInstance.setUserInfo(context, userInfo);
    }

    /** 切换角色后保存：沿用原来的 token 与用户名，角色等取自新的结果 */
    public static void saveAccount(Context context, String token, String name, RegisterBean bean) {
        if (bean == null || bean.getData() == null) {
            return;
        }
        RegisterBean.DataEntity data = bean.getData();
        UserInfo old = UserSession.getInstance.getUserInfo(context);
        UserInfo userInfo = new UserInfo();
        userInfo.setPhone(old == null ? null : old.getPhone());
        userInfo.setUsername(name);
        userInfo.setToken(TextUtils.isEmpty(data.getToken()) ? token : data.getToken());
        userInfo.setRongCloudToken(data.getRongCloudToken());
        userInfo.setThirdId(data.getThird_id());
        userInfo.setIsPswEmpty(data.getIsPwdEmpty());
        userInfo.setRoleType(data.getRoleId());
        com.tortelix.mechanicalsowner.config.UserSession.setRoleId(data.getRoleId());
        userInfo.setUserId(data.getUserId());
        UserSession.getInstance.setUserInfo(context, userInfo);
    }

    public static void saveLogin(Context context, String token, String name, RegisterBean bean) {
        saveAccount(context, token, name, bean);
    }

    public static void login(Context context, String token, String name, RegisterBean bean) {
        saveAccount(context, token, name, bean);
    }

    /** 退出登录：清除保存的账号信息 */
    public static void clearLoginInfo(Context context) {
        cancelCountdown();
        UserSession.getInstance.clearUserData(context);
    }

    public static void clearAccount(Context context) {
        clearLoginInfo(context);
    }

    public static void logout(Context context) {
        clearLoginInfo(context);
    }

    public static void cancelLogin(Context context) {
        clearLoginInfo(context);
    }
}
