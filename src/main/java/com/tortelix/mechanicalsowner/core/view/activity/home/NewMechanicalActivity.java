/*
 * Shows a full-screen page titled "最新优质设备" holding a NewMechanicalFragment1. No views are bound
 * here; the fragment is placed into fragment_layout, which the activity_fragment layout returned
 * by getLayoutId() must therefore contain.
 */
package com.tortelix.mechanicalsowner.core.view.activity.home;

import android.os.Bundle;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.fragment.home.NewMechanicalFragment1;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.base.AbsLifecycleActivity;

public class NewMechanicalActivity extends AbsLifecycleActivity<CommonModel> {

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The success state is shown at once because initData() starts no loading of its own.
        stateView.showSuccess();
        CommonViewUtils.setupTitleBar(this, titleView, "最新优质设备", true);
        addFragment();
    }

    private void addFragment() {
        replaceFragment(new NewMechanicalFragment1(), R.id.fragment_layout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }
}
