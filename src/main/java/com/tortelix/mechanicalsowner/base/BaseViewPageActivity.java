/*
 * Base activity pairing a TabLayout with a NestedViewPager. initData shows the success state and
 * applies the two subclass switches: isPagingEnabled returning false locks swiping, and
 * isSlidingEnabled returning true makes the tabs scroll. A subclass then calls setupViewPager,
 * which builds the adapter from getFragments() and getTabTitles() and links the tabs to the pager.
 * The two color setters can be called in any order, because each one derives both colors again
 * from the stored values.
 */
package com.tortelix.mechanicalsowner.base;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.adapter.ViewPagerAdapter;
import com.tortelix.mechanicalsowner.widget.NestedViewPager;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.base.AbsViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 顶部 Tab + ViewPager 的页面基类：子类把页面放进 fragmentList，给出 getTabTitles()/getFragments()，再调用 setupViewPager()。
 */
public abstract class BaseViewPageActivity<T extends AbsViewModel> extends AbsLifecycleActivity<T> {

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public NestedViewPager viewPager;

    protected List<Fragment> fragmentList = new ArrayList<>();

    protected ViewPagerAdapter pagerAdapter;

    private Integer tabTextColor;
    private Integer tabSelectedTextColor;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showSuccess();
        // viewPager and tabLayout are used here, so they must already be bound when initData runs.
        viewPager.setLocked(!isPagingEnabled());
        tabLayout.setTabMode(isSlidingEnabled() ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
    }

    /**
     * 用 getFragments() 与 getTabTitles() 填充 ViewPager 并关联 Tab
     */
    protected void setupViewPager() {
        List<String> titles = new ArrayList<>(Arrays.asList(getTabTitles()));
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), getFragments(), titles);
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every page alive. With 4 titles there are at most
        // 3 other pages, and all of them fall within the limit.
        viewPager.setOffscreenPageLimit(titles.size());
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * 未选中 Tab 的文字颜色
     */
    protected void setTabTextColor(int color) {
        tabTextColor = color;
        applyTabTextColors();
    }

    /**
     * 选中 Tab 的文字颜色
     */
    protected void setTabSelectedTextColor(int color) {
        tabSelectedTextColor = color;
        applyTabTextColors();
    }

    private void applyTabTextColors() {
        ColorStateList current = tabLayout.getTabTextColors();
        // An unset normal color falls back first to the tab layout's current default color and
        // then to black. Example: calling only setTabSelectedTextColor(red) leaves normal at the
        // current default and sets selected to red.
        int normal = tabTextColor != null ? tabTextColor : (current != null ? current.getDefaultColor() : Color.BLACK);
        int selected = tabSelectedTextColor != null ? tabSelectedTextColor : normal;
        tabLayout.setTabTextColors(normal, selected);
    }

    /**
     * 是否可以手势左右滑动切换页面
     */
    protected boolean isPagingEnabled() {
        return true;
    }

    /**
     * Tab 栏是否可横向滑动（Tab 多时）
     */
    protected boolean isSlidingEnabled() {
        return false;
    }

    protected abstract String[] getTabTitles();

    protected abstract List<Fragment> getFragments();

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_view_page;
    }
}
