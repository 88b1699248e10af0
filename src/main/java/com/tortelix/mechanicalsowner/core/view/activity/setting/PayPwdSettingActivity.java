/*
 * Collects a six-character payment password twice and submits it for the signed-in user. start()
 * puts "type" and "code" on the Intent, and initData reads them back. initData shows the
 * old-password row only in TYPE_MODIFY and sends confirm taps to submit. submit validates the
 * input and passes each password through encode. Modify mode calls verifyPayPwd with the new and
 * old values; any other type calls setPayPwd and adds code when one is present. A successful
 * response in either case opens the success dialog from PayPasswordManager.
 */
package com.tortelix.mechanicalsowner.core.view.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.AppConfig;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.PayPasswordManager;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;

import java.util.HashMap;

/**
 * 设置支付密码（6位数字，输入两次）。
 * type：0 身份校验后设置；4 忘记密码经短信验证后重设（带验证码 code）；TYPE_MODIFY 输入原密码后修改
 */
public class PayPwdSettingActivity extends AbsLifecycleActivity<CommonModel> {
    /**
     * Set mode, and the default when the Intent carries no "type" extra.
     */
    public static final int TYPE_SET = 0;
    /**
     * Modify mode: the only type that shows the old-password row and sends oldPayPassword.
     */
    public static final int TYPE_MODIFY = 3;
    /**
     * Reset mode; submit does not test for it, so it takes the same setPayPwd path as TYPE_SET and
     * differs only by the code it carries.
     */
    public static final int TYPE_RESET = 4;
    /**
     * submit compares the trimmed length of each entry with this value, so an entry of "12345 "
     * trims to five characters and is rejected.
     */
    private static final int PWD_LENGTH = 6;

    /**
     * Read once in initData; any value other than TYPE_MODIFY leads to setPayPwd.
     */
    private int type;
    /**
     * Null when start was given null or the extra is missing; submit then leaves "code" out of the
     * request.
     */
    private String code;

    private View oldPwdLl;
    private EditText oldPwdEt;
    private EditText newPwdEt;
    private EditText confirmPwdEt;
    private TextView sureTv;

    /**
     * Uses the same extra keys that initData reads back; code may be null, as PaySettingActivity
     * passes for the modify flow.
     */
    public static void start(Context context, int type, String code) {
        Intent intent = new Intent(context, PayPwdSettingActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_pwd_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showSuccess();
        type = getIntent().getIntExtra("type", TYPE_SET);
        code = getIntent().getStringExtra("code");
        setTitleText(type == TYPE_MODIFY ? "修改支付密码" : "设置支付密码");
        setTitleLeftIcon(R.mipmap.back);
        oldPwdLl = findViewById(R.id.old_pay_pwd_ll);
        oldPwdEt = findViewById(R.id.old_pay_pwd_et);
        newPwdEt = findViewById(R.id.new_pay_pwd_et);
        confirmPwdEt = findViewById(R.id.confirm_pay_pwd_et);
        sureTv = findViewById(R.id.pay_pwd_sure_tv);
        // Keeps the layout in step with submit, which checks oldPwd only when type is TYPE_MODIFY.
        oldPwdLl.setVisibility(type == TYPE_MODIFY ? View.VISIBLE : View.GONE);
        sureTv.setOnClickListener(v -> {
            // A tap for which ClickUtils.isFastClick() reports true is dropped, so a double tap
            // cannot send the request twice.
            if (ClickUtils.isFastClick()) {
                return;
            }
            submit();
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: old-password length
     * (modify only), then new-password length, then equality. For example, new "123456" with
     * confirm "123465" passes the length check and fails the match.
     */
    private void submit() {
        String oldPwd = oldPwdEt.getText().toString().trim();
        String newPwd = newPwdEt.getText().toString().trim();
        String confirmPwd = confirmPwdEt.getText().toString().trim();
        if (type == TYPE_MODIFY && oldPwd.length() != PWD_LENGTH) {
            ToastUtils.show("请输入6位原支付密码");
            return;
        }
        if (newPwd.length() != PWD_LENGTH) {
            ToastUtils.show("请输入6位数字支付密码");
            return;
        }
        if (!TextUtils.equals(newPwd, confirmPwd)) {
            ToastUtils.show("两次输入的密码不一致");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // Plain text never goes into params; the new password and, in modify mode, the old one
        // both go through encode first.
        params.put("payPassword", encode(newPwd));
        // Modify mode encodes the old password the same way and sends the pair to verifyPayPwd
        // rather than setPayPwd.
        if (type == TYPE_MODIFY) {
            params.put("oldPayPassword", encode(oldPwd));
            viewModel.requestWithCallback(viewModel.getApiService().verifyPayPwd(UserSession.getUserId(), params),
                    (ValueCallback<BaseBean>) bean -> PayPasswordManager.getInstance().showSetPswSuccessDialog(this));
        } else {
            // An empty or null code is left out rather than sent as an empty value.
            if (!TextUtils.isEmpty(code)) {
                params.put("code", code);
            }
            viewModel.requestWithCallback(viewModel.getApiService().setPayPwd(UserSession.getUserId(), params),
                    (ValueCallback<BaseBean>) bean -> PayPasswordManager.getInstance().showSetPswSuccessDialog(this));
        }
    }

    /**
     * Digests the password with ClickUtils.digest, then encrypts that digest with
     * AppConfig.encryptKey; both payPassword and oldPayPassword are produced this way.
     */
    private String encode(String pwd) {
        return ClickUtils.encrypt(ClickUtils.digest(pwd), AppConfig.encryptKey);
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }
}
