/*
 * Builds the driver's home screen: a tabbed pager with three child pages (workbench, part-time,
 * full-time) and an order button that opens the order-taking screen. initData(Bundle) adds
 * status-bar padding and fills the inherited titles array, and initData() fills the inherited
 * fragments list before calling setupViewPager. getTabTitles and getFragments hand those same
 * objects back to the base class. showOrderButton stores a machine id and toggles the button, and
 * a later click passes that stored id on.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.base.BaseViewPagerFragment;
import com.tortelix.mechanicalsowner.core.view.activity.order.OrderActivity;
import com.tortelix.mechanicalsowner.core.view.fragment.tempwork.DriverLongJobFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.tempwork.DriverPartJobFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.tempwork.DriverWorkMainFragment;
import com.tortelix.mechanicalsowner.core.vm.HomeViewModel;
import com.lorvinix.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 司机首页
 */
public class DriverCarHomeFragment extends BaseViewPagerFragment<HomeViewModel> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.driver_home)
    LinearLayout driverHome;
    @BindView(R.id.view_order)
    TextView viewOrder;
    private List<String> tabTitles = new ArrayList<>();

    private int machineId;


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        stateView.showSuccess();
        // The top padding equals the status bar height, so the header starts just below the system
        // status bar.
        driverHome.setPadding(0, StatusBarUtils.getStatusBarHeight((Context) activity), 0, 0);
        tabTitles.add("工作台");
        tabTitles.add("兼职");
        tabTitles.add("全职");
        // The array length fixes the tab count at three, so tabTitles must already hold at least
        // three entries or get(i) throws; if this method ran twice, the list would hold six
        // entries, but only the first three are copied.
        titles = new String[3];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = tabTitles.get(i);
        }


    }

    @Override
    protected void initData() {
        super.initData();
        initFragments();
        setupViewPager();
    }

    private void initFragments() {
        // The order added here must match the order of titles: index 0 is the workbench page, 1
        // part-time and 2 full-time.
        fragments.add(DriverWorkMainFragment.newInstance());
        fragments.add(DriverPartJobFragment.newInstance());
        fragments.add(DriverLongJobFragment.newInstance());
    }

    public static DriverCarHomeFragment newInstance() {
        return new DriverCarHomeFragment();
    }

    @Override
    protected String[] getTabTitles() {
        return titles;
    }

    @Override
    protected List<Fragment> getFragments() {
        return fragments;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_driver_home;
    }

    /**
     * 接单
     */
    @OnClick(R.id.view_order)
    public void onViewClicked() {
        //接单页面
        Intent intent = new Intent(activity, OrderActivity.class);
        // machineId is 0 until showOrderButton has been called, so a click before that sends 0.
        intent.putExtra("machineId", machineId);
        activity.startActivity(intent);
    }

    /**
     * 显示接单
     */
    public void showOrderButton(boolean isOrder, int machineId) {
        // The id is stored even while the view is unbound, so a later click still sends the latest
        // value.
        this.machineId = machineId;
        // viewOrder is null before binding and after unbind clears it, so the call only records
        // the id in those states.
        if (viewOrder != null)
            viewOrder.setVisibility(isOrder ? View.VISIBLE : View.GONE);
    }
}
