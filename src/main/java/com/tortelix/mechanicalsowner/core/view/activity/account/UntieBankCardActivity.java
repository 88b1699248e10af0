/*
 * Reuses SelectBankCardFragment to list cards. Tapping a card opens a confirm dialog, and
 * confirming sends that card's id with status 0 through AccountViewModel.requestBankCardOperation.
 * The requestResult observer registered in dataObserver shows a toast and closes the screen when a
 * non-null result arrives.
 */
package com.tortelix.mechanicalsowner.core.view.activity.account;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.BankCardListBean;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.core.view.fragment.account.SelectBankCardFragment;
import com.tortelix.mechanicalsowner.core.vm.AccountViewModel;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.lorvinix.base.AbsLifecycleActivity;

import java.util.HashMap;

/**
 * 解绑银行卡：选择一张已绑定的银行卡，确认后解除绑定
 */
public class UntieBankCardActivity extends AbsLifecycleActivity<AccountViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_bank_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showSuccess();
        setTitleText("解绑银行卡");
        setTitleLeftIcon(R.mipmap.back);
        SelectBankCardFragment selectBankCardFragment = new SelectBankCardFragment();
        // Each selected card goes to the dialog instead of being returned to a caller, unlike in
        // SelectBankCardActivity.
        selectBankCardFragment.addBannerItem(this::showUntieDialog);
        replaceFragment(selectBankCardFragment, R.id.fragment_content);
    }

    private void showUntieDialog(BankCardListBean.DataBean.QueryResultBean bean) {
        CommonHintDialog mCommonHintDialog = new CommonHintDialog(this);
        // The dialog is shown first, and the content and listener are then applied to the visible
        // dialog.
        mCommonHintDialog.show();
        mCommonHintDialog.setContent("确认解除绑定该银行卡吗？");
        mCommonHintDialog.setOnClick(new CommonHintDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // The int id is turned into a String here and back into an Integer in
                // untieBankCard, which round-trips for any int value.
                untieBankCard("" + bean.getId());
            }

            // Cancel only dismisses the choice, and no request is sent.
            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 解除绑定（状态置为0）
     */
    private void untieBankCard(String id) {
        HashMap<String, Object> map = new HashMap<>();
        // Both map values are Integers, not Strings.
        map.put("id", Integer.valueOf(id));
        map.put("status", 0);
        viewModel.requestBankCardOperation(UserSession.getUserId(), map);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getRequestResult().observe(this, new Observer<RequestResultBean>() {
            @Override
            public void onChanged(@Nullable RequestResultBean resultBean) {
                // Any non-null result counts as success, and its fields are not read before the
                // toast and finish.
                if (resultBean != null) {
                    ToastUtils.show("解绑成功");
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
