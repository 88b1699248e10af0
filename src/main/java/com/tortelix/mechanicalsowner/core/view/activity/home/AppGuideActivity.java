/*
 * Shows a four-page guide in a pager and keeps a row of four indicator dots in step with it.
 * initData marks the base state view as loaded, then builds one AppGuideFragment per page, each
 * told its index through a "page" argument. It hands the fragments to the pager adapter and
 * registers a listener so each page selection recolours the dots.
 */
package com.tortelix.mechanicalsowner.core.view.activity.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.BindViews;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.adapter.RecruitmentFragmentPageAdapter;
import com.tortelix.mechanicalsowner.core.view.fragment.AppGuideFragment;
import com.tortelix.mechanicalsowner.widget.NoSlideViewPager;
import com.lorvinix.base.BaseActivity;

import java.util.ArrayList;

public class AppGuideActivity extends BaseActivity {

    @BindView(R.id.fragment_viewpager)
    NoSlideViewPager fragmentViewpager;
    private RecruitmentFragmentPageAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;
    /**
     * The dots are in page order, so index i matches pager position i, which updateIndicator
     * relies on.
     */
    @BindViews({R.id.first, R.id.second, R.id.third, R.id.fourth})
    View[] views;

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_guide;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        stateView.showSuccess();
        initStatusBar();
    }

    private void initStatusBar() {
        fragments = new ArrayList<>();
        // Page indices 0 to 3 line up with the four indicator views.
        for (int i = 0; i < 4; i++) {
            AppGuideFragment appGuideFragment = new AppGuideFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("page", i);
            appGuideFragment.setArguments(bundle);
            fragments.add(appGuideFragment);
        }
        pagerAdapter = new RecruitmentFragmentPageAdapter(getSupportFragmentManager(), fragments);
        fragmentViewpager.setAdapter(pagerAdapter);
        // A limit of 4 is more than the three neighbours any of the four pages can have, so every
        // fragment stays created while swiping.
        fragmentViewpager.setOffscreenPageLimit(4);
        fragmentViewpager.setScanScroll(true);
        // The listener is added after this call, so selecting page 0 here does not reach
        // updateIndicator.
        fragmentViewpager.setCurrentItem(0);
        fragmentViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Only the dot at position turns blue and the rest turn gray; for position 2, views[2] is blue
     * and views 0, 1 and 3 are gray.
     */
    private void updateIndicator(int position) {
        for (int i = 0; i < views.length; i++) {
            if (i == position) {
                views[i].setBackgroundResource(R.drawable.shape_circle_default_blue);
            } else {
                views[i].setBackgroundResource(R.drawable.shape_circle_gray_text);
            }
        }
    }

}
