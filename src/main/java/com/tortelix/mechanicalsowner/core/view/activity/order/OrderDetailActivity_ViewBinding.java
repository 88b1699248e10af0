/*
 * Binds OrderDetailActivity's order, driver and fee views to the layout and sends nine clickable
 * views to the activity's single onClick(View). The constructor looks up each view by id, assigns
 * it to the activity field and keeps each clickable view in a private field after attaching a
 * debouncing listener. unbind() nulls all the activity fields, then detaches and forgets those
 * nine listeners. It can run only once.
 */
package com.tortelix.mechanicalsowner.core.view.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    private OrderDetailActivity target;

    /**
     * One field per view that has a click handler. Each must be set in the constructor and
     * detached in unbind(), or unbind fails on null or leaves a listener holding the activity.
     */
    private View orderNavigationView;
    private View askForLeaveView;
    private View cancelOrderView;
    private View finishRlView;
    private View msgImgView;
    private View phoneImgView;
    private View quitView;
    private View viewVhargeRuleView;
    private View workAddressView;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // The decor view is the search root, so views anywhere in the window are reachable.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // The driver, owner and score labels are display-only and get no listener.
        target.driverName = Utils.findRequiredViewAsType(source, R.id.driver_name, "field 'driverName'", TextView.class);
        target.carOwner = Utils.findRequiredViewAsType(source, R.id.car_owner, "field 'carOwner'", TextView.class);
        target.leaseeScore = Utils.findRequiredViewAsType(source, R.id.leasee_score, "field 'leaseeScore'", TextView.class);
        // The message icon is the first of nine views whose clicks all go to the same onClick. The
        // activity tells them apart only by view id.
        view = Utils.findRequiredView(source, R.id.msg_img, "field 'msgImg' and method 'onClick'");
        target.msgImg = Utils.castView(view, R.id.msg_img, "field 'msgImg'", ImageView.class);
        msgImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // DebouncingOnClickListener drops a repeat click that arrives before the previous
                // one has been dispatched, so a double tap does not run onClick twice.
                target.onClick(p0);
            }
        });
        // point_iv is bound with findRequiredView and no type cast, so only its presence is
        // checked, not its class.
        target.pointIv = Utils.findRequiredView(source, R.id.point_iv, "field 'pointIv'");
        // The layout id phone is bound to the field phoneImg. onClick sees the id phone, not a
        // name containing img.
        view = Utils.findRequiredView(source, R.id.phone, "field 'phoneImg' and method 'onClick'");
        target.phoneImg = Utils.castView(view, R.id.phone, "field 'phoneImg'", ImageView.class);
        phoneImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The status, error and amount text views that follow are display-only. Each still throws
        // if its id is missing or is not a TextView.
        target.finishTv = Utils.findRequiredViewAsType(source, R.id.finish_tv, "field 'finishTv'", TextView.class);
        target.errorTv = Utils.findRequiredViewAsType(source, R.id.error_tv, "field 'errorTv'", TextView.class);
        target.errorTvHint = Utils.findRequiredViewAsType(source, R.id.error_tv_hint, "field 'errorTvHint'", TextView.class);
        target.receivableAmount = Utils.findRequiredViewAsType(source, R.id.receivable_amount, "field 'receivableAmount'", TextView.class);
        target.carNum = Utils.findRequiredViewAsType(source, R.id.car_num, "field 'carNum'", TextView.class);
        target.workTime = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTime'", TextView.class);
        target.mechanicalsPhone = Utils.findRequiredViewAsType(source, R.id.mechanicals_phone, "field 'mechanicalsPhone'", TextView.class);
        target.orderStatue = Utils.findRequiredViewAsType(source, R.id.order_statue, "field 'orderStatue'", TextView.class);
        // The cancel-order text is clickable. It is the entry point that onClick handles under the
        // cancel_order id.
        view = Utils.findRequiredView(source, R.id.cancel_order, "field 'cancelOrder' and method 'onClick'");
        target.cancelOrder = Utils.castView(view, R.id.cancel_order, "field 'cancelOrder'", TextView.class);
        cancelOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.needCar = Utils.findRequiredViewAsType(source, R.id.need_car, "field 'needCar'", TextView.class);
        target.payWay = Utils.findRequiredViewAsType(source, R.id.pay_way, "field 'payWay'", TextView.class);
        target.earthType = Utils.findRequiredViewAsType(source, R.id.earth_type, "field 'earthType'", TextView.class);
        target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
        // siteLl is a LinearLayout with no listener, so only its children, if any are wired
        // elsewhere, can respond to taps.
        target.siteLl = Utils.findRequiredViewAsType(source, R.id.site_ll, "field 'siteLl'", LinearLayout.class);
        // The navigation, leave, charge-rule and address views below each get their own listener,
        // all sending to the same onClick.
        view = Utils.findRequiredView(source, R.id.order_navigation, "field 'orderNavigation' and method 'onClick'");
        target.orderNavigation = Utils.castView(view, R.id.order_navigation, "field 'orderNavigation'", TextView.class);
        orderNavigationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ask_for_leave, "field 'askForLeave' and method 'onClick'");
        target.askForLeave = Utils.castView(view, R.id.ask_for_leave, "field 'askForLeave'", TextView.class);
        askForLeaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The id and field are spelled view_vharge_rule and viewVhargeRule. Searches for the
        // spelling "charge" will not find them.
        view = Utils.findRequiredView(source, R.id.view_vharge_rule, "field 'viewVhargeRule' and method 'onClick'");
        target.viewVhargeRule = Utils.castView(view, R.id.view_vharge_rule, "field 'viewVhargeRule'", TextView.class);
        viewVhargeRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
        // The work address text is itself clickable, as well as being shown.
        view = Utils.findRequiredView(source, R.id.work_address, "field 'workAddress' and method 'onClick'");
        target.workAddress = Utils.castView(view, R.id.work_address, "field 'workAddress'", TextView.class);
        workAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The bottom bar, work count and view-detail labels are display-only. viewDetail has no
        // click handler even though its name suggests one.
        target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
        target.workCount = Utils.findRequiredViewAsType(source, R.id.work_count, "field 'workCount'", TextView.class);
        target.viewDetail = Utils.findRequiredViewAsType(source, R.id.view_detail, "field 'viewDetail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.quit, "field 'quit' and method 'onClick'");
        target.quit = Utils.castView(view, R.id.quit, "field 'quit'", TextView.class);
        quitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // finish_rl is a RelativeLayout wired for clicks, so tapping anywhere in that container
        // reaches onClick.
        view = Utils.findRequiredView(source, R.id.finish_rl, "field 'finishRl' and method 'onClick'");
        target.finishRl = Utils.castView(view, R.id.finish_rl, "field 'finishRl'", RelativeLayout.class);
        finishRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // otherRl is bound without a listener, unlike finishRl next to it.
        target.otherRl = Utils.findRequiredViewAsType(source, R.id.other_rl, "field 'otherRl'", RelativeLayout.class);
        target.priceMode = Utils.findRequiredViewAsType(source, R.id.price_mode, "field 'priceMode'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailActivity target = this.target;
        // A second unbind throws, which shows a repeated release.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a later unbind fails even if an earlier one threw partway
        // through.
        this.target = null;

        // After this block every bound field on the activity is null. Activity code that runs
        // after unbind must not use them.
        target.driverName = null;
        target.carOwner = null;
        target.leaseeScore = null;
        target.msgImg = null;
        target.pointIv = null;
        target.phoneImg = null;
        target.finishTv = null;
        target.errorTv = null;
        target.errorTvHint = null;
        target.receivableAmount = null;
        target.carNum = null;
        target.workTime = null;
        target.mechanicalsPhone = null;
        target.orderStatue = null;
        target.cancelOrder = null;
        target.needCar = null;
        target.payWay = null;
        target.earthType = null;
        target.orderNum = null;
        target.siteLl = null;
        target.orderNavigation = null;
        target.askForLeave = null;
        target.viewVhargeRule = null;
        target.projectName = null;
        target.workAddress = null;
        target.bottomLl = null;
        target.workCount = null;
        target.viewDetail = null;
        target.quit = null;
        target.finishRl = null;
        target.otherRl = null;
        target.priceMode = null;

        // All nine listener views from the constructor are detached here, in a different order
        // from the one they were bound in. That order does not matter, because each detach is
        // independent.
        orderNavigationView.setOnClickListener(null);
        orderNavigationView = null;
        askForLeaveView.setOnClickListener(null);
        askForLeaveView = null;
        cancelOrderView.setOnClickListener(null);
        cancelOrderView = null;
        finishRlView.setOnClickListener(null);
        finishRlView = null;
        msgImgView.setOnClickListener(null);
        msgImgView = null;
        phoneImgView.setOnClickListener(null);
        phoneImgView = null;
        quitView.setOnClickListener(null);
        quitView = null;
        viewVhargeRuleView.setOnClickListener(null);
        viewVhargeRuleView = null;
        workAddressView.setOnClickListener(null);
        workAddressView = null;
    }
}
