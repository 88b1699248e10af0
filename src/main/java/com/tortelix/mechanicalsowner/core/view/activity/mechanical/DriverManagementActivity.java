/*
 * Hosts the driver list fragment under a title bar whose right-hand text opens the driver history
 * list, and routes taps on the recruit, add-driver and notice areas to their screens. The fragment
 * is created in initData and kept in a field for handleEvent, which refreshes it when an event
 * with code 1055 arrives.
 */
package com.tortelix.mechanicalsowner.core.view.activity.mechanical;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.activity.recruitment.RecruitmentActivity;
import com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.DriverManagementFragment;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.user.EventMessage;

/**
 * 司机管理页
 */

public class DriverManagementActivity extends AbsLifecycleActivity<CommonModel> {
    @BindView(R.id.activity_driver_management_title_ll)
    LinearLayout activityDriverManagementTitleLl;
    @BindView(R.id.recruitment_driver_tv)
    TextView recruitmentDriverTv;
    @BindView(R.id.add_driver_tv)
    TextView addDriverTv;
    @BindView(R.id.fragment_content)
    FrameLayout fragmentContent;

    private DriverManagementFragment fragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_management;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData(Bundle bundle) {
        initTitleBar();
        setTitleText("司机管理");
        setTitleRightText("历史司机");
        setTitleRightTextColor(context.getResources().getColor(R.color.color_027cff));
        setTitleRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.startActivity(context, HistoryDriverListActivity.class);
            }
        });

        fragment = new DriverManagementFragment();
        addFragment(fragment, R.id.fragment_content);

    }

    @OnClick({R.id.recruitment_driver_tv, R.id.add_driver_tv, R.id.activity_driver_management_title_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recruitment_driver_tv:
                ActivityNavigator.startActivity(activity, RecruitmentActivity.class);
                break;
            case R.id.add_driver_tv:
                Intent intentAddDriver = new Intent(context, AddingDriversActivity.class);
                context.startActivity(intentAddDriver);
                break;
            case R.id.activity_driver_management_title_ll:
                ActivityNavigator.openDriverNotice(activity);
                break;
        }
    }

    @Override
    public void handleEvent(EventMessage event) {
        super.handleEvent(event);
        if (event == null) {
            return;
        }
        if (event.getCode() == 1055) {
            fragment.onRefresh();
        }
    }
}
