/*
 * Verifies the user before a pay password change, in one of two modes chosen by the "isSMS" extra.
 * In identity mode the two inputs take a real name and an ID card number, which are compared with
 * the decoded values in UserSession; on a match the activity starts another instance of itself in
 * SMS mode, passing on the name and ID card. In SMS mode the inputs take a phone number and a
 * verification code: the code button requests an SMS for the stored phone, and the next button
 * submits all four values and opens PayPwdSettingActivity on success. Event code 106 closes the
 * screen.
 */
package com.tortelix.mechanicalsowner.core.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.TextFieldUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.msm.PhoneCaller;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;
import com.lorvinix.user.EventMessage;

import java.util.HashMap;

public class PayCheckActivity extends AbsLifecycleActivity<CommonModel> {


    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.get_check_code_tv1)
    TextView getCheckCodeTv1;
    @BindView(R.id.psw_et)
    EditText pswEt;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.root_rl)
    RelativeLayout rootRl;

    private boolean isSmsMode; //是否短信验证
    private String realName;//真实姓名
    private String idCard;//身份证号
    private String verifyCode;//短信验证码
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initTitleBar();
        // Absent extras fall back to false or null, and the identity-mode launch supplies no
        // "code", so verifyCode stays null there.
        if (getIntent() != null) {
            isSmsMode = getIntent().getBooleanExtra("isSMS", false);  //true短信 false身份
            realName = getIntent().getStringExtra("name");
            idCard = getIntent().getStringExtra("idCard");
            verifyCode = getIntent().getStringExtra("code");
        }
        setupViews();
    }

    private void setupViews() {
        String title = isSmsMode ? "短信验证" : "身份验证";
        CommonViewUtils.setupTitleBar(this, titleLayout, title, true);
        // The code button is shown only in SMS mode, because identity mode needs no code.
        setVisible(getCheckCodeTv1, isSmsMode);
        loginTv.setText("下一步");
        if (isSmsMode) {
            setupSmsMode();
        } else {
            setupIdentityMode();
        }
    }

    private void setupSmsMode() {
        TextFieldUtils.setPhoneInput(phoneEt);
        TextFieldUtils.setCaptchaInput(pswEt);
        TextFieldUtils.bindIdCardValidity(phoneEt, getCheckCodeTv1);
        TextFieldUtils.enableFocus(phoneEt);
    }

    /**
     * Reuses the phone and password fields for the name and the ID card, and shows a masked form
     * of the stored real name as a hint when person info is present.
     */
    private void setupIdentityMode() {
        TextFieldUtils.setNameInput(phoneEt);
        if (UserSession.getPersonInfo() != null) {
            String displayName = UserSession.getPersonInfo().getRealName();
            phoneEt.setHint(TextFieldUtils.maskName(displayName));
        }
        TextFieldUtils.setIdCardInput(pswEt);
    }

    @OnClick({R.id.login_tv, R.id.get_check_code_tv1})
    public void OnClick(View v) {
        if (ClickUtils.isFastClick())
            return;
        // login_tv advances the flow for the current mode, while get_check_code_tv1 is only
        // visible in SMS mode.
        switch (v.getId()) {
            case R.id.login_tv:
                if (isSmsMode) {
                    submitPayPassword();
                } else {
                    verifyIdentity();
                }
                break;
            case R.id.get_check_code_tv1:
                sendSmsCode();
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendSmsCode() {
        String phone = TextFieldUtils.getValidPhone(phoneEt);
        // An empty result from getValidPhone ends the request here without any further message.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // The typed number must equal the phone held in the session; otherwise no code is
        // requested and no countdown starts.
        if (!TextUtils.equals(phone, UserSession.getPersonInfo().getPhone())) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        // The countdown starts before the request is sent and is stopped in onDestroy.
        PhoneCaller.startCountDown(getCheckCodeTv1);
        HashMap<String, Object> params = new HashMap<>();
        params.put("clientType", 1);
        // codeType 7 and clientType 1 are fixed values sent with every code request from this
        // screen.
        params.put("codeType", 7);
        params.put("phone", phone);
        CommonViewUtils.sendVerifyCode(viewModel.getApiService().sendShortMsg(params), viewModel,
                res -> {});
    }
    /**
     * 校验身份验证
     */
    private void verifyIdentity() {
        // Overwrites realName with the typed value, which is then checked against the decoded
        // session name.
        realName = TextFieldUtils.getValidatedName(phoneEt);
        if (TextUtils.isEmpty(realName)) {
            return;
        }
        if (!TextUtils.equals(realName, ClickUtils.decode(UserSession.getPersonInfo().getRealName()))) {
            ToastUtils.show("请输入正确的姓名");
            return;
        }
        idCard = TextFieldUtils.getValidIdCard(pswEt);
        if (TextUtils.isEmpty(idCard)) {
            return;
        }
        if (!TextUtils.equals(idCard, ClickUtils.decode(UserSession.getPersonInfo().getCardCode()))) {
            ToastUtils.show("请输入正确的身份证号");
            return;
        }
        // On success a new SMS-mode instance is started on top while this one stays open, and it
        // carries over the name and ID card but no code.
        Intent intent = new Intent(context, PayCheckActivity.class);
        intent.putExtra("name", realName);
        intent.putExtra("idCard", idCard);
        intent.putExtra("isSMS", true);
        startActivity(intent);
    }
    /**
     * 提交修改密码
     */
    private void submitPayPassword() {
        // Both phone and code must pass validation, and an empty result from either stops before
        // any request is made.
        String phone = TextFieldUtils.getValidPhone(phoneEt);
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        String code = TextFieldUtils.getValidCaptcha(pswEt);
        if (TextUtils.isEmpty(code)) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        // idCard and realName come from the extras set by the identity step, and payPwdType is
        // fixed at 2.
        params.put("cardCode", idCard);
        params.put("code", code);
        params.put("phone", phone);
        params.put("realName", realName);
        params.put("payPwdType", 2);
        // On success PayPwdSettingActivity is started with 4 and the typed code.
        viewModel.requestWithCallback(viewModel.getApiService().sendWalletPwdValidateCode(UserSession.getUserId(), params), res ->
                PayPwdSettingActivity.start(context, 4, code));
    }
    @Override
    public void handleEvent(EventMessage event) {
        // Each instance that receives event 106 finishes, which can close both the identity screen
        // and the SMS screen when both are still open.
        if (event != null && event.getCode() == 106) {
            finish();
        }
    }

    @Override
    protected void onRequestError(String throwable) {
        ToastUtils.show(getErrorMessage(throwable));
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_check;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown started in sendSmsCode when the screen is destroyed.
        PhoneCaller.stopCountDown();
    }
}
