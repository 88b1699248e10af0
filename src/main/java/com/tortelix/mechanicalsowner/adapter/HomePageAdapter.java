/*
 * Serves a fixed set of fragments as pages of a FragmentStatePagerAdapter, with optional tab
 * titles. Both lists are copied into the adapter's own lists when it is built.
 */
package com.tortelix.mechanicalsowner.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.lorvinix.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class HomePageAdapter extends FragmentStatePagerAdapter {
    private List<BaseFragment> fragments = new ArrayList();
    private List<String> titles = new ArrayList<>();

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }
    public HomePageAdapter(FragmentManager fm, List<BaseFragment> list) {
        super(fm);
        // Because the list is copied, later changes to the caller's list do not change the pages
        // or their count.
        fragments.addAll(list);
    }

    public HomePageAdapter(FragmentManager fm, List<BaseFragment> list,List<String> list1) {
        super(fm);
        fragments.addAll(list);
        titles.addAll(list1);
    }
    public BaseFragment getFragment(int index){
        return fragments.get(index);
    }
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are looked up by page index, so when any are given there must be at least one per
        // page. With none, every page gets an empty title.
        if (titles!=null&&titles.size()>0) {
            return titles.get(position);
        }else {
            return "";
        }
    }
    @Override
    public int getCount() {
        return fragments==null?0:fragments.size();
    }

}
