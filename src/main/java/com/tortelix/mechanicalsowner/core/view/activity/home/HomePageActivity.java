/*
 * Hosts the main screen after login. initData requests startup permissions, builds a
 * role-dependent list of fragments, creates bottom tabs that show and hide those fragments by
 * position, and asks the server whether an update is needed. Each resume fetches the user's
 * profile. The profile observer connects the RongIM client, caches the profile and then requests
 * the opened-city list, whose observer caches that list and stores area codes. Event-bus messages
 * send this screen to login or order details, trigger a refresh, or finish it.
 */
package com.tortelix.mechanicalsowner.core.view.activity.home;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.App;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.adapter.ViewPagerAdapter;
import com.tortelix.mechanicalsowner.config.AppConstants;
import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.AppUpdateInfor;
import com.tortelix.mechanicalsowner.core.data.bean.GetOpenedCityListBean;
import com.tortelix.mechanicalsowner.core.data.bean.PersonInfor;
import com.tortelix.mechanicalsowner.core.view.activity.login.LoginActivity;
import com.tortelix.mechanicalsowner.core.view.activity.order.ShowOrderDetailActivity;
import com.tortelix.mechanicalsowner.core.view.fragment.MineDriverFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.home.DriverCarHomeFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.home.InformationHomeFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.home.car.CarFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.marketplace.MarketplaceFragment;
import com.tortelix.mechanicalsowner.core.vm.HomeViewModel;
import com.tortelix.mechanicalsowner.push.PushManager;
import com.tortelix.mechanicalsowner.util.AreaCodeUtil;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DataCache;
import com.tortelix.mechanicalsowner.util.DeviceUtils;
import com.tortelix.mechanicalsowner.util.PermissionDialogUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.msm.PhoneCaller;
import com.tortelix.mechanicalsowner.util.update.ApkUpdater;
import com.tortelix.mechanicalsowner.widget.pop.UpdateAppDialog;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.base.BaseFragment;
import com.lorvinix.util.ActivityStackManager;
import com.lorvinix.util.PermissionUtil;
import com.lorvinix.user.EventMessage;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * viewModel is a HomeViewModel. It supplies both the fetch calls and the LiveData that
 * dataObserver observes, and its repository is used directly for the update check.
 */
public class HomePageActivity extends AbsLifecycleActivity<HomeViewModel> {

    @BindView(R.id.main_TabLayout)
    TabLayout mainTabLayout;
    protected ViewPagerAdapter pagerAdapter;
    @BindView(R.id.content_fragment)
    FrameLayout contentFragment;

    private int currentTab = -1;
    /**
     * Requested all together at startup under request code 1001.
     */
    String[] permissions = new String[]{
            PermissionUtil.WRITE_STORAGE,
            PermissionUtil.CAMERA,
            PermissionUtil.READ_STORAGE,
            PermissionUtil.LOCATION,
            PermissionUtil.PHONE_STATE, PermissionUtil.CALL_PHONE};
    String[] storagePermissions = new String[]{
            PermissionUtil.WRITE_STORAGE,
            PermissionUtil.READ_STORAGE};
    private boolean firstLoad = true;

