/*
 * Binds the six views of a DetailFromMechanicalHolder row into its ViewHolder fields and clears
 * them again. The constructor looks up each view by id in the row's root view and casts it to the
 * field's type. unbind nulls the same fields and can run only once for each binding object.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.order.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class DetailFromMechanicalHolder$ViewHolder_ViewBinding implements Unbinder {
  private DetailFromMechanicalHolder.ViewHolder target;

  @UiThread
  public DetailFromMechanicalHolder$ViewHolder_ViewBinding(
      DetailFromMechanicalHolder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into that error message.
    target.detailFromLl = Utils.findRequiredViewAsType(source, R.id.detail_from_ll, "field 'detailFromLl'", LinearLayout.class);
    target.countDescTv = Utils.findRequiredViewAsType(source, R.id.count_desc_tv, "field 'countDescTv'", TextView.class);
    target.finishCount1Tv = Utils.findRequiredViewAsType(source, R.id.finish_count1_tv, "field 'finishCount1Tv'", TextView.class);
    target.finishCount2Tv = Utils.findRequiredViewAsType(source, R.id.finish_count2_tv, "field 'finishCount2Tv'", TextView.class);
    target.finishCount3Tv = Utils.findRequiredViewAsType(source, R.id.finish_count3_tv, "field 'finishCount3Tv'", TextView.class);
    target.finishCount4Tv = Utils.findRequiredViewAsType(source, R.id.finish_count4_tv, "field 'finishCount4Tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailFromMechanicalHolder.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so this binder keeps no reference to the holder
    // afterwards.
    this.target = null;

    target.detailFromLl = null;
    target.countDescTv = null;
    target.finishCount1Tv = null;
    target.finishCount2Tv = null;
    target.finishCount3Tv = null;
    target.finishCount4Tv = null;
  }
}
