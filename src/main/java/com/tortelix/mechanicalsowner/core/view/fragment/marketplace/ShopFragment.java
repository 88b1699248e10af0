/*
 * Shows the shop-in-shop screen as four tabs: rental, used, new and resource trading. Titles are
 * set up in initData. When the fragment first becomes visible, lazyLoad builds one
 * ShopTitleFragment per title and then hands the titles and pages to the base ViewPager setup. The
 * shop id is read from the "id" argument and passed on to every tab page.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.marketplace;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.tortelix.mechanicalsowner.core.vm.CommonModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 店中店界面
 */
public class ShopFragment extends ShopBaseViewPagerFragment<CommonModel> {

    //机械租赁0
    public final static int TAB_RENT = 0;
    //二手交易1
    public final static int TAB_USED = 1;
    //新机交易2
    public final static int TAB_NEW = 2;
    //资源交易3
    public final static int TAB_RESOURCE = 3;

    private List<String> tabTitles = new ArrayList<>();

    private int shopId;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The shop id is read before super.initData. Arguments must be present, or getInt is
        // called on null.
        shopId = getArguments().getInt("id");
        super.initData(savedInstanceState);
        showSuccess();

        tabTitles.add("机械租赁");
        tabTitles.add("二手交易");
        tabTitles.add("新机交易");
        tabTitles.add("资源交易");
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        initTabs();
    }

    @Override
    protected String[] getTitles() {
        return titleArray;
    }

    @Override
    protected List<Fragment> getFragments() {
        return fragments;
    }

    /**
     * 初始化tab页
     */
    private void initTabs() {
        // Turns the title list into titleArray and adds one page per title. A tab's index becomes
        // that page's title_type: with four titles, pages 0 to 3 match TAB_RENT to TAB_RESOURCE.
        // initViewPager must come after the loop, because it reads both titleArray and fragments.
        titleArray = new String[tabTitles.size()];
        for (int i = 0; i < titleArray.length; i++) {
            titleArray[i] = tabTitles.get(i);
            addTab(i);
        }
        initViewPager();
    }

    /**
     * Each page receives its tab index as "title_type" and the shop id as "id".
     */
    private void addTab(int i) {
        ShopTitleFragment fragment = new ShopTitleFragment();
        Bundle bundle  = new Bundle();
        bundle.putInt("title_type",i);
        bundle.putInt("id",shopId);
        fragment.setArguments(bundle);
        fragments.add(fragment);
    }
}
