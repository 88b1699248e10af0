/*
 * Collects a real name, ID card number, phone number and SMS code, submits them, and on success
 * opens the pay-password settings screen. Taps reach onClick through the ButterKnife binding. The
 * check-code button builds an SMS request and passes it to CommonViewUtils. The confirm button
 * validates each field in turn before calling sendWalletPwdValidateCode. The ID number sent is not
 * read at submit time; it comes from cardCode, which a text-change listener set up in initData
 * keeps current. Events with code 106 or 1043 close the screen.
 */
package com.tortelix.mechanicalsowner.core.view.activity.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.GetCheckCodeBean;
import com.tortelix.mechanicalsowner.core.view.activity.setting.PayPwdSettingActivity;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.TextFieldUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.user.EventMessage;
import com.lorvinix.util.ClickUtils;

import rx.Observable;

import java.util.HashMap;

/**
 * 身份认证
 */

public class IdentityCheckActivity extends AbsLifecycleActivity<CommonModel> {

    @BindView(R.id.add_card_tips_tv)
    TextView addCardTipsTv;
    @BindView(R.id.admin_name_et)
    EditText adminNameEt;
    @BindView(R.id.id_card_et)
    EditText idCardEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.icon_tv)
    ImageView iconTv;
    @BindView(R.id.check_code_et)
    EditText checkCodeEt;
    @BindView(R.id.line_v_iv)
    ImageView lineVIv;
    @BindView(R.id.get_check_code_tv)
    TextView getCheckCodeTv;
    @BindView(R.id.sure_amend_tv)
    TextView sureAmendTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_identity_check;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The form needs no data loaded first, so the state view switches straight to its success
        // state.
        stateView.showSuccess();
        setTitleLeftIcon(R.mipmap.back);
        setTitleText("身份认证");
        // The confirm button is relabelled to read "next step".
        sureAmendTv.setText("下一步");
        TextFieldUtils.setNameInput(adminNameEt);
        TextFieldUtils.setIdCardInput(idCardEt);
        TextFieldUtils.setCaptchaInput(checkCodeEt);
        // Each edit copies the current ID text into cardCode, and submitIdentity validates and
        // sends that copy. cardCode therefore stays null until the field is first edited.
        TextFieldUtils.setTextChangeListener(idCardEt, cardCode -> {
            this.cardCode = cardCode;
        });

        initData();
    }


    String pendingName = "";
    /**
     * Last text seen in the ID card field. Only the listener installed in initData writes it.
     */
    String cardCode;

    private void initData() {
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }


    @OnClick({R.id.get_check_code_tv, R.id.sure_amend_tv})
    public void onClick(View view) {
        // Drops the tap when ClickUtils.isFastClick reports a rapid repeat. This check runs on top
        // of the binding's own debouncing.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.get_check_code_tv:
                sendCheckCode();
                break;
            case R.id.sure_amend_tv:
                submitIdentity();
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void sendCheckCode() {
        String phone = TextFieldUtils.getValidPhone(phoneEt);
        // An empty result means the phone number failed validation, so no request is built.
        if (TextUtils.isEmpty(phone)) return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientType", 1);
        map.put("codeType", 7);
        map.put("phone", phone);
        // Only the Observable is created here. Subscribing to it and counting down on
        // getCheckCodeTv are left to CommonViewUtils.
        Observable<GetCheckCodeBean> requestCall = viewModel.getApiService().sendShortMsg(map);
        CommonViewUtils.sendCodeWithCountdown(this, viewModel, requestCall, checkCodeEt, getCheckCodeTv);
    }

    /**
     * 提交身份信息
     */
    private void submitIdentity() {
        // Fields are checked in screen order and the first failure returns. showLoading is reached
        // only when the name, ID, phone and code checks all pass.
        String realName = TextFieldUtils.getValidName(adminNameEt, "真实");
        if (TextUtils.isEmpty(realName)) return;
        // Validates cardCode, not the field's live text, so the value checked is the same one that
        // is sent.
        if (!TextFieldUtils.isValidIdCard(activity, cardCode)) return;
        String phone = TextFieldUtils.getValidPhone(phoneEt);
        if (TextUtils.isEmpty(phone)) return;
        String checkCode = TextFieldUtils.getValidCaptcha(checkCodeEt);
        if (TextUtils.isEmpty(checkCode)) return;

        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("cardCode", cardCode);
        map.put("code", checkCode);
        map.put("phone", phone);
        map.put("realName", realName);
        map.put("payPwdType", 1);
        // On success the callback opens PayPwdSettingActivity. This screen is not finished here;
        // handleEvent closes it later on code 106 or 1043.
        viewModel.requestWithCallback(viewModel.getApiService().sendWalletPwdValidateCode(UserSession.getUserId(), map),
                o -> openActivity(PayPwdSettingActivity.class));
    }

    @Override
    public void handleEvent(EventMessage event) {
        // Null events are ignored, and any other code leaves the screen open.
        if (event == null) return;
        switch (event.getCode()) {
            case 106:
            case 1043:
                finish();
                break;
            default:
        }
    }

    @Override
    protected void onRequestError(String errMsg) {
        // Errors are shown as a toast after getErrorMessage turns the raw message into display
        // text.
        ToastUtils.show(getErrorMessage(errMsg));
    }

}
