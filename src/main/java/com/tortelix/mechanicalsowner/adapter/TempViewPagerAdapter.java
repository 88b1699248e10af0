/*
 * Pages a caller-supplied fragment list with FragmentPagerAdapter, treating a null list as having
 * no pages.
 */
package com.tortelix.mechanicalsowner.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lorvinix.base.BaseFragment;

import java.util.List;

public class TempViewPagerAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragments;

    public TempViewPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
        // Commits an empty transaction on the given manager. The state-loss variant does not throw
        // if the manager's state has already been saved.
        fm.beginTransaction().commitAllowingStateLoss();

    }

    @Override
    public Fragment getItem(int position) {
        return fragments == null ? null : fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter puts this id in the tag of each fragment it keeps, so
        // position-based ids tie every kept fragment to its slot.
        return position;
    }
}
