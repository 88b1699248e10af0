package com.tortelix.mechanicalsowner.core.view.activity.mechanical;

import android.os.Bundle;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.HistoryDriverListFragment;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.lorvinix.base.AbsLifecycleActivity;

/**
 * 历史司机列表
 */

public class HistoryDriverListActivity extends AbsLifecycleActivity<CommonModel> {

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
        setTitleText("历史司机");
        replaceFragment(new HistoryDriverListFragment(), R.id.fragment_layout);
    }
}
