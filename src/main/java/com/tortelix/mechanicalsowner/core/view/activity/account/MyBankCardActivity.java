/*
 * Hosts MyBankCardFragment in the fragment_content container under a title with a back icon and an
 * "add" action. The intent's isSelect flag is copied into the fragment's arguments, so the
 * fragment, not this activity, acts on it. The title's right action opens AddBankCardActivity.
 */
package com.tortelix.mechanicalsowner.core.view.activity.account;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.fragment.account.MyBankCardFragment;
import com.lorvinix.base.AbsLifecycleActivity;

/**
 * 我的银行卡
 */

public class MyBankCardActivity extends AbsLifecycleActivity {


    @BindView(R.id.fragment_content)
    FrameLayout fragment_content;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_bank_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showSuccess();
        setTitleText("我的银行卡");
        setTitleLeftIcon(R.mipmap.back);
        setTitleRightText("添加");
        // The add action opens the add-card screen without closing this one.
        setTitleRightListener(view -> openActivity(AddBankCardActivity.class));
        // Defaults to false when the caller passes no such extra.
        boolean isSelect = getIntent().getBooleanExtra("isSelect", false);
        MyBankCardFragment myBankCardFragment = new MyBankCardFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSelect", isSelect);
        myBankCardFragment.setArguments(bundle);
        // A new fragment is created on every initData call and replaces whatever the container
        // held.
        replaceFragment(myBankCardFragment, R.id.fragment_content);
    }


    @Override
    protected boolean isFullScreen() {
        return true;
    }


}
