/*
 * Runs the main screen: a drawer layout with a toolbar, a fragment container, tab icons and a side
 * menu whose rows open other screens depending on UserSession.accountRole. initData builds the
 * views and requests permissions, initializes the Baidu helper, fetches the user profile after a
 * short delay and checks for an app update. The profile callback fills the side menu, caches the
 * data and only then initializes area codes. Fields such as personData, isMessageTab and the
 * update fields are written by one callback and read by a later method. handleEvent can refresh
 * the profile, open an order, log out or finish the activity, and onResume refreshes the
 * unread-message dot each time the screen returns.
 */
package com.tortelix.mechanicalsowner.core.view.activity.home;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.baiduUtils.BaiduPushManager;
import com.tortelix.mechanicalsowner.baiduUtils.BaiduUtils;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.AppUpdateInfor;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.IdentifyBean;
import com.tortelix.mechanicalsowner.core.data.bean.PersonInfor;
import com.tortelix.mechanicalsowner.core.data.bean.RegisterBean;
import com.tortelix.mechanicalsowner.core.view.activity.account.AccountManageActivity;
import com.tortelix.mechanicalsowner.core.view.activity.login.LoginActivity;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.BindCarRecordActivity;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.MechanManageActivity;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.MechanUploadActivity;
import com.tortelix.mechanicalsowner.core.view.activity.message.SysMessageActivity;
import com.tortelix.mechanicalsowner.core.view.activity.order.OrderActivity;
import com.tortelix.mechanicalsowner.core.view.activity.order.ShowOrderDetailActivity;
import com.tortelix.mechanicalsowner.core.view.activity.resume.ResumeActivity;
import com.tortelix.mechanicalsowner.core.view.activity.setting.RealNameAttestationNewActivity;
import com.tortelix.mechanicalsowner.core.view.activity.setting.SystemSetting;
import com.tortelix.mechanicalsowner.core.view.activity.test.TestActivity;
import com.tortelix.mechanicalsowner.core.view.fragment.home.NewChildMainFragment;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.push.PushManager;
import com.tortelix.mechanicalsowner.push.jpush.helper.CommonJpushUtils;
import com.tortelix.mechanicalsowner.push.receiver.JpushReceiver;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.AreaCodeUtil;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DataCache;
import com.tortelix.mechanicalsowner.util.DeviceUtils;
import com.tortelix.mechanicalsowner.util.PermissionDialogUtils;
import com.tortelix.mechanicalsowner.util.ScreenUtils;
import com.tortelix.mechanicalsowner.util.TextFieldUtils;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.msm.PhoneCaller;
import com.tortelix.mechanicalsowner.util.update.ApkUpdater;
import com.tortelix.mechanicalsowner.widget.CircleImageView;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.tortelix.mechanicalsowner.widget.pop.GuideDialog;
import com.tortelix.mechanicalsowner.widget.pop.UpdateAppDialog;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ActivityStackManager;
import com.lorvinix.util.ClickUtils;
import com.lorvinix.util.PermissionUtil;
import com.lorvinix.user.EventMessage;
import com.tqzhang.stateview.stateview.BaseStateControl;

import rx.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * The view model type is CommonModel, and the code casts viewModel to CommonModel wherever it
 * calls fetchPersonInfo or requestWithCallback.
 */
