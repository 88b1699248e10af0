/*
 * Builds the profile tab. It has a header with avatar, name or masked phone and verification
 * badges, a row of three shortcuts that depend on the account role, and four fixed menu rows.
 * initData lays out the rows once, while onResume calls loadData each time the tab resumes. The
 * view model's person-info result flows through dataObserver into updatePersonInfo, which
 * refreshes the header, caches the profile and saves the avatar and status to UserSession. Each
 * row click and each load first checks for a stored user ID; when it is empty, it sends the user
 * to login and finishes the activity.
 */
package com.tortelix.mechanicalsowner.core.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.PersonInfor;
import com.tortelix.mechanicalsowner.core.view.activity.account.AccountManageActivity;
import com.tortelix.mechanicalsowner.core.view.activity.home.PersonalInforActivity;
import com.tortelix.mechanicalsowner.core.view.activity.login.LoginActivity;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.BindCarRecordActivity;
import com.tortelix.mechanicalsowner.core.view.activity.order.DetailFromTimeActivity;
import com.tortelix.mechanicalsowner.core.view.activity.order.IssueExceptionActivity;
import com.tortelix.mechanicalsowner.core.view.activity.recruitment.RecruitJobManagerActivity;
import com.tortelix.mechanicalsowner.core.view.activity.resume.ResumeActivity;
import com.tortelix.mechanicalsowner.core.view.activity.setting.MyCollectActivity;
import com.tortelix.mechanicalsowner.core.view.activity.setting.MyStoreActivity;
import com.tortelix.mechanicalsowner.core.view.activity.setting.SystemSetting;
import com.tortelix.mechanicalsowner.core.vm.PersonInforViewModel;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DataCache;
import com.tortelix.mechanicalsowner.util.TextFieldUtils;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.widget.CircleImageView;
import com.lorvinix.base.AbsLifecycleFragment;
import com.lorvinix.user.UserSession;
import com.lorvinix.util.ClickUtils;
import com.lorvinix.util.StatusBarUtils;

