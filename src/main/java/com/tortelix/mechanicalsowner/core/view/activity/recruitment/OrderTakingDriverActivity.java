/*
 * Hosts OrderTakingDriverFragment in the fragment_layout container and passes the launching
 * intent's "jobId" int extra to it as the fragment argument "jobId".
 */
package com.tortelix.mechanicalsowner.core.view.activity.recruitment;

import android.os.Bundle;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.fragment.recruitment.OrderTakingDriverFragment;
import com.lorvinix.base.AbsLifecycleActivity;

/**
 * 接单司机：兼职职位（jobId）下已接单的司机列表
 */
public class OrderTakingDriverActivity extends AbsLifecycleActivity {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_layout;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleText("接单司机");
        OrderTakingDriverFragment fragment = new OrderTakingDriverFragment();
        Bundle args = new Bundle();
        // A missing extra passes 0, and the fragment receives that value as the job id.
        args.putInt("jobId", getIntent().getIntExtra("jobId", 0));
        fragment.setArguments(args);
        replaceFragment(fragment, R.id.fragment_layout);
    }
}
