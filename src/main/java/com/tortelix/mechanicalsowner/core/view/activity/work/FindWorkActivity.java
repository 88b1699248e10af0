/*
 * Full-screen activity that shows a title bar and fills its single frame container with a
 * TempWorkFragment whose showWork argument is false.
 */
package com.tortelix.mechanicalsowner.core.view.activity.work;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.fragment.account.TempWorkFragment;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.base.AbsLifecycleActivity;

public class FindWorkActivity extends AbsLifecycleActivity<CommonModel> {
    @BindView(R.id.fragment_layout)
    FrameLayout fragmentLayout;

    @Override
    public int getLayoutId() {
        // This layout holds the fragment_layout container that the fragment is added into.
        return R.layout.fragment_layout;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        initTitleBar();
        // titleLayout comes from the base activity; the title text means "find work".
        CommonViewUtils.setupTitleBar(this, titleLayout, "找工作", true);
        TempWorkFragment tempWorkFragment = new TempWorkFragment();
        Bundle b = new Bundle();
        // The argument must be set before addFragment, since Android rejects setArguments once the
        // fragment's state has been saved.
        b.putBoolean("showWork", false);
        tempWorkFragment.setArguments(b);
        addFragment(tempWorkFragment, R.id.fragment_layout);
    }
}
