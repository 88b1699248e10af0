package com.tortelix.mechanicalsowner.core.view.fragment.home;

import android.os.Bundle;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.view.fragment.account.TempWorkFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.home.car.CarFragment;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.lorvinix.base.AbsLifecycleFragment;

/**
 * 车主首页
 */
public class HomeCarFragment extends AbsLifecycleFragment<CommonModel> {

    boolean carMode = true; //是否车主模式
    private CarFragment carFragment;
    private TempWorkFragment tempWorkFragment;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        stateView.showSuccess();
        initFragment();
    }

    private void initFragment() {
        carFragment = new CarFragment();
        tempWorkFragment = new TempWorkFragment();
        if (UserSession.accountRole == 0) {
            carMode = true;
            addFragment(carFragment, R.id.fragment_layout);
        } else if (UserSession.accountRole == 2) {
            carMode = false;
            addFragment(carFragment, R.id.fragment_layout);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment;
    }


}
