/*
 * Shell activity that shows CurrentOrdersFragment inside fragment_content for one driver account.
 * The account arrives as the serializable "DriverAccount" extra, and its machine id is handed to
 * the fragment as a long argument.
 */
package com.tortelix.mechanicalsowner.core.view.activity.subaccount;

import android.os.Bundle;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.DriverAccountBean;
import com.tortelix.mechanicalsowner.core.view.fragment.subaccount.CurrentOrdersFragment;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.lorvinix.base.AbsLifecycleActivity;

/**
 * 当前订单
 */

public class CurrentOrdersActivity extends AbsLifecycleActivity<CommonModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_current_rders;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initTitleBar();
        setTitleText("当前订单");
        setTitleLeftIcon(R.mipmap.back);
        // A missing "DriverAccount" extra makes driverAccount null, and the getMachineId call
        // below then throws NullPointerException.
        DriverAccountBean.DataBean driverAccount = (DriverAccountBean.DataBean) getIntent().getSerializableExtra("DriverAccount");
        CurrentOrdersFragment carLicenseFragment = new CurrentOrdersFragment();
        Bundle bundlecar=new Bundle();
        // The id is stored as a long under the key "mechineId".
        bundlecar.putLong("mechineId", driverAccount.getMachineId());
        carLicenseFragment.setArguments(bundlecar);
        addFragment(carLicenseFragment, R.id.fragment_content);
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }


}
