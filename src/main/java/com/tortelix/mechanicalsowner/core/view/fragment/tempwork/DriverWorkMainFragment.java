package com.tortelix.mechanicalsowner.core.view.fragment.tempwork;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.HomeCarBean;
import com.tortelix.mechanicalsowner.core.view.activity.login.LoginActivity;
import com.tortelix.mechanicalsowner.core.view.activity.order.OrderDetailActivity;
import com.tortelix.mechanicalsowner.core.view.activity.order.OrderListActivity;
import com.tortelix.mechanicalsowner.core.view.fragment.home.DriverCarHomeFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.home.car.CarGetOrderListFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.home.car.CarMapFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.home.car.MyProjectFragment1;
import com.tortelix.mechanicalsowner.core.vm.HomeViewModel;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.widget.pop.CarNumInputDialog;
import com.tortelix.mechanicalsowner.widget.pop.OrderModelDialog;
import com.lorvinix.base.AbsLifecycleFragment;
import com.lorvinix.util.ClickUtils;
import com.lorvinix.user.EventMessage;

import java.util.HashMap;

public class DriverWorkMainFragment extends AbsLifecycleFragment<HomeViewModel> {


    @BindView(R.id.change_car)
    TextView changeCar;
    @BindView(R.id.my_car)
    TextView myCar;
    @BindView(R.id.car_num)
    TextView carNum;
    @BindView(R.id.order_mode)
    TextView orderMode;
    @BindView(R.id.order_statue)
    TextView orderStatue;
    @BindView(R.id.infor_rl)
    RelativeLayout inforRl;
    @BindView(R.id.content_fl)
    FrameLayout contentFl;
    @BindView(R.id.empty_icon)
    ImageView emptyIcon;
    @BindView(R.id.get_order)
    ImageView getOrder;
    @BindView(R.id.switch_order_mode)
    ImageView switchOrderMode;
    @BindView(R.id.enter_img)
    ImageView enterImg;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private CarMapFragment mapFragment;
    private MyProjectFragment1 projectFragment;
    private CarGetOrderListFragment orderListFragment;
    private HomeCarBean.DataEntity workData;
    private int mode;


    public static DriverWorkMainFragment newInstance() {
        return new DriverWorkMainFragment();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_child_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
                loadData(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData(true);

    }


    private void loadData(boolean showLoading) {
        if (TextUtils.isEmpty(UserSession.getUserId())) return;
        viewModel.fetchHomeCar(UserSession.getUserId(), showLoading);
    }


    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getHomeCar().observe(this, bean -> {
            if (bean.getData() != null) {
                workData = bean.getData();
                refreshStatusView(workData.getStatus());
            }
        });
        viewModel.getUploadResult().observe(this, bean -> {
            ToastUtils.show("绑定成功");
            loadData(true);
        });
    }


    private void refreshStatusView(String status) {
        emptyLl.setVisibility(View.GONE);
        contentFl.setVisibility(View.VISIBLE);
        switchOrderMode.setVisibility(View.GONE);
        enterImg.setVisibility(View.GONE);
        getOrder.setVisibility(View.GONE);
        orderStatue.setVisibility(View.GONE);
        if (workData.getJobType() == 1) {
            orderMode.setVisibility(View.VISIBLE);
        } else {
            orderMode.setVisibility(View.GONE);
        }

        // 车牌号设置
        TextViewUtils.setText(carNum, workData.getMachineCarNo());
        mode = workData.getMode();
        updateModeView();

        switch (status) {
            case "0":
            case "1":
                TextViewUtils.setText(carNum, "未绑定");
                contentFl.setVisibility(View.GONE);
                emptyLl.setVisibility(View.VISIBLE);
                orderMode.setVisibility(View.GONE);
                break;

            case "2":
                showInProgress();
                enterImg.setVisibility(View.VISIBLE);
                break;

            case "3":
                showProjectList();
                if (workData.getJobType() == 1) {
                    getOrder.setVisibility(View.VISIBLE);
                }
                break;

            case "4":
                showGetOrderList();
                if (workData.getJobType() == 1) {
                    switchOrderMode.setVisibility(View.VISIBLE);
                }
                break;
            case "5":
            default:
                break;
        }

        if (TextUtils.equals(status, "0") || TextUtils.equals(status, "1")) {
            ((DriverCarHomeFragment) getParentFragment()).showOrderButton(false, workData.getMachineId());
            changeCar.setVisibility(View.GONE);
        } else {
            ((DriverCarHomeFragment) getParentFragment()).showOrderButton(true, workData.getMachineId());
            if (workData.getIsWork() == 0) {
                changeCar.setVisibility(View.VISIBLE);
            } else {
                changeCar.setVisibility(View.GONE);
            }
        }

        switchOrderMode.setVisibility(View.GONE);
        orderMode.setVisibility(View.GONE);


        if (!TextUtils.isEmpty(workData.getRouteId())) {
            enterImg.setVisibility(View.VISIBLE);
        }
    }