public class HomeActivity extends AbsLifecycleActivity<CommonModel> {
    @BindView(R.id.toolbar_main)
    Toolbar toolbarMain;
    @BindView(R.id.fragment_content)
    FrameLayout fragmentContent;
    @BindView(R.id.one_iv)
    ImageView oneIv;
    @BindView(R.id.one_tv)
    TextView oneTv;
    @BindView(R.id.two_iv)
    ImageView twoIv;
    @BindView(R.id.two_tv)
    TextView twoTv;
    @BindView(R.id.four_iv)
    ImageView fourIv;
    @BindView(R.id.four_tv)
    TextView fourTv;
    @BindView(R.id.five_iv)
    ImageView fiveIv;
    @BindView(R.id.five_tv)
    TextView fiveTv;
    @BindView(R.id.double_circle_iv)
    ImageView doubleCircleIv;
    @BindView(R.id.point_iv)
    ImageView pointIv;
    @BindView(R.id.home_ll)
    LinearLayout homeLl;
    @BindView(R.id.home_msg_iv)
    ImageView homeMsgIv;
    @BindView(R.id.point2_iv)
    ImageView point2Iv;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.sliding_menu)
    RelativeLayout slidingMenu;
    @BindView(R.id.head_iv)
    CircleImageView slidingHeadIv;
    @BindView(R.id.sliding_status_tv)
    TextView slidingStatusTv;
    @BindView(R.id.change_role_tv)
    TextView changeRoleTv;
    @BindView(R.id.change_role_ll)
    LinearLayout changeRoleLl;
    @BindView(R.id.sliding_rl1)
    RelativeLayout slidingRl1;
    @BindView(R.id.sliding_rl2)
    RelativeLayout slidingRl2;
    @BindView(R.id.sliding_rl4)
    RelativeLayout slidingRl4;
    @BindView(R.id.sliding_rl5)
    RelativeLayout slidingRl5;
    @BindView(R.id.person_iv)
    ImageView personIv;
    @BindView(R.id.msg_iv)
    ImageView msgIv;
    @BindView(R.id.msg_rl)
    RelativeLayout msgRl;
    @BindView(R.id.center_title_tv)
    TextView centerTitleTv;
    @BindView(R.id.change_identity_tv)
    TextView changeIdentityTv;
    @BindView(R.id.msg2_iv)
    ImageView msg2Iv;
    @BindView(R.id.msg2_rl)
    RelativeLayout msg2Rl;
    /**
     * tabLayouts, tabTextViews and tabImageViews are filled in f() with four entries each, in the
     * order one, two, four, five (and the matching sliding rows), so one index addresses the same
     * tab in all of them.
     */
    private RelativeLayout[] tabLayouts;
    private TextView[] tabTextViews;
    private ImageView[] tabImageViews;
    /**
     * Read only by selectTab at currentTab 0 to 2, so it must hold at least three fragments before
     * selectTab is called.
     */
    private Fragment[] tabFragments;
    private CommonHintDialog hintDialog;
    /**
     * Set by bindPersonInfo and null until the first profile is bound, which is why
     * updateConfirmStatus returns early on null.
     */
    private PersonInfor.DataBean personData;
    /**
     * Indexed by currentTab in selectTab, so it needs at least three entries.
     */
    private String[] tabTitles = {"", "", ""};
    private String[] hintTexts = {"", ""};
    private String[] tabTexts = {"", "", ""};
    /**
     * h() reads entries 0 to 2 of this array.
     */
    private String[] tabLabels = {"", "", "", ""};
    /**
     * Indexed by updateRoleView with roleType 0 to 3, which matches its four entries.
     */
    private String[] roleNames = {"", "", "",
            ""};
    private NewChildMainFragment homeFragment;
    /**
     * Only entries 0 and 1 are read, by f(), to set the icons of the second and third tab views.
     */
    int[] tabIconSet1 = {R.mipmap.dingdan, R.mipmap.icon_home_child_type2, R.mipmap.shezhi};

    int[] tabIconSet2 = {R.mipmap.zhanghu, R.mipmap.shezhi};
    /**
     * h() reads entries 0 to 2 of this four-entry set.
     */
    int[] tabIconSet3 = {R.mipmap.work, R.mipmap.jianli, R.mipmap.zhanghu, R.mipmap.shezhi};
    /**
     * Written only by setMessageMode; it decides which red dot i() uses and whether msg_rl opens
     * the message center.
     */
    private boolean isMessageTab = false;             //消息是否可见
    /**
     * Starts at -1, so the first selectTab call never matches and always replaces the fragment.
     */
    private int currentTab = -1;
    private CommonHintDialog secondHintDialog;
    /**
     * Filled from the update response in checkAppVersion and read later by showUpdateDialog, so
     * they are set before the dialog is built.
     */
    private String apkDownloadUrl, updateDesc, apkSize;
    /**
     * Copied from the update response; the values 1 and 2 open the update dialog and are passed
     * into it, other values show nothing.
     */
    private int needUpdate;
    private boolean unusedFlag = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }


    @Override
    protected void onRequestError(String message) {
        // getErrorCode comes from the base class; only the two codes below react, and any other
        // code is ignored silently.
        int code = getErrorCode(message);
        if (code == 10058) {// 请添加机手
            GuideDialog guideDialog = new GuideDialog(activity);
            guideDialog.showAddMechanicalsHint();
            guideDialog.setListener(() -> {
                // The listener runs when GuideDialog calls it, so the upload screen opens from the
                // hint rather than together with the error.
                Intent intent = new Intent(activity, MechanUploadActivity.class);
                intent.putExtra("needJumpToList", true);//返回的时候需要跳转到机手列表
                startActivity(intent);

            });
        } else if (code == 10060) {// 请绑定机手
            GuideDialog guideDialog = new GuideDialog(activity);
            guideDialog.showBindMechanicalsHint();
            guideDialog.setListener(() -> {

                Intent intent = new Intent(activity, MechanManageActivity.class);
                // Opens through ActivityNavigator with a prepared intent carrying type_id 100,
                // unlike the direct startActivity used for the upload screen.
                intent.putExtra("type_id", 100);
                ActivityNavigator.startActivityWithIntent(activity, MechanManageActivity.class, intent);
            });
        }


    }

    @Override
    protected void showError(Class<? extends BaseStateControl> state, Object useCase) {

    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void initData(Bundle savedInstanceState) {
        // f() runs first because it fills the tab arrays and installs the home fragment; k() only
        // schedules the profile fetch 500 ms ahead, so checkAppVersion's request is issued before
        // it.
        super.initData(savedInstanceState);
        stateView.showSuccess();
        f();
        l();
        k();
        checkAppVersion();

        // 拦截侧滑菜单上的点击，避免穿透到下层视图
        slidingMenu.setOnClickListener(v -> {

        });
    }


    /**
     * 首先进入的视图
     */
    private void f() {
        setStatusHeight(homeLl);

        // All four arrays share one order, so index 1 is the two tab and index 2 the four tab,
        // which the icon and text calls below rely on.
        tabTextViews = new TextView[]{oneTv, twoTv, fourTv, fiveTv};
        tabImageViews = new ImageView[]{oneIv, twoIv, fourIv, fiveIv};
        tabLayouts = new RelativeLayout[]{slidingRl1, slidingRl2, slidingRl4, slidingRl5};

        homeFragment = new NewChildMainFragment();
        replaceFragment(homeFragment, R.id.fragment_content);
        int screenWidth = ScreenUtils.getScreenWidth(context);

        // The drawer takes two thirds of the screen width with integer math: 1080 px gives
        // 1080*2/3 = 720, and 1081 px also gives 720.
        CommonViewUtils.setViewWidth(slidingMenu, screenWidth * 2 / 3);
        CommonViewUtils.setupDrawerToolbar(this, toolbarMain, drawerLayout);
        // The role switch row and identity text start hidden; updateRoleView is what can show
        // changeRoleLl again.
        setVisible(changeRoleLl, false);// 隐藏角色视图
        setVisible(changeIdentityTv, false);
        CommonViewUtils.setVisibleOrGone(slidingRl1, false);
        // 设置图标
        CommonViewUtils.setDrawableRes(tabImageViews[1], tabIconSet1[0]);
        CommonViewUtils.setDrawableRes(tabImageViews[2], tabIconSet1[1]);
        tabTextViews[1].setText(tabTexts[0]);
        tabTextViews[2].setText(tabTexts[1]);

        // Request code 1001 has no case in onRequestPermissionsResult, so the answer to this
        // startup request triggers nothing further.
        checkPermissions(requiredPermissions, 1001);
    }

    /**
     * 划分身份3，导航变化
     */
    private void h() {
        // The loop stops at length - 1, so with four icons it sets indices 0, 1 and 2 and leaves
        // the fourth tab view as it was.
        for (int i = 0; i < tabIconSet3.length - 1; i++) {
            CommonViewUtils.setDrawableRes(tabImageViews[i], tabIconSet3[i]);
            CommonViewUtils.setTextSafely(tabTextViews[i], tabLabels[i]);
        }

    }

    /**
     * 显示消息的红点
     */
    private void i() {
        // Only one of the two dots can be shown: pointIv in message mode, point2Iv otherwise, and
        // initPushSwitch gets whichever dot is in use.
        boolean needShowRedDot = CommonJpushUtils.hasUnreadMessages();
        if (isMessageTab) {
            setVisible(pointIv, needShowRedDot);
            setVisible(point2Iv, false);
            JpushReceiver.initPushSwitch(pointIv);
        } else {
            setVisible(pointIv, false);
            setVisible(point2Iv, needShowRedDot);
            JpushReceiver.initPushSwitch(point2Iv);
        }
    }


    /**
     * 申请必须的权限
     */
    String[] requiredPermissions = new String[]{
            PermissionUtil.STORAGE,
            PermissionUtil.LOCATION,
            PermissionUtil.CAMERA,
            PermissionUtil.PHONE_STATE,
            PermissionUtil.CALL_PHONE,
    };
    /**
     * A smaller set checked when the answer to request code 10004 arrives, to decide whether the
     * scanner opens.
     */
    String[] callPermissions = new String[]{
            PermissionUtil.STORAGE,
            PermissionUtil.CAMERA,
    };

    /**
     * 为区域对象赋值
     */
    private void j() {
        // Called only after a successful profile fetch in k() or on event 1033, so area data is
        // set up with the view model once a profile has arrived.
        AreaCodeUtil.init(context, viewModel);
    }

    /**
     * 请求权限
     *
     * @param permissions
     * @param requestCode
     */
    private void checkPermissions(String[] permissions, int requestCode) {

        // Below API 23 there are no runtime requests, so nothing is asked; from API 23 on, any
        // missing permission in the list triggers one request for the whole array.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!PermissionUtil.hasPermissions(context, permissions)) {
                //动态申请权限
                PermissionUtil.requestPermissions(this, permissions, requestCode);

            }

        }

    }

    private void k() {
        // new Handler() binds to the looper of the thread that calls k(), and the profile fetch
        // starts 500 ms later on that looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                /**
                 * 获取用户信息
                 */
                ((CommonModel) viewModel).fetchPersonInfo(activity, personInfor -> {
                    // A null response or one without data ends here, leaving personData and the
                    // side menu as they were and skipping area initialization.
                    if (personInfor == null || personInfor.getData() == null) {

                        return;
                    }

                    bindPersonInfo(personInfor);
                    // 请求成功后再为区域赋值
                    j();
                });


            }
        }, 500);
    }

    private void l() {
        // The callback ignores the integer result; the same init is repeated on event 1032.
        BaiduUtils.init(this, integer -> {

        });
    }


    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; otherwise the task moves to the background instead of
        // finishing, so the activity and its state stay alive.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            moveTaskToBack(true);
        }

    }

    @OnClick({R.id.sliding_status_tv, R.id.person_iv, R.id.head_iv, R.id.sliding_rl1, R.id.sliding_rl2, R.id.sliding_rl4,
            R.id.sliding_rl5, R.id.change_role_ll, R.id.msg_rl, R.id.home_msg_iv, R.id.msg2_rl, R.id.change_identity_tv})
    public void onClick(View view) {
        // Rapid repeat taps are dropped before anything else, even before the drawer is closed.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Every handled click closes the drawer first; the person_iv case then opens it again.
        drawerLayout.closeDrawer(slidingMenu);
        switch (view.getId()) {
            case R.id.msg2_rl: // 打开消息请求
                openMessageCenter();
                break;
            case R.id.change_identity_tv:
                // TestActivity opens for every role; the switch below only adds a toast for roles
                // 1 and 2.
                openActivity(TestActivity.class);
                switch (UserSession.accountRole) {
                    case 0:
                        break;
                    case 1:
                        ToastUtils.show("");
                        break;
                    case 2:

                        ToastUtils.show("切换成机械账号");
                        break;
                    default:
                        break;

                }
                break;
            case R.id.head_iv:
                openActivity(PersonalInforActivity.class);
                break;
            case R.id.sliding_rl1:
                ActivityNavigator.openMechanManage(this, 10);
                break;
            case R.id.sliding_rl2: // 订单/简历
                // Roles 0 and 2 share one screen and role 1 gets another, while any other role
                // value opens nothing; for example, role 1 opens OrderActivity here and
                // BindCarRecordActivity on sliding_rl4.
                switch (UserSession.accountRole) {
                    case 0:
                    case 2:
                        openActivity(ResumeActivity.class);
                        break;
                    case 1:
                        openActivity(OrderActivity.class);
                        break;
                    default:
                        break;

                }
                break;
            case R.id.sliding_rl4: // 账号
                switch (UserSession.accountRole) {
                    case 0:
                    case 2:
                        openActivity(AccountManageActivity.class);
                        break;
                    case 1:
                        openActivity(BindCarRecordActivity.class);
                        break;
                    default:
                        break;

                }

                break;
            case R.id.sliding_rl5: // 设置
                openActivity(SystemSetting.class);
                break;
            case R.id.person_iv:

                drawerLayout.openDrawer(slidingMenu);
                break;
            case R.id.home_msg_iv: // 打开消息请求
                openMessageCenter();
                break;
            case R.id.msg_rl:
                // Outside message mode a tap on this row does nothing.
                if (isMessageTab) {
                    openMessageCenter();
                    return;
                }
                break;
            case R.id.change_role_ll: // 角色
                // The trimmed role label is shown as a toast only when it is non-empty, and the
                // role switch request runs either way.
                String currentRole1 = changeRoleTv.getText().toString().trim();// 当前角色
                if (!TextUtils.isEmpty(currentRole1)) {
                    ToastUtils.show(currentRole1);
                }
                switchRole();
                break;
            case R.id.sliding_status_tv:
                openActivity(PersonalInforActivity.class);
                break;
            default:
                break;
        }
    }

    private void openMessageCenter() {
        openActivity(SysMessageActivity.class);
        // Push is turned off through JpushReceiver right after the message screen is launched.
        JpushReceiver.setPushEnabled(false);
    }

    public void refreshAll() {
        // Re-fetches the profile after the 500 ms delay, then reloads data through the base class
        // loadData.
        k();
        loadData();
    }

    private void setSlidingRolesVisible(boolean visible) {
        // Shows or removes the first two side menu rows together.
        CommonViewUtils.setVisibleOrGone(slidingRl1, visible);
        CommonViewUtils.setVisibleOrGone(slidingRl2, visible);

    }

    public void selectTab(int index) {

        // Indices wrap modulo 3, so selectTab(4) selects tab 1 and selectTab(3) selects tab 0.
        int nowTabIndex = index % 3;
        // tab没改变直接返回
        if (currentTab == nowTabIndex)
            return;
        currentTab = nowTabIndex;
        // After the fragment swap, the title and message mode follow the tab, and only tab 0
        // enters message mode.
        replaceFragment(tabFragments[currentTab], R.id.fragment_content);
        setTitleText(tabTitles[currentTab]);
        setMessageMode(currentTab == 0);
    }


    /**
     * 检测审核状态
     */
    private void updateConfirmStatus(int index) {
        // Nothing happens until a profile has been bound.
        if (personData == null) {
            return;
        }
        // Role 0 reads the owner status, role 2 the driver status, and any other role reports 0;
        // the status is passed on as a string, so 1 becomes "1".
        int confirmStatus = 0;
        if (UserSession.accountRole == 0) {  // 车主
            confirmStatus = personData.getOwnerConfirmStatus();
        } else if (UserSession.accountRole == 2) {
            confirmStatus = personData.getDriverConfirmStatus();
        }
        CommonViewUtils.showConfirmStatus(context, confirmStatus + "", index);

    }

    /**
     * 是否处于消息模式
     *
     * @param isMessageMode 是否是消息
     */
    private void setMessageMode(boolean isMessageMode) {
        isMessageTab = isMessageMode;
        // The second message row is hidden in message mode, so only the main message icon remains.
        setVisible(msg2Rl, !isMessageMode);
        if (isMessageMode) {
            msgIv.setImageResource(R.mipmap.icon_msg);
            msgIv.setContentDescription("消息");
            centerTitleTv.setText("");
        } else {
            msgIv.setContentDescription(null);
            // Outside message mode the icon depends on the role: role 1 gets the scan icon and
            // every other role the QR code icon, and the content description is cleared.
            if (UserSession.accountRole == 1) {
                msgIv.setImageResource(R.mipmap.icon_title_scan);

            } else {
                msgIv.setImageResource(R.mipmap.icon_qrcode);
            }
            centerTitleTv.setText("");
        }
    }


    /**
     * 权限答复
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Code 1000 needs PermissionUtil.checkGranted before opening the scanner with 0, while
            // 10004 checks callPermissions and passes 10004 on; 1005 and all other codes do
            // nothing here.
            case 1000:
                if (PermissionUtil.checkGranted(this)) {
                    ActivityNavigator.openScan(this, 0);
                }
                break;
            case 1005:
                break;
            case 10004:
                if (PermissionUtil.hasPermissions(context, callPermissions)) {
                    ActivityNavigator.openScan(this, 10004);
                }
                break;
            default:
                break;


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode and data are not read; a return with code 1005 re-checks install permission
        // and either installs or shows the install dialog again, the same branches as the update
        // dialog's listener.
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
        // The red-dot refresh below runs on every resume, so unread state is read again each time
        // the screen returns.
        super.onResume();
        // 获取消息红点
        i();

        // Both permission dialog checks run on every resume; whether anything appears is up to
        // PermissionDialogUtils.
        PermissionDialogUtils.showLocationDialog(context);
        PermissionDialogUtils.showNotificationDialog(activity);
    }

    /**
     * 车主需要检测实名认证状态
     */
    private void checkRealNameStatus() {

        // Only the owner role (0) is checked; any other role returns at once.
        if (UserSession.accountRole != 0) {
            return;
        }
        // Reads the status that bindPersonInfo stores through setUserIdentifyStatue. A 0 shows a
        // guide that opens the real-name screen, and any other value sends checkOwnerCertification
        // with a callback that ignores the result.
        int confirmSta = com.lorvinix.user.UserSession.getInstance.getUserIdentifyStatue(context);
        if (confirmSta == 0) {//未实名认证
            GuideDialog guideDialog = new GuideDialog(activity);
            guideDialog.showCertificationHint();
            guideDialog.setListener(new GuideDialog.OnActionListener() {
                @Override
                public void onAction() {
                    ActivityNavigator.startActivity(activity, RealNameAttestationNewActivity.class);
                }
            });

        } else {

            ((CommonModel) viewModel).requestWithCallback(viewModel.getApiService().checkOwnerCertification(UserSession.getUserId()), (ValueCallback<IdentifyBean>) o -> {

            });


        }


    }

    @Override
    protected void onDestroy() {
        // Unregisters push, then pauses Glide requests bound to the application context rather
        // than to this activity.
        super.onDestroy();
        PushManager.getInstance().unregister(context);
        Glide.with(getApplicationContext()).pauseRequests();
    }

    /**
     * 注册推送
     */
    public void registerPush() {
        // Paired with the unregister call in onDestroy.
        PushManager.getInstance().register(this);
    }

    @Override
    public void handleEvent(EventMessage event) {
        // A null event is ignored.
        if (event == null) {
            return;
        }
        switch (event.getCode()) {
            case 1032:
                // 1032 repeats the startup profile fetch and the Baidu init.
                k();
                l();
                break;

            case 1033: // 地区对象更新
                j();
                break;
            case 1048:

                // The map value must be a String or null; any other type throws ClassCastException
                // at this cast.
                String orderId1 = (String) event.getMap().get("orderId");
                Intent intent1 = new Intent(activity, ShowOrderDetailActivity.class);
                intent1.putExtra("orderId", orderId1);
                startActivity(intent1);
                break;
            case 10201:// 跳转到登录页面
                // Both logout codes clear the session and finish every activity on the stack;
                // 10201 opens login through ActivityNavigator with two flags, and 1020 starts
                // LoginActivity directly.
                PhoneCaller.logout(context);
                ActivityStackManager.getInstance().finishAll();
                ActivityNavigator.openLogin(context, true, true);
                break;
            case 1020:   // 退登
                PhoneCaller.logout(context);
                ActivityStackManager.getInstance().finishAll();
                openActivity(LoginActivity.class);
                break;
            case 99:
                // 99 finishes only this activity.
                HomeActivity.this.finish();
                break;
            default:
                break;
        }


    }

    /**
     * 绑定账户信息
     */
    private void bindPersonInfo(PersonInfor personInfor) {
        // personData is overwritten before the null check; from k() the data has already been
        // checked to be non-null.
        personData = personInfor.getData();
        if (personData == null) {
            return;
        }
        // Same role rule as updateConfirmStatus: 0 reads the owner status, 2 the driver status,
        // and others keep 0. The value goes into UserSession.lastIndex and later into the stored
        // identify status.
        int confirmStatus = 0;
        if (UserSession.accountRole == 0) {
            confirmStatus = personData.getOwnerConfirmStatus();
        } else if (UserSession.accountRole == 2) { // 司机端
            confirmStatus = personData.getDriverConfirmStatus();

        }
        UserSession.lastIndex = confirmStatus;
        // Cached under this key before any view is updated.
        DataCache.get(activity).put("person_nforv_user_bean", personData);
        // 头像刷新
        refreshHeadImg();
        switch (UserSession.accountRole) {

            case 0:
            case 2:
                // For roles 0 and 2 a status of 1 shows the real name; otherwise the text is
                // reset.
                if (confirmStatus == 1) {
                    TextFieldUtils.showName(slidingStatusTv, personData.getRealName(), true);
                } else {
                    TextViewUtils.setText(slidingStatusTv, "");
                }
                break;
            default:
                break;
        }


        // 设置用户名和认证状态
        if (UserSession.accountRole == 0) {
            // Roles 0 and 2 store the same real name; other roles leave the stored user name
            // unchanged.
            com.lorvinix.user.UserSession.getInstance.setUserName(this, personData.getRealName());
        } else if (UserSession.accountRole == 2) {
            com.lorvinix.user.UserSession.getInstance.setUserName(this, personData.getRealName());
        }

        com.lorvinix.user.UserSession.getInstance.setUserIdentifyStatue(this, confirmStatus);

        String machineCardNo = TextUtils.isEmpty(personData.getMachineCardNo()) ? "" : personData.getMachineCardNo();
        // This runs last, so slidingStatusTv ends up showing the machine card number, or an empty
        // string when there is none, in place of the text set above.
        TextViewUtils.setText(slidingStatusTv, machineCardNo);

    }


    /**
     * 设置头像
     *
     * @param headImg 新的头像
     */
    private void setHeadImage(String headImg) {
        // Loads the image into the side menu avatar and saves the value in the shared user
        // session.
        CommonViewUtils.loadImage(slidingHeadIv, headImg);
        com.lorvinix.user.UserSession.getInstance.setHeadImg(context, headImg);

    }


    // 刷新头像
    private void refreshHeadImg() {
        // Relies on personData being non-null, which bindPersonInfo checks before calling.
        setHeadImage(personData.getHeadImg());
    }

    /**
     * 检测版本更新
     */
    private void checkAppVersion() {
        // The version code is sent as a string, so 57 becomes "57"; appClient and isTest are sent
        // with the fixed values shown.
        String versionCode = DeviceUtils.getPackageInfo(this).versionCode + "";

        // 请求应用的最新版本信息
        HashMap<String, Object> map = new HashMap<>();
        map.put("version", versionCode);
        map.put("appClient", 1);
        map.put("isTest", 0);
        CommonViewUtils.logMessage("getVersion", "");
        ((CommonModel) viewModel).requestWithCallback(viewModel.getApiService().checkAppUpdate(UserSession.getUserId(), map), (ValueCallback<AppUpdateInfor>) appUpdateInfor -> {
            // A missing response or missing data stops here and leaves the stored update fields
            // untouched.
            if (appUpdateInfor == null || appUpdateInfor.getData() == null) {
                return;
            }
            CommonViewUtils.logMessage("getVersion", appUpdateInfor.toString());
            AppUpdateInfor.DataBean data = appUpdateInfor.getData();
            apkDownloadUrl = data.getDownloadUrl();
            updateDesc = CommonViewUtils.formatText(data.getDesc());
            // Keeps updateDesc non-null for the dialog when formatText returns an empty or null
            // value.
            if (TextUtils.isEmpty(updateDesc)) {
                updateDesc = "";
            }
            apkSize = data.getApkSize();
            needUpdate = data.getNeedUpdate();
            // Only needUpdate 1 or 2 opens the dialog, and the value itself is handed on to
            // UpdateAppDialog.
            if (needUpdate == 1 || needUpdate == 2) {
                // 提示更新app对话框
                showUpdateDialog();
            }

        });
    }

    private void showUpdateDialog() {
        // The confirm argument is not read; the listener installs when install permission is
        // granted and otherwise shows the install permission dialog.
        new UpdateAppDialog(this, (confirm) -> {
            if (PermissionDialogUtils.checkInstallPermission(context)) {
                ApkUpdater.install(context);
            } else {
                PermissionDialogUtils.showInstallDialog(this);
            }

        }).setUpdateInfo(updateDesc, needUpdate, apkDownloadUrl, apkSize);

    }

    /**
     * 角色更新
     *
     * @param roleType
     */
    private void updateRoleView(int roleType) {
        // Accepts 0 to 3 to match roleNames. Role 0 hides the switch row, while 1 to 3 show it
        // with roleNames[roleType]; for example, 2 shows roleNames[2].
        if (roleType < 0 || roleType > 3) {
            return;
        }
        boolean canChange = (roleType != 0);
        // Exceptions from the view updates are only logged.
        try {
            setVisible(changeRoleLl, canChange);
            TextViewUtils.setText(changeRoleTv, roleNames[roleType]);
        } catch (Exception e) {
            CommonViewUtils.logMessage("roleType", e.toString());
        }


    }

    private void switchRole() {
        // The loading indicator appears before the request. On success the Baidu push binding is
        // dropped, login runs with the cached token and name plus the response, HomePageActivity
        // opens and this activity finishes.
        showLoading();
        try {

            Observable call1 = viewModel.getApiService().switchRole(UserSession.getUserId());
            ((CommonModel) viewModel).requestWithCallback(call1, (ValueCallback<RegisterBean>) o -> {
                BaiduPushManager.getInstance().unbind();
                PhoneCaller.login(context, UserSession.cachedToken, UserSession.cachedName, o);
                openActivity(HomePageActivity.class);
                activity.finish();
            });

        } catch (Exception e) {
            // An exception thrown while building or sending the request shows a toast and is
            // logged.
            ToastUtils.show("");
            CommonViewUtils.logMessage("switchRole", e.toString());
        }

    }

    private void doNothing() {


    }


    boolean guideShown = false;

}
