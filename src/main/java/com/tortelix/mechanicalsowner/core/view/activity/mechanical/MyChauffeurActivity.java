/*
 * Opens the driver-picking screen by placing a MyChauffeurFragment into the generic
 * fragment_layout container. It copies the machine id and plate number from the launching intent
 * into the fragment's arguments. The fragment then decides, from whether the plate number is
 * present, how the selection is used.
 */
package com.tortelix.mechanicalsowner.core.view.activity.mechanical;

import android.os.Bundle;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.MyChauffeurFragment;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.lorvinix.base.AbsLifecycleActivity;

/**
 * 我的司机：选择司机。带 machineCardNo 时确认后为该车绑定司机（事件 103），否则把所选司机带回上一页（事件 1056）
 */

public class MyChauffeurActivity extends AbsLifecycleActivity<CommonModel> {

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
        setTitleText("我的司机");
        MyChauffeurFragment fragment = new MyChauffeurFragment();
        Bundle bundle = new Bundle();
        // The intent key "mechanicalId" is stored under the argument key "machineId". A caller
        // that leaves it out yields 0.
        bundle.putInt("machineId", getIntent().getIntExtra("mechanicalId", 0));
        // getStringExtra returns null when the caller passes no plate number, and that null is
        // stored as is. The absence of this value is what the fragment checks.
        bundle.putString("machineCardNo", getIntent().getStringExtra("machineCardNo"));
        fragment.setArguments(bundle);
        replaceFragment(fragment, R.id.fragment_layout);
    }
}