    private void showGetOrderList() {
        CarGetOrderListFragment orderListFragment = new CarGetOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("machineId", workData.getMachineId());
        bundle.putInt("areaId", workData.getAreaId());
        orderListFragment.setArguments(bundle);
        replaceFragment(orderListFragment, R.id.content_fl);
    }

    private void showInProgress() {
        showCarMap();
        orderStatue.setText("进行中");
        orderStatue.setVisibility(View.VISIBLE);
    }


    private void showProjectList() {
        MyProjectFragment1 myProjectFragment = new MyProjectFragment1();
        Bundle bundle = new Bundle();
        bundle.putString("carNum", workData.getMachineCarNo());
        myProjectFragment.setArguments(bundle);
        replaceFragment(myProjectFragment, R.id.content_fl);

    }

    private void showCarMap() {
        CarMapFragment mapFragment = new CarMapFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", workData);
        mapFragment.setArguments(bundle);
        replaceFragment(mapFragment, R.id.content_fl);
    }


    @OnClick({R.id.input_car_num, R.id.change_car, R.id.get_order, R.id.switch_order_mode, R.id.enter_img})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) return;
        if (TextUtils.isEmpty(UserSession.getUserId())) {
            ToastUtils.show("请先登录");
            openActivity(LoginActivity.class);
            activity.finish();
            return;
        }
        switch (view.getId()) {

            // 输入车牌号
            case R.id.input_car_num:
            case R.id.change_car:
                showCarNumDialog();
                break;

            //跳转订单详情
            case R.id.enter_img:
                Intent intent = new Intent(activity, OrderDetailActivity.class);
                intent.putExtra("order_type", 2);
                intent.putExtra("orderId", Long.parseLong(workData.getOwnerOrderId()));
                startActivity(intent);
                break;


            //获取订单
            case R.id.get_order:
                Intent intent1 = new Intent(activity, OrderListActivity.class);
                intent1.putExtra("machineId", workData.getMachineId());
                intent1.putExtra("areaId", workData.getAreaId());
                startActivity(intent1);
                break;

            //切换模式
            case R.id.switch_order_mode:
                toggleOrderMode();
                break;

            default:
                break;

        }
    }

    // --------------------- Car Number Dialog ---------------------

    private void showCarNumDialog() {
        CarNumInputDialog dialog = new CarNumInputDialog(activity);
        dialog.setListener(new CarNumInputDialog.InputConfirmListener() {
            @Override
            public void onInputConfirmed(String carNumber, String driverPhone) {
                showLoading();
                HashMap<String, Object> params = new HashMap<>();
                params.put("machineId", workData.getMachineId());
                params.put("machineCardNo", carNumber);
                params.put("ownerPhone", driverPhone);
                viewModel.uploadData(UserSession.getUserId(), params);
            }
        });

    }

// --------------------- Order Mode ---------------------

    private void toggleOrderMode() {
        if (mode == 0) {
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("id", workData.getMachineId());
            params.put("mode", 1);
        } else {
            OrderModelDialog dialog = new OrderModelDialog(activity);
            dialog.setListener(new OrderModelDialog.OnModelSureListener() {
                @Override
                public void onSure() {
                    showLoading();
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("id", workData.getMachineId());
                    params.put("mode", workData.getMode() == 0 ? 1 : 0);
                }
            });

        }
    }

    private void updateModeView() {
        if (mode == 0) {
            orderMode.setText("关闭模式");
            switchOrderMode.setImageResource(R.mipmap.img_unlistener_order);
        } else {
            orderMode.setText("听单模式");
            switchOrderMode.setImageResource(R.mipmap.img_listener_order);
        }
    }


    @Override
    public void handleEvent(EventMessage event) {
        if (event == null) return;

        if (event.getCode() == 1068) {
            loadData(false);
        } else if (event.getCode() == 144) {
            loadData(false);
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        loadData(true);
    }
}