public class MineDriverFragment extends AbsLifecycleFragment<PersonInforViewModel> {
    @BindView(R.id.head_iv)
    CircleImageView headIv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.state_iv)
    ImageView stateIv;
    @BindView(R.id.phone_rl)
    LinearLayout phoneRl;
    @BindView(R.id.icon_iv)
    ImageView iconIv;
    @BindView(R.id.desc_tv)
    TextView descTv;
    @BindView(R.id.item_ll)
    LinearLayout itemLl;
    @BindView(R.id.state1_iv)
    ImageView state1Iv;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.icon_img_iv)
    ImageView iconImgIv;
    @BindView(R.id.home_type_desc_tv)
    TextView homeTypeDescTv;
    @BindView(R.id.home_type1)
    LinearLayout homeTitleLl;
    @BindView(R.id.home_type2)
    LinearLayout homeTitleL2;
    @BindView(R.id.home_type3)
    LinearLayout homeTitleL3;
    @BindView(R.id.item1)
    RelativeLayout itemRl1;
    @BindView(R.id.item2)
    RelativeLayout itemRl2;
    @BindView(R.id.item3)
    RelativeLayout itemRl3;
    @BindView(R.id.item4)
    RelativeLayout itemRl4;
    @BindView(R.id.scroll_v)
    NestedScrollView scrollV;
    @BindView(R.id.home_title_ll)
    LinearLayout home_Title_Ll;

    /**
     * Used by bindTypeRow when the account role is not 0; entry i goes to homeTitleLayouts[i], so
     * each icon and title array for the shortcut row needs three entries.
     */
    int[] ownerIcons = {R.mipmap.icon_mine_owner1, R.mipmap.icon_car_type7, R.mipmap.icon_car_type8};

    /**
     * item图标
     */
    int[] itemIcons = {R.mipmap.icon_mine_owner4, R.mipmap.icon_mine_owner5, R.mipmap.icon_mine_owner6, R.mipmap.icon_mine_owner7};

    String[] ownerTitles = {"工作管理", "绑车记录", "我的简历"};

    /**
     * item名称
     */
    String[] itemTitles = {"我的钱包", "我的店铺", "我的收藏", "设置"};

    /**
     * Selected by bindTypeRow when isOwnerMode is true, that is when accountRole is 0.
     */
    int[] driverIcons = {R.mipmap.icon_mine_owner1, R.mipmap.icon_mine_owner2, R.mipmap.icon_mine_owner3};

    String[] driverTitles = {"招聘职位管理", "异常处理", "统计"};

    /**
     * 认证状态图标
     */
    int[] stateIcons = {R.mipmap.icon_mine_state0, R.mipmap.icon_mine_state1, R.mipmap.icon_mine_state2, R.mipmap.icon_mine_state3};

    int[] scoreIcons = {R.mipmap.icon_mine_state10, R.mipmap.icon_driver_detail_score};

    /**
     * 司机认证状态图标
     */
    int[] driverStateIcons = {R.mipmap.icon_mine_state11, R.mipmap.icon_mine_state12};

    /**
     * Filled in setupViews; the order in these arrays decides which icon, title and destination
     * each row gets.
     */
    private RelativeLayout[] itemLayouts;
    private View[] homeTitleLayouts;

    public static MineDriverFragment newInstance() {
        return new MineDriverFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_driver;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        stateView.showSuccess();
        setupViews();
    }

    private void setupViews() {
        // Top padding equal to the status bar height moves the title block below the status bar
        // area.
        home_Title_Ll.setPadding(0, StatusBarUtils.getStatusBarHeight(getContext()), 0, 0);
        homeTitleLayouts = new View[]{homeTitleLl, homeTitleL2, homeTitleL3};
        itemLayouts = new RelativeLayout[]{itemRl1, itemRl2, itemRl3, itemRl4};
        // 管理
        setupTypeRows();
        // 设置
        for (int i = 0; i < itemLayouts.length; i++) {
            bindItemRow(i);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume lets profile changes made in screens opened from this tab
        // appear when the user comes back.
        loadData();
    }

    private void bindTypeRow(int index) {
        ImageView icon = homeTitleLayouts[index].findViewById(R.id.icon_img_iv);
        TextView desc = homeTitleLayouts[index].findViewById(R.id.home_type_desc_tv);
        // Role 0 takes icons and titles from driverIcons and driverTitles, any other role from
        // ownerIcons and ownerTitles; these are read once when the row is bound.
        int[] iconIds = isOwnerMode() ? driverIcons : ownerIcons;
        String[] titles = isOwnerMode() ? driverTitles : ownerTitles;
        icon.setImageResource(iconIds[index]);
        TextViewUtils.setText(desc, titles[index]);
        // isOwnerMode is called again inside the listener, so the certification rule and
        // destination follow the role at click time.
        CommonViewUtils.setClickListenerFiltered(homeTitleLayouts[index], v -> {
            if (TextUtils.isEmpty(com.tortelix.mechanicalsowner.config.UserSession.getUserId())) {
                ToastUtils.show("请先登录");
                openActivity(LoginActivity.class);
                activity.finish();
                return;
            }
            if (isOwnerMode()) {
                // For role 0 the first shortcut opens without a certification check and the other
                // two require checkCertificationStatus to pass; for any other role all three
                // require it.
                if (index != 0 && !CommonViewUtils.checkCertificationStatus(activity)) {
                    return;
                }
            } else {
                if (!CommonViewUtils.checkCertificationStatus(activity)) {
                    return;
                }
            }
            switch (index) {
                case 0:
                    if (isOwnerMode()) {
                        openActivity(RecruitJobManagerActivity.class);
                    } else {
                        ActivityNavigator.openMechanManage((Context) activity, 10);
                    }
                    break;
                case 1:
                    if (isOwnerMode()) {
                        openActivity(IssueExceptionActivity.class);
                    } else {
                        openActivity(BindCarRecordActivity.class);
                    }
                    break;
                case 2:
                    if (isOwnerMode()) {
                        openActivity(DetailFromTimeActivity.class);
                    } else {
                        openActivity(ResumeActivity.class);
                    }
                    break;
            }

        });
    }

    private void bindItemRow(int index) {
        ImageView icon = itemLayouts[index].findViewById(R.id.icon_iv);
        TextView desc = itemLayouts[index].findViewById(R.id.desc_tv);
        icon.setImageResource(itemIcons[index]);
        TextViewUtils.setText(desc, itemTitles[index]);
        // Menu rows need only a logged-in user; unlike the shortcut row, they make no
        // certification check.
        CommonViewUtils.setClickListenerFiltered(itemLayouts[index], v -> {
            if (TextUtils.isEmpty(com.tortelix.mechanicalsowner.config.UserSession.getUserId())) {
                ToastUtils.show("请先登录");
                openActivity(LoginActivity.class);
                activity.finish();
                return;
            }
            switch (index) {
                case 0:
                    openActivity(AccountManageActivity.class);
                    break;
                case 1:
                    openActivity(MyStoreActivity.class);
                    break;
                case 2:
                    openActivity(MyCollectActivity.class);
                    break;
                case 3:
                    openActivity(SystemSetting.class);
                    break;
            }
        });
    }

    private void setupTypeRows() {
        for (int i = 0; i < homeTitleLayouts.length; i++) {
            bindTypeRow(i);
        }
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getPersonInfor().observe(this, data -> updatePersonInfo((PersonInfor) data));
    }

    private void updatePersonInfo(PersonInfor data) {
        // A missing response or missing data returns early, so the header keeps its previous
        // content and nothing is cached or saved.
        if (data == null || data.getData() == null) return;
        PersonInfor.DataBean personInfor = data.getData();
        // The profile is cached under this key before any view is updated.
        DataCache.get(activity).put("person_nforv_user_bean", personInfor);
        // 头像
        CommonViewUtils.loadImageUrlOrCircle(headIv, personInfor.getHeadImg(), true);
        // Stays 0 for any role other than 0 or 2; for example role 1 shows stateIcons[0] and,
        // through updateStatusText, the masked phone.
        int state = 0;
        if (com.tortelix.mechanicalsowner.config.UserSession.accountRole == 0) {
            state = personInfor.getOwnerConfirmStatus();
        } else if (com.tortelix.mechanicalsowner.config.UserSession.accountRole == 2) {
            state = personInfor.getDriverConfirmStatus();
            // Only role 2 sets state1Iv; for role 0 it keeps whatever image it already had.
            if (personInfor.getMudDriverConfirmStatus() == 1) {
                state1Iv.setImageResource(driverStateIcons[0]);
            } else {
                state1Iv.setImageResource(driverStateIcons[1]);
            }
        }
        CommonViewUtils.logMessage("state", state + "");
        // Out-of-range states such as 5 or -1 fall back to stateIcons[0] instead of indexing past
        // the four-entry array.
        if (state >= 0 && state <= 3) {
            stateIv.setImageResource(stateIcons[state]);
        } else {
            stateIv.setImageResource(stateIcons[0]);
        }
        // 文本
        updateStatusText(personInfor);
        // The second menu row is visible only when the shop ID is positive; 0 or a negative ID
        // hides it.
        CommonViewUtils.setVisibleOrGone(itemRl2, personInfor.getShopId() > 0);
        //保存相关数据
        UserSession.getInstance.setHeadImg(activity, personInfor.getHeadImg());
        // The saved status is the raw state, not the clamped icon index, so a state of 5 is stored
        // as 5.
        UserSession.getInstance.setUserIdentifyStatue(activity, state);
    }

    @Override
    protected void loadData() {
        if (TextUtils.isEmpty(com.tortelix.mechanicalsowner.config.UserSession.getUserId())) {
            ToastUtils.show("请先登录");
            openActivity(LoginActivity.class);
            activity.finish();
            return;
        }
        showLoading();
        //个人相关信息接口
        if (com.tortelix.mechanicalsowner.config.UserSession.accountRole == 0) {
            // Role 0 calls loadPersonInfor and role 2 calls refreshPersonInfor with the same user
            // ID; any other role makes no request after the loading view is shown.
            viewModel.loadPersonInfor(com.tortelix.mechanicalsowner.config.UserSession.getUserId());
        } else if (com.tortelix.mechanicalsowner.config.UserSession.accountRole == 2) {
            viewModel.refreshPersonInfor(com.tortelix.mechanicalsowner.config.UserSession.getUserId());
        }
    }

    private void updateStatusText(PersonInfor.DataBean personInfor) {
        // Derives the state with the same role rules as updatePersonInfo but without clamping,
        // since the switch only needs to recognise 1 to 3.
        int state = 0;
        if (com.tortelix.mechanicalsowner.config.UserSession.accountRole == 0) {
            state = personInfor.getOwnerConfirmStatus();
        } else if (com.tortelix.mechanicalsowner.config.UserSession.accountRole == 2) {
            state = personInfor.getDriverConfirmStatus();
        }

        switch (state) {
            case 1:
                TextViewUtils.setText(phoneTv, personInfor.getRealName());
                break;
            case 2:
                TextViewUtils.setText(phoneTv, personInfor.getRealName());
                break;
            case 3:
                TextViewUtils.setText(phoneTv, personInfor.getRealName());
                break;
            default:
                // Any state outside 1 to 3, including the 0 used for other roles, shows the phone
                // passed through maskMiddle with arguments 3 and 4, or an empty string when there
                // is no phone.
                String phoneText = ClickUtils.isNotEmpty(personInfor.getPhone()) ? TextFieldUtils.maskMiddle(personInfor.getPhone(), 3, 4) : "";
                phoneTv.setText(phoneText);
                break;
        }
    }

    private void loadHeadImage(String imageUrl) {
        CommonViewUtils.loadCircleImage(headIv, imageUrl);
    }

    private boolean isOwnerMode() {
        return com.tortelix.mechanicalsowner.config.UserSession.accountRole == 0;
    }

    @OnClick({R.id.head_iv})
    public void onViewClicked() {
        // This uses ClickUtils' own fast-click guard, in addition to the debouncing the
        // ButterKnife binding applies to @OnClick listeners.
        if (ClickUtils.isFastClick()) {
            return;
        }
        openActivity(PersonalInforActivity.class);
    }
}
