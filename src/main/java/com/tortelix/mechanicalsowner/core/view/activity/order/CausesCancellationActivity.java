/*
 * Lets the owner cancel an order with a reason. initData reads the order id and an optional hint,
 * then loads the reasons from the server as one radio button per reason. The confirm button reads
 * the selected button's id, which is the reason id, and sends the cancel request. On success it
 * shows a toast, posts event 1035 on the default EventBus and closes the page.
 */
package com.tortelix.mechanicalsowner.core.view.activity.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.CancelReasonListBean;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.user.EventMessage;
import com.lorvinix.util.ClickUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 取消原因：选择取消原因后取消订单（orderId），取消成功通知订单页刷新（事件 1035）
 */

public class CausesCancellationActivity extends AbsLifecycleActivity<CommonModel> {
    @BindView(R.id.cancel_hint_tv)
    TextView cancelHintTv;
    @BindView(R.id.cancel_reason_rg)
    RadioGroup cancelReasonRg;
    @BindView(R.id.sure_tv)
    TextView sureTv;

    /**
     * Set once in initData from the intent. It is 0 when the caller passes no orderId, and that 0
     * is then sent as is.
     */
    private long orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_causes_cancellation;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleLeftIcon(R.mipmap.back);
        setTitleText("取消原因");
        // getLongExtra needs a long extra. An orderId stored under this key as an int is not
        // converted and reads as the default 0.
        orderId = getIntent().getLongExtra("orderId", 0);
        String hint = getIntent().getStringExtra("hint");
        // An empty or missing hint hides the hint view completely (GONE), so it takes no space in
        // the layout.
        if (!TextUtils.isEmpty(hint)) {
            cancelHintTv.setText(hint);
            cancelHintTv.setVisibility(View.VISIBLE);
        } else {
            cancelHintTv.setVisibility(View.GONE);
        }
        loadCancelReasons();
    }

    // 加载取消原因
    private void loadCancelReasons() {
        // The callback runs only when requestWithCallback delivers a result. The list stays empty
        // until then.
        viewModel.requestWithCallback(viewModel.getApiService().getCancelReason(UserSession.getUserId()), (ValueCallback<CancelReasonListBean>) bean -> {
            // Existing buttons are removed before the null check, so a response with null data
            // leaves an empty group rather than stale reasons.
            cancelReasonRg.removeAllViews();
            if (bean.getData() == null) return;
            for (CancelReasonListBean.DataBean reason : bean.getData()) {
                RadioButton button = new RadioButton(this);
                // Each button's view id is the server reason id, so getCheckedRadioButtonId later
                // yields the reason id directly. For example, if the reason with id 7 is checked,
                // cancelId is 7. Two reasons with the same id would give two buttons with the same
                // view id.
                button.setId(reason.getId());
                button.setText(reason.getCancelReason());
                // The padding values are raw pixels, not dp, so the spacing varies with screen
                // density.
                button.setPadding(20, 30, 20, 30);
                cancelReasonRg.addView(button);
            }
        });
    }

    @OnClick({R.id.sure_tv})
    public void onViewClicked(View view) {
        // A fast repeat click is ignored before any other check. This is in addition to the
        // binding's own debouncing.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.sure_tv:
                int cancelId = cancelReasonRg.getCheckedRadioButtonId();
                // RadioGroup returns -1 when nothing is checked, so the toast asks the user to
                // pick a reason and no request is sent.
                if (cancelId == -1) {
                    ToastUtils.show("请选择取消原因");
                    return;
                }
                // The result object is not inspected: any callback delivery counts as success,
                // shows the toast, posts 1035 and finishes.
                viewModel.requestWithCallback(viewModel.getApiService().cancelOwnerOrder(UserSession.getUserId(), orderId, cancelId), (ValueCallback<RequestResultBean>) result -> {
                    ToastUtils.show("订单已取消");
                    // Event 1035 is posted before finish(), so subscribers are notified even
                    // though this page is closing.
                    EventBus.getDefault().post(new EventMessage(1035));
                    finish();
                });
                break;
        }
    }
}
