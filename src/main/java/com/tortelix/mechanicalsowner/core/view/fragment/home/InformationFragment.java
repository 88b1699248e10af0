/*
 * Tabbed page with four fixed tabs, each an InformationListFragment that receives its tab title as
 * an argument. initData(Bundle) fills titleList; initData() then builds titleArray and the
 * fragments and calls the base setupViewPager. setupTabs reads titleList, so it creates tabs only
 * after initData(Bundle) has added the four titles.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.tortelix.mechanicalsowner.core.vm.CommonModel;

import java.util.ArrayList;
import java.util.List;

public class InformationFragment extends InformationBaseViewPagerFragment<CommonModel> {
    private List<String> titleList = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        stateView.showSuccess();
        titleList.add("推荐");
        titleList.add("行业资讯");
        titleList.add("机械百科");
        titleList.add("最新政策");
    }

    @Override
    protected void initData() {
        super.initData();
        setupTabs();
    }

    @Override
    protected String[] getTabTitles() {
        return titleArray;
    }

    @Override
    protected List<Fragment> getFragments() {
        return fragments;
    }

    private void setupTabs(){
        titleArray = new String[titleList.size()];
        for (int i = 0; i < titleArray.length; i++) {
            titleArray[i] = titleList.get(i);
            // Calls this class's own private postTitleEvent, which only creates the tab's
            // fragment, so the fragments list stays in the same order as titleArray.
            postTitleEvent(titleList.get(i));
        }
        setupViewPager();
    }
    /**
     * 保存tab对应的fragment
     * @param titleName
     */
    private void postTitleEvent(String titleName){
        InformationListFragment fragment = new InformationListFragment();
        Bundle bundle = new Bundle();
        // The tab title is passed under the key "titleName".
        bundle.putString("titleName",titleName);
        fragment.setArguments(bundle);
        fragments.add(fragment);
    }
}
