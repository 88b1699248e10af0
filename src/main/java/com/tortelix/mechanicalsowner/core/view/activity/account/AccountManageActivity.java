/*
 * Shows the user's wallet amounts (total, locked and unlocked) and links to withdrawal,
 * transaction details and bank-card management. Every onResume and onRefresh2 requests the wallet
 * through AccountViewModel. The observer in dataObserver stores the reply in walletData and
 * availableBalance and shows the amounts, masked with "******" while amountHidden is true. The eye
 * icon flips amountHidden, saves it under the "isOpen" preference and shows the amounts again from
 * the last walletData. Withdrawal takes two steps: the tap asks for the pay-password status, and
 * the second observer either opens WithdrawDepositActivity or offers to set a password.
 */
package com.tortelix.mechanicalsowner.core.view.activity.account;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.CheckHasPayPswBean;
import com.tortelix.mechanicalsowner.core.data.bean.WalletInfor;
import com.tortelix.mechanicalsowner.core.view.activity.login.LoginActivity;
import com.tortelix.mechanicalsowner.core.view.activity.setting.PaySettingActivity;
import com.tortelix.mechanicalsowner.core.vm.AccountViewModel;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.SpUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;

import java.util.HashMap;

/**
 * 账户管理
 *
 */

public class AccountManageActivity extends AbsLifecycleActivity<AccountViewModel> {


    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.freeze_money_desc_tv)
    TextView freezeMoneyDescTv;
    @BindView(R.id.freeze_money_tv)
    TextView freezeMoneyTv;
    @BindView(R.id.free_money_desc_tv)
    TextView freeMoneyDescTv;
    @BindView(R.id.free_money_tv)
    TextView freeMoneyTv;
    @BindView(R.id.title_left_iv)
    ImageView titleLeftIv;
    @BindView(R.id.home_ll)
    LinearLayout home_ll;
    @BindView(R.id.get_money_rl)
    RelativeLayout getMoneyRl;//提现
    @BindView(R.id.transaction_detail_rl)
    RelativeLayout transactionDetailRl;//交易明细
    @BindView(R.id.bank_card_manage_rl)
    RelativeLayout bankCardManageRl;//银行卡管理
    @BindView(R.id.account_open_iv)
    ImageView accountOpenIv;


    /**
     * Holds the last wallet payload. initData sets it to an empty DataBean so the eye toggle has
     * something to read before the first reply arrives.
     */
    private WalletInfor.DataBean walletData = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_manage;
    }

    /**
     * True while amounts are masked. It is read from the "isOpen" preference in initData and
     * written back on every toggle, so the choice lasts across launches.
     */
    private boolean amountHidden = true;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        stateView.showSuccess();
        // Outside full-screen mode, the root layout is padded down by the status bar height so its
        // content does not sit under the status bar.
        if (!isFullScreen()) {
            home_ll.setPadding(0, getStatusBarHeight(), 0, 0);
        }
        walletData = new WalletInfor.DataBean();
        amountHidden = SpUtils.getBoolean(context, "isOpen");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than only in initData refreshes the balance each time the user comes
        // back to this screen, for example after a withdrawal.
        loadWalletInfo();
    }

    @OnClick({R.id.title_left_iv, R.id.get_money_rl, R.id.transaction_detail_rl, R.id.bank_card_manage_rl, R.id.account_open_iv})
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // The login check comes first for every button, including back. With no user id, the user
        // is sent to LoginActivity and this screen closes.
        if(TextUtils.isEmpty(UserSession.getUserId())){
            ToastUtils.show("请先登录");
            openActivity(LoginActivity.class);
            activity.finish();
            return;
        }
        // Back and the eye toggle work without certification. The three money actions stop here
        // when CommonViewUtils.checkCertificationStatus returns false.
        if(view.getId() != R.id.title_left_iv && view.getId() != R.id.account_open_iv && !CommonViewUtils.checkCertificationStatus(activity)){
            return;
        }
        switch (view.getId()) {
            case R.id.title_left_iv:
                finish();
                break;
            case R.id.get_money_rl:
                //提现-检查支付密码状态
                showLoading();
                // No navigation happens here. The getCheckHasPayPsw observer receives the result
                // and decides which screen to open.
                viewModel.loadPayPswStatus(UserSession.getUserId());
                break;
            case R.id.transaction_detail_rl:
                Intent intent = new Intent(context, TransactionDetailActivity.class);
                // Passes UserSession.accountRole to TransactionDetailActivity as the "type" extra.
                intent.putExtra("type", UserSession.accountRole);
                context.startActivity(intent);
                break;
            case R.id.bank_card_manage_rl:
                //银行卡管理
                ActivityNavigator.startActivity(context, MyBankCardActivity.class);
                break;
            case R.id.account_open_iv:
                // Example: amountHidden goes from true to false on a tap. The icon becomes
                // account_open, false is saved under "isOpen", and the three amounts are shown
                // from walletData, each falling back to "0.00".
                amountHidden = !amountHidden;
                if (amountHidden) {
                    accountOpenIv.setImageResource(R.mipmap.account_close);
                    SpUtils.putBoolean(context, "isOpen", amountHidden);
                    moneyTv.setText("******");
                    freezeMoneyTv.setText("******");
                    freeMoneyTv.setText("******");
                } else {
                    accountOpenIv.setImageResource(R.mipmap.account_open);
                    SpUtils.putBoolean(context, "isOpen", amountHidden);
                    moneyTv.setText("0.00");
                    freezeMoneyTv.setText("0.00");
                    freeMoneyTv.setText("0.00");
                    if (walletData == null) {
                        moneyTv.setText("0.00");
                        freezeMoneyTv.setText("0.00");
                        freeMoneyTv.setText("0.00");
                    } else {
                        // Each amount is a string. An empty or null value is shown as "0.00"; any
                        // other value is shown as it was returned.
                        if (TextUtils.isEmpty(walletData.getTotalAmount())) {
                            moneyTv.setText("0.00");
                        } else {
                            moneyTv.setText("" + walletData.getTotalAmount());
                        }
                        if (TextUtils.isEmpty(walletData.getLockAmount()) || walletData.getLockAmount() == null) {
                            freezeMoneyTv.setText("0.00");
                        } else {
                            freezeMoneyTv.setText("" + walletData.getLockAmount());
                        }
                        if (TextUtils.isEmpty(walletData.getUnLockAmount())) {
                            freeMoneyTv.setText("0.00");
                        } else {
                            freeMoneyTv.setText("" + walletData.getUnLockAmount());
                        }
                    }
                }
                break;
        }

    }


    private void loadWalletInfo() {
        // The numeric id from the lorvinix session goes into the request map as "userId". The
        // app's own UserSession id is passed separately as the first argument.
        int userId = (int) com.lorvinix.user.UserSession.getInstance.getUserId(activity);
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("userId", userId);
        viewModel.loadWallet(UserSession.getUserId(), requestMap);
    }

    @Override
    protected void onRefresh2() {
        super.onRefresh2();
        loadWalletInfo();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getWallet().observe(this, new Observer<WalletInfor>() {
            @Override
            public void onChanged(@Nullable WalletInfor wallet) {
                // A null reply, or one with no data, is ignored, and the amounts already on screen
                // stay as they are.
                if (wallet != null && wallet.getData() != null) {
                    walletData = wallet.getData();
                    // The unlocked amount, turned into a string, is what the withdrawal screen
                    // later receives as "available_balance".
                    availableBalance = walletData.getUnLockAmount() + "";
                    if (walletData == null) {
                        moneyTv.setText("0.00");
                        freezeMoneyTv.setText("0.00");
                        freeMoneyTv.setText("0.00");
                    } else {
                        // Display follows the current amountHidden, so a refresh never reveals
                        // amounts the user chose to hide.
                        if (amountHidden) {
                            accountOpenIv.setImageResource(R.mipmap.account_close);
                            moneyTv.setText("******");
                            freezeMoneyTv.setText("******");
                            freeMoneyTv.setText("******");
                        } else {
                            accountOpenIv.setImageResource(R.mipmap.account_open);
                            if (TextUtils.isEmpty(walletData.getTotalAmount())) {
                                moneyTv.setText("0.00");
                            } else {
                                moneyTv.setText("" + walletData.getTotalAmount());
                            }
                            if (TextUtils.isEmpty(walletData.getLockAmount()) || walletData.getLockAmount() == null) {
                                freezeMoneyTv.setText("0.00");
                            } else {
                                freezeMoneyTv.setText("" + walletData.getLockAmount());
                            }
                            if (TextUtils.isEmpty(walletData.getUnLockAmount())) {
                                freeMoneyTv.setText("0.00");
                            } else {
                                freeMoneyTv.setText("" + walletData.getUnLockAmount());
                            }
                        }
                    }
                }
            }
        });
        //获取支付密码状态
        viewModel.getCheckHasPayPsw().observe(this, new Observer<CheckHasPayPswBean>() {
            @Override
            public void onChanged(@Nullable CheckHasPayPswBean checkHasPayPswBean) {
                if (checkHasPayPswBean != null) {
                    // Data 1 opens the withdrawal screen with availableBalance. Data 0 offers to
                    // set a pay password. Any other value does nothing.
                    if (checkHasPayPswBean.getData() == 1) {
                        //跳转到提现界面
                        Intent intent = new Intent(AccountManageActivity.this, WithdrawDepositActivity.class);
                        intent.putExtra("available_balance", availableBalance);
                        startActivity(intent);
                    } else if (checkHasPayPswBean.getData() == 0) {
                        showSetPayPasswordDialog();
                    }
                }
            }

        });
    }

    private void showSetPayPasswordDialog() {
        // The dialog says the account has no pay password yet and offers "跳过" (skip) and "去设置"
        // (set up). Confirm opens PaySettingActivity; cancel runs no code here.
        CommonHintDialog commonHintDialog = new CommonHintDialog(this);
        commonHintDialog.show();
        commonHintDialog.setContent("您的账号还未设置支付密码");
        commonHintDialog.setCancelText("跳过");
        commonHintDialog.setCancelTextColor(R.color.color_999999);
        commonHintDialog.setConfirmText("去设置");
        commonHintDialog.setOnClick(new CommonHintDialog.ConfirmListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                openActivity(PaySettingActivity.class);

            }
        });
    }

    /**
     * Stays "0.00" until a wallet reply arrives, so a withdrawal started before then receives that
     * value.
     */
    String availableBalance = "0.00";
}
