/*
 * Hosts the part-time driver management screen. It sets a white back icon and white title text on
 * the title bar, then places a DriverOrderFragment into the frame with id mechan_manage_fragment.
 */
package com.tortelix.mechanicalsowner.core.view.activity.temporarydriver;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.fragment.temporarydriver.DriverOrderFragment;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.base.BaseFragment;

/**
 * 兼职司机管理
 */

public class TemperaryDriverActivity extends AbsLifecycleActivity {

    /**
     * The container that replaceFragment fills; TemperaryDriverActivity_ViewBinding assigns it.
     */
    @BindView(R.id.mechan_manage_fragment)
    FrameLayout mechanManageFragment;

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitleBar();
        setTitleLeftIcon(R.mipmap.back_white);
        setTitleTextColor(Color.parseColor("#FFFFFFFF"));
        setTitleText("兼职司机管理");
        // Runs after the title bar is set up. Because the fragment is replaced rather than added,
        // a later call swaps the shown fragment instead of stacking another one.
        replaceFragment(DriverOrderFragment.newInstance());
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected int getStatusBarColor() {
        return ContextCompat.getColor(this, R.color.color_3c4161);
    }

    public void replaceFragment(BaseFragment baseFragment) {
        // commit does not run the transaction at once, so the fragment is attached later. The
        // container id must exist in the layout returned by getLayoutId.
        getSupportFragmentManager().beginTransaction().replace(R.id.mechan_manage_fragment, baseFragment).commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mechan_manage_layout;
    }
}