    @Override
    protected void showError(Class<? extends com.tqzhang.stateview.stateview.BaseStateControl> stateType, Object arg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_page;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        stateView.showSuccess();
        App.active = true;
        requestStartupPermissions();
        // Fragments are built before the tabs because the tab listener reads the fragments list by
        // tab position.
        initFragments();
        initTabs();
        checkVersion();
    }

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of finishing, so this screen and its
        // hidden fragments stay alive.
        moveTaskToBack(true);
    }

    /**
     * 启动时请求权限
     */
    private void requestStartupPermissions() {
        checkAndRequestPermissions(permissions, 1001);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }

    /**
     * 加载个人信息
     */
    private void loadPersonInfo() {
        // Requests the opened-city list for the current user id. The result arrives in the
        // city-list observer in dataObserver, and the profile observer calls this after every
        // non-empty profile, so the city list is refreshed whenever the profile is.
        viewModel.fetchOpenedCityList(UserSession.getUserId());
    }

    /**
     * 检查权限，没有则请求
     *
     * @param perms       权限数组
     * @param requestCode 返回Code
     */
    private void checkAndRequestPermissions(String[] perms, int requestCode) {
        // Runtime permission requests exist only from API 23 on. Below that nothing is requested;
        // from 23 on, the system prompt appears only when hasPermissions reports that the set is
        // not held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !PermissionUtil.hasPermissions(context, perms)) {
            PermissionUtil.requestPermissions(this, perms, requestCode);
        }
    }

    /**
     * 安装界面返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1005 is handled as a return from the install step. The install permission
        // is checked again: if granted, installation starts, otherwise the install dialog is shown
        // once more.
        if (requestCode == 1005) {
            if (PermissionDialogUtils.checkInstallPermission(context)) {
                ApkUpdater.install(context);
            } else {
                PermissionDialogUtils.showInstallDialog(this);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the location prompt reappears each time the user returns while
        // location is off, and profile data is reloaded each time.
        if (!PermissionUtil.isLocationEnabled(context)) {
            PermissionDialogUtils.showLocationDialog(context);
        }
        PermissionDialogUtils.showNotificationDialog(activity);
        refreshHomeData();
    }

    /**
     * 连接融云
     */
    private void connectRongIM(String token, PersonInfor.DataBean userData) {
        // With no token there is nothing to connect with, so the client stays disconnected until a
        // later profile emission supplies one.
        if (TextUtils.isEmpty(token)) {
            return;
        }

        RongIM.connect(token, new RongIMClient.ConnectCallbackEx() {
            @Override
            public void OnDatabaseOpened(RongIMClient.DatabaseOpenStatus code) {
                //消息数据库打开
            }

            @Override
            public void onSuccess(String s) {
                onConnectSuccess(s);
            }

            public void onConnectSuccess(@NonNull String userId) {
                try {
                    if (RongIM.getInstance() != null) {
                        // Registers the current user with the messaging client using the profile's
                        // id as a string, its real name and its head image URI. userData is the
                        // profile whose emission triggered this connect.
                        RongIM.getInstance().setCurrentUserInfo(new UserInfo("" + userData.getUserId(), userData.getRealName(), Uri.parse(userData.getHeadImg())));
                    }
                    RongIM.getInstance().setMessageAttachedUserInfo(true);
                } catch (Exception ex) {
                    // An exception while setting user info is reported to the analytics service,
                    // and the failure toast is posted to the main thread through runOnUiThread.
                    MobclickAgent.reportError(context, ex);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast("im 初始化用户失败");
                        }
                    });
                }

            }

            @Override
            public void onError(final RongIMClient.ErrorCode errorCode) {
                // Connection errors and a rejected token only show a toast; no reconnect is
                // attempted here.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast("连接im失败！" + errorCode.getMessage());
                    }
                });
            }

            @Override
            public void onTokenIncorrect() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast("融云token失效！");
                    }
                });

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonViewUtils.logMessage("onDestroy", "app被杀死了，快速唤醒");
        // Glide.with on the application context returns the request manager that does not follow
        // this activity's lifecycle, so its requests are paused explicitly here.
        com.bumptech.glide.Glide.with(getApplicationContext()).pauseRequests();
    }

    public void initPush() {
        PushManager.getInstance().init(this);
    }

    @Override
    public void handleEvent(EventMessage event) {
        // Null events are ignored, and any code not listed in the switch passes through without
        // effect.
        if (event == null) {
            return;
        }
        switch (event.getCode()) {
            case 1091:
                // Opens login and finishes only this screen; other activities in the stack stay.
                openActivity(LoginActivity.class);
                finish();
                break;
            case 1032:
                refreshHomeData();
                break;
            case 1033:
                loadPersonInfo();
                break;
            case 1020:
                // Releases the phone-call helper and finishes every activity in the stack before
                // opening login. Code 10201 does the same but opens login through
                // ActivityNavigator.
                PhoneCaller.release(context);
                ActivityStackManager.getInstance().finishAll();
                openActivity(LoginActivity.class);
                break;
            case 1048:
                // The event map must hold a String under orderId; a value of another type throws
                // ClassCastException on this cast.
                String orderId = (String) event.getMap().get("orderId");
                Intent intent = new Intent(activity, ShowOrderDetailActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                break;
            case 10201:
                PhoneCaller.release(context);
                ActivityStackManager.getInstance().finishAll();
                ActivityNavigator.openLogin(context, true, true);
                break;
            case 99:
                finish();
                break;
        }

    }

    private void checkVersion() {
        // The installed versionCode is sent as a string, together with fixed appClient and isTest
        // values.
        String version = DeviceUtils.getPackageInfo(this).versionCode + "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("version", version);
        map.put("appClient", 1);
        map.put("isTest", 0);
        CommonViewUtils.logMessage("getVersion", "更新apk");
        viewModel.repository.checkAppUpdate(UserSession.getUserId(), map, new ResultCallback<AppUpdateInfor>() {
            @Override
            public void onSuccess(AppUpdateInfor info) {
                // A missing response or missing data leaves the update fields untouched and shows
                // no dialog.
                if (info == null || info.getData() == null) {
                    return;
                }
                updateUrl = info.getData().getDownloadUrl();
                updateContent = CommonViewUtils.formatText(info.getData().getDesc());
                updateMd5 = info.getData().getApkSize();
                updateVersionCode = info.getData().getNeedUpdate();
                // Only needUpdate values 1 and 2 open the dialog, and the value is passed on to
                // it. For example, 0 still fills the fields above but shows nothing.
                if (updateVersionCode == 1 || updateVersionCode == 2) {
                    showUpdateDialog();
                }
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    /**
     * 更新弹框
     */
    private void showUpdateDialog() {
        // Reads the update fields that checkVersion has just assigned. The dialog's callback
        // repeats the check from onActivityResult: install when the install permission is present,
        // otherwise ask for it.
        new UpdateAppDialog(this, result -> {
            if (PermissionDialogUtils.checkInstallPermission(context)) {
                ApkUpdater.install(context);
            } else {
                PermissionDialogUtils.showInstallDialog(this);
            }
        }).setUpdateInfo(updateContent, updateVersionCode, updateUrl, updateMd5);
    }

    /**
     * Written by checkVersion's success callback and read by showUpdateDialog, which runs only
     * right after they are set.
     */
    private String updateUrl;
    private String updateContent;
    private String updateMd5;
    private int updateVersionCode;

    /**
     * One fragment per bottom tab, indexed by tab position.
     */
    private List<BaseFragment> fragments;

    private void initFragments() {
        fragments = new ArrayList<>();
        // Roles 0 and 2 each put their own home fragment first, which gives four fragments. Any
        // other role gets three, with MarketplaceFragment at index 0.
        if (UserSession.accountRole == 0) {//车主
            fragments.add(CarFragment.newInstance());
        } else if (UserSession.accountRole == 2) {//司机
            fragments.add(DriverCarHomeFragment.newInstance());
        }
        fragments.add(MarketplaceFragment.newInstance());
        fragments.add(InformationHomeFragment.newInstance());
        fragments.add(MineDriverFragment.newInstance());
        // The first fragment is shown here because the tab listener is attached after the first
        // tab is selected and so never fires for it.
        showFragment(fragments.get(0));
    }

    private void showFragment(BaseFragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // A fragment is added to the container only the first time, tagged by its concrete class.
        // Later calls just show it, so a hidden fragment keeps its views and state.
        if (!fragment.isAdded()) {
            String name = "BaseFragment";
            if (fragment instanceof CarFragment) {
                name = "CarFragment";
            } else if (fragment instanceof MarketplaceFragment) {
                name = "MarketplaceFragment";
            } else if (fragment instanceof InformationHomeFragment) {
                name = "InformationHomeFragment";
            } else if (fragment instanceof MineDriverFragment) {
                name = "MineDriverFragment";
            } else if (fragment instanceof DriverCarHomeFragment) {
                name = "DriverCarHomeFragment";
            }
            fragmentTransaction.add(R.id.content_fragment, fragment, name);
        }
        fragmentTransaction.show(fragment);
        // commitAllowingStateLoss lets the transaction run even after the activity state is saved.
        // The change may then be lost if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void hideFragment(BaseFragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // A fragment that was never added has nothing to hide, so no transaction is committed.
        if (fragment.isAdded()) {
            fragmentTransaction.hide(fragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private void initTabs() {
        mainTabLayout.removeAllTabs();
        // Role 2 takes the tab count from ALT_TAB_TITLES, all other roles from ALT_TAB_NAMES.
        // Labels and icons are always read from ALT_TAB_NAMES and ALT_TAB_ICONS at index i, so
        // both need at least that many entries, and the count must not exceed the size of
        // fragments.
        int number = AppConstants.ALT_TAB_NAMES.length;
        if (UserSession.accountRole == 0) {//车主
            number = AppConstants.ALT_TAB_NAMES.length;
        } else if (UserSession.accountRole == 2) {//司机
            number = AppConstants.ALT_TAB_TITLES.length;
        }
        for (int i = 0; i < number; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.navitab_layout, null);
            TextView txtTitle = view.findViewById(R.id.navi_txt);
            ImageView icon = view.findViewById(R.id.navi_icon);
            txtTitle.setText(AppConstants.ALT_TAB_NAMES[i]);
            icon.setImageResource(AppConstants.ALT_TAB_ICONS[i]);
            // TabLayout selects the first tab added to an empty bar. The listener is attached only
            // after this loop, so that selection never reaches showFragment.
            mainTabLayout.addTab(mainTabLayout.newTab().setCustomView(view));
        }
        mainTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is the index into fragments. Unselecting hides the old fragment
                // and selecting shows the new one.
                showFragment(fragments.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                hideFragment(fragments.get(tab.getPosition()));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 刷新获取数据
     */
    public void refreshHomeData() {
        // Nothing is fetched without a user id. Role 0 loads the profile by code and role 2 by
        // phone, both passing the user id. Other roles fetch nothing, so neither the profile
        // observer nor the city list it triggers runs for them.
        if (TextUtils.isEmpty(UserSession.getUserId())) {
            return;
        }
        if (UserSession.accountRole == 0){
            viewModel.fetchPersonInforByCode(UserSession.getUserId());
        }else if (UserSession.accountRole == 2){
            viewModel.fetchPersonInforByPhone(UserSession.getUserId());
        }
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        //获取开通地市
        viewModel.getOpenedCityList().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object data) {
                // LiveData observers bound to this activity receive updates only while it is at
                // least started, and are removed when it is destroyed.
                saveOpenedCityList((GetOpenedCityListBean)data);
            }

            public void saveOpenedCityList(@Nullable GetOpenedCityListBean data) {
                DataCache dataCache = DataCache.get(activity);
                // Empty responses are not cached, so a previously saved city list and its area
                // codes stay in place.
                if (null != data && null != data.getData()) {
                    dataCache.put("opened_city_list", data);
                    AreaCodeUtil.saveAreaCodes(data, context);
                }
            }
        });
        //获取个人信息
        viewModel.getPersonInfor().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object data) {
                savePersonInfo((PersonInfor) data);
            }

            /** 缓存个人信息 */
            public void savePersonInfo(@Nullable PersonInfor data) {
                if (data.getData() != null) {
                    // Each non-empty profile reconnects the messaging client with the stored
                    // token, stores the head image, caches the profile and then requests the city
                    // list. The profile fetch in refreshHomeData therefore drives this whole chain
                    // on every resume.
                    connectRongIM(com.lorvinix.user.UserSession.getInstance.getRongToken(HomePageActivity.this), data.getData());
                    com.lorvinix.user.UserSession.getInstance.setHeadImg(activity, data.getData().getHeadImg());
                    DataCache dataCache = DataCache.get(activity);
                    dataCache.put("person_nforv_user_bean", data.getData());
                    loadPersonInfo();
                }
            }
        });
    }
}
