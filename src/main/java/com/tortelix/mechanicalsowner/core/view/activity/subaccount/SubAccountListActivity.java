/*
 * Activity that lists the selectable machine accounts by hosting SubAccountFragment in
 * add_driver_list. It reads an int "mechineId" extra and passes it on as a string argument.
 */
package com.tortelix.mechanicalsowner.core.view.activity.subaccount;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.fragment.subaccount.SubAccountFragment;
import com.lorvinix.base.AbsLifecycleActivity;

/**
 * 选择机械车主账号
 */

public class SubAccountListActivity extends AbsLifecycleActivity {

    /**
     * Only its id is used, as the fragment container in initData.
     */
    @BindView(R.id.add_driver_list)
    FrameLayout addDriverList;
    private SubAccountFragment subAccountFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initTitleBar();
        setTitleLeftIcon(R.mipmap.back);
        setTitleBackgroundColor(R.color.white);
        setTitleColor(getResources().getColor(R.color.color_333333));
        setTitleText("可选机械账号");
        // Converts the int extra to text: an extra of 42 gives "42", and a missing extra gives
        // "0". Unlike CurrentOrdersActivity, which stores a long, the fragment gets a String under
        // the same key.
        String mechineId=getIntent().getIntExtra("mechineId", 0) + "";
        subAccountFragment = new SubAccountFragment();
        Bundle bundlecar=new Bundle();
        // The extra "" + prefix leaves the value unchanged, since mechineId is already a String.
        bundlecar.putString("mechineId", ""+mechineId);
        subAccountFragment.setArguments(bundlecar);
        addFragment(subAccountFragment, R.id.add_driver_list);
    }
    @Override
    protected boolean isFullScreen() {
        return true;
    }


}
