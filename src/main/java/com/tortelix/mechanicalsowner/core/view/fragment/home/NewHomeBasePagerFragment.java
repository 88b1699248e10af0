/*
 * Base fragment for a home screen made of a locked view pager and a tab strip with custom tabs.
 * Subclasses supply the page titles and page fragments. initData finds the pager and title views
 * and creates the title and fragment lists. setupPages then builds the adapter from the subclass's
 * lists and replaces the pager's default tabs with inflated icon-and-text tabs. Which tab array
 * sets the tab count depends on the account role in UserSession.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.adapter.HomePageAdapter;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.config.AppConstants;
import com.tortelix.mechanicalsowner.widget.NestedViewPager;
import com.lorvinix.base.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class NewHomeBasePagerFragment extends BaseFragment {
    protected RelativeLayout titleBar;
    protected TextView titleView;
    public NestedViewPager viewPager;
    protected HomePageAdapter pagerAdapter;
    protected List<BaseFragment> pageFragments;
    protected List<String> pageTitles;
    /**
     * Filled by NewHomeBasePagerFragment_ViewBinding; it must be bound before initData reaches
     * setupTabs.
     */
    @BindView(R.id.main_TabLayout)
    TabLayout mTabLayout1;


    @Override
    public void initData(Bundle savedInstanceState) {
        if (stateView != null) {
            stateView.showSuccess();
        }
        viewPager = (NestedViewPager) findView(R.id.view_pager);
        viewPager.setLocked(true);
        titleBar = (RelativeLayout) findView(R.id.rl_title_bar);
        titleView = (TextView) findView(R.id.tv_title);

        // Fresh lists are made on every initData call, so titles from an earlier call are not
        // carried over when setupPages appends.
        pageTitles = new ArrayList<>();
        pageFragments = new ArrayList<>();
        setupPages();
    }

    protected void setupPages() {
        pageTitles.addAll(Arrays.asList(getPageTitles()));
        pagerAdapter = new HomePageAdapter(getChildFragmentManager(), getPageFragments(), pageTitles);
        viewPager.setAdapter(pagerAdapter);
        // Setting the offscreen limit to the page count keeps every page alive while the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(getPageFragments().size());
        setupTabs();
    }

    private void setupTabs() {
        // setupWithViewPager creates tabs from the adapter's titles; removeAllTabs then discards
        // them so that only the custom tabs below remain.
        mTabLayout1.setupWithViewPager(viewPager,true);
        mTabLayout1.removeAllTabs();
        // The count starts as the length of ALT_TAB_NAMES and changes only for role 2, which uses
        // the length of ALT_TAB_TITLES; each index then reads both the name and the icon arrays.
        int size = AppConstants.ALT_TAB_NAMES.length;
        if(UserSession.accountRole == 0){
            size = AppConstants.ALT_TAB_NAMES.length;
        }else if(UserSession.accountRole == 2){
            size = AppConstants.ALT_TAB_TITLES.length;
        }
        for (int i = 0; i < size; i++) {
            // With a null parent, the root layout params in navitab_layout are ignored when
            // inflating.
            View customView = LayoutInflater.from(hostActivity).inflate(R.layout.navitab_layout, null);
            TextView navTxt = customView.findViewById(R.id.navi_txt);
            ImageView navIcon = customView.findViewById(R.id.navi_icon);
            navTxt.setText(AppConstants.ALT_TAB_NAMES[i]);
            navIcon.setImageResource(AppConstants.ALT_TAB_ICONS[i]);
            mTabLayout1.addTab(mTabLayout1.newTab().setCustomView(customView));
        }
    }

    /**
     * Calling this needs initData to have run first, since titleBar and titleView are only set
     * there.
     */
    protected void setTitle(String title) {
        titleBar.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }

    @Override
    protected void onRefreshAction() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_viewpager_new;
    }

    /**
     * The titles are appended in this order and passed to the adapter together with the fragments
     * from getPageFragments.
     */
    protected abstract String[] getPageTitles();

    protected abstract List<BaseFragment> getPageFragments();
}
