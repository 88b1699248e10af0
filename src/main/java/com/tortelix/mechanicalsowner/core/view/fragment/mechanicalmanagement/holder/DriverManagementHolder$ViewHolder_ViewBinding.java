/*
 * Generated ButterKnife binder for DriverManagementHolder.ViewHolder. The constructor fills the
 * avatar image, five text views and the root LinearLayout from a row view, and unbind nulls the
 * same seven fields. A binder is meant for one constructor call followed by at most one unbind.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class DriverManagementHolder$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Every id must be present in source with the named view type. Otherwise the lookup throws,
     * binding stops at that field, and the later fields stay unset.
     */
    @UiThread
    public DriverManagementHolder$ViewHolder_ViewBinding(DriverManagementHolder.ViewHolder target, View source) {
        this.target = target;
        target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.driverType = Utils.findRequiredViewAsType(source, R.id.driver_type, "field 'driverType'", TextView.class);
        target.driverBindStateTv = Utils.findRequiredViewAsType(source, R.id.driver_bind_state_tv, "field 'driverBindStateTv'", TextView.class);
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
        target.workDescTv = Utils.findRequiredViewAsType(source, R.id.work_desc_tv, "field 'workDescTv'", TextView.class);
        target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DriverManagementHolder.ViewHolder target = this.target;
        // Calling unbind twice throws, because target is nulled before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.headIv = null;
        target.nameTv = null;
        target.driverType = null;
        target.driverBindStateTv = null;
        target.phoneTv = null;
        target.workDescTv = null;
        target.rootLl = null;
    }

    private DriverManagementHolder.ViewHolder target;
}
