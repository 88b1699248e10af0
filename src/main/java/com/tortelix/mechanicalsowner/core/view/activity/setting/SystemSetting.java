/*
 * Runs the system settings screen. initData shows or hides rows according to
 * UserSession.accountRole and starts a background read of the cache size. onViewClicked routes
 * each row tap, and rows that need an account send a user with no user id to LoginActivity and
 * close this screen. Some of those rows also require the certification check to pass. Cache size
 * is measured and cleared on worker threads that post back to the UI thread, sharing cacheSize
 * with the clear dialog. Logout sends a request and then opens login after a fixed delay; share
 * results and lifecycle calls are forwarded to UMShareAPI.
 */
package com.tortelix.mechanicalsowner.core.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.baiduUtils.BaiduPushManager;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.core.view.activity.login.ApplyForOwnerActivity;
import com.tortelix.mechanicalsowner.core.view.activity.login.LoginActivity;
import com.tortelix.mechanicalsowner.core.view.activity.message.MessageCache;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.CacheUtils;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DeviceUtils;
import com.tortelix.mechanicalsowner.util.ShareUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.msm.PhoneCaller;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.tortelix.mechanicalsowner.widget.pop.LoginOutDialog;
import com.tortelix.mechanicalsowner.widget.pop.ShareDialog;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.user.EventMessage;
import com.lorvinix.util.ClickUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imkit.RongIM;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * function:系统设置
 */
public class SystemSetting extends AbsLifecycleActivity<CommonModel> {


    @BindView(R.id.cache_tv)
    TextView cacheTv;
    @BindView(R.id.clear_cache_r)
    RelativeLayout clearCacheR;
    @BindView(R.id.service_rl)
    RelativeLayout service_Rl;
    @BindView(R.id.login_out)
    TextView loginOut;
    @BindView(R.id.applyfor_owner_rl)
    RelativeLayout applyfor_owner_rl;
    @BindView(R.id.model_rl)
    RelativeLayout modelRl;
    @BindView(R.id.pay_rl)
    RelativeLayout payRl;
    @BindView(R.id.modify_pwd_rl)
    RelativeLayout modifyPwdRl;
    @BindView(R.id.privacy_rl)
    RelativeLayout privacyRl;
    //缓存的数据

    private String cacheSize;
    /**
     * Text shown after clearing; onClearCacheClicked also treats it as meaning there is nothing to
     * clear.
     */
    private String defaultCacheSize = "0KB";


