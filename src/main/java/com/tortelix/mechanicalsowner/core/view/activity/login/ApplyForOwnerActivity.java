/*
 * A full-screen screen for applying to become an owner, driven by two separate triggers. Tapping
 * loginTv shows loading, sends isBindMechanical with the session user id, and opens
 * MechanUploadActivity when that callback delivers a result. An EventMessage with code 103
 * arriving through handleEvent sends applyDriverToOwner instead. On its result, the screen posts
 * code 1091 on the default EventBus and finishes. Both requests go through
 * viewModel.requestWithCallback, and the two TextView fields are filled by
 * ApplyForOwnerActivity_ViewBinding.
 */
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

import rx.Observable;

import org.greenrobot.eventbus.EventBus;

public class ApplyForOwnerActivity extends AbsLifecycleActivity<CommonModel> {

    @BindView(R.id.apply_desc_tv)
    TextView applyDescTv;
    @BindView(R.id.login_tv)
    TextView loginTv;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The state view is switched to success right away because nothing is fetched on entry.
        stateView.showSuccess();
    }

    /**
     * 初始化
     */
    @Override
    protected void initView() {
        CommonViewUtils.setupTitleBar(this, titleView, "申请为机主", true);
        loginTv.setOnClickListener(v -> {
            showLoading();
            Observable requestCall = viewModel.getApiService().isBindMechanical(UserSession.getUserId());
            // Only onResult is overridden, so navigation happens only when the callback delivers a
            // result.
            viewModel.requestWithCallback(requestCall, new ValueCallback<BaseBean>() {
                @Override
                public void onResult(BaseBean bean) {
                    openActivity(MechanUploadActivity.class);
                }
            });
        });
    }

    @Override
    public void handleEvent(EventMessage event) {
        // A null event is ignored.
        if (event == null) {
            return;
        }
        // Only code 103 is acted on; every other code falls through with no effect.
        if (event.getCode() == 103) {
            showLoading();
            Observable requestCall = viewModel.getApiService().applyDriverToOwner(UserSession.getUserId());
            viewModel.requestWithCallback(requestCall, new ValueCallback<RegisterBean>() {
                @Override
                public void onResult(RegisterBean bean) {
                    // The event is posted before finish so other subscribers hear of the change as
                    // this screen closes.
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
