/*
 * Shows TransactionDetailFragment under a title bar and forwards the launching Intent's int extra
 * type into the fragment's arguments. A missing extra becomes 0.
 */
package com.tortelix.mechanicalsowner.core.view.activity.account;

import android.os.Bundle;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.fragment.account.TransactionDetailFragment;
import com.lorvinix.base.AbsLifecycleActivity;

/**
 * 交易明细
 */
public class TransactionDetailActivity extends AbsLifecycleActivity {

    @Override
    public int getLayoutId() {
        // Reuses the bank card layout, whose fragment_content view is the container used below.
        return R.layout.activity_my_bank_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showSuccess();
        setTitleText("交易明细");
        setTitleLeftIcon(R.mipmap.back);
        TransactionDetailFragment transactionDetailFragment = new TransactionDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", getIntent().getIntExtra("type", 0));
        // Arguments are set before replaceFragment adds the fragment, because a fragment's
        // arguments cannot be changed once its state has been saved.
        transactionDetailFragment.setArguments(bundle);
        replaceFragment(transactionDetailFragment, R.id.fragment_content);
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }
}
