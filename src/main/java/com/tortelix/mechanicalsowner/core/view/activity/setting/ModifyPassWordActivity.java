/*
 * Changes the login password. submit reads the old, new and confirm fields, encrypts each with the
 * logged-in user's phone through TextFieldUtils, and stops at the first empty result or failed
 * check. It then shows loading and calls viewModel.changePassword. The getRequestResult observer
 * set up in dataObserver dismisses the loading dialog, and on a non-null result reports success
 * and closes the page.
 */
package com.tortelix.mechanicalsowner.core.view.activity.setting;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.core.vm.PasswordViewModel;
import com.tortelix.mechanicalsowner.util.TextFieldUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;

/**
 * 修改登录密码：输入原密码、新密码并确认
 */
public class ModifyPassWordActivity extends AbsLifecycleActivity<PasswordViewModel> {

    private EditText oldPwdEt;
    private EditText newPwdEt;
    private EditText confirmPwdEt;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showSuccess();
        setTitleText("修改密码");
        setTitleLeftIcon(R.mipmap.back);
        oldPwdEt = findViewById(R.id.modify_old_pwd_et);
        newPwdEt = findViewById(R.id.modify_new_pwd_et);
        confirmPwdEt = findViewById(R.id.modify_confirm_pwd_et);
        findViewById(R.id.modify_pwd_sure_tv).setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            submit();
        });
    }

    private void submit() {
        //密码以登录的手机号加密（与登录、注册相同）
        String phone = com.lorvinix.user.UserSession.getInstance.getUserInfo(this).getPhone();
        // Only the old password gets these explicit prompts; an empty return from any of the three
        // helpers ends submission.
        String oldPwd = TextFieldUtils.getEncryptedPasswordWithMessages(oldPwdEt, phone, "请输入原密码", "密码由6-20位字母或数字组合");
        if (TextUtils.isEmpty(oldPwd)) {
            return;
        }
        String newPwd = TextFieldUtils.getEncryptedPassword(newPwdEt, phone);
        if (TextUtils.isEmpty(newPwd)) {
            return;
        }
        String confirmPwd = TextFieldUtils.getEncryptedPassword(confirmPwdEt, phone);
        if (TextUtils.isEmpty(confirmPwd)) {
            return;
        }
        // Comparisons use the encrypted values, which relies on the same text and phone encrypting
        // to the same string.
        if (!TextUtils.equals(newPwd, confirmPwd)) {
            ToastUtils.show("前后密码不一致");
            return;
        }
        // Runs after the mismatch check, so a confirm mismatch is reported first.
        if (TextUtils.equals(oldPwd, newPwd)) {
            ToastUtils.show("新密码不能与原密码相同");
            return;
        }
        showLoadingDialog();
        // The outcome arrives through the getRequestResult observer, not as a return value.
        viewModel.changePassword(UserSession.getUserId(), oldPwd, newPwd);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getRequestResult().observe(this, new Observer<RequestResultBean>() {
            @Override
            public void onChanged(@Nullable RequestResultBean result) {
                // Loading is dismissed for any result; a null result keeps the page open with no
                // message.
                dismissLoadingDialog();
                if (result != null) {
                    ToastUtils.show("密码修改成功");
                    finish();
                }
            }
        });
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }
}
