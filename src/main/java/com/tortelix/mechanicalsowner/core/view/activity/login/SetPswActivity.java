/*
 * Lets a signed-in user set a login password and then continues to the new role-selection screen.
 * Clicking the login button is throttled by ClickUtils, then submitPassword checks the stored user
 * and phone. It processes both password fields with the phone through TextFieldUtils and requires
 * the two results to match. It then posts the processed password with the user id. On success it
 * stores the phone, the raw typed password and the response through PhoneCaller, and it opens
 * NewSelectRoleActivity. Back always returns to LoginActivity, and onDestroy releases PhoneCaller.
 */
package com.tortelix.mechanicalsowner.core.view.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.RegisterBean;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.TextFieldUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.msm.PhoneCaller;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.user.UserInfo;
import com.lorvinix.user.UserSession;
import com.lorvinix.util.ClickUtils;

import java.util.HashMap;

/**
 * 设置密码页：设置成功后保存登录信息并进入选择角色页。
 */
public class SetPswActivity extends AbsLifecycleActivity<CommonModel> {

    @BindView(R.id.psw_et)
    EditText pswEt;
    @BindView(R.id.psw_again_et)
    EditText pswAgainEt;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.set_psw_rl)
    RelativeLayout setPswRl;

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // Switches the state view out of its loading state at once, since this screen does no
        // initial request.
        stateView.showSuccess();
        setupViews();
    }

    private void setupViews() {
        setStatusHeight(setPswRl);
        loginTv.setOnClickListener(view -> {
            // Ignores taps that ClickUtils treats as too quick after the previous one, so a double
            // tap sends one request.
            if (ClickUtils.isFastClick()) {
                return;
            }
            submitPassword();
        });
    }

    private void submitPassword() {
        UserInfo userInfo = UserSession.getInstance.getUserInfo(context);
        // With no stored user there is no phone to work with, so the method returns silently
        // without a message.
        if (userInfo == null) {
            return;
        }
        String phone = ClickUtils.formatPhone(userInfo.getPhone());
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("数据异常，手机号为空");
            return;
        }
        // The phone number is passed along with the text; an empty result means the input failed,
        // so submission stops here.
        String newPsw = TextFieldUtils.getEncryptedPasswordWithMessages(pswEt, phone, "请设置登录密码", "登录密码密码由6-20位字母或数字组合");
        if (TextUtils.isEmpty(newPsw)) {
            return;
        }
        String confirmPsw = TextFieldUtils.getEncryptedPasswordWithMessages(pswAgainEt, phone, "请再次输入登录密码", "确认登录密码密码由6-20位字母或数字组合");
        if (TextUtils.isEmpty(confirmPsw)) {
            return;
        }
        // Compares the two processed strings rather than the raw text, so both fields must go
        // through the same processing above.
        if (!TextUtils.equals(newPsw, confirmPsw)) {
            ToastUtils.showToast("两次输入的密码不一致，请修改后再提交！");
            return;
        }
        // The raw trimmed text is captured before the request; only this value, not the processed
        // one, is passed to saveLoginInfo.
        String pswRaw = pswEt.getText().toString().trim();
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("pwd", newPsw);
        map.put("userId", UserSession.getInstance.getUserId(context));
        // The user id in the path comes from config.UserSession, while the body's userId comes
        // from the library's UserSession.
        viewModel.requestWithCallback(viewModel.getApiService().setPassword(com.tortelix.mechanicalsowner.config.UserSession.getUserId(), map), new ValueCallback<RegisterBean>() {
            @Override
            public void onResult(RegisterBean value) {
                showSuccess();
                ToastUtils.showToast("设置密码成功！");
                // Runs only on a result, so login details are saved only after the server has
                // accepted the password.
                PhoneCaller.saveLoginInfo(context, phone, pswRaw, value);
                goToNewSelectRole();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Going back always opens the login screen and closes this one, whatever screen came
        // before.
        openActivity(LoginActivity.class);
        finish();
    }

    private void goToNewSelectRole() {
        openActivity(NewSelectRoleActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released here so PhoneCaller does not keep work tied to this activity after it is
        // destroyed.
        PhoneCaller.release();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_psw;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }
}
