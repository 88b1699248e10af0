/*
 * Generated ButterKnife binder that fills the three TextView fields of
 * BindCarRecordHolder.ViewHolder from a row view, and later nulls them. The constructor binds the
 * fields and unbind releases them, in that order, once each.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class BindCarRecordHolder$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup throws if the id is missing from source or the view is not a TextView. The
     * quoted field name is used in that error message.
     */
    @UiThread
    public BindCarRecordHolder$ViewHolder_ViewBinding(BindCarRecordHolder.ViewHolder target, View source) {
        this.target = target;
        target.carNum = Utils.findRequiredViewAsType(source, R.id.car_num, "field 'carNum'", TextView.class);
        target.bindTimeHint = Utils.findRequiredViewAsType(source, R.id.bind_time_hint, "field 'bindTimeHint'", TextView.class);
        target.bindTime = Utils.findRequiredViewAsType(source, R.id.bind_time, "field 'bindTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindCarRecordHolder.ViewHolder target = this.target;
        // A second unbind fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.carNum = null;
        target.bindTimeHint = null;
        target.bindTime = null;
    }

    private BindCarRecordHolder.ViewHolder target;
}
