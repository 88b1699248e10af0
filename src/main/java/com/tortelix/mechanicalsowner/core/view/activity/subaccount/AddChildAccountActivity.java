/*
 * Screen for adding a phone number as a machine sub-account, which works in two modes chosen by
 * the "isSetPSW" intent extra. In code mode the two edit fields hold phone and SMS code, and
 * confirming calls addDriverChild. If the server answers with error 3512, the activity relaunches
 * itself in set-password mode, passing on the phone and code, and finishes. In set-password mode
 * the same two fields take a password and its confirmation, and addNewChild sends phone, code and
 * password. On success it posts EventMessage 105 carrying the response before finishing.
 */
package com.tortelix.mechanicalsowner.core.view.activity.subaccount;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.a.StatusCallback;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.AddSubNewAccountBean;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.GetCheckCodeBean;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.TextFieldUtils;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.user.EventMessage;

import rx.Observable;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加机械账号页面
 */
public class AddChildAccountActivity extends AbsLifecycleActivity<CommonModel> {
    @BindView(R.id.add_child_account_tv)
    TextView addChildAccountTv;
    /**
     * Holds the phone number in code mode and the first password in set-password mode.
     * setupViewsForMode switches its input type and hint.
     */
    @BindView(R.id.old_psw_et)
    EditText oldPswEt;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    /**
     * Holds the SMS code in code mode and the confirmation password in set-password mode.
     */
    @BindView(R.id.new_psw_et)
    EditText newPswEt;
    /**
     * Visible only in code mode, where it starts the SMS request.
     */
    @BindView(R.id.get_check_code_tv2)
    TextView getCheckCodeTv2;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.sure_tv)
    TextView sureTv;

    //true设置密码，false获取验证码
    private boolean setPswMode;
    /**
     * In set-password mode this comes from the intent and is passed with each password to
     * getEncryptedPassword. In code mode it is overwritten from the phone field on each click.
     */
    private String phone;
    /**
     * Only filled from the intent. The code-mode branch of onViewClicked reads the code into a
     * local of the same name instead.
     */
    private String code;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_child_account;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        stateView.showSuccess();
        super.initData(savedInstanceState);
        setTitleText("添加机械账号");
        setTitleLeftIcon(R.mipmap.back);
        // With no extras, setPswMode stays false and the screen opens in code mode.
        if (getIntent() != null) {
            setPswMode = getIntent().getBooleanExtra("isSetPSW", false);
            phone = getIntent().getStringExtra("phone");
            code = getIntent().getStringExtra("code");
        }
        setupViewsForMode();
    }

    /**
     * Reconfigures the same two EditTexts per mode instead of using separate layouts. This is why
     * field names such as oldPswEt do not match their content in code mode.
     */
    private void setupViewsForMode() {
        if (setPswMode) {
            // MODE: set password (phone is not registered)
            addChildAccountTv.setText("未注册手机号，请设置密码");
            TextFieldUtils.setPasswordInput(oldPswEt);
            TextFieldUtils.setPasswordInput(newPswEt);
            getCheckCodeTv2.setVisibility(View.GONE);
            oldPswEt.setHint("设置登录密码");
            newPswEt.setHint("确认登录密码");
        } else {
            // MODE: get verification code
            addChildAccountTv.setText("添加手机号为机械账号，给雇佣司机使用");
            TextFieldUtils.setPhoneInput(oldPswEt);
            TextFieldUtils.setCaptchaInput(newPswEt);
            getCheckCodeTv2.setVisibility(View.VISIBLE);
            oldPswEt.setHint(getResources().getString(R.string.hint_phone));
            newPswEt.setHint(getResources().getString(R.string.hint_check_code));
        }
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.get_check_code_tv2, R.id.sure_tv})
    public void onViewClicked(View view) {
        // Both buttons share this handler, and each branch returns early on any empty validated
        // input, so no request is sent.
        switch (view.getId()) {
            case R.id.get_check_code_tv2:
                // 获取验证码
                phone = TextFieldUtils.getValidPhone(oldPswEt);
                if (TextUtils.isEmpty(phone)) {
                    return;
                }
                Observable<GetCheckCodeBean> call = viewModel.getApiService().sendAddChildCode(UserSession.getUserId(), phone);
                // The request is built here but handed, together with the code field and this
                // button, to CommonViewUtils.sendCodeWithCountdown.
                CommonViewUtils.sendCodeWithCountdown(this, viewModel, call, newPswEt, getCheckCodeTv2);
                break;
            case R.id.sure_tv:
                if (setPswMode) {
                    // 获取密码，然后确认密码
                    String pwd1 = TextFieldUtils.getEncryptedPassword(oldPswEt, phone);
                    if (TextUtils.isEmpty(pwd1)) return;
                    String pwd2 = TextFieldUtils.getEncryptedPassword(newPswEt, phone);
                    if (TextUtils.isEmpty(pwd2)) return;
                    if (!pwd2.equals(pwd1)) {
                        ToastUtils.show("前后密码不一致");
                        return;
                    }
                    String password = TextFieldUtils.getEncryptedPassword(newPswEt, phone);
                    if (TextUtils.isEmpty(password)) return;
                    showLoading();
                    viewModel.requestWithCallback(
                            viewModel.getApiService().addNewChild(UserSession.getUserId(), phone, code, password),
                            (ValueCallback<AddSubNewAccountBean>) bean -> {
                                // Only code 200 counts as success. Any other code leaves the
                                // screen open without a message from this block.
                                if (bean.code == 200) {
                                    ToastUtils.show("添加成功!");
                                    // Event id 105 hands the AddSubNewAccountBean to EventBus
                                    // subscribers before this screen closes.
                                    EventMessage message = new EventMessage(105);
                                    message.setData(bean);
                                    EventBus.getDefault().post(message);
                                    AddChildAccountActivity.this.finish();
                                }
                            });
                } else {
                    // 获取手机号，然后确认验证码
                    phone = TextFieldUtils.getValidPhone(oldPswEt);
                    if (TextUtils.isEmpty(phone)) return;
                    // This local shadows the field, and the error callback captures it, so a
                    // relaunch forwards the code just typed.
                    String code = TextFieldUtils.getValidCaptcha(newPswEt);
                    if (TextUtils.isEmpty(code)) return;
                    showLoading();
                    viewModel.requestWithCodeCallback(viewModel.getApiService().addDriverChild(UserSession.getUserId(), phone, code), new StatusCallback<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean bean) {
                            if (bean.code == 200) {
                                ToastUtils.show("添加成功!");
                                finish();
                            }
                        }

                        @Override
                        public void onError(String error) {
                            // Example: phone 13800000000 and code 1234 get error 3512. A new
                            // instance starts with isSetPSW=true and those two extras, and this
                            // one finishes, leaving only the set-password screen. Other error
                            // codes do nothing here.
                            if (getErrorCode(error) == 3512) {
                                Intent intent = new Intent(context, AddChildAccountActivity.class);
                                intent.putExtra("phone", phone);
                                intent.putExtra("code", code);
                                intent.putExtra("isSetPSW", true);
                                startActivity(intent);
                                finish();
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

}
