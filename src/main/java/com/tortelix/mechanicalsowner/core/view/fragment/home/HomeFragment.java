package com.tortelix.mechanicalsowner.core.view.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.baiduUtils.LocationHelper;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.GetOpenedCityListBean;
import com.tortelix.mechanicalsowner.core.data.bean.HomeHotInformationBean;
import com.tortelix.mechanicalsowner.core.data.bean.SearchTabBean;
import com.tortelix.mechanicalsowner.core.view.activity.home.CityActivity;
import com.tortelix.mechanicalsowner.core.view.activity.home.HomeWaitTodoActivity;
import com.tortelix.mechanicalsowner.core.view.activity.information.InformationDetailActivity;
import com.tortelix.mechanicalsowner.core.view.activity.login.LoginActivity;
import com.tortelix.mechanicalsowner.core.view.activity.marketplace.MechanicalTradingActivity;
import com.tortelix.mechanicalsowner.core.view.activity.marketplace.SourceTradingActivity;
import com.tortelix.mechanicalsowner.core.view.activity.message.SysMessageActivity;
import com.tortelix.mechanicalsowner.core.view.activity.order.OrderListActivity;
import com.tortelix.mechanicalsowner.core.view.activity.work.FindWorkActivity;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.AreaCodeUtil;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DataCache;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.banner.BannerHelper;
import com.lorvinix.user.EventMessage;
import com.lorvinix.base.AbsLifecycleFragment;
import com.lorvinix.util.ClickUtils;

import java.util.List;

public class HomeFragment extends AbsLifecycleFragment<CommonModel> {
    @BindView(R.id.notice_vf)
    ViewFlipper noticeVf;

