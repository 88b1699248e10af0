/*
 * Builds a three-tab favourites screen whose tab titles come from tabTitles and whose pages are
 * fragments created during initData. The first two pages get a "type" argument equal to their tab
 * index, the third is added with no arguments, and setupViewPager runs once the list is filled.
 */
package com.tortelix.mechanicalsowner.core.view.activity.setting;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.tortelix.mechanicalsowner.base.BaseViewPageActivity;
import com.tortelix.mechanicalsowner.core.view.fragment.marketplace.SearchStoreListFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.settings.CollectInformationFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.settings.collect.MyCollectListFragment;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.lorvinix.base.BaseFragment;

import java.util.List;

public class MyCollectActivity extends BaseViewPageActivity<CommonModel> {
    
    /**
     * The order must match the fragment order in initFragments: index 0 is the list page, 1 the
     * store-list page and 2 the information page.
     */
    String[] tabTitles = new String[]{"机械", "店铺", "资讯"};

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        initTitleBar();
        setTitleText("我的收藏");
        initFragments();
    }

    @Override
    protected String[] getTabTitles() {
        return tabTitles;
    }

    @Override
    protected List<Fragment> getFragments() {
        return fragmentList;
    }

    private void initFragments() {
        // The index passed here becomes the "type" argument, so this page receives 0 and the store
        // page below receives 1.
        addFragment(new MyCollectListFragment(), 0);
        // 复用搜索店铺列表Fragment 作为收藏店铺列表
        addFragment(new SearchStoreListFragment(), 1);
        // This page is added straight to fragmentList, so unlike the first two pages it carries no
        // "type" argument.
        CollectInformationFragment collectInformationFragment = new CollectInformationFragment();
        fragmentList.add(collectInformationFragment);
        // This runs after all three fragments are in fragmentList, which keeps page positions
        // aligned with the three titles.
        setupViewPager();
    }

    private void addFragment(BaseFragment fragment, int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", index);
        fragment.setArguments(bundle);
        fragmentList.add(fragment);
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }
}
