/*
 * Shows one available order and lets the driver grab it. initData reads the order and machine ids
 * from the Intent, observes OrderViewModel's detail and grab-result LiveData, then requests the
 * detail, which showDetail writes into the text views. The grab button sends machineId and the
 * order id through loadOrderList. Any emission of the result LiveData counts as success: it posts
 * an event and closes the page.
 */
package com.tortelix.mechanicalsowner.core.view.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.GetOrderDetail;
import com.tortelix.mechanicalsowner.core.vm.OrderViewModel;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.user.EventMessage;
import com.lorvinix.util.ClickUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 可接订单详情：查看网约单并抢单（orderId、machineId，车主另带 areaId）
 */
public class TakeOrderDetailActivity extends AbsLifecycleActivity<OrderViewModel> {

    @BindView(R.id.take_order_price_tv)
    TextView takeOrderPriceTv;
    @BindView(R.id.take_order_date_tv)
    TextView takeOrderDateTv;
    @BindView(R.id.take_order_project_tv)
    TextView takeOrderProjectTv;
    @BindView(R.id.take_order_site_tv)
    TextView takeOrderSiteTv;
    @BindView(R.id.take_order_miles_tv)
    TextView takeOrderMilesTv;
    @BindView(R.id.take_order_count_tv)
    TextView takeOrderCountTv;
    @BindView(R.id.take_order_grab_tv)
    TextView takeOrderGrabTv;

    /**
     * Both ids default to 0 when the Intent lacks them, and the same values are used for the
     * detail request and the grab request.
     */
    private long orderId;
    private int machineId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_take_order_detail;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleLeftIcon(R.mipmap.back);
        setTitleText("订单详情");
        orderId = getIntent().getLongExtra("orderId", 0);
        machineId = getIntent().getIntExtra("machineId", 0);

        viewModel.getOrderDetail().observe(this, detail -> showDetail(detail));
        // Every value delivered here is treated as a successful grab. It shows a toast, posts
        // EventMessage 1042 for other listeners, then finishes the page.
        viewModel.getOrderListResult().observe(this, result -> {
            ToastUtils.show("抢单成功");
            EventBus.getDefault().post(new EventMessage(1042));
            finish();
        });
        viewModel.loadOrderDetailById(UserSession.getUserId(), orderId);
    }

    private void showDetail(GetOrderDetail detail) {
        // A null response, or one without data, leaves the views as laid out.
        if (detail == null || detail.getData() == null) {
            return;
        }
        GetOrderDetail.DataBean bean = detail.getData();
        // Pricing mode 1 shows the fixed price, so 300 becomes "300(一口价)". Any other mode shows
        // the estimated unit price instead.
        if (bean.getPricingMode() == 1) {
            takeOrderPriceTv.setText(bean.getFixedPrice() + "(一口价)");
        } else {
            takeOrderPriceTv.setText(bean.getEstimatePrice() + "(预计单价)");
        }
        takeOrderDateTv.setText(bean.getStartDate() + " - " + bean.getEndDate());
        takeOrderProjectTv.setText(bean.getProjectAddress());
        takeOrderSiteTv.setText(bean.getSiteName() + " " + bean.getSiteAddress());
        takeOrderMilesTv.setText(bean.getEstimateMiles() + "公里");
        takeOrderCountTv.setText(bean.getRouteCount() + "趟(预计)");
    }

    @OnClick(R.id.take_order_grab_tv)
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        HashMap<String, Object> param = new HashMap<>();
        param.put("machineId", machineId);
        // The order id goes to the server under the key "tenantryOrderId".
        param.put("tenantryOrderId", orderId);
        viewModel.loadOrderList(UserSession.getUserId(), param);
    }
}
