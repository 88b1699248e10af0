package com.tortelix.mechanicalsowner.core.view.activity.message;

import android.os.Bundle;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.fragment.message.CreditPointsFragment;
import com.tortelix.mechanicalsowner.core.vm.CreditPointsViewModel;
import com.lorvinix.base.AbsLifecycleActivity;

/**
 * 信用分记录
 */

public class CreditPointsActivity extends AbsLifecycleActivity<CreditPointsViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleLeftIcon(R.mipmap.back);
        setTitleText("信用分");
        CreditPointsFragment fragment = new CreditPointsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromCredit", true);
        fragment.setArguments(bundle);
        replaceFragment(fragment, R.id.fragment_layout);
    }
}
