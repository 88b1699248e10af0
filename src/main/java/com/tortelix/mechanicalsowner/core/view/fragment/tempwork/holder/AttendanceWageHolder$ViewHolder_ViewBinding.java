/*
 * Implements ButterKnife's Unbinder for an attendance wage row. The constructor finds each of the
 * eight views by id and assigns it to the matching AttendanceWageHolder.ViewHolder field. unbind
 * drops those references and rejects a repeat call.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.tempwork.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class AttendanceWageHolder$ViewHolder_ViewBinding implements Unbinder {
  private AttendanceWageHolder.ViewHolder target;

  @UiThread
  public AttendanceWageHolder$ViewHolder_ViewBinding(AttendanceWageHolder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type. A
    // renamed id in item_attendance_wage must be matched here and in the holder's @BindView
    // annotations.
    target.dateCarNumTv = Utils.findRequiredViewAsType(source, R.id.date_car_num_tv, "field 'dateCarNumTv'", TextView.class);
    target.enterIv = Utils.findRequiredViewAsType(source, R.id.enter_iv, "field 'enterIv'", ImageView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.workDurationTv = Utils.findRequiredViewAsType(source, R.id.work_duration_tv, "field 'workDurationTv'", TextView.class);
    target.overtimeCountTv = Utils.findRequiredViewAsType(source, R.id.overtime_count_tv, "field 'overtimeCountTv'", TextView.class);
    target.negotiatedPriceTv = Utils.findRequiredViewAsType(source, R.id.negotiated_price_tv, "field 'negotiatedPriceTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.actionView = Utils.findRequiredViewAsType(source, R.id.action_view, "field 'actionView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceWageHolder.ViewHolder target = this.target;
    // A second unbind throws IllegalStateException. target is set to null first, so any later call
    // fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateCarNumTv = null;
    target.enterIv = null;
    target.rl1 = null;
    target.workDurationTv = null;
    target.overtimeCountTv = null;
    target.negotiatedPriceTv = null;
    target.typeTv = null;
    target.actionView = null;
  }
}
