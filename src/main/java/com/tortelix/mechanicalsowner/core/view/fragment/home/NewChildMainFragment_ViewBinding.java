/*
 * Connects the views of a NewChildMainFragment layout to the fragment's fields, and sends clicks
 * on three image views to the fragment's onViewClicked. The constructor looks up each required
 * view in the source by id and casts it to the field's type. It also keeps the three clickable
 * views in its own fields so that unbind can later detach their listeners. unbind then clears
 * every field it set, and a second call throws.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class NewChildMainFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null marks the bindings as cleared, and unbind checks this
     * to refuse a repeat call.
     */
    private NewChildMainFragment target;

    /**
     * These are kept separately from the target's fields, so unbind can still reach the views to
     * remove listeners after it has nulled those fields.
     */
    private View switchOrderModeView;
    private View getOrderView;
    private View enterImgView;

    @UiThread
    public NewChildMainFragment_ViewBinding(final NewChildMainFragment target, View source) {
        this.target = target;

        View view;
        // The lookup fails if the id is absent or the view is not a TextView, and the quoted text
        // names the field in that error.
        target.myCar = Utils.findRequiredViewAsType(source, R.id.my_car, "field 'myCar'", TextView.class);
        target.carNum = Utils.findRequiredViewAsType(source, R.id.car_num, "field 'carNum'", TextView.class);
        target.orderMode = Utils.findRequiredViewAsType(source, R.id.order_mode, "field 'orderMode'", TextView.class);
        target.orderStatue = Utils.findRequiredViewAsType(source, R.id.order_statue, "field 'orderStatue'", TextView.class);
        target.inforRl = Utils.findRequiredViewAsType(source, R.id.infor_rl, "field 'inforRl'", RelativeLayout.class);
        target.contentFl = Utils.findRequiredViewAsType(source, R.id.content_fl, "field 'contentFl'", FrameLayout.class);
        // The view is fetched as a plain View first, so the same reference can be cast for the
        // field, saved for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.switch_order_mode, "field 'switchOrderMode' and method 'onViewClicked'");
        target.switchOrderMode = Utils.castView(view, R.id.switch_order_mode, "field 'switchOrderMode'", ImageView.class);
        switchOrderModeView = view;
        // ButterKnife's debouncing listener drops repeat taps that arrive in quick succession
        // before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners call the same method, so onViewClicked must tell the views
                // apart by the clicked view's id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.get_order, "field 'getOrder' and method 'onViewClicked'");
        target.getOrder = Utils.castView(view, R.id.get_order, "field 'getOrder'", ImageView.class);
        getOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.enter_img, "field 'enterImg' and method 'onViewClicked'");
        target.enterImg = Utils.castView(view, R.id.enter_img, "field 'enterImg'", ImageView.class);
        enterImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewChildMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is nulled before the fields are cleared, so a later call hits the guard
        // above.
        this.target = null;

        target.myCar = null;
        target.carNum = null;
        target.orderMode = null;
        target.orderStatue = null;
        target.inforRl = null;
        target.contentFl = null;
        target.switchOrderMode = null;
        target.getOrder = null;
        target.enterImg = null;
        target.emptyLl = null;
        target.swipeRefreshLayout = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // capture the fragment.
        switchOrderModeView.setOnClickListener(null);
        switchOrderModeView = null;
        getOrderView.setOnClickListener(null);
        getOrderView = null;
        enterImgView.setOnClickListener(null);
        enterImgView = null;
    }
}
