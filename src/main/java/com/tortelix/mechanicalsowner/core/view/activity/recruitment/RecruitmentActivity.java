/*
 * Hosts two recruitment pages, driver resumes and position management, in a NoSlideViewPager that
 * changes page only through the two tab labels. initData pads the root below the status bar when
 * needed, marks the driver tab as selected and then builds the pager with both fragments. onClick
 * sends each label to switchTab, which moves the pager and restyles the labels together, while the
 * title's back icon finishes the screen.
 */
package com.tortelix.mechanicalsowner.core.view.activity.recruitment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.adapter.RecruitmentFragmentPageAdapter;
import com.tortelix.mechanicalsowner.core.view.fragment.recruitment.DriverResumeFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.recruitment.PositionManagerFragment;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.widget.NoSlideViewPager;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;

import java.util.ArrayList;

/**
 * 找司机活动
 */
public class RecruitmentActivity extends AbsLifecycleActivity {

    @BindView(R.id.driver_resume)
    TextView driver_resume;
    @BindView(R.id.position_manager)
    TextView position_manager;
    @BindView(R.id.fragment_viewpager)
    NoSlideViewPager viewpager;
    private ArrayList<Fragment> fragments;
    private RecruitmentFragmentPageAdapter pagerAdapter;
    private RecruitmentActivity hostActivity;
    private DriverResumeFragment driverResumeFragment;
    private PositionManagerFragment positionManagerFragment;
    /**
     * Mirrors the selected tab: true while page 0 (driver resumes) is shown, false for page 1.
     */
    public boolean showDriverResume = true;
    @BindView(R.id.iv_base_title_left)
    ImageView ivBaseTitleLeft;
    @BindView(R.id.root_rl)
    RelativeLayout root_rl;
    private int currentTab = -1;
    private String filterText = "";


    private String filterTextCache = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_recruitment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        hostActivity = this;

        // Pushes the content down by the status-bar height when the activity does not draw under
        // it.
        if (!isFullScreen()) {
            root_rl.setPadding(0, getStatusBarHeight(), 0, 0);
        }

        switchTab(true);
        setupViewPager();

    }


    @OnClick({R.id.driver_resume, R.id.iv_base_title_left, R.id.position_manager})
    public void onClick(View view) {
        // Drops rapid repeat taps before any tab switch or finish.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.driver_resume://司机简历
                switchTab(true);
                break;
            case R.id.position_manager://职位管理
                switchTab(false);
                break;
            case R.id.iv_base_title_left://返回
                finish();
                break;
        }
    }


    private void setupViewPager() {
        fragments = new ArrayList<>();
        driverResumeFragment = new DriverResumeFragment();
        positionManagerFragment = new PositionManagerFragment();
        // The list order fixes the page indices that switchTab uses: index 0 is the resume
        // fragment and index 1 is the position fragment.
        fragments.add(driverResumeFragment);
        fragments.add(positionManagerFragment);
        pagerAdapter = new RecruitmentFragmentPageAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(pagerAdapter);
        // A limit of 2 covers both pages, so neither fragment is torn down while the other tab is
        // shown.
        viewpager.setOffscreenPageLimit(2);
    }


    /**
     * Keeps the flag, the pager page and the label style in step; the boolean passed to
     * switchTabStyle tells CommonViewUtils which label is active.
     */
    private void switchTab(boolean isDriverTab) {
        showDriverResume = isDriverTab;
        if (isDriverTab) {
            viewpager.setCurrentItem(0);
            CommonViewUtils.switchTabStyle(true, driver_resume, position_manager);
        } else {
            viewpager.setCurrentItem(1);
            CommonViewUtils.switchTabStyle(false, driver_resume, position_manager);
        }
    }


}
