/*
 * Shows the owner's home card for their machine, built from the car data of the logged-in user.
 * Each onResume, pull-to-refresh or matching event calls loadHomeCar, which asks HomeViewModel for
 * the data. The observer in dataObserver stores the result in carData and calls showCar, or clears
 * it and calls showEmpty. showCar picks a child fragment from the status string and swaps it into
 * the content container. The click handlers later read carData to fill intents. Actions that need
 * login go through checkLogin, which sends the user to login and finishes the host activity.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home.car;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.GetOpenedCityListBean;
import com.tortelix.mechanicalsowner.core.data.bean.HomeCarBean;
import com.tortelix.mechanicalsowner.core.view.activity.home.CityActivity;
import com.tortelix.mechanicalsowner.core.view.activity.login.LoginActivity;
import com.tortelix.mechanicalsowner.core.view.activity.marketplace.MechanicalTradingActivity;
import com.tortelix.mechanicalsowner.core.view.activity.marketplace.SourceTradingActivity;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.MechanManageActivity;
import com.tortelix.mechanicalsowner.core.view.activity.message.SysMessageActivity;
import com.tortelix.mechanicalsowner.core.view.activity.order.OrderDetailActivity;
import com.tortelix.mechanicalsowner.core.view.activity.order.OrderListActivity;
import com.tortelix.mechanicalsowner.core.view.activity.recruitment.RecruitmentActivity;
import com.tortelix.mechanicalsowner.core.view.fragment.home.OrderGuideFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.home.StatusBarPadding;
import com.tortelix.mechanicalsowner.core.vm.HomeViewModel;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.base.AbsLifecycleFragment;
import com.lorvinix.user.EventMessage;
import com.lorvinix.util.ClickUtils;

/**
 * 车主首页：我的机械（车牌、听单模式、状态）及其当前内容（进行中的地图 / 我的项目 / 可接订单），常用入口
 */
