/*
 * Base for tabbed pages: initData finds the tab strip, pager and title bar and creates the empty
 * titles and fragments lists. A subclass then fills titleArray and fragments and calls
 * setupViewPager, which links the tabs to the pager through getTabTitles and getFragments. Calling
 * setupViewPager before initData(Bundle) fails, because the views and lists do not exist yet.
 * Selecting a tab posts an EventBus message carrying that tab's title.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.adapter.ViewPagerAdapter;
import com.tortelix.mechanicalsowner.widget.NestedViewPager;
import com.lorvinix.base.AbsLifecycleFragment;
import com.lorvinix.base.AbsViewModel;
import com.lorvinix.user.EventMessage;
import com.tqzhang.stateview.stateview.LoadingState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class InformationBaseViewPagerFragment <T extends AbsViewModel> extends AbsLifecycleFragment<T> {
    //tab
    protected SlidingTabLayout tabLayout;
    public NestedViewPager viewPager;
    // 标题栏
    protected RelativeLayout titleBar;
    // 标题
    protected TextView titleTv;

    protected ViewPagerAdapter adapter;
    // tab内容 title
    protected List<String> titles;
    protected List<Fragment> fragments;
    /**
     * Not set here; subclasses fill it and return it from getTabTitles.
     */
    protected String[] titleArray;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Starts in the loading state; subclasses switch to success once ready.
        stateView.showStateView(LoadingState.class);
        tabLayout = (SlidingTabLayout) findView(R.id.tab_layout);
        viewPager = (NestedViewPager) findView(R.id.view_pager);
        titleBar = (RelativeLayout) findView(R.id.rl_title_bar);
        titleTv = (TextView) findView(R.id.tv_title);
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
    }


    /**
     * 绑定数据 fragment
     */
    protected void setupViewPager() {
        // Titles are appended to what the list already holds.
        titles.addAll(Arrays.asList(getTabTitles()));
        adapter = new ViewPagerAdapter(getChildFragmentManager(), getFragments(), titles);
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The limit equals the tab count, e.g. 4 tabs keep all 4 page fragments alive off screen.
        viewPager.setOffscreenPageLimit(titles.size());
        viewPager.setHorizontalScrollBarEnabled(true);
        viewPager.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
            }
        });
        // When getTabTitles returns an array at least as long as titles, toArray fills that array
        // and returns it; the tab labels are these titles.
        tabLayout.setViewPager(viewPager, titles.toArray(getTabTitles()));
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // position indexes titles, which is in the same order as the pager's pages.
                postTitleEvent(titles.get(position));
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        tabLayout.setHorizontalScrollBarEnabled(true);

    }
    /**
     * 发送title事件
     * @param titleName
     */
    private void postTitleEvent(String titleName){
        // Posted on the default EventBus with code 1049 and the title under the key "titleName".
        EventMessage message = new EventMessage(1049);
        HashMap<String,Object> maps = new HashMap<>();
        maps.put("titleName",titleName);
        message.setMap(maps);
        EventBus.getDefault().post(message);
    }
    /**
     * Makes the title bar visible before setting its text.
     */
    protected void setTitle(String title) {
        titleBar.setVisibility(View.VISIBLE);
        titleTv.setText(title);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_viewpager_information;
    }
    //获取内容
    protected abstract String[] getTabTitles();
    protected abstract List<Fragment> getFragments();
}
