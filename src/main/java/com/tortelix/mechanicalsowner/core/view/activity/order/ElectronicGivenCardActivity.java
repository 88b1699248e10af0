/*
 * Full-screen activity that only hosts ElectronicGivenCardFragment in its single FrameLayout under
 * a title bar with a fixed title. It reads machineId from the launching intent and passes it to
 * the fragment as an argument; all the screen's content comes from that fragment.
 */
package com.tortelix.mechanicalsowner.core.view.activity.order;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.fragment.order.ElectronicGivenCardFragment;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.base.AbsLifecycleActivity;

public class ElectronicGivenCardActivity extends AbsLifecycleActivity<CommonModel> {

    @BindView(R.id.fragment_layout)
    FrameLayout fragmentLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_layout;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initTitleBar();
        CommonViewUtils.setupTitleBar(this, titleView, "电子消纳券", true);
        addCardFragment();
    }

    private void addCardFragment() {
        Bundle bundle = new Bundle();
        // A missing machineId extra becomes 0, so the fragment cannot tell an absent id from an id
        // of 0.
        bundle.putInt("machineId", getIntent().getIntExtra("machineId", 0));
        ElectronicGivenCardFragment electronicGivenCardFragment = new ElectronicGivenCardFragment();
        electronicGivenCardFragment.setArguments(bundle);
        // The fragment goes into fragment_layout, the container that the layout returned by
        // getLayoutId provides.
        addFragment(electronicGivenCardFragment, R.id.fragment_layout);
    }
}
