package com.tortelix.mechanicalsowner.core.view.activity.login;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.RegisterBean;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.MechanUploadActivity;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.user.EventMessage;

import request.RequestCall;

import org.greenrobot.eventbus.EventBus;

public class ApplyForOwnerActivity extends AbsLifecycleActivity<CommonModel> {

    @BindView(R.id.apply_desc_tv)
    TextView applyDescTv;
    @BindView(R.id.login_tv)
    TextView loginTv;

    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        setupWindow();
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        CommonViewUtils.setupTitleBar(this, titleBar, "申请为机主", true);
        loginTv.setOnClickListener(v -> {
            showLoading();
            RequestCall requestCall = viewModel.getApiService().queryOwnerStatus(UserSession.getUserId());
            viewModel.requestWithCallback(requestCall, new ValueCallback<BaseBean>() {
                @Override
                public void onCall(BaseBean bean) {
                    jumpTo(MechanUploadActivity.class);
                }
            });
        });
    }

    @Override
    public void handleEvent(EventMessage event) {
        if (event == null) {
            return;
        }
        if (event.getCode() == 103) {
            showLoading();
            RequestCall requestCall = viewModel.getApiService().bindOwnerRole(UserSession.getUserId());
            viewModel.requestWithCallback(requestCall, new ValueCallback<RegisterBean>() {
                @Override
                public void onCall(RegisterBean bean) {
                    EventBus.getDefault().post(new EventMessage(1091));
                    finish();
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_for_owner;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }
}
