/*
 * Connects an ExceptionDealProgressActivity to the views of its layout through ButterKnife. The
 * constructor looks up each view by id, casts it and stores it in the matching activity field. It
 * also wires the track_tv view so that a click calls the activity's onViewClicked. unbind reverses
 * this by clearing the fields and the listener, and it must follow construction exactly once,
 * because a second call throws. The binder keeps its own reference to the clickable view, so the
 * listener can still be removed after the activity's field has been nulled.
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

public class ExceptionDealProgressActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity being bound. unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    private ExceptionDealProgressActivity target;

    /**
     * Held apart from target.trackTv so that unbind can still reach the view and remove its click
     * listener after the activity fields are cleared.
     */
    private View trackTvView;

    @UiThread
    public ExceptionDealProgressActivity_ViewBinding(ExceptionDealProgressActivity target) {
        // Searches the whole window through its decor view, so the activity's content view must
        // already be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExceptionDealProgressActivity_ViewBinding(final ExceptionDealProgressActivity target, View source) {
        // Each lookup below throws if the id is missing from source or the view is not of the
        // requested class. The quoted string names the field in that error message.
        this.target = target;

        target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
        target.currentProgress = Utils.findRequiredViewAsType(source, R.id.current_progress, "field 'currentProgress'", TextView.class);
        target.consultPrice = Utils.findRequiredViewAsType(source, R.id.consult_price, "field 'consultPrice'", TextView.class);
        target.firstLod = Utils.findRequiredViewAsType(source, R.id.first_lod, "field 'firstLod'", ImageView.class);
        target.firstLine = Utils.findRequiredViewAsType(source, R.id.first_line, "field 'firstLine'", TextView.class);
        target.secondLod = Utils.findRequiredViewAsType(source, R.id.second_lod, "field 'secondLod'", ImageView.class);
        target.secondLine = Utils.findRequiredViewAsType(source, R.id.second_line, "field 'secondLine'", TextView.class);
        target.thirdLod = Utils.findRequiredViewAsType(source, R.id.third_lod, "field 'thirdLod'", ImageView.class);
        target.thirdLine = Utils.findRequiredViewAsType(source, R.id.third_line, "field 'thirdLine'", TextView.class);
        target.fourthLod = Utils.findRequiredViewAsType(source, R.id.fourth_lod, "field 'fourthLod'", ImageView.class);
        target.tagLl = Utils.findRequiredViewAsType(source, R.id.tag_ll, "field 'tagLl'", LinearLayout.class);
        target.firstMsg = Utils.findRequiredViewAsType(source, R.id.first_msg, "field 'firstMsg'", TextView.class);
        target.firstTime = Utils.findRequiredViewAsType(source, R.id.first_time, "field 'firstTime'", TextView.class);
        target.secondMsg = Utils.findRequiredViewAsType(source, R.id.second_msg, "field 'secondMsg'", TextView.class);
        target.secondTime = Utils.findRequiredViewAsType(source, R.id.second_time, "field 'secondTime'", TextView.class);
        target.thirdMsg = Utils.findRequiredViewAsType(source, R.id.third_msg, "field 'thirdMsg'", TextView.class);
        target.thirdTime = Utils.findRequiredViewAsType(source, R.id.third_time, "field 'thirdTime'", TextView.class);
        target.fourthMsg = Utils.findRequiredViewAsType(source, R.id.fourth_msg, "field 'fourthMsg'", TextView.class);
        target.fourthTime = Utils.findRequiredViewAsType(source, R.id.fourth_time, "field 'fourthTime'", TextView.class);
        View view;
        // track_tv is fetched as a plain View first because one object serves three roles: the
        // trackTv field, the reference kept for unbind, and the click target.
        view = Utils.findRequiredView(source, R.id.track_tv, "field 'trackTv' and method 'onViewClicked'");
        target.trackTv = Utils.castView(view, R.id.track_tv, "field 'trackTv'", TextView.class);
        trackTvView = view;
        // The debouncing listener drops repeated clicks that arrive before it re-enables itself on
        // the main thread. It then forwards to onViewClicked without passing the view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
        target.startAddressHint = Utils.findRequiredViewAsType(source, R.id.start_address_hint, "field 'startAddressHint'", TextView.class);
        target.projectAddress = Utils.findRequiredViewAsType(source, R.id.project_address, "field 'projectAddress'", TextView.class);
        target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
        target.endAddressHint = Utils.findRequiredViewAsType(source, R.id.end_address_hint, "field 'endAddressHint'", TextView.class);
        target.siteAddress = Utils.findRequiredViewAsType(source, R.id.site_address, "field 'siteAddress'", TextView.class);
        target.exceptionTag = Utils.findRequiredViewAsType(source, R.id.exception_tag, "field 'exceptionTag'", TextView.class);
        target.accountTv = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'accountTv'", TextView.class);
        target.carNumber = Utils.findRequiredViewAsType(source, R.id.car_number, "field 'carNumber'", TextView.class);
        target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
        target.startRl = Utils.findRequiredViewAsType(source, R.id.start_rl, "field 'startRl'", RelativeLayout.class);
        target.endRl = Utils.findRequiredViewAsType(source, R.id.end_rl, "field 'endRl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExceptionDealProgressActivity target = this.target;
        // Reads target into a local and nulls the field before clearing the views, so a second
        // unbind call fails this check and throws instead of running again on a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the view tree be released along with the activity. Any
        // activity code that touches these fields after unbind will see null.
        target.projectName = null;
        target.currentProgress = null;
        target.consultPrice = null;
        target.firstLod = null;
        target.firstLine = null;
        target.secondLod = null;
        target.secondLine = null;
        target.thirdLod = null;
        target.thirdLine = null;
        target.fourthLod = null;
        target.tagLl = null;
        target.firstMsg = null;
        target.firstTime = null;
        target.secondMsg = null;
        target.secondTime = null;
        target.thirdMsg = null;
        target.thirdTime = null;
        target.fourthMsg = null;
        target.fourthTime = null;
        target.trackTv = null;
        target.startTime = null;
        target.startAddressHint = null;
        target.projectAddress = null;
        target.endTime = null;
        target.endAddressHint = null;
        target.siteAddress = null;
        target.exceptionTag = null;
        target.accountTv = null;
        target.carNumber = null;
        target.orderNumber = null;
        target.startRl = null;
        target.endRl = null;

        // Removing the listener stops a late click from calling into the activity once it is
        // unbound.
        trackTvView.setOnClickListener(null);
        trackTvView = null;
    }
}
