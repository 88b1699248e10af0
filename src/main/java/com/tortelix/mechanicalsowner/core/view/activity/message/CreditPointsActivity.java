/*
 * Shows the credit-score page: a CreditPointsFragment fills fragment_layout, and this activity
 * shows the total score in its own header. initData starts the fetch, and dataObserver writes the
 * LiveData result into total_points_tv. The fragment is told through its arguments that it sits
 * inside this page.
 */
package com.tortelix.mechanicalsowner.core.view.activity.message;

import android.os.Bundle;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.view.fragment.message.CreditPointsFragment;
import com.tortelix.mechanicalsowner.core.vm.CreditPointsViewModel;
import com.lorvinix.base.AbsLifecycleActivity;

/**
 * 信用分：总分与记录
 */

public class CreditPointsActivity extends AbsLifecycleActivity<CreditPointsViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_credit_points;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleLeftIcon(R.mipmap.back);
        setTitleText("信用分");
        CreditPointsFragment fragment = new CreditPointsFragment();
        Bundle bundle = new Bundle();
        // The isFromCredit flag is the only argument the fragment receives here.
        bundle.putBoolean("isFromCredit", true);
        fragment.setArguments(bundle);
        replaceFragment(fragment, R.id.fragment_layout);
        // Two different UserSession classes supply the ids: the app's static one and the library's
        // instance, whose long id is cast to int. The final false is passed through to
        // fetchTotalCreditPoint unchanged.
        viewModel.fetchTotalCreditPoint(UserSession.getUserId(), (int) com.lorvinix.user.UserSession.getInstance.getUserId(this), false);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // The observer is bound to this activity's lifecycle, so updates stop when the activity is
        // destroyed.
        viewModel.getTotalCreditPoint().observe(this, total -> {
            // A null result leaves the previous text in place. Otherwise total.getData() is shown
            // through String.valueOf, so a null data field appears as the text "null".
            if (total != null) {
                ((TextView) findViewById(R.id.total_points_tv)).setText(String.valueOf(total.getData()));
            }
        });
    }
}
