/*
 * Shows the payment settings screen, where one row opens either first-time setup or a password
 * change. The choice depends on whether the user already has a payment password. onResume asks
 * AccountViewModel for that status. The observer in dataObserver stores it in hasPayPwd, relabels
 * the row and shows or hides the forgot-password row. The click listeners read hasPayPwd to choose
 * the next screen. An event with code 106 triggers the same status reload.
 */
package com.tortelix.mechanicalsowner.core.view.activity.setting;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.CheckHasPayPswBean;
import com.tortelix.mechanicalsowner.core.view.activity.account.IdentityCheckActivity;
import com.tortelix.mechanicalsowner.core.vm.AccountViewModel;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.user.EventMessage;
import com.lorvinix.util.ClickUtils;

/**
 * 支付设置：未设置支付密码时去设置；已设置时可修改支付密码或找回（忘记）支付密码
 */
public class PaySettingActivity extends AbsLifecycleActivity<AccountViewModel> {

    private View setPayPwdRl;
    private TextView setPayPwdTv;
    private View forgetPayPwdRl;
    //是否已设置支付密码
    private boolean hasPayPwd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showSuccess();
        setTitleText("支付设置");
        setTitleLeftIcon(R.mipmap.back);
        setPayPwdRl = findViewById(R.id.set_pay_pwd_rl);
        setPayPwdTv = findViewById(R.id.set_pay_pwd_tv);
        forgetPayPwdRl = findViewById(R.id.forget_pay_pwd_rl);
        // Hidden until a status response arrives, so the forgot-password path is not offered
        // before the server reports that a password exists.
        forgetPayPwdRl.setVisibility(View.GONE);
        setPayPwdRl.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            // hasPayPwd stays false until the first status response, so a tap made before that
            // goes to IdentityCheckActivity.
            if (hasPayPwd) {
                //修改支付密码：校验原密码后设置新密码
                PayPwdSettingActivity.start(this, PayPwdSettingActivity.TYPE_MODIFY, null);
            } else {
                //设置支付密码：先校验身份
                openActivity(IdentityCheckActivity.class);
            }
        });
        forgetPayPwdRl.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            //忘记支付密码：身份验证 -> 短信验证 -> 设置新密码
            openActivity(PayCheckActivity.class);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the label after the user returns from
        // PayPwdSettingActivity or the identity check.
        viewModel.loadPayPswStatus(UserSession.getUserId());
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getCheckHasPayPsw().observe(this, new Observer<CheckHasPayPswBean>() {
            @Override
            public void onChanged(@Nullable CheckHasPayPswBean checkHasPayPswBean) {
                if (checkHasPayPswBean == null) {
                    return;
                }
                // Only a data value of exactly 1 counts as having a password; 0 or any other
                // number is treated as none.
                hasPayPwd = checkHasPayPswBean.getData() == 1;
                setPayPwdTv.setText(hasPayPwd ? "修改支付密码" : "设置支付密码");
                forgetPayPwdRl.setVisibility(hasPayPwd ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void handleEvent(EventMessage event) {
        // Event code 106 repeats the onResume status request, so the row label and the forgot row
        // update while this screen stays in front.
        if (event != null && event.getCode() == 106) {
            //支付密码设置成功
            viewModel.loadPayPswStatus(UserSession.getUserId());
        }
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }
}