    /**
     * The share, feedback and about rows have no bound fields, but listing their ids here still
     * routes their taps to this method.
     */
    @OnClick({R.id.service_rl, R.id.login_out, R.id.applyfor_owner_rl, R.id.share_rl, R.id.clear_cache_r, R.id.feedback_rl, R.id.about_rl, R.id.model_rl, R.id.pay_rl, R.id.modify_pwd_rl, R.id.privacy_rl})
    public void onViewClicked(View view) {
        // A tap is ignored when ClickUtils reports that it came too soon after the previous one.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            //服务条款
            case R.id.service_rl:
                ActivityNavigator.openServiceTerms(activity);
                break;
            //退出功能
            case R.id.login_out:
                showLogoutDialog();
                break;
            case R.id.applyfor_owner_rl:
                // With no user id, the user is sent to log in and this screen closes instead of
                // opening the owner application.
                if (TextUtils.isEmpty(UserSession.getUserId())) {
                    ToastUtils.show("请先登录");
                    openActivity(LoginActivity.class);
                    activity.finish();
                    return;
                }
                // When the certification check returns false, nothing else happens here.
                if (!CommonViewUtils.checkCertificationStatus(context)) return;
                openActivity(ApplyForOwnerActivity.class);
                break;
            case R.id.share_rl:
                // The dialog's callback receives the chosen platform and passes it to
                // shareToPlatform.
                new ShareDialog(this, platform -> {
                    shareToPlatform(platform);
                });
                break;
            case R.id.clear_cache_r:
                onClearCacheClicked();
                break;
            case R.id.feedback_rl:
                openActivity(FeedBackActivity.class);
                break;
            case R.id.about_rl:
                openActivity(AboutMechanicalsActivity.class);
                break;
            case R.id.model_rl:
                openActivity(ModeSettingActivity.class);
                break;
            case R.id.pay_rl:
                if (TextUtils.isEmpty(UserSession.getUserId())) {
                    ToastUtils.show("请先登录");
                    openActivity(LoginActivity.class);
                    activity.finish();
                    return;
                }
                if (!CommonViewUtils.checkCertificationStatus(context)) return;
                openActivity(PaySettingActivity.class);
                break;
            case R.id.modify_pwd_rl:
                // Password change needs a login but, unlike pay settings, skips the certification
                // check.
                if (TextUtils.isEmpty(UserSession.getUserId())) {
                    ToastUtils.show("请先登录");
                    openActivity(LoginActivity.class);
                    activity.finish();
                    return;
                }
                openActivity(ModifyPassWordActivity.class);
                break;
            case R.id.privacy_rl:
                ActivityNavigator.openPrivacyTerms(activity);
                break;
        }
    }

    private void loadCacheSize() {
        // The size is computed off the UI thread and then posted back with runOnUiThread, because
        // views may only be changed on the UI thread.
        new Thread(() -> {
            cacheSize = CacheUtils.getTotalCacheSize(SystemSetting.this);
            runOnUiThread(() -> {
                // The worker may finish after the view is gone, so the text is set only while
                // cacheTv is still non-null.
                if (cacheTv != null) {
                    cacheTv.setText(cacheSize);
                }
            });

        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets the share library finish callbacks for shares started from
        // shareToPlatform.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the share library release what it holds for this activity once the activity is
        // destroyed.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        stateView.showSuccess();
        initTitleBar();
        setTitleText(getResources().getString(R.string.sys_setting));
        // Role 1 hides the model, pay and password rows and shows logout. Role 2 shows the owner
        // application row and hides privacy. Role 0 only shows privacy. Any other role keeps the
        // layout's defaults.
        if (UserSession.accountRole == 1) {
            modelRl.setVisibility(View.GONE);
            privacyRl.setVisibility(View.VISIBLE);
            payRl.setVisibility(View.GONE);
            modifyPwdRl.setVisibility(View.GONE);
            setVisible(loginOut, true);

        } else if (UserSession.accountRole == 2) {
            applyfor_owner_rl.setVisibility(View.VISIBLE);
            privacyRl.setVisibility(View.GONE);
        } else if (UserSession.accountRole == 0) {
            privacyRl.setVisibility(View.VISIBLE);
        }
        // The cache text keeps the layout's value until the worker thread posts the measured size.
        loadCacheSize();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sys_seting;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }



    private void clearCache() {
        new Thread(() -> {
            CacheUtils.clearAllCache(SystemSetting.this);
            runOnUiThread(() -> {
                if (cacheTv != null) {
                    // Emptying cacheSize makes a later tap on the clear row report that there is
                    // nothing to clear, without measuring again.
                    cacheSize = "";
                    cacheTv.setText(defaultCacheSize);
                }
            });
        }).start();

    }

    /**
     * 退出登录
     */
    private void logout2() {
        // The success callback logs out of RongIM and PhoneCaller, clears MessageCache and clears
        // BaiduPushManager.
        showLoading();
        HashMap params = new HashMap<>();
        // The body takes the user id from the lorvinix UserSession, while the call's first
        // argument takes it from the app's own UserSession.
        params.put("userId", com.lorvinix.user.UserSession.getInstance.getUserId(activity));
        params.put("deviceId", DeviceUtils.getDeviceId(context));
        ((CommonModel) viewModel).requestWithCallback(viewModel.getApiService().logout(UserSession.getUserId(), params), (ValueCallback<RequestResultBean>) bean -> {
            CommonViewUtils.logMessage("loginOut", "success");

            RongIM.getInstance().logout();
            PhoneCaller.logout(context);
            MessageCache.getInstance().clearAll();
            BaiduPushManager.getInstance().clear();

        });


        // This is scheduled 500 ms later whatever the request does, so login opens and this screen
        // finishes whether or not the callback has run yet; event code 99 is posted for other
        // subscribers.
        loginOut.postDelayed(() -> {
            openActivity(LoginActivity.class);
            EventBus.getDefault().post(new EventMessage(99));
            activity.finish();

        }, 500);


    }

    private void showLogoutDialog() {
        LoginOutDialog loginOutDialog = new LoginOutDialog(this);
        // logout2 runs from the dialog's click callback, not directly from the row tap.
        loginOutDialog.setOnClick(this::logout2);
    }

    private void onClearCacheClicked() {
        // After ClickUtils.formatString, an empty value or one equal to "0KB" only shows a toast;
        // any other value opens a confirmation that shows that size.
        cacheSize = ClickUtils.formatString(cacheSize);
        if (TextUtils.isEmpty(cacheSize) || TextUtils.equals(cacheSize, defaultCacheSize)) {
            //当前没有可清理缓存
            ToastUtils.show("当前没有可清理的缓存");
        } else {
            CommonHintDialog commonHintDialog = new CommonHintDialog(context);
            commonHintDialog.setContent("当前缓存为" + cacheSize + ",确定要清除吗？", "清理缓存");
            commonHintDialog.setOnClick(new CommonHintDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    // Clearing starts only when the user confirms; cancelling does nothing.
                    clearCache();
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    private void shareToPlatform(SHARE_MEDIA shareMedia) {
        // When the chosen app is missing, a toast names it; platforms outside the three checked
        // groups get no message at all.
        if (!ShareUtils.isPlatformInstalled(this, shareMedia)) {
            if (shareMedia == SHARE_MEDIA.QZONE || shareMedia == SHARE_MEDIA.QQ) {
                ToastUtils.show("未安装QQ");
            } else if (shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE || shareMedia == SHARE_MEDIA.WEIXIN) {
                ToastUtils.show("未安装微信");
            } else if (shareMedia == SHARE_MEDIA.SINA) {
                ToastUtils.show("未安装新浪微博");
            }
        } else {
            // The invite link passes getThirdId's value as its thirdId query parameter.
            ShareUtils.share2(this,
                    "https://api.app.example/user/staticHtml/inviteTenantry?thirdId="
                            + com.lorvinix.user.UserSession.getInstance.getThirdId(context),
                    shareMedia, "");
        }
    }


    @Override
    public void handleEvent(EventMessage message) {
        // Only event code 1091 closes this screen; null messages and all other codes are ignored.
        if (message == null) return;
        switch (message.getCode()) {
            case 1091:
                finish();
                break;

        }

    }
}
