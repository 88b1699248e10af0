/*
 * Shows a SoldOutFragment full screen under its own title bar for taking machinery off the shelf,
 * placing it in this layout's fragment container.
 */
package com.tortelix.mechanicalsowner.core.view.activity.setting;

import android.os.Bundle;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.fragment.settings.SoldOutFragment;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.base.AbsLifecycleActivity;

/**
 * @description 机械设备的下架
 */
public class SoldOutActivity extends AbsLifecycleActivity<CommonModel> {

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initTitleBar();
        CommonViewUtils.setupTitleBar(this, titleView, "下架机械", true);
        showSoldOutFragment();
    }

    @Override
    public int getLayoutId() {
        // This layout supplies the fragment_layout container that showSoldOutFragment fills.
        return R.layout.fragment_layout;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }


    private void showSoldOutFragment() {
        SoldOutFragment soldOutFragment= new SoldOutFragment();
        // The flag is set before the fragment is attached, so the fragment reads false from its
        // first lifecycle call.
        soldOutFragment.isInTab = false;
        replaceFragment(soldOutFragment,R.id.fragment_layout);
    }



}
