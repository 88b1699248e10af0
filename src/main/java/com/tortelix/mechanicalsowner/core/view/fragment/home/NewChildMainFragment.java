package com.tortelix.mechanicalsowner.core.view.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.HomeCarBean;
import com.tortelix.mechanicalsowner.core.view.activity.order.OrderDetailActivity;
import com.tortelix.mechanicalsowner.core.view.activity.order.OrderListActivity;
import com.tortelix.mechanicalsowner.core.view.fragment.home.car.CarGetOrderListFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.home.car.CarMapFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.home.car.MyProjectFragment1;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.widget.pop.OrderModelDialog;
import com.lorvinix.base.AbsLifecycleFragment;
import com.lorvinix.user.EventMessage;

import java.util.HashMap;

public class NewChildMainFragment extends AbsLifecycleFragment<CommonModel> {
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
    @BindView(R.id.switch_order_mode)
    ImageView switchOrderMode;
    @BindView(R.id.get_order)
    ImageView getOrder;
    @BindView(R.id.enter_img)
    ImageView enterImg;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private HomeCarBean.DataEntity machineInfo;
    private int machineId;
    private int listenMode;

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
                loadMachineInfo(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        loadMachineInfo(true);
    }

    private void loadMachineInfo(boolean isShowLoading) {
        ((CommonModel) viewModel).requestWithOptions(viewModel.getApiService().getOwnerIndex(UserSession.getUserId()), isShowLoading, true, true, new ValueCallback<HomeCarBean>() {
            @Override
            public void onResult(HomeCarBean bean) {
                if (bean != null && bean.getData() != null) {
                    machineInfo = bean.getData();
                    machineId = machineInfo.getMachineId();
                    updateStatusView(machineInfo.getStatus());
                }
            }
        });
    }

    private void updateStatusView(String status) {
        getOrder.setVisibility(View.GONE);
        switchOrderMode.setVisibility(View.GONE);
        orderStatue.setVisibility(View.GONE);
        enterImg.setVisibility(View.GONE);
        TextViewUtils.setText(carNum, machineInfo.getMachineCarNo());
        contentFl.setVisibility(View.VISIBLE);
        emptyLl.setVisibility(View.GONE);
        listenMode = machineInfo.getMode();
        orderMode.setVisibility(View.GONE);
        updateModeView();

        switch (status) {
            case "0":
            case "1":
                orderMode.setVisibility(View.VISIBLE);
                emptyLl.setVisibility(View.VISIBLE);
                contentFl.setVisibility(View.GONE);
                orderMode.setText("未绑定");
                break;
            case "2":
                showOrderInProgress();
                enterImg.setVisibility(View.VISIBLE);
                break;
            case "3":
                showMyProject();
                getOrder.setVisibility(View.VISIBLE);
                break;
            case "4":
                switchOrderMode.setVisibility(View.VISIBLE);
                showGetOrderList();
                break;
        }
        switchOrderMode.setVisibility(View.GONE);
    }


    private void updateModeView() {
        if (listenMode == 0) {
            orderMode.setText("关闭模式");
            switchOrderMode.setImageResource(R.mipmap.img_unlistener_order);
        } else {
            orderMode.setText("听单模式");
            switchOrderMode.setImageResource(R.mipmap.img_listener_order);
        }
    }


    private void showGetOrderList() {
        CarGetOrderListFragment fragment = new CarGetOrderListFragment();
        Bundle data = new Bundle();
        data.putInt("machineId", machineInfo.getMachineId());
        data.putInt("areaId", machineInfo.getAreaId());
        fragment.setArguments(data);
        replaceChildFragment(fragment, R.id.content_fl);
    }

    private void showOrderInProgress() {
        showCarMap();
        orderStatue.setText("进行中");
        orderStatue.setVisibility(View.VISIBLE);
    }

    private void showMyProject() {
        MyProjectFragment1 fragment = new MyProjectFragment1();
        Bundle data = new Bundle();
        data.putString("carNum", machineInfo.getMachineCarNo());
        fragment.setArguments(data);
        replaceChildFragment(fragment, R.id.content_fl);
    }


    private void showCarMap() {
        CarMapFragment fragment = new CarMapFragment();
        Bundle data = new Bundle();
        data.putSerializable("data", machineInfo);
        fragment.setArguments(data);
        replaceChildFragment(fragment, R.id.content_fl);
    }

    @OnClick({R.id.enter_img, R.id.get_order, R.id.switch_order_mode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.switch_order_mode:
                toggleOrderMode();
                break;
            case R.id.get_order:
                Intent intent = new Intent(activity, OrderListActivity.class);
                intent.putExtra("machineId", machineInfo.getMachineId());
                intent.putExtra("areaId", machineInfo.getAreaId());
                startActivity(intent);
                break;
            case R.id.enter_img:
                Intent intentDetail = new Intent(activity, OrderDetailActivity.class);
                intentDetail.putExtra("order_type", 2);
                intentDetail.putExtra("orderId", Long.parseLong(machineInfo.getOwnerOrderId()));
                startActivity(intentDetail);
                break;
        }
    }

    /**
     * 听单模式切换
     */
    private void toggleOrderMode() {
        if (listenMode == 0) {
            showLoadingDialog();
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("id", machineInfo.getMachineId());
            map.put("mode", 1);
            ((CommonModel) viewModel).requestWithCallback(viewModel.getApiService().machineModeSwitching(UserSession.getUserId(), map), new ValueCallback<BaseBean>() {
                @Override
                public void onResult(BaseBean bean) {
                    ToastUtils.show("已开启听单模式");
                    listenMode = 1;
                    updateModeView();
                }
            });
        } else {
            new OrderModelDialog(activity).setListener(new OrderModelDialog.OnModelSureListener() {
                @Override
                public void onSure() {
                    showLoadingDialog();
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    map.put("id", machineInfo.getMachineId());
                    map.put("mode", machineInfo.getMode() == 0 ? 1 : 0);
                    ((CommonModel) viewModel).requestWithCallback(viewModel.getApiService().machineModeSwitching(UserSession.getUserId(), map), new ValueCallback<BaseBean>() {
                        @Override
                        public void onResult(BaseBean bean) {
                            ToastUtils.show("已关闭听单模式");
                            listenMode = 0;
                            updateModeView();
                        }
                    });
                }
            });
        }
    }

    @Override
    public void handleEvent(EventMessage event) {
        if (event == null) {
            return;
        }
        if (event.getCode() == 1068) {
            loadMachineInfo(false);
        } else if (event.getCode() == 144) {
            loadMachineInfo(false);
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        loadMachineInfo(true);
    }
}
