/*
 * Hosts a locked, title-less tab pager of driver job screens. The showWork argument picks three
 * tabs (a workbench followed by part-time and full-time lists) or two recruitment tabs (part-time
 * and full-time). Tabs and fragments are built in lazyLoad into the base class's titles and
 * fragments. updateArguments either rebuilds them when showWork flips or forwards the new "data"
 * to the open screens as event 1089.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.account;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.tortelix.mechanicalsowner.base.BaseViewPagerFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.tempwork.DriverLongJobFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.tempwork.DriverPartJobFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.tempwork.DriverWorkMainFragment;
import com.tortelix.mechanicalsowner.core.vm.RecruitmentViewModel;
import com.lorvinix.user.EventMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TempWorkFragment extends BaseViewPagerFragment<RecruitmentViewModel> {
    /**
     * Working list of tab labels, cleared and copied into the base titles array on each setup.
     */
    private List<String> tabTitles = new ArrayList<>();
    private boolean showWork;
    private Bundle workArguments;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        hideTitleBar();
        if (getArguments() != null) {
            showWork = getArguments().getBoolean("showWork");
            // The whole arguments bundle is kept so the workbench fragment can receive it when
            // tabs are built.
            workArguments = getArguments();
        }
        viewPager.setLocked(true);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        setupTabs();
    }

    @Override
    protected String[] getTabTitles() {
        return titles;
    }

    @Override
    protected List<Fragment> getFragments() {
        return fragments;
    }

    private void setupTabs() {
        tabTitles.clear();
        if (showWork) {
            tabTitles.add("工作台");
            tabTitles.add("兼职");
            tabTitles.add("全职");
            // The array size has to match the number of labels just added (3 or 2), because the
            // copy loop below reads tabTitles by the array's length.
            titles = new String[3];
        } else {
            tabTitles.add("兼职司机招聘");
            tabTitles.add("全职司机招聘");
            titles = new String[2];
        }
        for (int i = 0; i < titles.length; i++) {
            titles[i] = tabTitles.get(i);
        }
        // Fragments are rebuilt in the same order as the titles, so tab i shows fragment i, before
        // the pager is set up again.
        setupFragments();
        setupViewPager();
    }

    private void setupFragments() {
        fragments.clear();
        if (showWork) {
            // Only the workbench gets the stored arguments; the job list fragments are created
            // without any.
            DriverWorkMainFragment mDriverWorkMainFragment = new DriverWorkMainFragment();
            mDriverWorkMainFragment.setArguments(workArguments);
            fragments.add(mDriverWorkMainFragment);
            DriverPartJobFragment mDriverPartJobFragment = new DriverPartJobFragment();
            fragments.add(mDriverPartJobFragment);
            DriverLongJobFragment mDriverLongJobFragment = new DriverLongJobFragment();
            fragments.add(mDriverLongJobFragment);
        } else {
            DriverPartJobFragment mDriverPartJobFragment = new DriverPartJobFragment();
            fragments.add(mDriverPartJobFragment);
            DriverLongJobFragment mDriverLongJobFragment = new DriverLongJobFragment();
            fragments.add(mDriverLongJobFragment);
        }
    }

    /**
     * The bundle must not be null. A missing "showWork" key reads as false. Example: when tabs are
     * open with showWork true and the bundle says false, the tabs are rebuilt as the two
     * recruitment tabs.
     */
    public void updateArguments(Bundle bundle) {
        workArguments = bundle;
        boolean showArg = bundle.getBoolean("showWork");
        if (showArg != showWork) {
            showWork = showArg;
            setupTabs();
        }else{
            // When the mode is unchanged, the tabs stay and only the bundle's "data" value is
            // posted as event 1089.
            EventMessage message = new EventMessage(1089);
            Bundle dataBundle = new Bundle();
            dataBundle.putSerializable("data",bundle.getSerializable("data"));
            message.setBundle(dataBundle);
            EventBus.getDefault().post(message);
        }
    }
}
