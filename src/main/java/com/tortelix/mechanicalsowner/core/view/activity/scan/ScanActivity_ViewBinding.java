/*
 * Binds ScanActivity's scan preview FrameLayout to its scanPreviewFl field; unbind clears that
 * field once, and a second call throws IllegalStateException.
 */
package com.tortelix.mechanicalsowner.core.view.activity.scan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class ScanActivity_ViewBinding implements Unbinder {
    private ScanActivity target;

    @UiThread
    public ScanActivity_ViewBinding(ScanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanActivity_ViewBinding(ScanActivity target, View source) {
        this.target = target;

        // Throws if the id is missing from the layout or the view is not a FrameLayout.
        target.scanPreviewFl = Utils.findRequiredViewAsType(source, R.id.scan_preview_fl, "field 'scanPreviewFl'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scanPreviewFl = null;
    }
}
