/*
 * Shows a full-screen page whose whole content is a MyProjectFragment1, placed in the
 * fragment_layout container of the layout test_activity_scroll_view. initData() does no loading of
 * its own: it shows the success state, sets the title "我的项目" and inserts the fragment, in that
 * order.
 */
package com.tortelix.mechanicalsowner.core.view.activity.home;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.fragment.home.car.MyProjectFragment1;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.base.AbsLifecycleActivity;

public class MyProjectActivity extends AbsLifecycleActivity<CommonModel> {


    /**
     * Both views must exist in test_activity_scroll_view, or binding fails for the required id.
     */
    @BindView(R.id.fragment_layout)
    FrameLayout fragmentLayout;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        stateView.showSuccess();
        CommonViewUtils.setupTitleBar(this, titleView, "我的项目", true);
        addProjectFragment();

    }

    private void addProjectFragment() {
        replaceFragment(new MyProjectFragment1(), R.id.fragment_layout);
    }



    @Override
    public int getLayoutId() {
        return R.layout.test_activity_scroll_view;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

}
