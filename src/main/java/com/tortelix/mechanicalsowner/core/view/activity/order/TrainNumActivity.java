/*
 * Shows a driver's trip list for one job and time range in a TrainNumFragment, passing the
 * Intent's string extras through as fragment arguments. After the list loads, event 1047 supplies
 * the plate number and phone. These replace the title and add a right-hand title button that opens
 * a call dialog.
 */
package com.tortelix.mechanicalsowner.core.view.activity.order;

import android.os.Bundle;
import android.text.TextUtils;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.fragment.order.TrainNumFragment;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.user.EventMessage;

/**
 * 车次明细：某司机在某工作（jobId）一段时间内的运输车次
 */
public class TrainNumActivity extends AbsLifecycleActivity<CommonModel> {

    /**
     * Holds the last phone received from event 1047. The title button's listener reads this field
     * when clicked, so it uses the most recent value.
     */
    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleLeftIcon(R.mipmap.back);
        setTitleText("车次明细");
        TrainNumFragment fragment = new TrainNumFragment();
        Bundle bundle = new Bundle();
        // Missing extras are stored as null strings under the same keys.
        bundle.putString("jobId", getIntent().getStringExtra("jobId"));
        bundle.putString("driverId", getIntent().getStringExtra("driverId"));
        bundle.putString("startTime", getIntent().getStringExtra("startTime"));
        bundle.putString("endTime", getIntent().getStringExtra("endTime"));
        fragment.setArguments(bundle);
        replaceFragment(fragment, R.id.fragment_layout);
    }

    //1047：车次列表加载后带回车牌号和司机电话
    @Override
    public void handleEvent(EventMessage event) {
        super.handleEvent(event);
        if (event == null || event.getCode() != 1047 || event.getMap() == null) {
            return;
        }
        // Map values are cast to String, so a non-string value here throws ClassCastException.
        String machineCardNo = (String) event.getMap().get("machineCardNo");
        phone = (String) event.getMap().get("phone");
        if (!TextUtils.isEmpty(machineCardNo)) {
            setTitleText(machineCardNo);
        }
        if (!TextUtils.isEmpty(phone)) {
            setTitleRightText(phone);
            setTitleRightListener(v -> ActivityNavigator.showCallDialog(TrainNumActivity.this, phone));
        }
    }
}
