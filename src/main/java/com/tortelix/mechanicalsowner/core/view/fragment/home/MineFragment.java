/*
 * Builds the personal "mine" screen: six menu rows, a profile header and a role-switch button.
 * initData lays out the rows from the parallel iconRes and labels arrays, then calls loadUserInfo.
 * loadUserInfo fetches the profile through the view model and fills the avatar, the verification
 * icons, the name or masked phone, and the resume row's visibility, all according to
 * UserSession.accountRole. handleEvent reloads the profile or only the avatar when matching event
 * codes arrive. switchRole asks the server to change roles, saves the new account, restarts push
 * and reopens HomeActivity.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.baiduUtils.BaiduPushManager;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.PersonInfor;
import com.tortelix.mechanicalsowner.core.data.bean.RegisterBean;
import com.tortelix.mechanicalsowner.core.view.activity.account.AccountManageActivity;
import com.tortelix.mechanicalsowner.core.view.activity.home.HomeActivity;
import com.tortelix.mechanicalsowner.core.view.activity.home.PersonalInforActivity;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.DriverManagementActivity;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.HistoryDriverListActivity;
import com.tortelix.mechanicalsowner.core.view.activity.resume.ResumeActivity;
import com.tortelix.mechanicalsowner.core.view.activity.setting.SystemSetting;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.TextFieldUtils;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.msm.PhoneCaller;
import com.tortelix.mechanicalsowner.widget.CircleImageView;
import com.tortelix.mechanicalsowner.widget.DrawableHorizontalButton;
import com.lorvinix.base.AbsLifecycleFragment;
import com.lorvinix.util.ClickUtils;
import com.lorvinix.user.EventMessage;
import com.tqzhang.stateview.stateview.BaseStateControl;

import rx.Observable;

/**
 * <我的界面>
 *
 */
public class MineFragment extends AbsLifecycleFragment<CommonModel> {

