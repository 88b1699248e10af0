/*
 * Connects TravelingTrackActivity's eight @BindView fields to views found in a source view and
 * clears them on unbind. The one-argument constructor searches from the activity window's decor
 * view. No click listeners are set, so unbind only nulls the fields and the stored target.
 */
package com.tortelix.mechanicalsowner.core.view.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class TravelingTrackActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind and used to detect a repeated call.
     */
    private TravelingTrackActivity target;

    @UiThread
    public TravelingTrackActivity_ViewBinding(TravelingTrackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TravelingTrackActivity_ViewBinding(TravelingTrackActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or the view is not of the
        // requested class, and the quoted text names the field in that error.
        target.trackMapFl = Utils.findRequiredViewAsType(source, R.id.track_map_fl, "field 'trackMapFl'", FrameLayout.class);
        target.trackStartAddressTv = Utils.findRequiredViewAsType(source, R.id.track_start_address_tv, "field 'trackStartAddressTv'", TextView.class);
        target.trackEndAddressTv = Utils.findRequiredViewAsType(source, R.id.track_end_address_tv, "field 'trackEndAddressTv'", TextView.class);
        target.trackStateTv = Utils.findRequiredViewAsType(source, R.id.track_state_tv, "field 'trackStateTv'", TextView.class);
        target.trackTimeTv = Utils.findRequiredViewAsType(source, R.id.track_time_tv, "field 'trackTimeTv'", TextView.class);
        target.trackMileageTv = Utils.findRequiredViewAsType(source, R.id.track_mileage_tv, "field 'trackMileageTv'", TextView.class);
        target.trackAmountTv = Utils.findRequiredViewAsType(source, R.id.track_amount_tv, "field 'trackAmountTv'", TextView.class);
        target.trackCarNoTv = Utils.findRequiredViewAsType(source, R.id.track_car_no_tv, "field 'trackCarNoTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TravelingTrackActivity target = this.target;
        // Calling unbind twice throws, because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.trackMapFl = null;
        target.trackStartAddressTv = null;
        target.trackEndAddressTv = null;
        target.trackStateTv = null;
        target.trackTimeTv = null;
        target.trackMileageTv = null;
        target.trackAmountTv = null;
        target.trackCarNoTv = null;
    }
}
