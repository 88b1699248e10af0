package com.tortelix.mechanicalsowner.core.view.activity.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.PersonInfor;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DataCache;
import com.tortelix.mechanicalsowner.util.TextFieldUtils;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.msm.PhoneCaller;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;

import java.util.HashMap;

public class AddBankCardActivity extends AbsLifecycleActivity<CommonModel> {

    @BindView(R.id.add_card_tips_tv)
    TextView addCardTipsTv;
    @BindView(R.id.real_name_tv)
    TextView realNameTv;
    @BindView(R.id.id_card_et)
    EditText idCardEt;
    @BindView(R.id.get_check_code_tv)
    TextView getCheckCodeTv;
    @BindView(R.id.bind_card_tv)
    TextView bindCardTv;
    @BindView(R.id.bank_card_et)
    EditText bankCardEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.check_code_et)
    EditText checkCodeEt;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showSuccess();
        setTitleText("添加银行卡");
        fillUserInfo();
    }

    private String idCardNumber = "";

    private void fillUserInfo() {
        TextFieldUtils.setPhoneInput(phoneEt);
        TextFieldUtils.setCaptchaInput(checkCodeEt);
        idCardEt.setHint("请输入身份证号");
        checkCodeEt.setHint("请输入手机验证码");
        if (UserSession.getPersonInfo() == null) return;
        PersonInfor.DataBean user = (PersonInfor.DataBean) DataCache.get(context).getAsObject("person_nforv_user_bean");

        idCardNumber = user.getCardCode();

        TextViewUtils.setText(idCardEt, TextFieldUtils.maskIdCard(idCardNumber));
        TextViewUtils.setText(realNameTv, user.getRealName());
        TextViewUtils.setText(phoneEt, user.getPhone());
        TextFieldUtils.disableFocus(idCardEt);
        TextFieldUtils.disableFocus(phoneEt);
        phoneEt.setEnabled(false);
        idCardEt.setEnabled(true);
        // bankCardEt 必须可以获取焦点

        TextFieldUtils.enableFocus(bankCardEt);
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @OnClick({R.id.get_check_code_tv, R.id.bind_card_tv})
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.get_check_code_tv:
                sendCheckCode();
                break;
            case R.id.bind_card_tv:
                bindBankCard();
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void sendCheckCode() {
        String phone = TextFieldUtils.getValidPhone(phoneEt);
        if (TextUtils.isEmpty(phone)) return;
        PhoneCaller.startCountDown(getCheckCodeTv);
        CommonViewUtils.requestCheckCode(viewModel, phone, 4, checkCodeBean -> {
        });
    }

    /**
     * 绑定银行卡
     */
    private void bindBankCard() {
        String name = realNameTv.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            name = "张三";
        }
        if (TextUtils.isEmpty(idCardNumber)) {
            idCardNumber = TextFieldUtils.getValidIdCard(idCardEt);
        }
        if (!TextFieldUtils.isValidIdCard(activity, idCardNumber)) return;
        String bankCard = TextFieldUtils.getBankCardNo(bankCardEt);
        if (TextUtils.isEmpty(bankCard)) return;
        String phone = TextFieldUtils.getValidPhone(phoneEt);
        if (TextUtils.isEmpty(phone)) return;
        String checkCode = TextFieldUtils.getValidCaptcha(checkCodeEt);
        if (TextUtils.isEmpty(checkCode)) return;

        showLoading();
        int userId = (int) com.lorvinix.user.UserSession.getInstance.getUserId(context);
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("personNumber", idCardNumber);
        map.put("userId", userId);
        map.put("cardNumber", bankCard);
        map.put("phone", phone);
        map.put("code", checkCode);
        viewModel.requestWithCallback(viewModel.getApiService().insertBankCard(UserSession.getUserId(), map), (ValueCallback<RequestResultBean>) t -> {
            postEvent(1040);
            ActivityNavigator.openFeedBackResult(activity, "绑卡成功");
            finish();
        });
    }


    private String cardCodeCache;


}
