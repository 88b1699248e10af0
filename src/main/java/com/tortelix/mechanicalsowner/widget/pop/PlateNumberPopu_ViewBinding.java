/*
 * Binds the popup's RecyclerView from the inflated content view and clears it on unbind, which
 * throws if it is called a second time.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class PlateNumberPopu_ViewBinding implements Unbinder {
    private PlateNumberPopu target;

    @UiThread
    public PlateNumberPopu_ViewBinding(PlateNumberPopu target, View source) {
        this.target = target;

        // Required lookup: a layout without this id, or with a view that is not a RecyclerView
        // under it, throws.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlateNumberPopu target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
    }
}
