/*
 * Tabbed information page with the same four fixed tabs as InformationFragment, each an
 * InformationListFragment given its title as an argument, shown in its own layout with a title row
 * that gets status-bar handling. initData(Bundle) adds the titles, and initData() builds
 * titleArray and the fragments and calls setupViewPager. The tabs therefore appear only if
 * initData(Bundle) has run first.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;

import java.util.ArrayList;
import java.util.List;

public class InformationHomeFragment extends InformationBaseViewPagerFragment<CommonModel> {
    boolean showTitle = true;
    /**
     * Filled by view binding from the fragment_information_home layout; initData(Bundle) uses it,
     * so it must be bound by then.
     */
    @BindView(R.id.home_title_ll)
    LinearLayout homeTitleLl;
    private List<String> titleList = new ArrayList<>();
    public static InformationHomeFragment newInstance() {
        InformationHomeFragment fragment = new InformationHomeFragment();
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        stateView.showSuccess();
        // Hands the title row to StatusBarPadding with the flag true.
        StatusBarPadding.applyStatusBarBackground(homeTitleLl,true);
        titleList.add("推荐");
        titleList.add("行业资讯");
        titleList.add("机械百科");
        titleList.add("最新政策");
    }
    @Override
    protected String[] getTabTitles() {
        return titleArray;
    }

    @Override
    protected List<Fragment> getFragments() {
        return fragments;
    }

    /**
     * Builds titleArray in titleList order and one fragment per title; titleArray and fragments
     * must be filled before setupViewPager reads them.
     */
    private void setupTabs(){
        titleArray = new String[titleList.size()];
        for (int i = 0; i < titleArray.length; i++) {
            titleArray[i] = titleList.get(i);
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
        bundle.putString("titleName",titleName);
        fragment.setArguments(bundle);
        fragments.add(fragment);
    }

    @Override
    protected void initData() {
        super.initData();
        setupTabs();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_information_home;
    }
}
