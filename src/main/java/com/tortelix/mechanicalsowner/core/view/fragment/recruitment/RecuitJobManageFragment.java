/*
 * Shows full-time and part-time job lists as two locked tabs on top of BaseViewPagerFragment.
 * initData gathers the tab titles, and lazyLoad copies them into the base titles array, adds one
 * JobFragment and one PartTimeJobFragment, and then sets up the pager.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.recruitment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.tortelix.mechanicalsowner.base.BaseViewPagerFragment;
import com.tortelix.mechanicalsowner.core.vm.RecruitmentViewModel;

import java.util.ArrayList;
import java.util.List;

public class RecuitJobManageFragment extends BaseViewPagerFragment<RecruitmentViewModel> {

    /**
     * This list hides the base class's titles array, so super.titles is used to reach the array
     * that getTabTitles returns.
     */
    private List<String > titles = new ArrayList<>();


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        titles.add("全职职位");
        titles.add("兼职职位");
        viewPager.setLocked(true);
    }

    @Override
    protected String[] getTabTitles() {
        return super.titles;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        setupTabs();
    }

    private void setupTabs() {
        int length = titles.size();
        // The array is filled before setupViewPager, so the tab titles are ready when the pager
        // reads them.
        super.titles = new String[length];
        for (int i = 0; i < length; i++) {
            super.titles[i] = titles.get(i);
        }
        addFragments();
        setupViewPager();
    }

    private void addFragments() {
        JobFragment jobFragment = new JobFragment();
        // The fragment order must match the title order: the full-time page is first and the
        // part-time page second.
        fragments.add(jobFragment);
        PartTimeJobFragment littleJobFragment = new PartTimeJobFragment();
        fragments.add(littleJobFragment);
    }

    @Override
    protected List<Fragment> getFragments() {
        return fragments;
    }


}
