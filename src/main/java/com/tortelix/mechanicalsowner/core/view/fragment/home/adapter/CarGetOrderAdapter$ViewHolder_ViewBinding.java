/*
 * Wires the fourteen view fields of CarGetOrderAdapter.ViewHolder to the child views of one
 * inflated row, and later releases them. The constructor looks up each view in the source row by
 * resource id, casts it to the field's type and stores it straight into the holder. unbind clears
 * those same fields and the stored holder, so the row views are no longer referenced from here.
 * The constructor must run first, and unbind may run only once per instance.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class CarGetOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. The constructor sets it and unbind resets it to null, which unbind uses
     * as its marker that the bindings are already cleared.
     */
    private CarGetOrderAdapter.ViewHolder holder;

    @UiThread
    public CarGetOrderAdapter$ViewHolder_ViewBinding(CarGetOrderAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        // ButterKnife's findRequiredViewAsType throws IllegalStateException when the id is absent
        // from the row, naming the field from the description string. A layout missing any of
        // these ids therefore fails at bind time, not later with a null.
        holder.moneyHint = Utils.findRequiredViewAsType(source, R.id.money_hint, "field 'moneyHint'", TextView.class);
        holder.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        holder.preCount = Utils.findRequiredViewAsType(source, R.id.pre_count, "field 'preCount'", TextView.class);
        holder.leftLl = Utils.findRequiredViewAsType(source, R.id.left_ll, "field 'leftLl'", LinearLayout.class);
        holder.startAddress = Utils.findRequiredViewAsType(source, R.id.start_address, "field 'startAddress'", TextView.class);
        holder.km = Utils.findRequiredViewAsType(source, R.id.km, "field 'km'", TextView.class);
        holder.siteName = Utils.findRequiredViewAsType(source, R.id.site_name, "field 'siteName'", TextView.class);
        holder.endAddress = Utils.findRequiredViewAsType(source, R.id.end_address, "field 'endAddress'", TextView.class);
        holder.startDate = Utils.findRequiredViewAsType(source, R.id.start_date, "field 'startDate'", TextView.class);
        holder.dayCount = Utils.findRequiredViewAsType(source, R.id.day_count, "field 'dayCount'", TextView.class);
        holder.endDate = Utils.findRequiredViewAsType(source, R.id.end_date, "field 'endDate'", TextView.class);
        holder.dateLl = Utils.findRequiredViewAsType(source, R.id.date_ll, "field 'dateLl'", LinearLayout.class);
        holder.getOrderTv = Utils.findRequiredViewAsType(source, R.id.get_order_tv, "field 'getOrderTv'", TextView.class);
        holder.parentRl = Utils.findRequiredViewAsType(source, R.id.parent_rl, "field 'parentRl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarGetOrderAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second unbind call hits the check above and throws
        // instead of clearing again.
        this.holder = null;

        holder.moneyHint = null;
        holder.money = null;
        holder.preCount = null;
        holder.leftLl = null;
        holder.startAddress = null;
        holder.km = null;
        holder.siteName = null;
        holder.endAddress = null;
        holder.startDate = null;
        holder.dayCount = null;
        holder.endDate = null;
        holder.dateLl = null;
        holder.getOrderTv = null;
        holder.parentRl = null;
    }
}
