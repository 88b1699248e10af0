/*
 * Wires the twelve view fields of MechinicalHolder.ViewHolder to views in its item layout and
 * releases them on unbind. The constructor resolves each field by ID within the given item view
 * and casts it to the declared type. Unbind clears the stored holder before it nulls every field,
 * so a repeated call fails instead of running twice.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class MechinicalHolder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the target between construction and unbind; a null value marks the bindings as cleared.
   */
  private MechinicalHolder.ViewHolder holder;

  @UiThread
  public MechinicalHolder$ViewHolder_ViewBinding(MechinicalHolder.ViewHolder holder,
      View holderView) {
    this.holder = holder;
    // Each lookup throws, naming the field in its message, if the layout lacks the ID or the view
    // has another type, so no field is left null after construction.
    holder.mechanicalNumber = Utils.findRequiredViewAsType(holderView, R.id.mechanical_number, "field 'mechanicalNumber'", TextView.class);
    holder.mechanicalStatus = Utils.findRequiredViewAsType(holderView, R.id.mechanical_status, "field 'mechanicalStatus'", TextView.class);
    holder.mechanicalPoint = Utils.findRequiredViewAsType(holderView, R.id.mechanical_point, "field 'mechanicalPoint'", TextView.class);
    holder.mechanicalDescribe = Utils.findRequiredViewAsType(holderView, R.id.mechanical_describe, "field 'mechanicalDescribe'", TextView.class);
    holder.mechanicalStatusChangeBtn = Utils.findRequiredViewAsType(holderView, R.id.mechanical_status_change_btn, "field 'mechanicalStatusChangeBtn'", TextView.class);
    holder.mechanicalItemLinear = Utils.findRequiredViewAsType(holderView, R.id.mechanical_item_linear, "field 'mechanicalItemLinear'", LinearLayout.class);
    holder.score_ll = Utils.findRequiredViewAsType(holderView, R.id.score_ll, "field 'score_ll'", LinearLayout.class);
    holder.child_account_rl = Utils.findRequiredViewAsType(holderView, R.id.child_account_rl, "field 'child_account_rl'", RelativeLayout.class);
    holder.tvDelete = Utils.findRequiredViewAsType(holderView, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    holder.notGetOrder = Utils.findRequiredViewAsType(holderView, R.id.not_get_order, "field 'notGetOrder'", TextView.class);
    holder.getOrder = Utils.findRequiredViewAsType(holderView, R.id.get_order, "field 'getOrder'", TextView.class);
    holder.changeOrderRl = Utils.findRequiredViewAsType(holderView, R.id.change_order_rl, "field 'changeOrderRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MechinicalHolder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Nulling the fields lets the holder object outlive its views without keeping them reachable.
    holder.mechanicalNumber = null;
    holder.mechanicalStatus = null;
    holder.mechanicalPoint = null;
    holder.mechanicalDescribe = null;
    holder.mechanicalStatusChangeBtn = null;
    holder.mechanicalItemLinear = null;
    holder.score_ll = null;
    holder.child_account_rl = null;
    holder.tvDelete = null;
    holder.notGetOrder = null;
    holder.getOrder = null;
    holder.changeOrderRl = null;
  }
}
