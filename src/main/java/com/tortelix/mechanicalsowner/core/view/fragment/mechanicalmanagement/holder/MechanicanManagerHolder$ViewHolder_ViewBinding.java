/*
 * Fills the eight view fields of a MechanicanManagerHolder.ViewHolder from its item layout and
 * clears them again on unbind. The constructor looks up each view by ID inside the given item view
 * and casts it to the field's type. Unbind first drops the holder reference and then nulls every
 * field, so a second unbind call is refused.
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

public class MechanicanManagerHolder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here means the bindings were already
   * cleared.
   */
  private MechanicanManagerHolder.ViewHolder holder;

  @UiThread
  public MechanicanManagerHolder$ViewHolder_ViewBinding(MechanicanManagerHolder.ViewHolder holder,
      View holderView) {
    this.holder = holder;
    // findRequiredViewAsType throws an exception naming the field when the ID is absent from the
    // layout or the view has another type.
    holder.headImg = Utils.findRequiredViewAsType(holderView, R.id.head_img, "field 'headImg'", ImageView.class);
    holder.carNum = Utils.findRequiredViewAsType(holderView, R.id.car_num, "field 'carNum'", TextView.class);
    holder.mechanicalStatus = Utils.findRequiredViewAsType(holderView, R.id.mechanical_status, "field 'mechanicalStatus'", TextView.class);
    holder.score = Utils.findRequiredViewAsType(holderView, R.id.score, "field 'score'", TextView.class);
    holder.driverLl = Utils.findRequiredViewAsType(holderView, R.id.driver_ll, "field 'driverLl'", LinearLayout.class);
    holder.rootLl = Utils.findRequiredViewAsType(holderView, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
    holder.bindTv = Utils.findRequiredViewAsType(holderView, R.id.bind_tv, "field 'bindTv'", TextView.class);
    holder.addTypeTv = Utils.findRequiredViewAsType(holderView, R.id.add_type_tv, "field 'addTypeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MechanicanManagerHolder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.headImg = null;
    holder.carNum = null;
    holder.mechanicalStatus = null;
    holder.score = null;
    holder.driverLl = null;
    holder.rootLl = null;
    holder.bindTv = null;
    holder.addTypeTv = null;
  }
}
