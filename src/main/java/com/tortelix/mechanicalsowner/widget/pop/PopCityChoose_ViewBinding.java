/*
 * Binds the city picker's province list, city list and confirm text from the given root view into
 * its fields, and nulls them on unbind. The shown constructor takes the root view from the caller.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class PopCityChoose_ViewBinding implements Unbinder {
    private PopCityChoose target;

    @UiThread
    public PopCityChoose_ViewBinding(PopCityChoose target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, with the field name
        // in the message.
        target.mProvince = Utils.findRequiredViewAsType(source, R.id.city_province_list, "field 'mProvince'", RecyclerView.class);
        target.mCity = Utils.findRequiredViewAsType(source, R.id.city_city_list, "field 'mCity'", RecyclerView.class);
        target.mConfirmTxt = Utils.findRequiredViewAsType(source, R.id.pop_city_confirm, "field 'mConfirmTxt'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        PopCityChoose target = this.target;
        // target serves as the bound flag, so unbind runs once and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProvince = null;
        target.mCity = null;
        target.mConfirmTxt = null;
    }
}
