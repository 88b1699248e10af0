/*
 * Placeholder page shown when the owner has no machine accounts, with two links: one to add an
 * account, which first passes a certification check, and one to open help.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.subaccount;

import android.os.Bundle;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.activity.subaccount.AddChildAccountActivity;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.base.BaseFragment;
import com.lorvinix.util.ClickUtils;

/**
 * 还没有机械账号时的提示页：去添加机械账号、查看帮助
 */
public class NoSubAccountFragment extends BaseFragment {

    public static NoSubAccountFragment newInstance() {
        return new NoSubAccountFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_no_sub_account;
    }

    @Override
    public void initData(Bundle instance) {
        // The state view is switched to success at once because this page has no data to load.
        stateView.showSuccess();
        findView(R.id.no_sub_account_add_tv).setOnClickListener(v -> {
            // Taps that come too quickly after a previous one are dropped, so one tap opens only
            // one screen.
            if (ClickUtils.isFastClick()) {
                return;
            }
            // The add screen opens only when the certification check returns true; otherwise
            // nothing is opened here.
            if (CommonViewUtils.checkCertificationStatus(activity)) {
                ActivityNavigator.startActivity(activity, AddChildAccountActivity.class);
            }
        });
        findView(R.id.no_sub_account_help_tv).setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            ActivityNavigator.openSubHelp(activity);
        });
    }

    /**
     * Left empty because there is nothing to reload on this page.
     */
    @Override
    protected void onRefreshAction() {
    }
}
