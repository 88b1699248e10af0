/*
 * Home screen for a child account. It fetches one index record for the current user, shows the
 * bound machine's number, score and order count, and switches between bound and unbound layouts
 * depending on whether a machine card number came back. Orders from that record are flattened into
 * allOrders and pushed to an embedded HomeChildAccountListFragment, whose refresh and load-more
 * requests return here through a callback to loadData. loadData also runs on lazyLoad, on every
 * onResume and on event code 1032. machineCardNo, stored by each successful load, gates both the
 * order-list entry and the QR-scan row; the scan also needs location services plus camera and
 * location permissions.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.account;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.HomeChildBean;
import com.tortelix.mechanicalsowner.core.view.activity.order.OrderListActivity;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.SwipeRefreshHelper;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.lorvinix.base.AbsLifecycleFragment;
import com.lorvinix.user.EventMessage;
import com.lorvinix.util.ClickUtils;
import com.lorvinix.util.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeChildAccountFragment extends AbsLifecycleFragment<CommonModel> {
    @BindView(R.id.no_item_ll)
    LinearLayout noItemLl;
    @BindView(R.id.car_score_ll)
    LinearLayout carScoreLl;
    @BindView(R.id.car_num_tv)
    TextView carNumTv;
    @BindView(R.id.center_line)
    ImageView centerLine;
    @BindView(R.id.score_num_tv)
    TextView scoreNumTv;
    @BindView(R.id.order_num_tv)
    TextView orderNumTv;
    @BindView(R.id.fragment_content1)
    FrameLayout fragmentContent;
    @BindView(R.id.get_order_rl)
    RelativeLayout getOrderRl;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.all_score_tv)
    TextView allScoreTv;
    @BindView(R.id.no_bind_car_tv)
    TextView noBindCarTv;
    @BindView(R.id.not_bind_car_desc)
    TextView noBindCarDescTv;
    @BindView(R.id.qrcode_ll)
    LinearLayout qrcodeLl;
    @BindView(R.id.vehicle_pictures_iv)
    ImageView vehiclePicturesIv;
    @BindView(R.id.vehicle_num_tv)
    TextView vehicleNumTv;
    Unbinder unbinder;
    private HomeChildAccountListFragment listFragment;
    private CommonHintDialog locationDialog;
    /****扫码 */
    String[] permissions = {PermissionUtil.CAMERA, PermissionUtil.LOCATION};
    boolean needPermission = false;
    /**
     * Rebuilt on each successful load and passed whole to the list fragment. It is created in
     * setupListCallback, so loadData's result handler relies on initData having run first.
     */
    private List<HomeChildBean.DataEntity.OrderListEntity> allOrders;
    /**
     * Null until a load stores it. Null or empty means no bound machine, both for the order entry
     * and for the QR row.
     */
    public String machineCardNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_child_account;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The list child is created and attached before setupListCallback, because that method
        // dereferences listFragment.
        listFragment = new HomeChildAccountListFragment();
        addFragment(listFragment, R.id.fragment_content1);
        // The card number is checked at tap time, so the entry works as soon as a load has stored
        // one; otherwise a toast is shown instead.
        getOrderRl.setOnClickListener(v -> {
            if (TextUtils.isEmpty(machineCardNo)) {
                ToastUtils.show("未绑定车辆，功能不可使用");
            } else {
                ActivityNavigator.startActivity(activity, OrderListActivity.class);
            }
        });
        // The screen starts in the unbound layout until the first load decides.
        setBindState(false);
        setupListCallback();
    }

    @Override
    protected void initData() {

    }

    /**
     * true shows the score row, the total score and the order entry, and hides the not-bound
     * label; false does the reverse. The description text switches between an empty-orders message
     * and a not-bound message.
     */
    private void setBindState(boolean status) {
        CommonViewUtils.setVisibleOrGone(carScoreLl, status);
        CommonViewUtils.setVisibleOrGone(allScoreTv, status);
        CommonViewUtils.setVisibleOrGone(noBindCarTv, !status);
        CommonViewUtils.setVisibleOrGone(getOrderRl, status);
        TextViewUtils.setText(noBindCarDescTv, status ? "暂无订单" : "暂未绑定机械，不可接单");
    }

    private void setupListCallback() {
        allOrders = new ArrayList<>();
        listFragment.setCallback(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer integer) {
                // Both codes run the same full reload; loadData rebuilds the whole list and
                // replaces the child's items, so no page state is kept here.
                switch (integer) {
                    case 0: {//刷新
                        loadData();
                        break;
                    }
                    case 1: {//加载更多
                        loadData();
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        loadData();
    }


    /**
     * Runs the child-index request for the current user id through the view model and handles the
     * returned HomeChildBean.
     */
    protected void loadData() {
        viewModel.requestWithCallback(viewModel.getApiService().getChildIndex(UserSession.getUserId()), new ValueCallback<HomeChildBean>() {
            @Override
            public void onResult(HomeChildBean bean) {
                // The refresh spinner is stopped before any null check, so a null bean also ends
                // the refresh.
                SwipeRefreshHelper.getInstance().stopRefreshing();
                // A null bean or null data leaves every view and machineCardNo unchanged.
                if (bean != null) {
                    if (bean.getData() != null) {
                        HomeChildBean.DataEntity data = bean.getData();
                        TextViewUtils.setText(carNumTv, data.getMachineCardNo());
                        TextViewUtils.setText(scoreNumTv, data.getEvalauteScore() + "");
                        TextViewUtils.setText(orderNumTv, data.getOrderCount() + "");
                        String machineCardNo = data.getMachineCardNo();
                        if (!TextUtils.isEmpty(ClickUtils.safeText(machineCardNo))) {
                            vehiclePicturesIv.setImageResource(R.mipmap.vehicle_pictures_y);
                            TextViewUtils.setText(vehicleNumTv, data.getMachineCardNo());
                        } else {
                            vehiclePicturesIv.setImageResource(R.mipmap.vehicle_pictures_w);
                            TextViewUtils.setText(vehicleNumTv, "未绑定");
                        }
                        allOrders.clear();
                        // The qualifier is needed because the local machineCardNo shadows the
                        // field; the click handlers read the field.
                        HomeChildAccountFragment.this.machineCardNo = machineCardNo;
                        // Orders arrive as a list of lists. Null or empty inner lists are skipped
                        // and the rest are appended in order; for example, [[a, b], null, [], [c]]
                        // gives allOrders [a, b, c].
                        List<List<HomeChildBean.DataEntity.OrderListEntity>> entities = data.getOrderList();
                        if (entities != null && entities.size() > 0) {
                            for (int i = 0; i < entities.size(); i++) {
                                List<HomeChildBean.DataEntity.OrderListEntity> orderListEntities = entities.get(i);
                                if (orderListEntities != null && orderListEntities.size() > 0) {
                                    addOrders(orderListEntities);
                                }
                            }
                        }
                        // The empty-state layout is shown only when nothing was collected; with
                        // [a, b, c] it is hidden.
                        CommonViewUtils.setVisibleOrGone(noItemLl, allOrders.size() == 0 ? true : false);
                        setBindState(!TextUtils.isEmpty(ClickUtils.safeText(machineCardNo)));
                        // Hands the collected orders to the list child, which then sets its
                        // dataReady flag.
                        listFragment.updateItems(allOrders);
                    }
                }
            }
        });
    }

    private void addOrders(List<HomeChildBean.DataEntity.OrderListEntity> orderListEntities) {
        if (ClickUtils.isNotEmpty(orderListEntities)) {
            allOrders.addAll(orderListEntities);
        }
    }

    @Override
    public void handleEvent(EventMessage message) {
        // Only code 1032 triggers a reload; null messages and all other codes are ignored.
        if (message == null) return;
        int code = message.getCode();
        if (code == 1032) {
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume as well as on lazyLoad and events, so the screen refetches each
        // time it comes back to the foreground.
        loadData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class inflates the view, and keeps the Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws if called twice, so it must run once per bind.
        unbinder.unbind();
    }

    @OnClick(R.id.qrcode_ll)
    public void onViewClicked() {
        // Only accounts with role 1 can start a scan; for any other role the tap does nothing.
        if (UserSession.accountRole == 1) {
            if (TextUtils.isEmpty(machineCardNo)) {
                ToastUtils.show("未绑定车辆，功能不可使用");
            } else {
                handleLocationClick();
            }
        }
    }

    private void handleLocationClick() {
        // With location services off, this shows the location dialog and stops; permissions are
        // only checked once services are on.
        if (!PermissionUtil.isLocationEnabled(activity)) {
            needPermission = true;
            showLocationDialog();
        } else {
            checkPermissionAndOpen();
        }
    }

    private void checkPermissionAndOpen() {
        // Checked again here, so a call while location services are off shows the dialog instead
        // of scanning.
        if (!PermissionUtil.isLocationEnabled(activity)) {
            showLocationDialog();
        } else {
            // The scanner opens with request code 10004 only when every entry in permissions is
            // granted; otherwise the permission request uses that same code.
            if (PermissionUtil.hasPermissions(activity, permissions)) {
                ActivityNavigator.openScan(activity, 10004);
            } else {
                requestPermission(permissions, 10004);
            }
        }
    }

    private void showLocationDialog() {
        // The previous dialog is passed in and the returned one is stored, so repeated calls go
        // through the same field.
        locationDialog = CommonViewUtils.showLocationServiceDialog(activity, locationDialog);
    }

    private void requestPermission(String[] permissions, int code) {
        // Runtime permission requests apply only from API 23 (M); on older versions this method
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!PermissionUtil.hasPermissions(activity, permissions)) {
                PermissionUtil.requestPermissions(activity, permissions, code);
            }
            showLocationDialog();
        }
    }
}
