/*
 * Binds FindWorkActivity's single frame container through ButterKnife's Unbinder: the constructor
 * fills fragmentLayout from the source view, and unbind nulls it, failing if called twice.
 */
package com.tortelix.mechanicalsowner.core.view.activity.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class FindWorkActivity_ViewBinding implements Unbinder {
    private FindWorkActivity target;


    @UiThread
    public FindWorkActivity_ViewBinding(FindWorkActivity target) {
        // Searches the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindWorkActivity_ViewBinding(FindWorkActivity target, View source) {
        this.target = target;

        // Throws if fragment_layout is missing or is not a FrameLayout.
        target.fragmentLayout = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'fragmentLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindWorkActivity _target = target;
        // target becomes null on the first unbind, so a repeat call throws here.
        if (_target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        _target.fragmentLayout = null;


    }


}