    @BindView(R.id.total_count_tv1)
    TextView totalCountTv1;
    @BindView(R.id.total_count_tv2)
    TextView totalCountTv2;
    @BindView(R.id.total_count_tv3)
    TextView totalCountTv3;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.city_iv)
    ImageView cityIv;
    @BindView(R.id.city_tv)
    TextView cityTv;
    @BindView(R.id.home_type1)
    LinearLayout homeTitleLl;
    @BindView(R.id.home_type2)
    LinearLayout homeTitleL2;
    @BindView(R.id.home_type3)
    LinearLayout homeTitleL3;
    @BindView(R.id.home_type4)
    LinearLayout homeTitleL4;
    @BindView(R.id.home_total_ll)
    LinearLayout homeTotalLl;
    @BindView(R.id.wait_todo_rl)
    RelativeLayout waitTodoRl;

    @BindView(R.id.new_mechanical_fragment)
    FrameLayout newMechanicalFragmentLayout;
    @BindView(R.id.wait_todo_fragment)
    FrameLayout waitTodoFragmentLayout;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.home_msg_iv)
    ImageView homeMsgIv;
    @BindView(R.id.home_title_ll)
    LinearLayout home_title_ll;
    @BindView(R.id.more_tv)
    TextView moreTv;

    int[] typeIcons = {R.mipmap.icon_home_type1,
            R.mipmap.icon_home_type2,
            R.mipmap.icon_home_type3,
            R.mipmap.icon_home_type4,
            R.mipmap.icon_home_type5,
            R.mipmap.icon_home_type6,
            R.mipmap.icon_home_type7,
            R.mipmap.icon_home_type8,
            R.mipmap.icon_home_type9,
            R.mipmap.icon_home_type10,
            R.mipmap.icon_home_type11,
            R.mipmap.icon_home_type12};

    String[] typeNames = {"订单管理",
            "接单",
            "司机招聘",
            "买新机",
            "买二手机",
            "买配件",
            "卖新机",
            "卖二手机",
            "卖配件",
            "机械求租", "机械租赁", "其他"};

    int[] typeIconsAlt = {R.mipmap.icon_home_type21,
            R.mipmap.icon_home_type2,
            R.mipmap.icon_home_type23,
            R.mipmap.icon_home_type4,
            R.mipmap.icon_home_type5,
            R.mipmap.icon_home_type6,
            R.mipmap.icon_home_type7,
            R.mipmap.icon_home_type8,
            R.mipmap.icon_home_type9,
            R.mipmap.icon_home_type10,
            R.mipmap.icon_home_type11,
            R.mipmap.icon_home_type12};

    String[] typeNamesAlt = {"找工作",
            "工作管理",
            "考勤打卡",
            "买新机",
            "买二手机",
            "买配件",
            "卖新机",
            "卖二手机",
            "卖配件",
            "机械求租", "机械租赁", "其他"};
    //Tab数据定义 — 按角色分组
    String[] orderTabNames = {"去接单", "二手机", "新机", "租赁"};
    String[] workTabNames = {"找工作", "二手机", "新机", "租赁"};
    int[] orderTabIcons = {R.mipmap.icon_home_type_1, R.mipmap.icon_home_type_2, R.mipmap.icon_home_type_3, R.mipmap.icon_home_type_4};
    int[] workTabIcons = {R.mipmap.icon_home_type_11, R.mipmap.icon_home_type_2, R.mipmap.icon_home_type_3, R.mipmap.icon_home_type_4};

    private View[] entryViews;


    NewMechanicalFragment newMechanicalFragment;
    HomeWaitTodoFragment waitTodoFragment;


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        stateView.showSuccess();
        StatusBarPadding.applyStatusBarBackground(home_title_ll, true);
        setupViews();
    }

    private void setupViews() {
        entryViews = new View[]{homeTitleLl, homeTitleL2, homeTitleL3, homeTitleL4};
        newMechanicalFragment = new NewMechanicalFragment();
        addFragment(newMechanicalFragment, R.id.new_mechanical_fragment);

        updateWaitTodoVisibility();
        initEntries();
        if (!TextUtils.isEmpty(UserSession.defaultCity)) {
            cityTv.setText(UserSession.defaultCity);
        }

        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            if (waitTodoFragment != null) {
                waitTodoFragment.onRefresh();
            }
            newMechanicalFragment.onRefresh();
            loadHotInformation();
        });

        loadHotInformation();

        if (TextUtils.isEmpty(UserSession.getUserId())) {
            waitTodoRl.setVisibility(View.GONE);
        }
    }

    private boolean waitTodoPending = true;

    private void initWaitTodo() {

        if (waitTodoPending) {
            waitTodoFragment = new HomeWaitTodoFragment();
            addFragment(waitTodoFragment, R.id.wait_todo_fragment);
            waitTodoPending = false;
            waitTodoFragment.addBannerItem(count -> {
                CommonViewUtils.setVisibleOrGone(totalCountTv2, count != 0);
                CommonViewUtils.setVisibleOrGone(totalCountTv3, count != 0);
                if (count == 0) {
                    waitTodoFragmentLayout.setVisibility(View.GONE);
                    TextViewUtils.setText(totalCountTv1, "暂无待办事项");
                } else {
                    waitTodoFragmentLayout.setVisibility(View.VISIBLE);
                    TextViewUtils.setText(totalCountTv1, "共计");
                    TextViewUtils.setText(totalCountTv2, count + "");
                }
            });
        }

    }

    private void initLocation() {
        //创建定位工具类
        locationHelper = new LocationHelper();
        //设置回调函数
        locationHelper.setLocationListener(new LocationHelper.LocationListener() {
            @Override
            public void onLocationReceived(BDLocation location) {
                if (location == null) {
                    return;
                }
                //定位成功
                String province = location.getProvince(); // 获取省
                String city = location.getCity(); //获取市
                if (firstLocate) {
                    firstLocate = false;
                    if (!TextUtils.isEmpty(city)) {
                        cityTv.setText(city.substring(0, city.length() - 1));
                    } else {
                        cityTv.setText("武汉");
                    }
                    currentAddress = AreaCodeUtil.formatAddress(province, city, activity);
                }
            }
        });
    }

    private LocationHelper locationHelper;
    private String currentAddress;
    private boolean firstLocate = true;

    private boolean isCarMode() {
        return UserSession.accountRole == 0;
    }

    private void initEntries() {
        boolean isOrderMode = UserSession.isNotChild();
        String[] names = isOrderMode ? orderTabNames : workTabNames;
        int[] iconResIds = isOrderMode ? orderTabIcons : workTabIcons;

        for (int i = 0; i < entryViews.length; i++) {
            ImageView icon = entryViews[i].findViewById(R.id.icon_img_iv);
            TextView name = entryViews[i].findViewById(R.id.home_type_desc_tv);
            TextViewUtils.setText(name, names[i]);
            icon.setImageResource(iconResIds[i]);
            final int idx = i;
            CommonViewUtils.setClickListenerFiltered(entryViews[i], v -> handleEntryClick(idx));
        }
    }

    private void handleEntryClick(int index) {
        switch (index) {
            case 0:
                CommonViewUtils.checkLoginThen(getActivity(), true, result -> {
                    if (isCarMode()) {
                        openActivity(OrderListActivity.class);
                    } else {
                        openActivity(FindWorkActivity.class);
                    }
                });
                break;
            case 1:
                openActivity(MechanicalTradingActivity.class);
                break;
            case 2:
                openActivity(MechanicalTradingActivity.class);
                break;
            case 3:
                openActivity(SourceTradingActivity.class);
                break;
        }
    }

    @OnClick({
            R.id.city_iv, R.id.city_tv, R.id.home_msg_iv, R.id.home_total_ll,R.id.more_tv
    })
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.city_iv:
            case R.id.city_tv:
                openActivity(CityActivity.class);
                break;
            case R.id.home_msg_iv:
                if (!TextUtils.isEmpty(UserSession.getUserId())) {
                    openActivity(SysMessageActivity.class);
                } else {
                    ToastUtils.show("请先登录");
                    openActivity(LoginActivity.class);
                    activity.finish();
                }
                break;
            case R.id.home_total_ll:
                openActivity(HomeWaitTodoActivity.class);
                break;
            case R.id.more_tv:
                openActivity(SourceTradingActivity.class);
                break;

        }
    }

    @Override
    public void handleEvent(EventMessage msg) {
        super.handleEvent(msg);
        if (msg == null) {
            return;
        }
        switch (msg.getCode()) {
            case 1032:
                if (null != locationHelper) {
                    locationHelper.start();
                }
                break;
            case 1051:
                GetOpenedCityListBean.DataBean.OpenedCityListBean dataBean = (GetOpenedCityListBean.DataBean.OpenedCityListBean) msg.getBundle().get("city");
                cityTv.setText(dataBean.getCityName().substring(0, dataBean.getCityName().length() - 1));
                if (TextUtils.isEmpty(dataBean.getCityId() + "")) {
                    ToastUtils.show("当前城市暂未开放");
                }
                break;

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationHelper != null) {
            locationHelper.stop();
            locationHelper = null;
        }
    }

    private void updateWaitTodoVisibility() {
        CommonViewUtils.setVisibleOrGone(waitTodoRl, UserSession.isNotChild());
        CommonViewUtils.setVisibleOrGone(waitTodoFragmentLayout, UserSession.isNotChild());
        if(UserSession.isNotChild()) {
            initWaitTodo();
        }
    }

    private void loadSearchTabs() {
        SearchTabBean bean = (SearchTabBean) DataCache.getInstance(activity).get("search_tab_list");
    }

    private void loadHotInformation() {
        viewModel.requestWithCallback(viewModel.getApiService().queryInforFireList(), (ValueCallback<HomeHotInformationBean>) hotInfo -> {
            if (hotInfo != null && hotInfo.getData() != null) {
                List<HomeHotInformationBean.DataBean> notices = hotInfo.getData();
                BannerHelper.setupNewsFlipper(noticeVf, notices, position -> {
                    HomeHotInformationBean.DataBean item = notices.get(position);
                    Intent intent = new Intent(context, InformationDetailActivity.class);
                    intent.putExtra("id", item.getId());
                    startActivity(intent);
                });
            }
            loadSearchTabs();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

}
