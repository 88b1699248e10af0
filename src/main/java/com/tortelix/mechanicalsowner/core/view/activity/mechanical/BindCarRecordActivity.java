package com.tortelix.mechanicalsowner.core.view.activity.mechanical;

import android.os.Bundle;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.BindCarRecordFragment;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.lorvinix.base.AbsLifecycleActivity;

/**
 * 绑车操作记录
 */

public class BindCarRecordActivity extends AbsLifecycleActivity<CommonModel> {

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
        setTitleText("绑车记录");
        replaceFragment(new BindCarRecordFragment(), R.id.fragment_layout);
    }
}
