/*
 * Shows the listen mode as a switch and changes it on the server. loadMode fetches the current
 * mode into mode. Each toggle first snaps the switch back to mode, then requests the change,
 * either directly when turning on or through OrderModelDialog when turning off. The switch moves
 * to the new state only in changeMode's callback. showMode sets the switch with the listener
 * detached, so programmatic changes never re-enter the listener.
 */
package com.tortelix.mechanicalsowner.core.view.activity.setting;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.ChildGetNowModeBean;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.widget.pop.OrderModelDialog;
import com.lorvinix.base.AbsLifecycleActivity;

/**
 * 模式设置：查看并切换听单模式（1 开启听单，0 关闭听单）
 */
public class ModeSettingActivity extends AbsLifecycleActivity<CommonModel> {

    private Switch listenModeSwitch;
    //当前模式
    private int mode = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mode_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showSuccess();
        setTitleText("模式设置");
        setTitleLeftIcon(R.mipmap.back);
        listenModeSwitch = findViewById(R.id.listen_mode_switch);
        listenModeSwitch.setOnCheckedChangeListener(checkedListener);
        loadMode();
    }

    /**
     * As a field initializer it is already set when initData attaches it, because initializers run
     * during construction.
     */
    private final CompoundButton.OnCheckedChangeListener checkedListener = (buttonView, isChecked) -> {
        int target = isChecked ? 1 : 0;
        // A toggle that already matches the confirmed mode needs no request.
        if (target == mode) {
            return;
        }
        //先复原，切换成功后再更新
        showMode();
        if (target == 1) {
            changeMode(target);
        } else {
            // Turning off runs changeMode only when the dialog calls its listener.
            new OrderModelDialog(this).setListener(() -> changeMode(target));
        }
    };

    private void loadMode() {
        viewModel.requestWithCallback(viewModel.getApiService().getNowMode(UserSession.getUserId()),
                (ValueCallback<ChildGetNowModeBean>) bean -> {
                    if (bean != null) {
                        // getData carries the mode value that the switch reflects.
                        mode = bean.getData();
                        showMode();
                    }
                });
    }

    private void changeMode(int target) {
        showLoadingDialog();
        viewModel.requestWithCallback(viewModel.getApiService().changeMode(UserSession.getUserId(), target),
                (ValueCallback<RequestResultBean>) bean -> {
                    dismissLoadingDialog();
                    mode = target;
                    showMode();
                    ToastUtils.show(target == 1 ? "已开启听单模式" : "已关闭听单模式");
                });
    }

    private void showMode() {
        // Detaching around setChecked stops this programmatic change from firing checkedListener
        // and sending another request.
        listenModeSwitch.setOnCheckedChangeListener(null);
        listenModeSwitch.setChecked(mode == 1);
        listenModeSwitch.setOnCheckedChangeListener(checkedListener);
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }
}
