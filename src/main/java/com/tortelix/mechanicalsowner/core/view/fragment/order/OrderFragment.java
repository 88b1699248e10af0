/*
 * Hosts three order tabs in a view pager provided by BaseViewPagerFragment. initData records three
 * tab titles and the machine id argument. On lazy load, initTabs copies the titles into the titles
 * array and adds one GetOrderFragment per tab, with order_type 1 to 3 and the same machine id. It
 * then sets up the pager.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.tortelix.mechanicalsowner.base.BaseViewPagerFragment;
import com.tortelix.mechanicalsowner.core.vm.OrderViewModel;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseViewPagerFragment<OrderViewModel> {
    private List<String> tabTitles = new ArrayList<>();
    public static final int TAB_ACCEPTED = 1; //已接单
    public static final int TAB_IN_PROGRESS = 2; //进行中
    public static final int TAB_COMPLETED = 3; //已完结
    public static final int TAB_FOUR = 4;

    private int machineId;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        stateView.showSuccess();
        tabTitles.add("已接单");
        tabTitles.add("进行中");
        tabTitles.add("已完结");
        if (getArguments()!=null){
            // Read without a default, so a missing key gives 0, which is passed on to every tab.
            machineId = getArguments().getInt("mechineId");
        }
    }


    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        initTabs();
    }

    @Override
    protected String[] getTabTitles() {
        return titles;
    }

    @Override
    protected List<Fragment> getFragments() {
        return fragments;
    }

    /**
     * 初始化 tab
     */
    private void initTabs() {
        // TAB_COMPLETED, which is 3, also serves as the tab count here; tabTitles must hold at
        // least that many entries, and initData adds exactly three.
        titles = new String[TAB_COMPLETED];
        for (int i=0;i<TAB_COMPLETED;i++){
            titles[i] = tabTitles.get(i);
        }
        addTabFragments();
        setupViewPager();
    }

    /**
     * 添加 fragment
     */
    private void addTabFragments() {
        // Loop values equal the TAB_ constants, so the child with order_type i sits at index i -
        // 1, e.g. order_type 2 is at index 1 beside its title.
        for (int i = 1; i <= TAB_COMPLETED; i++) {
            GetOrderFragment orderFragment = new GetOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("order_type", i);
            bundle.putInt("mechineId",machineId);
            orderFragment.setArguments(bundle);
            fragments.add(orderFragment);
        }
    }
}
