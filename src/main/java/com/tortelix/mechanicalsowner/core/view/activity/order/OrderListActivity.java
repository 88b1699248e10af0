/*
 * Hosts an OrderListFragment in the shared fragment container layout and passes it the vehicle and
 * area from the launching Intent's int extras "machineId" and "areaId". The activity itself only
 * sets up a title bar with a back icon.
 */
package com.tortelix.mechanicalsowner.core.view.activity.order;

import android.os.Bundle;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.fragment.order.OrderListFragment;
import com.tortelix.mechanicalsowner.core.vm.OrderViewModel;
import com.lorvinix.base.AbsLifecycleActivity;

/**
 * 网约单：可接的订单列表（machineId、areaId 为当前车辆及其区域）
 */

public class OrderListActivity extends AbsLifecycleActivity<OrderViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleLeftIcon(R.mipmap.back);
        setTitleText("网约单");
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        // A missing extra becomes 0 in the fragment's arguments rather than being left out, so the
        // fragment always finds both keys.
        bundle.putInt("machineId", getIntent().getIntExtra("machineId", 0));
        bundle.putInt("areaId", getIntent().getIntExtra("areaId", 0));
        fragment.setArguments(bundle);
        replaceFragment(fragment, R.id.fragment_layout);
    }
}
