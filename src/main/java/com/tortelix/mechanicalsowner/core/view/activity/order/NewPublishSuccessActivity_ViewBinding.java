/*
 * Binds NewPublishSuccessActivity's four fields to layout views with ButterKnife and sends clicks
 * on both action views to the activity's single onClick, which tells them apart by view id. unbind
 * clears the fields and both listeners, and it may run only once.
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

public class NewPublishSuccessActivity_ViewBinding implements Unbinder {
    private NewPublishSuccessActivity target;

    /**
     * Kept apart from the activity fields so that both listeners can be removed after those fields
     * are nulled.
     */
    private View myOrderTvView;
    private View backHomeTvView;

    @UiThread
    public NewPublishSuccessActivity_ViewBinding(NewPublishSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewPublishSuccessActivity_ViewBinding(final NewPublishSuccessActivity target, View source) {
        this.target = target;

        // A lookup throws when its id is missing or the view has a different class.
        target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
        target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
        View view;
        // The single local view variable is reused for both buttons, and each button is stored in
        // its own field before the variable is reassigned.
        view = Utils.findRequiredView(source, R.id.my_order_tv, "field 'myOrderTv' and method 'onClick'");
        target.myOrderTv = Utils.castView(view, R.id.my_order_tv, "field 'myOrderTv'", TextView.class);
        this.myOrderTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_home_tv, "field 'backHomeTv' and method 'onClick'");
        target.backHomeTv = Utils.castView(view, R.id.back_home_tv, "field 'backHomeTv'", TextView.class);
        this.backHomeTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewPublishSuccessActivity target = this.target;
        // Target is nulled before the fields are cleared, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stateTv = null;
        target.descTv = null;
        target.myOrderTv = null;
        target.backHomeTv = null;

        // Both listeners are detached so that a late tap cannot call onClick on the unbound
        // activity.
        this.myOrderTvView.setOnClickListener(null);
        this.myOrderTvView = null;
        this.backHomeTvView.setOnClickListener(null);
        this.backHomeTvView = null;
    }
}
