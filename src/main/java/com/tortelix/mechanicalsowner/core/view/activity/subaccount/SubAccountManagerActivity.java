/*
 * Sub-account management screen that shows one of two fragments in add_driver_list. It shows
 * SubAccountViewPageFragment when the user has child accounts and NoSubAccountFragment when the
 * list is empty. initData creates both fragments and then asks the view model to load account
 * info. The observer in dataObserver sets hasSubAccounts and calls switchFragment. That method
 * adds both fragments on first use, one of them hidden, and later only toggles which one is
 * visible. The add button and the title help action both pass a certification check first.
 */
package com.tortelix.mechanicalsowner.core.view.activity.subaccount;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.view.fragment.subaccount.NoSubAccountFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.subaccount.SubAccountViewPageFragment;
import com.tortelix.mechanicalsowner.core.vm.SubAccountViewModel;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;
import com.lorvinix.user.EventMessage;

/**
 * 子账号管理
 */
public class SubAccountManagerActivity extends AbsLifecycleActivity<SubAccountViewModel> {
    @BindView(R.id.add_mechanicals)
    ImageView addMechanicals;


    private NoSubAccountFragment noSubAccountFragment;
    private SubAccountViewPageFragment subAccountViewPageFragment;
    /**
     * Starts true but has no effect until the first non-null result, because switchFragment is
     * only called from the observer.
     */
    private boolean hasSubAccounts = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_driver_count_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleText("机械账号管理");
        setTitleRightTextColor(ContextCompat.getColor(this, R.color.color_027cff));
        // The listener stays attached even when the right text is set to "" for an empty list. The
        // fast-click check drops repeated taps, and help opens only if checkCertificationStatus
        // returns true.
        setTitleRightListener(view -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            if (CommonViewUtils.checkCertificationStatus(this)) {
                ActivityNavigator.openSubHelp(activity);
            }
        });
        stateView.showSuccess();
        // Both fragments must exist before loading, because switchFragment calls isAdded on each
        // without a null check.
        initSubAccountFragment();
        initNoSubAccountFragment();
        loadSubAccounts();
    }

    /**
     * 加载子账号信息
     */
    public void loadSubAccounts() {
        viewModel.loadSubAccountInfo(UserSession.getUserId(), true);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getSubAccountInfo().observe(this, info -> {
            // A null response, data or childList is ignored, so the container keeps whatever it
            // showed before.
            if (info != null && info.data != null && info.data.childList != null) {
                if (info.data.childList.size() == 0) {
                    hasSubAccounts = false;
                }else {
                    hasSubAccounts = true;
                }
                switchFragment();
            }
        });
    }



    @Override
    protected boolean isFullScreen() {
        return true;
    }

    private void initSubAccountFragment() {
        subAccountViewPageFragment = new SubAccountViewPageFragment();
    }

    private void initNoSubAccountFragment() {
        noSubAccountFragment = NoSubAccountFragment.newInstance();
    }

    /**
     * 根据是否有子账号切换fragment
     */
    private void switchFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Example: the first result has 0 children, so both fragments are added in one transaction
        // with the empty-state fragment shown. A later result with 3 children finds both added and
        // only swaps visibility through showSubAccountFragment.
        if (hasSubAccounts) {
            setTitleRightText("帮助");
            if (!noSubAccountFragment.isAdded()) {
                transaction.add(R.id.add_driver_list, noSubAccountFragment).hide(noSubAccountFragment);
            }
            if (!subAccountViewPageFragment.isAdded()) {
                transaction.add(R.id.add_driver_list, subAccountViewPageFragment).show(subAccountViewPageFragment);
            } else {
                // This swap runs in its own transaction, and the outer one is still committed
                // below, possibly with no operations.
                showSubAccountFragment();
            }
        } else {
            setTitleRightText("");
            if (!noSubAccountFragment.isAdded()) {
                transaction.add(R.id.add_driver_list, noSubAccountFragment).show(noSubAccountFragment);
            } else {
                showNoSubAccountFragment();
            }
            if (!subAccountViewPageFragment.isAdded()) {
                transaction.add(R.id.add_driver_list, subAccountViewPageFragment).hide(subAccountViewPageFragment);
            }
        }
        // commit() throws IllegalStateException if it runs after the activity state is saved.
        // showSubAccountFragment uses commitAllowingStateLoss, which does not throw.
        transaction.commit();
    }

    private void showNoSubAccountFragment() {
        getSupportFragmentManager().beginTransaction()
                .hide(subAccountViewPageFragment)
                .show(noSubAccountFragment)
                .commit();
    }

    private void showSubAccountFragment() {
        getSupportFragmentManager().beginTransaction()
                .hide(noSubAccountFragment)
                .show(subAccountViewPageFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void handleEvent(EventMessage message) {
        super.handleEvent(message);
    }

    @OnClick(R.id.add_mechanicals)
    public void onViewClicked() {
        // Starts AddChildAccountActivity with no extras, so that screen opens in its
        // phone-and-code mode.
        if (CommonViewUtils.checkCertificationStatus(context)) {
            ActivityNavigator.startActivity(context, AddChildAccountActivity.class);
        }
    }
}
