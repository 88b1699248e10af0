/*
 * Attaches a click listener to the confirm view of ApplyOwnerActivity that calls onViewClicked,
 * and detaches it in unbind. No fields of the activity are assigned; the view is kept here only so
 * the listener can be removed.
 */
package com.tortelix.mechanicalsowner.core.view.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class ApplyOwnerActivity_ViewBinding implements Unbinder {
    private ApplyOwnerActivity target;

    private View confirApplyView;

    @UiThread
    public ApplyOwnerActivity_ViewBinding(ApplyOwnerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyOwnerActivity_ViewBinding(final ApplyOwnerActivity target, View source) {
        this.target = target;

        View view;
        // Throws an exception naming onViewClicked when the confirm id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.confir_apply, "method 'onViewClicked'");
        confirApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyOwnerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // The listener captures the activity, so clearing it lets the activity be released.
        confirApplyView.setOnClickListener(null);
        confirApplyView = null;
    }
}
