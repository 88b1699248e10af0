/*
 * Shows the placeholder screen for a user with no resume and lets them start creating one.
 * initData marks the page as loaded, then wires the add button: after a fast-click guard and a
 * passing certification check, it opens AddResumActivity with "type" set to 0 in the bundle.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.resume;

import android.os.Bundle;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.activity.resume.AddResumActivity;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.base.BaseFragment;
import com.lorvinix.util.ClickUtils;

/**
 * <pre>
 *     desc   : 没有简历Fragment
 * </pre>
 */

public class NoResumeFragment extends BaseFragment {

    TextView addButton;

    public static NoResumeFragment newInstance() {
        NoResumeFragment fragment = new NoResumeFragment();
        return fragment;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        stateView.showSuccess();
        addButton = (TextView) findView(R.id.resume_add);

        addButton.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            if (CommonViewUtils.checkCertificationStatus(activity)) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                openActivityWithBundle(AddResumActivity.class, bundle);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_no_resume_layout;
    }

    /**
     * Left empty, so a refresh request on this screen does nothing.
     */
    @Override
    protected void onRefreshAction() {

    }

}
