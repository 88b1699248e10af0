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
import com.tortelix.mechanicalsowner.core.data.bean.RegisterBean;
import com.tortelix.mechanicalsowner.core.vm.LoginViewModel;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DeviceUtils;
import com.tortelix.mechanicalsowner.util.TextFieldUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.msm.PhoneCaller;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.user.EventMessage;
import com.lorvinix.util.ClickUtils;
import com.tqzhang.stateview.stateview.BaseStateControl;

import java.util.HashMap;

/**
 * 注册页：手机号 + 验证码 + 密码注册，成功后进入选择角色页。
 */
public class RegisterActivity extends AbsLifecycleActivity<LoginViewModel> {

    @BindView(R.id.phone_num_et)
    EditText phoneNumEt;
    @BindView(R.id.check_code_et)
    EditText checkCodeEt;
    @BindView(R.id.get_check_code_tv1)
    TextView getCheckCodeTv1;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.psw_et)
    EditText pswEt;
    @BindView(R.id.eye_iv)
    ImageView eyeIv;
    @BindView(R.id.point_select_iv)
    ImageView pointSelectIv;
    @BindView(R.id.rl4)
    RelativeLayout rl4;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.login_ll)
    LinearLayout loginLl;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.owner_protocol_tv)
    TextView ownerProtocolTv;

    boolean pswVisible = false;
    boolean protocolChecked = true;

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        stateView.showSuccess();
        CommonViewUtils.setupTitleBar(this, titleView, "注册", true);
        PhoneCaller.togglePasswordVisibility(pswEt, eyeIv, pswVisible);
        TextFieldUtils.bindIdCardValidity(phoneNumEt, getCheckCodeTv1);
        CommonViewUtils.underlineText(login);
        CommonViewUtils.underlineText(ownerProtocolTv);

        CommonViewUtils.setButtonStyle(loginTv, false);
        CommonViewUtils.watchThreeInputs(phoneNumEt, checkCodeEt, pswEt, enabled -> CommonViewUtils.setButtonStyle(loginTv, enabled));
    }


    @OnClick({R.id.get_check_code_tv1, R.id.eye_iv, R.id.login_ll, R.id.login_tv, R.id.point_select_iv, R.id.owner_protocol_tv})
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.eye_iv:
                pswVisible = !pswVisible;
                PhoneCaller.togglePasswordVisibility(pswEt, eyeIv, pswVisible);
                break;
            case R.id.get_check_code_tv1:
                requestCheckCode();
                break;
            case R.id.login_ll:
                ActivityNavigator.openLogin(context, true, false);
                break;
            case R.id.login_tv:
                submitRegister();
                break;
            case R.id.owner_protocol_tv:
                ActivityNavigator.openUserAgreement(context);
                break;
            default:
                break;
        }
    }

    private void toggleProtocolPoint() {
        protocolChecked = !protocolChecked;
        if (protocolChecked) {
            pointSelectIv.setImageResource(R.mipmap.icon_register_point);
        } else {
            pointSelectIv.setImageResource(R.mipmap.icon_register_point_empty);
        }
    }

    private void requestCheckCode() {
        String phone = TextFieldUtils.getValidPhone(phoneNumEt);
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        PhoneCaller.startCountdown(getCheckCodeTv1);
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientType", 1);
        map.put("codeType", 1);
        map.put("phone", phone);
        long timestamp = System.currentTimeMillis();
        viewModel.sendCheckCode(timestamp, map);
    }

    private String phone;
    private String checkCode;
    private String password;

    private void submitRegister() {
        phone = TextFieldUtils.getValidPhone(phoneNumEt);
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        checkCode = TextFieldUtils.getValidCaptcha(checkCodeEt);
        if (TextUtils.isEmpty(checkCode)) {
            return;
        }
        password = TextFieldUtils.getEncryptedPassword(pswEt, phone);
        if (TextUtils.isEmpty(password)) {
            return;
        }
        showLoading();
        pswInput = pswEt.getText().toString().trim();
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientType", 1);
        map.put("deviceId", DeviceUtils.getDeviceId(context));
        map.put("verifyCode", checkCode);
        map.put("phone", phone);
        map.put("password", password);
        map.put("registerType", 2);
        viewModel.register(map);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getRegisterData().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object data) {
                RegisterBean bean = (RegisterBean) data;
                PhoneCaller.saveLoginInfo(context, phone, pswInput, bean);
                openActivity(NewSelectRoleActivity.class);
                finish();
            }
        });
    }

    @Override
    protected void showError(Class<? extends BaseStateControl> stateViewType, Object ob) {
        ToastUtils.showToast("网络不给力");
    }

    /** 输入框中的原始密码，注册成功后随登录信息一起保存 */
    private String pswInput;


    @Override
    public void handleEvent(EventMessage event) {
        if(event == null){
            return;
        }
        if(event.getCode() == 1087){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PhoneCaller.release();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }
}
