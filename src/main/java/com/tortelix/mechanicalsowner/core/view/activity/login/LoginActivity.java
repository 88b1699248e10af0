/*
 * A login screen that also serves as the forgotten-password reset screen, with isLoginMode
 * choosing which one is shown. In login mode, doLogin validates the phone and password and calls
 * viewModel.login. The observer in dataObserver then saves the login info and opens role selection
 * or a home screen. In reset mode, sendVerifyCode starts a countdown and requests a code.
 * resetPassword then submits the phone, the code typed in pswEt and the new password from psw11Et,
 * and the reset observer saves the new credentials. phone, rawPassword and rawNewPassword are
 * written before each request so the observers can save them when the response arrives.
 * initialLoginMode remembers the starting mode so that back can return from reset to login.
 */
package com.tortelix.mechanicalsowner.core.view.activity.login;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.baiduUtils.BaiduPushManager;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.RegisterBean;
import com.tortelix.mechanicalsowner.core.view.activity.home.HomeActivity;
import com.tortelix.mechanicalsowner.core.view.activity.home.HomePageActivity;
import com.tortelix.mechanicalsowner.core.view.activity.message.MessageCache;
import com.tortelix.mechanicalsowner.core.vm.LoginViewModel;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DeviceUtils;
import com.tortelix.mechanicalsowner.util.TextFieldUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.msm.PhoneCaller;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;
import com.lorvinix.user.EventMessage;

import java.util.HashMap;

/**
 * 登录页
 */
public class LoginActivity extends AbsLifecycleActivity<LoginViewModel> {

