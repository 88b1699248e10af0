/*
 * Connects TakeOrderDetailActivity's @BindView fields and its grab-button click handler to views
 * found in a source view, and undoes that on unbind. The one-argument constructor uses the
 * activity window's decor view as the source. unbind nulls every bound field, detaches the click
 * listener, and can only be called once.
 */
package com.tortelix.mechanicalsowner.core.view.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class TakeOrderDetailActivity_ViewBinding implements Unbinder {
    private TakeOrderDetailActivity target;

    /**
     * Kept so unbind can remove the click listener after the target's field has been cleared.
     */
    private View takeOrderGrabTvView;

    @UiThread
    public TakeOrderDetailActivity_ViewBinding(TakeOrderDetailActivity target) {
        // Searching from the decor view reaches every view in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TakeOrderDetailActivity_ViewBinding(final TakeOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        target.takeOrderPriceTv = Utils.findRequiredViewAsType(source, R.id.take_order_price_tv, "field 'takeOrderPriceTv'", TextView.class);
        target.takeOrderDateTv = Utils.findRequiredViewAsType(source, R.id.take_order_date_tv, "field 'takeOrderDateTv'", TextView.class);
        target.takeOrderProjectTv = Utils.findRequiredViewAsType(source, R.id.take_order_project_tv, "field 'takeOrderProjectTv'", TextView.class);
        target.takeOrderSiteTv = Utils.findRequiredViewAsType(source, R.id.take_order_site_tv, "field 'takeOrderSiteTv'", TextView.class);
        target.takeOrderMilesTv = Utils.findRequiredViewAsType(source, R.id.take_order_miles_tv, "field 'takeOrderMilesTv'", TextView.class);
        target.takeOrderCountTv = Utils.findRequiredViewAsType(source, R.id.take_order_count_tv, "field 'takeOrderCountTv'", TextView.class);
        // Each lookup throws if the id is absent from the layout, and the quoted description names
        // the field in the error. The grab view is looked up untyped first because it also
        // receives the listener.
        view = Utils.findRequiredView(source, R.id.take_order_grab_tv, "field 'takeOrderGrabTv' and method 'onViewClicked'");
        target.takeOrderGrabTv = Utils.castView(view, R.id.take_order_grab_tv, "field 'takeOrderGrabTv'", TextView.class);
        takeOrderGrabTvView = view;
        // Clicks go through a debouncing listener that forwards the clicked view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TakeOrderDetailActivity target = this.target;
        // A second unbind fails here, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.takeOrderPriceTv = null;
        target.takeOrderDateTv = null;
        target.takeOrderProjectTv = null;
        target.takeOrderSiteTv = null;
        target.takeOrderMilesTv = null;
        target.takeOrderCountTv = null;
        target.takeOrderGrabTv = null;

        takeOrderGrabTvView.setOnClickListener(null);
        takeOrderGrabTvView = null;
    }
}
