/*
 * Binds the three text views of an electronic coupon row into ElectronicGivenCardHolder's
 * ViewHolder and releases them. The constructor resolves each view by id from the row's root.
 * unbind clears those fields once.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.order.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class ElectronicGivenCardHolder$ViewHolder_ViewBinding implements Unbinder {
  private ElectronicGivenCardHolder.ViewHolder target;

  @UiThread
  public ElectronicGivenCardHolder$ViewHolder_ViewBinding(
      ElectronicGivenCardHolder.ViewHolder target, View source) {
    this.target = target;

    // Throws if a required id is absent or has the wrong view type. The quoted field name appears
    // in that message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.carTypeTv = Utils.findRequiredViewAsType(source, R.id.car_type_tv, "field 'carTypeTv'", TextView.class);
    target.carNumTv = Utils.findRequiredViewAsType(source, R.id.car_num_tv, "field 'carNumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectronicGivenCardHolder.ViewHolder target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.carTypeTv = null;
    target.carNumTv = null;
  }
}