public class CarFragment extends AbsLifecycleFragment<HomeViewModel> {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.home_msg_iv)
    ImageView homeMsgIv;
    @BindView(R.id.point2_iv)
    ImageView point2Iv;
    @BindView(R.id.check_iv)
    ImageView checkIv;
    @BindView(R.id.click_iv)
    ImageView clickIv;
    @BindView(R.id.up_enter_iv)
    ImageView upEnterIv;
    @BindView(R.id.enter_img)
    ImageView enterImg;
    @BindView(R.id.my_car_tv)
    TextView myCarTv;
    @BindView(R.id.car_num_tv)
    TextView carNumTv;
    @BindView(R.id.listener_style_tv)
    TextView listenerStyleTv;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.to_receive_order_rl)
    RelativeLayout toReceiveOrderRl;
    @BindView(R.id.home_title_ll)
    LinearLayout home_title_ll;
    @BindView(R.id.sliding_ll)
    LinearLayout slidingLl;
    @BindView(R.id.home_type1)
    LinearLayout homeTitleLl;
    @BindView(R.id.home_type2)
    LinearLayout homeTitleL2;
    @BindView(R.id.home_type3)
    LinearLayout homeTitleL3;
    @BindView(R.id.home_type4)
    LinearLayout homeTitleL4;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    @BindView(R.id.my_car_rl)
    RelativeLayout myCarRl;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.car_fragment_item_layout)
    FrameLayout carFragmentItemLayout;
    @BindView(R.id.city_tv)
    TextView cityTv;
    @BindView(R.id.city_iv)
    ImageView cityIv;

    /**
     * entryNames and entryIcons are read by the same index as the four entry layouts in
     * initEntries, and onEntryClick switches on that index too. Reordering one array means
     * reordering the other array, the layout array and the switch cases.
     */
    String[] entryNames = {"订单管理", "二手机", "新机", "租赁"};
    int[] entryIcons = {R.mipmap.icon_home_type_1, R.mipmap.icon_home_type_2, R.mipmap.icon_home_type_3, R.mipmap.icon_home_type_4};

    /**
     * Latest car data from the observer. It is null until a response with data arrives and is
     * reset to null on an empty one, which is why the click handlers check it before building
     * intents.
     */
    private HomeCarBean.DataEntity carData;

    public static CarFragment newInstance() {
        return new CarFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_car;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        StatusBarPadding.applyStatusBarBackground(home_title_ll, true);
        titleTv.setText("首页");
        // With no default city set, the label keeps its layout text; event 1051 can replace it
        // later.
        if (!TextUtils.isEmpty(UserSession.defaultCity)) {
            cityTv.setText(UserSession.defaultCity);
        }
        initEntries();
        // The spinner is stopped at once and the reload runs without the view model's loading
        // indicator, so the refreshed card is the only feedback.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            loadHomeCar(false);
        });
        // The empty state is drawn before any response arrives. It stays when no user is logged
        // in, because loadHomeCar then sends no request.
        showEmpty();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the card in step with anything that changed while
        // another screen was in front.
        loadHomeCar(true);
    }

    private void loadHomeCar(boolean showLoading) {
        // Without a user id no request is made and the observer never fires, so whatever state is
        // already on screen remains.
        if (TextUtils.isEmpty(UserSession.getUserId())) {
            return;
        }
        viewModel.fetchHomeCar(UserSession.getUserId(), showLoading);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // Each response replaces carData and rebuilds the card. A null bean, or a bean without
        // data, falls back to the empty state.
        viewModel.getHomeCar().observe(this, bean -> {
            if (bean != null && bean.getData() != null) {
                carData = bean.getData();
                showCar();
            } else {
                carData = null;
                showEmpty();
            }
        });
    }

    private void initEntries() {
        // This array order ties each layout to the same index in entryNames and entryIcons.
        LinearLayout[] entryViews = {homeTitleLl, homeTitleL2, homeTitleL3, homeTitleL4};
        for (int i = 0; i < entryViews.length; i++) {
            ImageView icon = entryViews[i].findViewById(R.id.icon_img_iv);
            TextView name = entryViews[i].findViewById(R.id.home_type_desc_tv);
            // The icon and label are looked up inside each included layout and set only when
            // found. A layout without those ids still gets its click handler.
            if (name != null) {
                name.setText(entryNames[i]);
            }
            if (icon != null) {
                icon.setImageResource(entryIcons[i]);
            }
            // Final copy of the loop index so the lambda can capture it.
            final int index = i;
            entryViews[i].setOnClickListener(v -> {
                // isFastClick drops a tap that follows the previous one too quickly, so a double
                // tap opens a single screen.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                onEntryClick(index);
            });
        }
    }

    private void onEntryClick(int index) {
        // Only index 0 checks login. Indexes 1 and 2 both open the mechanical trading screen, and
        // index 3 opens source trading.
        switch (index) {
            case 0:
                if (checkLogin()) {
                    startActivity(new Intent(getActivity(), OrderListActivity.class));
                }
                break;
            case 1:
            case 2:
                startActivity(new Intent(getActivity(), MechanicalTradingActivity.class));
                break;
            case 3:
                startActivity(new Intent(getActivity(), SourceTradingActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 无机械（或未登录）
     */
    private void showEmpty() {
        myCarTv.setText("我的机械");
        carNumTv.setText("未绑定");
        listenerStyleTv.setVisibility(View.GONE);
        typeTv.setVisibility(View.GONE);
        enterImg.setVisibility(View.GONE);
        upEnterIv.setVisibility(View.GONE);
        toReceiveOrderRl.setVisibility(View.GONE);
        carFragmentItemLayout.setVisibility(View.GONE);
        emptyLl.setVisibility(View.VISIBLE);
    }

    /**
     * 按机械状态显示：0/1 未绑定（接单引导），2 进行中，3 我的项目，4 可接订单
     */
    private void showCar() {
        myCarTv.setText("我的机械");
        // An empty plate number shows the unbound label instead of a blank.
        carNumTv.setText(TextUtils.isEmpty(carData.getMachineCarNo()) ? "未绑定" : carData.getMachineCarNo());
        listenerStyleTv.setVisibility(View.VISIBLE);
        // Mode 0 reads as closed; any other value, for example 1, reads as listening.
        listenerStyleTv.setText(carData.getMode() == 0 ? "关闭模式" : "听单模式");
        // Every conditional view is reset before the switch. Without this, views turned on for an
        // earlier status would stay visible after a change, for example from "2" to "3".
        enterImg.setVisibility(View.GONE);
        upEnterIv.setVisibility(View.GONE);
        toReceiveOrderRl.setVisibility(View.GONE);
        typeTv.setVisibility(View.VISIBLE);
        emptyLl.setVisibility(View.GONE);
        carFragmentItemLayout.setVisibility(View.VISIBLE);
        // A null status becomes "", because a switch on a null String throws; the empty string
        // falls to default.
        String status = carData.getStatus() == null ? "" : carData.getStatus();
        switch (status) {
            case "2":
                typeTv.setText("进行中");
                enterImg.setVisibility(View.VISIBLE);
                upEnterIv.setVisibility(View.VISIBLE);
                CarMapFragment mapFragment = new CarMapFragment();
                Bundle mapArgs = new Bundle();
                // The map fragment receives the whole serializable car data under "data".
                mapArgs.putSerializable("data", carData);
                mapFragment.setArguments(mapArgs);
                showContent(mapFragment);
                break;
            case "3":
                typeTv.setText("空闲");
                toReceiveOrderRl.setVisibility(View.VISIBLE);
                MyProjectFragment1 projectFragment = new MyProjectFragment1();
                Bundle projectArgs = new Bundle();
                // The project list receives only the plate number.
                projectArgs.putString("carNum", carData.getMachineCarNo());
                projectFragment.setArguments(projectArgs);
                showContent(projectFragment);
                break;
            case "4":
                typeTv.setText("听单中");
                toReceiveOrderRl.setVisibility(View.VISIBLE);
                CarGetOrderListFragment orderListFragment = new CarGetOrderListFragment();
                Bundle orderArgs = new Bundle();
                // The order list receives the machine and area ids as ints.
                orderArgs.putInt("machineId", carData.getMachineId());
                orderArgs.putInt("areaId", carData.getAreaId());
                orderListFragment.setArguments(orderArgs);
                showContent(orderListFragment);
                break;
            default:
                typeTv.setText("未绑定");
                // Any other status, including "0", "1" and the empty string, hides the mode label
                // again after it was shown above.
                listenerStyleTv.setVisibility(View.GONE);
                showContent(new OrderGuideFragment());
                break;
        }
    }

    /**
     * replace drops whatever child fragment the previous showCar left in the container, so each
     * response builds a fresh content fragment. commitAllowingStateLoss does not throw if a
     * response arrives after the fragment's state was saved.
     */
    private void showContent(Fragment fragment) {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.car_fragment_item_layout, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Returns true when a user id exists. Otherwise it shows a prompt, opens the login screen and
     * finishes the host activity, so callers do nothing further on false.
     */
    private boolean checkLogin() {
        if (!TextUtils.isEmpty(UserSession.getUserId())) {
            return true;
        }
        ToastUtils.show("请先登录");
        startActivity(new Intent(getActivity(), LoginActivity.class));
        getActivity().finish();
        return false;
    }

    @OnClick({R.id.home_msg_iv, R.id.up_enter_iv, R.id.enter_img, R.id.car_num_tv, R.id.to_receive_order_rl,
            R.id.city_tv, R.id.city_iv, R.id.home_type5, R.id.home_type6})
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.city_tv:
            case R.id.city_iv:
                startActivity(new Intent(getActivity(), CityActivity.class));
                break;
            case R.id.home_msg_iv:
                if (checkLogin()) {
                    startActivity(new Intent(getActivity(), SysMessageActivity.class));
                }
                break;
            case R.id.up_enter_iv:
            case R.id.enter_img:
                // Order detail opens only when the last response carried a non-empty owner order
                // id. That id is parsed to a long and sent with order type 2.
                if (carData != null && !TextUtils.isEmpty(carData.getOwnerOrderId())) {
                    Intent detail = new Intent(getActivity(), OrderDetailActivity.class);
                    detail.putExtra("order_type", 2);
                    detail.putExtra("orderId", Long.parseLong(carData.getOwnerOrderId()));
                    startActivity(detail);
                }
                break;
            case R.id.car_num_tv:
                if (checkLogin()) {
                    startActivity(new Intent(getActivity(), MechanManageActivity.class));
                }
                break;
            case R.id.to_receive_order_rl:
                // The order list gets the machine id, area id and listening mode from the last
                // response. Before any response arrives, the tap does nothing.
                if (carData != null) {
                    Intent orders = new Intent(getActivity(), OrderListActivity.class);
                    orders.putExtra("machineId", carData.getMachineId());
                    orders.putExtra("areaId", carData.getAreaId());
                    orders.putExtra("orderMode", carData.getMode());
                    startActivity(orders);
                }
                break;
            // These two tiles are bound only through this annotation and need login, unlike the
            // four tiles set up in initEntries.
            case R.id.home_type5:
                if (checkLogin()) {
                    startActivity(new Intent(getActivity(), MechanManageActivity.class));
                }
                break;
            case R.id.home_type6:
                if (checkLogin()) {
                    startActivity(new Intent(getActivity(), RecruitmentActivity.class));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void handleEvent(EventMessage event) {
        if (event == null) {
            return;
        }
        switch (event.getCode()) {
            case 1051:
                // Code 1051 carries the chosen city in its bundle under "city".
                GetOpenedCityListBean.DataBean.OpenedCityListBean city =
                        (GetOpenedCityListBean.DataBean.OpenedCityListBean) event.getBundle().get("city");
                if (city != null && !TextUtils.isEmpty(city.getCityName())) {
                    // The name's last character is dropped, so a three-character name shows its
                    // first two. The empty check keeps substring from getting an end index of -1.
                    cityTv.setText(city.getCityName().substring(0, city.getCityName().length() - 1));
                }
                break;
            case 1068:
            // Both codes reload the car card without the loading indicator.
            case 144:
                loadHomeCar(false);
                break;
            default:
                break;
        }
    }
}