    @BindView(R.id.head_iv)
    CircleImageView headIv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.state_iv)
    ImageView stateIv;
    @BindView(R.id.state1_iv)
    ImageView stateTv1;
    @BindView(R.id.phone_rl)
    LinearLayout phoneRl;
    @BindView(R.id.change_role_btn)
    DrawableHorizontalButton changeRoleBtn;
    @BindView(R.id.item1)
    RelativeLayout itemRl1;
    @BindView(R.id.item2)
    RelativeLayout itemRl2;
    @BindView(R.id.item3)
    RelativeLayout itemRl3;
    @BindView(R.id.item4)
    RelativeLayout itemRl4;
    @BindView(R.id.item5)
    RelativeLayout itemRl5;
    @BindView(R.id.item6)
    RelativeLayout itemRl6;
    @BindView(R.id.scroll_v)
    NestedScrollView scrollV;
    @BindView(R.id.home_title_ll)
    LinearLayout homeTitleLl;

    /**
     * iconRes and labels line up by index with the six rows in itemLayouts. All three must keep
     * the same length, because initItems loops over iconRes.length and indexes the other two.
     */
    int[] iconRes = {R.mipmap.icon_mine_item1, R.mipmap.icon_mine_item2,
            R.mipmap.icon_mine_item3, R.mipmap.icon_mine_item4, R.mipmap.icon_mine_item5,
            R.mipmap.icon_mine_item6};
    String[] labels = {"我的钱包", "我的简历", "我的店铺", "我的收藏", "浏览记录", "设置"};
    /**
     * Indexed by verification status 0 to 3; loadUserInfo falls back to index 0 for any status
     * outside that range.
     */
    int[] stateIcons = {R.mipmap.icon_mine_state0, R.mipmap.icon_mine_state1, R.mipmap.icon_mine_state2,
            R.mipmap.icon_mine_state3};
    /**
     * Index 1 is shown when the mud driver status is 1, and index 0 otherwise.
     */
    int[] roleIcons = {R.mipmap.icon_mine_state10, R.mipmap.icon_driver_detail_score};

    private RelativeLayout[] itemLayouts;
    private String[] roleNames = {"", "切换成机械账号", "切换成机主", "切换成司机"};

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initItems();
    }

    private void initItems() {
        StatusBarPadding.applyStatusBarPadding(homeTitleLl);
        // itemLayouts has to exist before the loop, since bindItem reads the row at the same
        // index.
        itemLayouts = new RelativeLayout[]{itemRl1, itemRl2, itemRl3, itemRl4, itemRl5, itemRl6};
        for (int i = 0; i < iconRes.length; i++) {
            bindItem(i);
        }
        // The profile is loaded only after itemLayouts is set, because updateResumeVisibility
        // reads itemLayouts[1].
        loadUserInfo();
    }

    private void bindItem(int i) {
        ImageView icon = itemLayouts[i].findViewById(R.id.icon_iv);
        TextView desc = itemLayouts[i].findViewById(R.id.desc_tv);
        icon.setImageResource(iconRes[i]);
        TextViewUtils.setText(desc,labels[i]);
        // Each listener captures its own i, so the switch runs the action for that row alone. Row
        // 0 opens account management, 1 opens the resume, 2 stops Baidu push, 3 and 4 start
        // HistoryDriverListActivity and DriverManagementActivity through explicit intents, and 5
        // opens settings.
        CommonViewUtils.setClickListenerFiltered(itemLayouts[i], v -> {
            switch (i) {
                case 0:
                    openActivity(AccountManageActivity.class);
                    break;
                case 1:
                    openActivity(ResumeActivity.class);
                    break;
                case 2:
                    BaiduPushManager.getInstance().stopPush();
                    break;
                case 3:
                    Intent intent2 = new Intent(activity, HistoryDriverListActivity.class);
                    activity.startActivity(intent2);
                    break;
                case 4:
                    Intent intent3 = new Intent(activity, DriverManagementActivity.class);
                    activity.startActivity(intent3);
                    break;
                case 5:
                    openActivity(SystemSetting.class);
                    break;
            }
        });
    }

    @OnClick({R.id.title_rl, R.id.change_role_btn})
    public void onClick(View view) {
        // title_rl has no field of its own and is reached only through this handler, which opens
        // the personal information screen for it.
        switch (view.getId()) {
            case R.id.title_rl:
                openActivity(PersonalInforActivity.class);
                break;
            case R.id.change_role_btn:
                switchRole();
                break;
        }
    }

    @Override
    public void handleEvent(EventMessage event) {
        if (event == null) {
            return;
        }
        // Codes 108 and 1041 refetch the whole profile. Code 1053 only reloads the avatar from the
        // image path stored in com.lorvinix.user.UserSession, without refetching the profile.
        switch (event.getCode()) {
            case 108:
                loadUserInfo();
                break;
            case 1041:
                loadUserInfo();
                break;
            case 1053:
                // 刷新头像
                loadHeadImage(com.lorvinix.user.UserSession.getInstance.getHeadImg(getContext()));
                break;
            default:
                break;
        }
    }

    /**
     * 获取用户详细信息
     */
    public void loadUserInfo() {
        // The callback changes nothing when the response or its data is null, so earlier values
        // stay on screen.
        viewModel.fetchPersonInfo(getActivity(), infor -> {
            if (infor != null && infor.getData() != null) {
                PersonInfor.DataBean d = infor.getData();
                CommonViewUtils.loadImageUrlOrCircle(headIv, d.getHeadImg(), true);
                // statusCode stays 0 for any role other than 0 (owner status) or 2 (driver
                // status), and stateTv1 is updated only for role 2.
                int statusCode = 0;
                if (UserSession.accountRole == 0) {
                    statusCode = d.getOwnerConfirmStatus();
                } else if (UserSession.accountRole == 2) {
                    statusCode = d.getDriverConfirmStatus();
                    if (d.getMudDriverConfirmStatus() == 1) {
                        stateTv1.setImageResource(roleIcons[1]);
                    } else {
                        stateTv1.setImageResource(roleIcons[0]);
                    }
                }
                // Example: status 2 shows stateIcons[2], while an unexpected 7 or -1 falls back to
                // stateIcons[0].
                if (statusCode >= 0 && statusCode <= 3) {
                    stateIv.setImageResource(stateIcons[statusCode]);
                } else {
                    stateIv.setImageResource(stateIcons[0]);
                }
                updateResumeVisibility();
                updatePhoneText(d);
            }
        });
    }

    /**
     * Picks the status by the same role rule as loadUserInfo. Statuses 1, 2 and 3 show the real
     * name. Any other status shows the phone with its middle masked by maskMiddle(phone, 3, 4), or
     * an empty string when no phone is set.
     */
    private void updatePhoneText(PersonInfor.DataBean d) {
        int cs = 0;
        if (UserSession.accountRole == 0) {
            cs = d.getOwnerConfirmStatus();
        } else if (UserSession.accountRole == 2) {
            cs = d.getDriverConfirmStatus();
        }
        switch (cs) {
            case 1:
                TextViewUtils.setText(phoneTv, d.getRealName());
                break;
            case 2:
                TextViewUtils.setText(phoneTv, d.getRealName());
                break;
            case 3:
                TextViewUtils.setText(phoneTv, d.getRealName());
                break;
            default:
                String phone = "";
                if (ClickUtils.isNotEmpty(d.getPhone())) {
                    phone = TextFieldUtils.maskMiddle(d.getPhone(), 3, 4);
                }
                TextViewUtils.setText(phoneTv,phone);
                break;
        }
    }

    private void updateRoleButton(int roleType) {
        if (roleType < 0 || roleType > 2)
            return;
        boolean isOwner = (roleType == 0);
        try {
            CommonViewUtils.setVisibleOrGone(changeRoleBtn,!isOwner);
            TextViewUtils.setText(changeRoleBtn, roleNames[roleType]);
        } catch (Exception e) {
            CommonViewUtils.logMessage("roleType", e.toString());
        }
    }

    private boolean isOwnerRole() {
        return UserSession.accountRole == 0;
    }

    private void switchRole() {
        // The loading state is shown before the request is built. If building or sending the call
        // throws synchronously, the catch below shows a toast and logs the error instead.
        showLoading();
        try {
            Observable call = viewModel.getApiService().switchRole(UserSession.getUserId());
            viewModel.requestWithCallback(call, (ValueCallback<RegisterBean>)
                    registerBean -> {
                        // On success, the returned RegisterBean is saved together with the cached
                        // token and name. Push is then restarted, HomeActivity is opened, and the
                        // current activity is finished.
                        PhoneCaller.saveAccount(getContext(), UserSession.cachedToken,
                                UserSession.cachedName, registerBean);
                        BaiduPushManager.getInstance().restartPush();
                        openActivity(HomeActivity.class);
                        activity.finish();
                    });
        } catch (Exception e) {
            ToastUtils.showToast("后端异常");
            CommonViewUtils.logMessage("switchRole", e.toString());
        }
    }

    private void updateResumeVisibility() {
        // Row index 1 is the resume entry; it is hidden for the owner role 0 and shown for every
        // other role.
        CommonViewUtils.setVisibleOrGone(itemLayouts[1],!isOwnerRole());
    }

    /**
     * Loads headImg as a circular image into the avatar view; the 1053 event uses it to refresh
     * the avatar alone.
     */
    private void loadHeadImage(String headImg) {
        CommonViewUtils.loadCircleImage(headIv,headImg);
    }

    /**
     * The override is empty, so this fragment replaces the base error handling with nothing.
     */
    @Override
    protected void showError(Class<? extends BaseStateControl> stateViewClass, Object tag) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }
}
