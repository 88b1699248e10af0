/*
 * Hosts SelectBankCardFragment under a title bar whose right action opens AddBankCardActivity.
 * Picking a card sends the chosen bean to subscribers of the default EventBus, then the screen
 * closes.
 */
package com.tortelix.mechanicalsowner.core.view.activity.account;

import android.os.Bundle;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.fragment.account.SelectBankCardFragment;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.user.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择银行卡（提现时选择到账银行卡），选中后通知提现页（1039）并关闭
 */
public class SelectBankCardActivity extends AbsLifecycleActivity {

    @Override
    public int getLayoutId() {
        // Shares its layout with the other bank card screens. That layout's fragment_content view
        // hosts the fragment.
        return R.layout.activity_my_bank_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showSuccess();
        setTitleText("选择银行卡");
        setTitleLeftIcon(R.mipmap.back);
        setTitleRightText("添加");
        setTitleRightListener(view -> openActivity(AddBankCardActivity.class));
        SelectBankCardFragment selectBankCardFragment = new SelectBankCardFragment();
        // The selection listener is attached to the fragment before the fragment is placed into
        // the container.
        selectBankCardFragment.addBannerItem(bean -> {
            EventMessage message = new EventMessage(1039);
            Bundle bundle = new Bundle();
            // Stored as Serializable under bankCardInfor, so a receiver reads it back with
            // getSerializable using that key and casts it.
            bundle.putSerializable("bankCardInfor", bean);
            message.setBundle(bundle);
            // Posting comes before finish, so any subscriber registered at this moment gets event
            // 1039 while this screen is still closing.
            EventBus.getDefault().post(message);
            finish();
        });
        replaceFragment(selectBankCardFragment, R.id.fragment_content);
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }
}
