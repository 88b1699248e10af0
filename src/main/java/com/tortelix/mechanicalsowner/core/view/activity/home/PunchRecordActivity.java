/*
 * Shows the punch record list by hosting a PunchRecordFragment in the fragment_content container
 * under a titled bar. initData builds the title bar, sets its text and adds a new fragment each
 * time it runs.
 */
package com.tortelix.mechanicalsowner.core.view.activity.home;

import android.os.Bundle;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.fragment.home.PunchRecordFragment;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.lorvinix.base.AbsLifecycleActivity;

/**
 * 打卡记录具体页面
 */
public class PunchRecordActivity extends AbsLifecycleActivity<CommonModel> {
    private PunchRecordFragment fragment;


    @Override
    public int getLayoutId() {
        return R.layout.activity_punch_record;
    }

    /**
     * Opts this screen into the base class's event bus registration.
     */
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    public void initData(Bundle bundle) {
        initTitleBar();
        setTitleText("打卡记录");
        fragment = new PunchRecordFragment();
        addFragment(fragment, R.id.fragment_content);
    }
}
