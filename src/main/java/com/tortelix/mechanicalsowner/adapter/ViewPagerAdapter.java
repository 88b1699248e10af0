/*
 * Serves a fixed set of fragments to a ViewPager through FragmentStatePagerAdapter. It copies the
 * given fragment and title lists at construction, so later changes to the caller's lists have no
 * effect. Page titles come from the title list when one was given and are empty otherwise.
 */
package com.tortelix.mechanicalsowner.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.lorvinix.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description viewPager的适配器
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    /**
     * This constructor leaves titles empty, so every page title is "".
     */
    public ViewPagerAdapter(FragmentManager fm, List<BaseFragment> fragmentList) {
        super(fm);
        fragments.addAll(fragmentList);
    }

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> stringList) {
        super(fm);
        fragments.addAll(fragmentList);
        titles.addAll(stringList);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // When titles are present, position indexes them directly, so there must be at least as
        // many titles as fragments. With 3 fragments and 2 titles, page 2 would be out of range.
        if (titles != null && titles.size() > 0) {
            return titles.get(position);
        }

        return "";
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
