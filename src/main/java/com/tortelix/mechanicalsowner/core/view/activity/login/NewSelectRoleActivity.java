/*
 * A registration screen where the user picks one of two roles, owner or driver, and then confirms
 * it. Tapping either row calls setRole, which stores the choice in ownerSelected and swaps the two
 * row icons. The confirm button opens a dialog, and only its confirm action calls submitRole. That
 * sends the role to the server; on a non-empty reply it saves the login, may open the home page,
 * posts an event and closes. Leaving by back or by the title's left button cancels the login
 * through PhoneCaller before finishing.
 */
package com.tortelix.mechanicalsowner.core.view.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.RegisterBean;
import com.tortelix.mechanicalsowner.core.view.activity.home.HomePageActivity;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DeviceUtils;
import com.tortelix.mechanicalsowner.util.msm.PhoneCaller;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.user.EventMessage;
import com.lorvinix.user.UserSession;
import com.lorvinix.util.ClickUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * @Description 注册选择角色：机主或司机，单选后确认提交
 */
public class NewSelectRoleActivity extends AbsLifecycleActivity<CommonModel> {

    @BindView(R.id.desc_tv)
    TextView descTv;
    @BindView(R.id.icon_unselected_owner_iv)
    ImageView iconUnselectedOwnerIv;
    @BindView(R.id.icon_unselected_driver_iv)
    ImageView iconUnselectedDriverIv;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    @BindView(R.id.owner_rl)
    RelativeLayout ownerRl;
    @BindView(R.id.driver_rl)
    RelativeLayout driverRl;
    /**
     * Defaults to false, so the driver row is the one marked when the screen opens; onClick and
     * submitRole both read this field.
     */
    boolean ownerSelected = false;
    /**
     * Index 0 is the unselected icon and index 1 the selected one; setRole picks an index from a
     * boolean.
     */
    int[] iconResIds = new int[]{R.mipmap.icon_unselected, R.mipmap.icon_selected};

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_role_new;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Switches the state view to its loaded state right away, because nothing is fetched
        // before the choice is shown.
        stateView.showSuccess();
        CommonViewUtils.setupTitleBar(this, titleView, "", true);
    }

    @Override
    protected void initView() {
        // Applies the default selection to the icons so the screen starts consistent with
        // ownerSelected.
        setRole(ownerSelected);
        setTitleLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same exit path as onBackPressed, so both ways out cancel the login before the
                // activity closes.
                PhoneCaller.cancelLogin(context);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        PhoneCaller.cancelLogin(NewSelectRoleActivity.this.context);
        finish();
    }

    /**
     * Keeps the field and both icons in step, e.g. true gives the owner icon iconResIds[1]
     * (selected) and the driver icon iconResIds[0].
     */
    private void setRole(boolean ownerSelected) {
        this.ownerSelected = ownerSelected;
        iconUnselectedOwnerIv.setImageResource(iconResIds[ownerSelected ? 1 : 0]);
        iconUnselectedDriverIv.setImageResource(iconResIds[ownerSelected ? 0 : 1]);
    }

    @OnClick({R.id.owner_rl, R.id.driver_rl, R.id.sure_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sure_tv:
                // Passes the current choice only to pick the dialog text; submitRole reads
                // ownerSelected again when the user confirms.
                showConfirmDialog(ownerSelected);
                break;
            case R.id.owner_rl:
                setRole(true);
                break;
            case R.id.driver_rl:
                setRole(false);
                break;
        }
    }

    /**
     * Cancelling does nothing, so the selection stays as it was and the user can change it and
     * confirm again.
     */
    private void showConfirmDialog(boolean owner) {
        final CommonHintDialog dialog = new CommonHintDialog(context);
        dialog.show();
        dialog.setTextSize(14);
        dialog.setContent(owner?"确定选择机主角色吗？":"确定选择司机角色吗？");
        dialog.setOnClick(new CommonHintDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
               submitRole();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * The user id goes both into the path argument, read from the config UserSession, and into the
     * body map, read from the lorvinix UserSession.
     */
    private void submitRole() {
        // 机主角色为 2，司机角色为 4
        int roleId = ownerSelected ? 2 : 4;
        showLoading();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("roleId", roleId);
        paramsMap.put("deviceId", DeviceUtils.getDeviceId(context));
        paramsMap.put("userId", UserSession.getInstance.getUserId(context));
        viewModel.requestWithCallback(viewModel.getApiService().chooseUserRole(com.tortelix.mechanicalsowner.config.UserSession.getUserId(), paramsMap), (ValueCallback<RegisterBean>) bean -> {
            // The toast is shown before the null check, so a reply without data still shows it but
            // then returns without saving, navigating or finishing.
            ClickUtils.showToast(context, "选择成功");
            if (bean == null || bean.getData() == null) return;
                PhoneCaller.saveLogin(context, com.tortelix.mechanicalsowner.config.UserSession.cachedToken, com.tortelix.mechanicalsowner.config.UserSession.cachedName, bean);
                // Account roles 0 and 2 both open HomePageActivity; any other value skips
                // navigation but still posts the event and finishes.
                if (com.tortelix.mechanicalsowner.config.UserSession.accountRole == 0) {
                    openActivity(HomePageActivity.class);
                } else if (com.tortelix.mechanicalsowner.config.UserSession.accountRole == 2) {
                    openActivity(HomePageActivity.class);
                }
                // Tells EventBus subscribers, with code 1087, that the role step is done before
                // this screen closes.
                EventBus.getDefault().post(new EventMessage(1087));
                finish();
        });
    }
}