    @BindView(R.id.title_left_iv)
    ImageView titleLeftIv;
    @BindView(R.id.phone_num_et)
    EditText phoneNumEt;
    @BindView(R.id.eye_iv)
    ImageView eyeIv;
    @BindView(R.id.forget_psw_tv)
    TextView forgetPswTv;
    @BindView(R.id.psw_et)
    EditText pswEt;
    @BindView(R.id.skip)
    TextView skip;
    @BindView(R.id.psw11_et)
    EditText psw11Et;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.register_tv)
    TextView registerTv;
    @BindView(R.id.get_check_code_tv1)
    TextView getCheckCodeTv1;
    @BindView(R.id.title_center_tv)
    TextView titleCenterTv;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rl4)
    RelativeLayout rl4;
    @BindView(R.id.title_ll)
    LinearLayout title_ll;
    @BindView(R.id.root_rl)
    RelativeLayout root_rl;
    private int retryCount;
    /**
     * Set by doLogin and resetPassword and read by both observers when saving login info.
     */
    private String phone;
    /**
     * Holds the value from TextFieldUtils.getEncryptedPassword; switchMode(true) passes it through
     * ClickUtils.decryptPassword and puts the result into pswEt.
     */
    private String encryptedPassword;
    private boolean isLoginMode = true;
    /**
     * Mode at launch; unlike isLoginMode it never changes afterwards, and handleBack reads it.
     */
    private boolean initialLoginMode = true;
    private boolean passwordVisible = false;
    /**
     * Taken from the "isT" extra; with isLoginMode it decides whether showOtherDeviceDialog shows
     * anything.
     */
    private boolean isOtherDeviceLogin = false;
    private String rawPassword;
    private String rawNewPassword;
    // 验证码
    private String verifyCode;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        stateView.showSuccess();
        // 启动参数
        if (getIntent() != null) {
            // The default is true, so a launch without "isLogin" opens in login mode.
            isLoginMode = getIntent().getBooleanExtra("isLogin", true);
        }
        isOtherDeviceLogin = getIntent().getBooleanExtra("isT", false);
        // Recorded before any later switchMode call can change isLoginMode.
        initialLoginMode = isLoginMode;
        setStatusHeight(root_rl);
        // psw11Et starts hidden because passwordVisible is false; eye_iv clicks toggle it later.
        PhoneCaller.setPasswordVisibility(psw11Et, eyeIv, passwordVisible);
        // 更新视图
        switchMode(isLoginMode);
        // Login mode binds the phone and password fields and may log in at once from cached
        // session data. Reset mode keeps the button inactive until all three inputs are valid.
        if (isLoginMode) {
            // 输入框绑定
            PhoneCaller.setupLoginInputs(phoneNumEt, pswEt);
            // 自动登录
            autoLogin();
        } else {
            // 输入框绑定
            PhoneCaller.setupPhoneInput(phoneNumEt);
            // 登录按钮
            CommonViewUtils.setButtonStyle(loginTv, false);
            // The button style follows the combined validity of phone, code and new password on
            // every change.
            CommonViewUtils.watchThreeInputs(phoneNumEt, pswEt, psw11Et, isValid -> {
                CommonViewUtils.setButtonStyle(loginTv, isValid);
            });
        }
        // 登录来自别的设备
        showOtherDeviceDialog();
        // The skip view is hidden in both modes.
        skip.setVisibility(View.GONE);
    }

    /**
     * 自动登录
     */
    private void autoLogin() {
        // Auto-login needs both a cached token and a cached name. doLogin still reads the phone
        // and password from the fields, so it stops there if they fail validation.
        if (TextUtils.isEmpty(UserSession.cachedToken)) {
            return;
        }
        if (TextUtils.isEmpty(UserSession.cachedName)) {
            return;
        }
        doLogin();
    }

    @OnClick({R.id.title_left_iv, R.id.get_check_code_tv1, R.id.login_tv, R.id.forget_psw_tv, R.id.register_tv, R.id.eye_iv})
    public void onClick(View view) {
        // A repeat tap judged too fast is ignored for every button handled here.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.title_left_iv:
                handleBack();
                break;
            case R.id.eye_iv:
                passwordVisible = !passwordVisible;
                PhoneCaller.setPasswordVisibility(psw11Et, eyeIv, passwordVisible);
                break;
            case R.id.get_check_code_tv1:
                sendVerifyCode();
                break;
            case R.id.register_tv:
                // 跳转注册页面
                openActivity(RegisterActivity.class);
                break;
            case R.id.forget_psw_tv:
                // This switches to reset in place while initialLoginMode stays true, so back later
                // returns to the login view.
                switchMode(false);
                break;
            case R.id.login_tv:
                // One button does both jobs: it logs in or resets the password depending on the
                // current mode.
                if (isLoginMode) {
                    doLogin();
                } else {
                    resetPassword();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * 返回
     */
    private void handleBack() {
        // Example: launched in login mode and now in reset mode, back restores the login view;
        // launched with isLogin=false, back finishes.
        if (initialLoginMode && !isLoginMode) {
            // 切换到登录视图
            switchMode(true);
        } else {
            finish();
        }
    }

    /**
     * 切换登录或者找回密码模式
     */
    private void switchMode(boolean isLogin) {
        isLoginMode = isLogin;
        // Reset mode turns pswEt into a cleared captcha input and ties getCheckCodeTv1 to
        // phoneNumEt through bindIdCardValidity.
        if (!isLoginMode) {
            loginTv.setText("修改密码");
            titleCenterTv.setText("忘记密码");
            TextFieldUtils.setCaptchaInput(pswEt);
            pswEt.setText("");
            TextFieldUtils.bindIdCardValidity(phoneNumEt, getCheckCodeTv1);
        } else {
            TextFieldUtils.setPasswordInput(pswEt);
            encryptedPassword = ClickUtils.decryptPassword(encryptedPassword);
            pswEt.setText(encryptedPassword);
            loginTv.setText("登录");
            titleCenterTv.setText("登录");
        }
        // The back arrow, rl4, line and get-code button appear only in reset mode; register and
        // forget-password appear only in login mode.
        setViewVisible(titleLeftIv, !isLoginMode);
        setViewVisible(registerTv, isLoginMode);
        setViewVisible(forgetPswTv, isLoginMode);
        setViewVisible(rl4, !isLoginMode);
        setViewVisible(line, !isLoginMode);
        setViewVisible(getCheckCodeTv1, !isLoginMode);
    }

    /**
     * 设置可见
     */
    private void setViewVisible(View view, boolean isVisible) {
        if (view == null) {
            return;
        }
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void doLogin() {
        // 校验
        phone = TextFieldUtils.getValidPhone(phoneNumEt);
        // An empty result stops the login before loading is shown or any request is sent.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        encryptedPassword = TextFieldUtils.getEncryptedPassword(pswEt, phone);
        if (TextUtils.isEmpty(encryptedPassword)) {
            return;
        }
        showLoading();
        // The trimmed plain text is kept for saveLoginInfo, while the encrypted form is what goes
        // to the server.
        rawPassword = pswEt.getText().toString().trim();
        // 请求登录
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("psw", encryptedPassword);
        viewModel.login(params);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // The raw Observer type receives Object, so onChanged casts to RegisterBean before handing
        // it on.
        viewModel.getLoginData().observe(this, new Observer() {
            public void handleLoginResult(@Nullable RegisterBean bean) {
                // A null bean or null data skips saving and navigation, but the finish call below
                // still runs.
                if (bean != null && bean.getData() != null) {
                    // 保存登录信息
                    PhoneCaller.saveLoginInfo(context, phone, rawPassword, bean);
                    // A roleId of 0 sends the user to role selection. Otherwise cached messages
                    // are loaded, push is registered, and the home screen is picked by
                    // UserSession.accountRole: 1 opens HomeActivity, any other value opens
                    // HomePageActivity.
                    if (bean.getData().getRoleId() == 0) {
                        openActivity(NewSelectRoleActivity.class);
                    } else {
                        // 已经选择了角色
                        MessageCache.getInstance().loadCachedMessages();
                        BaiduPushManager.getInstance().registerPush();
                        ToastUtils.showToast("登录成功！");
                        openActivity(UserSession.accountRole == 1 ? HomeActivity.class : HomePageActivity.class);
                    }
                }
                finish();
            }

            @Override
            public void onChanged(@Nullable Object bean) {
                handleLoginResult((RegisterBean) bean);
            }
        });
        viewModel.getResetData().observe(this, new Observer() {

            public void handleResetResult(@Nullable RegisterBean bean) {
                // After a reset, the new password is saved and a fresh LoginActivity is opened;
                // this instance is not finished here.
                ToastUtils.showToast("修改密码成功！");
                // 存储登录信息
                PhoneCaller.saveLoginInfo(context, phone, rawNewPassword, bean);
                openActivity(LoginActivity.class);
            }

            @Override
            public void onChanged(@Nullable Object bean) {
                handleResetResult((RegisterBean) bean);
            }
        });
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        // 校验手机号
        final String mobile = TextFieldUtils.getValidPhone(phoneNumEt);
        // The countdown and request start only after the phone number passes validation.
        if (TextUtils.isEmpty(mobile)) {
            return;
        }
        // 启动
        PhoneCaller.startCountdown(getCheckCodeTv1);
        HashMap<String, Object> params = new HashMap<>();
        params.put("clientType", 1);
        params.put("codeType", 3);
        params.put("phone", mobile);
        // The current time in milliseconds is passed alongside the params to sendCheckCode.
        long requestTime = System.currentTimeMillis();
        viewModel.sendCheckCode(requestTime, params);
    }

    /**
     * 重置密码
     */
    private void resetPassword() {
        // 校验
        phone = TextFieldUtils.getValidPhone(phoneNumEt);
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // In reset mode pswEt holds the verification code, not a password.
        verifyCode = TextFieldUtils.getValidCaptcha(pswEt);
        if (TextUtils.isEmpty(verifyCode)) {
            return;
        }
        // The new password comes from psw11Et and is encrypted with the phone number, as in
        // doLogin.
        encryptedPassword = TextFieldUtils.getEncryptedPassword(psw11Et, phone);
        if (TextUtils.isEmpty(encryptedPassword)) {
            return;
        }
        // The plain new password is kept for the reset observer to save.
        rawNewPassword = psw11Et.getText().toString().trim();
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("clientType", 1);
        params.put("deviceId", DeviceUtils.getDeviceId(context));
        params.put("verifyCode", verifyCode);
        params.put("pwd", encryptedPassword);
        params.put("phone", phone);
        params.put("resetType", 0);
        viewModel.resetPassword(params);
    }

    /**
     * 绑定输入框变化
     */
    private void bindInputListener() {
        CommonViewUtils.setupPhoneInputWatcher(this, phoneNumEt, info -> {
            if (isLoginMode) {
                // 登录模式
                CommonViewUtils.setTextWithFocus(phoneNumEt, info.getReceiver());
                CommonViewUtils.setTextWithFocus(pswEt, info.getSendTime());
            } else {
                // 修改密码模式
                CommonViewUtils.setTextWithFocus(phoneNumEt, info.getReceiver());
            }
        });
    }

    @Override
    public void handleEvent(EventMessage event) {
        if (event == null) {
            return;
        }
        // Code 109 closes this screen; code 10201 tries the other-device dialog; other codes are
        // ignored.
        int code = event.getCode();
        if (code == 109) {
            finish();
        } else if (code == 10201) {
            showOtherDeviceDialog();
        }
    }

    /**
     * 提示账号已在其他设备登录
     */
    public void showOtherDeviceDialog() {
        // The dialog appears only in login mode and only when the screen was launched with "isT"
        // set to true.
        if (!isLoginMode) {
            return;
        }
        if (!isOtherDeviceLogin) {
            return;
        }
        CommonHintDialog dialog = new CommonHintDialog(context);
        dialog.setMessage("您的账号已在其他设备登录，\n请注意账号安全");
        dialog.setConfirmText("我知道了");
        dialog.show();
    }

    // region 生命周期

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // PhoneCaller's resources are released after the base class has finished its own teardown.
        PhoneCaller.release();
    }

    // endregion

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }
}
