/*
 * Base for screens that show a sliding tab strip over a nested ViewPager. initData finds the views
 * and creates empty title and page lists. A subclass supplies the titles and page fragments
 * through getTitles and getFragments, then calls initViewPager to attach the adapter and the tab
 * strip. showTitle reveals the title bar on request.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.marketplace;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.adapter.ViewPagerAdapter;
import com.tortelix.mechanicalsowner.widget.NestedViewPager;
import com.lorvinix.base.AbsLifecycleFragment;
import com.lorvinix.base.AbsViewModel;
import com.tqzhang.stateview.stateview.LoadingState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Tab切换的ViewPager界面
 */
public abstract class ShopBaseViewPagerFragment<T extends AbsViewModel> extends AbsLifecycleFragment<T> {

    protected RelativeLayout titleBar;
    protected TextView titleText;
    protected SlidingTabLayout tabLayout;
    public NestedViewPager viewPager;
    protected ViewPagerAdapter adapter;
    // 页面标题
    protected List<String> titles;
    protected String[] titleArray;
    // viewpager内部填充的fragment
    protected List<Fragment> fragments;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Shows the loading state until a subclass switches to another state.
        stateView.showStateView(LoadingState.class);
        tabLayout = (SlidingTabLayout) findView(R.id.tab_layout);
        viewPager = (NestedViewPager) findView(R.id.view_pager);
        titleBar = (RelativeLayout) findView(R.id.rl_title_bar);
        titleText = (TextView) findView(R.id.tv_title);
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
    }

    /**
     * 各页标题
     */
    protected abstract String[] getTitles();

    protected abstract List<Fragment> getFragments();

    // viewPager适配器
    protected void initViewPager() {
        // Needs initData to have run first, because titles is created there. Titles are appended,
        // so calling this twice would give duplicate tab titles.
        titles.addAll(Arrays.asList(getTitles()));
        // The adapter uses the child fragment manager, so its pages belong to this fragment.
        adapter = new ViewPagerAdapter(getChildFragmentManager(), getFragments(), titles);
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Setting the offscreen limit to the tab count keeps every page alive when the user
        // switches tabs. Example: 4 tabs gives a limit of 4.
        viewPager.setOffscreenPageLimit(titles.size());
        viewPager.setHorizontalScrollBarEnabled(true);
        // The array from getTitles is passed as the target of toArray. When it has the same length
        // as titles, the list is copied into that array.
        tabLayout.setViewPager(viewPager, titles.toArray(getTitles()));
    }

    protected void showTitle(String title) {
        titleBar.setVisibility(View.VISIBLE);
        titleText.setText(title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_viewpager_shop;
    }
}
