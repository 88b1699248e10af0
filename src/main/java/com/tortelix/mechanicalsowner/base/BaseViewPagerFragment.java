/*
 * Base fragment that hosts tabs over a NestedViewPager. initData finds the title bar, the tabs and
 * the pager and starts an empty fragments list. setupViewPager then builds a ViewPagerAdapter from
 * getFragments() and getTabTitles() on the child fragment manager and links the tabs to the pager.
 * setupViewPager and hideTitleBar use views that initData sets, so they must be called after it.
 */
package com.tortelix.mechanicalsowner.base;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.adapter.ViewPagerAdapter;
import com.tortelix.mechanicalsowner.widget.NestedViewPager;
import com.lorvinix.base.AbsLifecycleFragment;
import com.lorvinix.base.AbsViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 顶部 Tab + ViewPager 的碎片基类：子类把页面放进 fragments、标题放进 titles（或由 getTabTitles() 给出），再调用 setupViewPager()。
 */
public abstract class BaseViewPagerFragment<T extends AbsViewModel> extends AbsLifecycleFragment<T> {

    protected RelativeLayout titleBar;
    protected TabLayout tabLayout;
    public NestedViewPager viewPager;
    protected ViewPagerAdapter pagerAdapter;

    /** 各页标题 */
    protected String[] titles;
    /** 各页碎片 */
    protected List<Fragment> fragments;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (stateView != null) {
            stateView.showSuccess();
        }
        titleBar = findView(R.id.rl_title_bar);
        tabLayout = findView(R.id.tab_layout);
        viewPager = findView(R.id.view_pager);
        // Each initData call replaces the list with an empty one, so subclasses must fill it after
        // super.initData.
        fragments = new ArrayList<>();
    }

    /**
     * 用 getFragments() 与 getTabTitles() 填充 ViewPager 并关联 Tab（可重复调用以更换页面）
     */
    protected void setupViewPager() {
        List<String> titleList = new ArrayList<>(Arrays.asList(getTabTitles()));
        // The child fragment manager ties the page fragments to this fragment. Each call builds a
        // fresh adapter, which is how the pages get replaced.
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), getFragments(), titleList);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(titleList.size());
        tabLayout.setupWithViewPager(viewPager);
    }

    protected void hideTitleBar() {
        // The guard makes a call before initData do nothing.
        if (titleBar != null) {
            titleBar.setVisibility(View.GONE);
        }
    }

    protected abstract String[] getTabTitles();

    protected abstract List<Fragment> getFragments();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_view_pager;
    }
}
