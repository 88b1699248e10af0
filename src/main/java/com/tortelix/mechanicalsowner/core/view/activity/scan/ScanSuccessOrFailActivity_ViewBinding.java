/*
 * Copies the views of ScanSuccessOrFailActivity's layout into its fields and forwards taps on the
 * add-mechanical text view to the activity's OnClick method. Each lookup throws an exception
 * naming the field when the id is missing or the view has another type. unbind reverses every
 * assignment, so it may run only once.
 */
package com.tortelix.mechanicalsowner.core.view.activity.scan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class ScanSuccessOrFailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here is how a second unbind call is detected and rejected.
     */
    private ScanSuccessOrFailActivity target;

    private View addMechanicalTvView;

    @UiThread
    public ScanSuccessOrFailActivity_ViewBinding(ScanSuccessOrFailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanSuccessOrFailActivity_ViewBinding(final ScanSuccessOrFailActivity target, View source) {
        this.target = target;

        View view;
        target.scanResultIv = Utils.findRequiredViewAsType(source, R.id.scan_result_iv, "field 'scanResultIv'", ImageView.class);
        target.scanResultTv = Utils.findRequiredViewAsType(source, R.id.scan_result_tv, "field 'scanResultTv'", TextView.class);
        target.contactAdminTv = Utils.findRequiredViewAsType(source, R.id.contact_admin_tv, "field 'contactAdminTv'", TextView.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        // One lookup serves both the field and the click listener, so the same view is cast and
        // also kept in addMechanicalTvView for later removal.
        view = Utils.findRequiredView(source, R.id.add_mechanical_tv, "field 'addMechanicalTv' and method 'OnClick'");
        target.addMechanicalTv = Utils.castView(view, R.id.add_mechanical_tv, "field 'addMechanicalTv'", TextView.class);
        addMechanicalTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanSuccessOrFailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scanResultIv = null;
        target.scanResultTv = null;
        target.contactAdminTv = null;
        target.rl = null;
        target.addMechanicalTv = null;

        // The listener captures the activity, so dropping it lets the activity be released.
        addMechanicalTvView.setOnClickListener(null);
        addMechanicalTvView = null;
    }
}
