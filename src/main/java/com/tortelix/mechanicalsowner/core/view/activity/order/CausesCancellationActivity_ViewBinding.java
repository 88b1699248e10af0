/*
 * Binds CausesCancellationActivity's hint text, reason RadioGroup and confirm button, and routes
 * the confirm button's clicks to onViewClicked. The confirm view is also kept here so that
 * unbind() can detach its listener after nulling the activity's fields.
 */
package com.tortelix.mechanicalsowner.core.view.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class CausesCancellationActivity_ViewBinding implements Unbinder {
    private CausesCancellationActivity target;

    /**
     * This field keeps the clickable view only so that unbind() can remove its listener.
     */
    private View sureTvView;

    @UiThread
    public CausesCancellationActivity_ViewBinding(CausesCancellationActivity target) {
        // The decor view is the search root, so any view in the activity's window can be bound.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CausesCancellationActivity_ViewBinding(final CausesCancellationActivity target, View source) {
        this.target = target;

        // Both views are required. A layout without cancel_hint_tv or cancel_reason_rg throws at
        // bind time.
        target.cancelHintTv = Utils.findRequiredViewAsType(source, R.id.cancel_hint_tv, "field 'cancelHintTv'", TextView.class);
        target.cancelReasonRg = Utils.findRequiredViewAsType(source, R.id.cancel_reason_rg, "field 'cancelReasonRg'", RadioGroup.class);
        View view;
        // The description names both the field and onViewClicked, so a missing sure_tv reports
        // which binding failed.
        view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onViewClicked'");
        target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
        sureTvView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one is
        // handled, before onViewClicked even runs its own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CausesCancellationActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancelHintTv = null;
        target.cancelReasonRg = null;
        target.sureTv = null;

        // Only sure_tv has a listener, so it is the only view detached here.
        sureTvView.setOnClickListener(null);
        sureTvView = null;
    }
}
