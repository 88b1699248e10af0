package com.tortelix.mechanicalsowner.core.view.activity.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.AddSubAccountBean;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.DriverAccountBean;
import com.tortelix.mechanicalsowner.core.data.bean.GetCheckCodeBean;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.TextFieldUtils;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.msm.PhoneCaller;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.user.EventMessage;
import com.lorvinix.user.UserSession;
import com.lorvinix.util.ClickUtils;

import rx.Observable;

import org.greenrobot.eventbus.EventBus;

import com.tqzhang.stateview.stateview.BaseStateControl;

/**
 * @Description 重置子账号密码，添加机械账号
 */
@SuppressLint("WrongConstant")
public class PasswordActivity extends AbsLifecycleActivity<CommonModel> {

    @BindView(R.id.old_psw_et)
    EditText oldPswEt;
    @BindView(R.id.new_psw_et)
    EditText newPswEt;
    @BindView(R.id.again_psw_et)
    EditText againPswEt;

    @BindView(R.id.sure_tv)
    TextView sureTv;
    @BindView(R.id.add_child_account_tv)
    TextView addChildAccountTv;
    @BindView(R.id.get_check_code_tv1)
    TextView getCheckCodeTv1;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.get_check_code_tv2)
    TextView getCheckCodeTv2;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.psw_et)
    EditText pswEt;
    @BindView(R.id.eye_iv)
    ImageView eye_iv;
    @BindView(R.id.line3)
    ImageView line3;
    @BindView(R.id.rl4)
    RelativeLayout rl4;

    private static boolean isPasswordVisible = false;
    /**
     * 页面类型 0重置子账号密码，1短信验证 2身份验证 3添加机械账号
     */
    private int actType = -1;
    private boolean isFromManager;
    private String identityNumber = "";
    private DriverAccountBean.DataBean subAccount;

    @Override
    protected void showError(Class<? extends BaseStateControl> states, Object reloadTag) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_psw;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        stateView.showSuccess();
        super.initData(savedInstanceState);
        actType = getIntent().getIntExtra("act", -1);
        isFromManager = getIntent().getBooleanExtra("isFromManager", false);
        setTitleLeftIcon(R.mipmap.back);
        configureMode();
    }

    @OnClick({R.id.get_check_code_tv1, R.id.get_check_code_tv2, R.id.eye_iv, R.id.sure_tv})
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.get_check_code_tv1:
            case R.id.get_check_code_tv2:
                requestCheckCode();
                break;
            case R.id.sure_tv:
                submit();
                break;
            case R.id.eye_iv:
                isPasswordVisible = !isPasswordVisible;
                PhoneCaller.setPasswordVisible(pswEt, eye_iv, isPasswordVisible);
                break;
        }
    }

    private void configureMode() {
        switch (actType) {
            case 0:
                setTitleText("重置密码");
                TextFieldUtils.setPasswordInput(oldPswEt);
                TextFieldUtils.setPasswordInput(newPswEt);
                oldPswEt.setHint("新密码");
                newPswEt.setHint("再次输入新密码");
                getCheckCodeTv1.setVisibility(View.GONE);
                hideExtraViews();
                sureTv.setText("确认重置");
                break;
            case 1:
                setTitleText("短信验证");
                TextFieldUtils.setPhoneInput(oldPswEt);
                TextFieldUtils.setPasswordInput(newPswEt);
                hideExtraViews();
                CommonViewUtils.setButtonStyle(getCheckCodeTv2, true);
                sureTv.setText("下一步");
                TextFieldUtils.bindCheckCodeButton(oldPswEt, getCheckCodeTv2);
                break;
            case 2:
                setTitleText("身份验证");
                TextFieldUtils.setNameInput(oldPswEt);
                TextFieldUtils.setIdCardInput(newPswEt);
                oldPswEt.setHint("请输入完整姓名");
                newPswEt.setHint("请输入身份证账号");
                hideExtraViews();
                CommonViewUtils.setButtonStyle(getCheckCodeTv1, false);
                sureTv.setText("下一步");
                TextFieldUtils.addTextChangeListener(newPswEt, new TextFieldUtils.TextChangeListener() {
                    @Override
                    public void onTextChanged(String text) {
                        identityNumber = text;
                    }
                });
                break;
            case 3:
                setTitleText("添加机械账号");
                TextFieldUtils.setPhoneInput(oldPswEt);
                TextFieldUtils.setAccountNameInput(newPswEt);
                getCheckCodeTv1.setVisibility(View.GONE);
                againPswEt.setVisibility(View.GONE);
                sureTv.setText("确认添加");
                isPasswordVisible = true;
                PhoneCaller.setPasswordVisible(pswEt, eye_iv, isPasswordVisible);
                break;
        }
        if (actType == 3) {
            String s = isFromManager ? "请添加机械账号" : "请添加机械账号，给雇佣司机使用";
            TextViewUtils.setText(addChildAccountTv, s);
        }
    }

    private void hideExtraViews() {
        addChildAccountTv.setVisibility(View.GONE);
        getCheckCodeTv2.setVisibility(View.GONE);
        againPswEt.setVisibility(View.GONE);
        rl4.setVisibility(View.INVISIBLE);
        line3.setVisibility(View.INVISIBLE);
    }

    private void submit() {
        switch (actType) {
            case 3:
                addChildAccount();
                break;
            case 0:
                resetSubAccountPassword();
                break;
        }
    }

    private void addChildAccount() {
        String childPhone = TextFieldUtils.getPhone(oldPswEt);
        if (TextUtils.isEmpty(childPhone)) return;
        String childName = TextFieldUtils.getName(newPswEt);
        if (TextUtils.isEmpty(childName)) return;
        String childPassword = TextFieldUtils.getPassword(pswEt, childPhone);
        if (TextUtils.isEmpty(childPassword)) return;

        showLoadingDialog();
        viewModel.requestWithCallback(viewModel.getApiService().addChildAccount(com.tortelix.mechanicalsowner.config.UserSession.getUserId(), childPhone), (ValueCallback<AddSubAccountBean>) bean -> {
                if (bean.code == 200) {
                    ToastUtils.show("添加成功!");
                    EventMessage eventMessage = new EventMessage(105);
                    eventMessage.setData(bean);
                    EventBus.getDefault().post(eventMessage);
                    finish();
                }
        });

    }

    private void resetSubAccountPassword() {
        subAccount = (DriverAccountBean.DataBean) getIntent().getExtras().getSerializable("subAccount");
        if (subAccount == null) {
            ToastUtils.show("数据异常");
            return;
        }
        String encryptedPhone = ClickUtils.encrypt(subAccount.getPhone());
        String oldPassword = TextFieldUtils.getPassword(oldPswEt, encryptedPhone);
        if (TextUtils.isEmpty(oldPassword)) return;
        String newPassword = TextFieldUtils.getPassword(newPswEt, encryptedPhone);
        if (TextUtils.isEmpty(newPassword)) return;
        if (!newPassword.equals(oldPassword)) {
            ToastUtils.show("前后密码不一致");
            return;
        }
        String token = UserSession.getInstance.getToken(context);
        try {
            showLoadingDialog();
            viewModel.requestWithCallback(viewModel.getApiService().updateChildPassword(token, subAccount.getChildId() + "", newPassword), (ValueCallback<BaseBean>) bean -> {
                    ToastUtils.show("密码重置成功");
                    EventMessage eventMessage = new EventMessage(107);
                    EventBus.getDefault().post(eventMessage);
                    finish();
        });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestCheckCode() {

        String phone = TextFieldUtils.getPhone(oldPswEt);

        if (TextUtils.isEmpty(phone)) return;

        switch (actType) {
            case 3:
                Observable<GetCheckCodeBean> call1 = viewModel.getApiService().sendAddChildCode(com.tortelix.mechanicalsowner.config.UserSession.getUserId(), phone);
                CommonViewUtils.sendCodeWithCountdown(this, viewModel, call1, pswEt, getCheckCodeTv2);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PhoneCaller.release();
    }
}
