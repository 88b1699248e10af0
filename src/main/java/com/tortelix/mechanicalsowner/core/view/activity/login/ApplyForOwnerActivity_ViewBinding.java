/*
 * Binds ApplyForOwnerActivity's two TextView fields by view id and clears them again on unbind.
 * The one-argument constructor searches under the activity window's decor view. Each lookup
 * requires the id to exist with the stated type. unbind may run once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.tortelix.mechanicalsowner.core.view.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class ApplyForOwnerActivity_ViewBinding implements Unbinder {
    private ApplyForOwnerActivity target;

    @UiThread
    public ApplyForOwnerActivity_ViewBinding(ApplyForOwnerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyForOwnerActivity_ViewBinding(ApplyForOwnerActivity target, View source) {
        this.target = target;

        target.applyDescTv = Utils.findRequiredViewAsType(source, R.id.apply_desc_tv, "field 'applyDescTv'", TextView.class);
        target.loginTv = Utils.findRequiredViewAsType(source, R.id.login_tv, "field 'loginTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyForOwnerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.applyDescTv = null;
        target.loginTv = null;
    }
}
