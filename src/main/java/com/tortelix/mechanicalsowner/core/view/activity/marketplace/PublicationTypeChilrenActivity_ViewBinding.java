/*
 * Binds the two RecyclerView fields of PublicationTypeChilrenActivity to views with the same ids
 * the other type screen uses, since both load the same layout, and nulls them on unbind.
 */
package com.tortelix.mechanicalsowner.core.view.activity.marketplace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class PublicationTypeChilrenActivity_ViewBinding implements Unbinder {
    private PublicationTypeChilrenActivity target;

    @UiThread
    public PublicationTypeChilrenActivity_ViewBinding(PublicationTypeChilrenActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublicationTypeChilrenActivity_ViewBinding(PublicationTypeChilrenActivity target, View source) {
        this.target = target;

        // Throws if either list is missing from the layout or has the wrong type, so binding fails
        // at once instead of leaving a null field.
        target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
        target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recyclerView_right, "field 'recyclerViewRight'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublicationTypeChilrenActivity target = this.target;
        // Calling unbind again after the fields were cleared throws rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewLeft = null;
        target.recyclerViewRight = null;
    }
}
