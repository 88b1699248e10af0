package com.tortelix.mechanicalsowner.core.view.activity.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.base.BaseViewPageActivity;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.CarNumberBean;
import com.tortelix.mechanicalsowner.core.view.fragment.order.GetOrderFragment;
import com.tortelix.mechanicalsowner.core.vm.OrderViewModel;
import com.tortelix.mechanicalsowner.widget.pop.CommonSelectDialog;
import com.lorvinix.user.EventMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderActivity extends BaseViewPageActivity<OrderViewModel> {
    private String[] statesArray = {"进行中", "已完结"};
    private String[] mTitles;
    private List<String> mCarNoArray = new ArrayList<>();
    private ArrayList<CarNumberBean.DataBean> carData = new ArrayList<>();

    //进行中
    public static final int TYPE_ONGOING = 1;
    //已完结
    public static final int TYPE_COMPLETED = 2;

    private int mechineId;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initTitleBar();
        setTitleLeftIcon(R.mipmap.back);
        setTitleText(getResources().getString(R.string.order));
        mechineId = getIntent().getIntExtra("machineId", 0);
        if (UserSession.accountRole == 0) {
            setTitleRightText(getString(R.string.filte_car));
            setTitleRightListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!mCarNoArray.isEmpty()) {
                        CommonSelectDialog commonSelectDialog = new CommonSelectDialog(activity);
                        commonSelectDialog.setItems(mCarNoArray);
                        commonSelectDialog.setCancelText("查看全部");
                        commonSelectDialog.setOnSelectListener(new CommonSelectDialog.OnSelectListener() {
                            @Override
                            public void onSelect(final int position) {
                                // -1 means "show all cars"
                                if (position == -1) {
                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put("mechineId", 0);
                                    EventMessage eventMessage = new EventMessage(1057);
                                    eventMessage.setMap(map);
                                    EventBus.getDefault().post(eventMessage);
                                } else {
                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put("mechineId", carData.get(position).getId());
                                    EventMessage eventMessage = new EventMessage(1057);
                                    eventMessage.setMap(map);
                                    EventBus.getDefault().post(eventMessage);
                                }
                            }
                        });
                    }
                }
            });
        }
        setTabTextColor(getResources().getColor(R.color.black));
        setTabSelectedTextColor(ContextCompat.getColor(OrderActivity.this.context, R.color.color_027cff));
        loadCarNoData();
        initViewPager();

    }

    private void loadCarNoData() {
        viewModel.loadCarNumberByCode(UserSession.getUserId());
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        ((OrderViewModel) viewModel).getCarNumber().observe(this, carNumberBean ->
                handleCarNumberData(carNumberBean)
        );
    }

    public void handleCarNumberData(@Nullable CarNumberBean carNumberBean) {
        if (carNumberBean == null || carNumberBean.getData() == null) {
            return;
        }
        List<CarNumberBean.DataBean> data = carNumberBean.getData();
        carData.addAll(data);
        if (!data.isEmpty()) {
            for (CarNumberBean.DataBean dataBean : data) {
                if (dataBean != null) {
                    mCarNoArray.add(dataBean.getMachineCardNo());
                }
            }
        }
    }


    private void initViewPager() {
        mTitles = new String[2];
        for (int i = 0; i < mTitles.length; i++) {
            mTitles[i] = statesArray[i];
        }
        initFragments();
        setupViewPager();
    }


    @Override
    protected String[] getTabTitles() {
        return mTitles;
    }

    @Override
    protected List<Fragment> getFragments() {
        return fragmentList;
    }

    private void initFragments() {
        for (int i = 2; i <= 3; i++) {
            GetOrderFragment getOrderFragment = new GetOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("order_type", i);
            bundle.putInt("mechineId", mechineId);
            getOrderFragment.setArguments(bundle);
            fragmentList.add(getOrderFragment);
        }
    }


    @Override
    protected boolean isPagingEnabled() {
        return true;
    }

    @Override
    protected boolean isSlidingEnabled() {
        return true;
    }

    @Override
    protected void onRefresh2() {
        super.onRefresh2();
        loadCarNoData();
    }


}
