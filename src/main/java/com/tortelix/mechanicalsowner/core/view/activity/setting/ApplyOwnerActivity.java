/*
 * Shows the apply-to-owner screen with a title and closes it through onBackPressedCustom when the
 * confirm view is tapped.
 */
package com.tortelix.mechanicalsowner.core.view.activity.setting;

import android.os.Bundle;

import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;

public class ApplyOwnerActivity extends AbsLifecycleActivity<CommonModel> {

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initTitleBar();
        setTitleText(getResources().getString(R.string.apply_to_owner));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_owner;
    }

        protected boolean useButterKnife() {
        return true;
    }

    @OnClick(R.id.confir_apply)
    public void onViewClicked() {
        // A tap that ClickUtils.isFastClick() flags is ignored, so a double tap does not run the
        // back handling twice.
        if (ClickUtils.isFastClick()) return;
        onBackPressedCustom();
    }
}
