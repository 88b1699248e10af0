package com.tortelix.mechanicalsowner.core.view.activity.mechanical;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.DddDriverBean;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.TextFieldUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.user.EventMessage;
import com.lorvinix.util.ClickUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加司机：填写司机姓名和手机号，添加成功后通知司机管理页刷新（事件 1055）
 */

public class AddingDriversActivity extends AbsLifecycleActivity<CommonModel> {
    @BindView(R.id.driver_name_et)
    EditText driverNameEt;
    @BindView(R.id.driver_phone_et)
    EditText driverPhoneEt;
    @BindView(R.id.sure_tv)
    TextView sureTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_adding_drivers;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleLeftIcon(R.mipmap.back);
        setTitleText("添加司机");
    }

    @OnClick({R.id.sure_tv})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.sure_tv:
                String name = TextFieldUtils.getValidName(driverNameEt, "司机");
                if (TextUtils.isEmpty(name)) return;
                String phone = TextFieldUtils.getValidPhone(driverPhoneEt);
                if (TextUtils.isEmpty(phone)) return;
                addDriver(name, phone);
                break;
        }
    }

    private void addDriver(String name, String phone) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("driverName", name);
        map.put("driverPhone", phone);
        viewModel.requestWithCallback(viewModel.getApiService().addDriver(UserSession.getUserId(), map), (ValueCallback<DddDriverBean>) bean -> {
            ToastUtils.show("添加成功");
            EventBus.getDefault().post(new EventMessage(1055));
            finish();
        });
    }
}
