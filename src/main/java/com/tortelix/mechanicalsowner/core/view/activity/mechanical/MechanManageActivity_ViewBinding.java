/*
 * Wires MechanManageActivity's one bound field to its layout view and clears it again on unbind.
 */
package com.tortelix.mechanicalsowner.core.view.activity.mechanical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class MechanManageActivity_ViewBinding implements Unbinder {
    private MechanManageActivity target;

    @UiThread
    public MechanManageActivity_ViewBinding(MechanManageActivity target) {
        // Binding against the activity's decor view lets the lookup reach any view inflated into
        // its window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MechanManageActivity_ViewBinding(MechanManageActivity target, View source) {
        this.target = target;

        // Throws if the layout lacks mechan_manage_fragment or it is not a FrameLayout, so a
        // layout rename fails at bind time, not later.
        target.mechanManageFragment = Utils.findRequiredViewAsType(source, R.id.mechan_manage_fragment, "field 'mechanManageFragment'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MechanManageActivity target = this.target;
        // A second unbind is an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mechanManageFragment = null;
    }
}
