/*
 * Hosts the three status tabs of the part-time driver orders in a view pager, with one
 * DriverOderListFragment per entry in TITLES. Each child gets its tab index as "type_id", so the
 * title order must stay aligned with the status codes 0, 1 and 2 that the lists load by.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.temporarydriver;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.tortelix.mechanicalsowner.base.BaseViewPagerFragment;
import com.tortelix.mechanicalsowner.core.vm.TempDriverViewModel;

import java.util.List;

/**
 * 兼职司机 --- 订单模块
 */
public class DriverOrderFragment extends BaseViewPagerFragment<TempDriverViewModel> {

    static final String[] TITLES = new String[]{"已接单", "进行中", "已完结"};

    public static DriverOrderFragment newInstance() {
        return new DriverOrderFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        stateView.showSuccess();
        // The children are added to the base class's fragments list before setupViewPager, and the
        // pager reads that list through getFragments.
        for (int i = 0; i < TITLES.length; i++) {
            DriverOderListFragment fragment = DriverOderListFragment.newInstance();
            Bundle args = new Bundle();
            args.putInt("type_id", i);
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        setupViewPager();

    }

    @Override
    protected String[] getTabTitles() {
        return TITLES;
    }

    @Override
    protected List<Fragment> getFragments() {
        return fragments;
    }
}
