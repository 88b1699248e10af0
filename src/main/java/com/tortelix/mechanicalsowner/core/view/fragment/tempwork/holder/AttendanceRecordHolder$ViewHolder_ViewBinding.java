/*
 * Implements ButterKnife's Unbinder for an attendance record row. The constructor looks up each
 * row view by id and stores it in the matching ViewHolder field. unbind nulls those fields and may
 * run only once.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.tempwork.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class AttendanceRecordHolder$ViewHolder_ViewBinding implements Unbinder {
  private AttendanceRecordHolder.ViewHolder target;

  @UiThread
  public AttendanceRecordHolder$ViewHolder_ViewBinding(AttendanceRecordHolder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from the layout or the view is of
    // another type, so the layout and these fields must change together.
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.hourTv = Utils.findRequiredViewAsType(source, R.id.hour_tv, "field 'hourTv'", TextView.class);
    target.carNumTv = Utils.findRequiredViewAsType(source, R.id.car_num_tv, "field 'carNumTv'", TextView.class);
    target.tableDateLl = Utils.findRequiredViewAsType(source, R.id.table_date_ll, "field 'tableDateLl'", LinearLayout.class);
    target.clockInTv = Utils.findRequiredViewAsType(source, R.id.clock_in_tv, "field 'clockInTv'", TextView.class);
    target.clockOutTv = Utils.findRequiredViewAsType(source, R.id.clock_out_tv, "field 'clockOutTv'", TextView.class);
    target.actionView = Utils.findRequiredViewAsType(source, R.id.action_view, "field 'actionView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceRecordHolder.ViewHolder target = this.target;
    // A second unbind call throws. target is cleared before the fields are nulled, so any later
    // call is caught by this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTv = null;
    target.hourTv = null;
    target.carNumTv = null;
    target.tableDateLl = null;
    target.clockInTv = null;
    target.clockOutTv = null;
    target.actionView = null;
  }
}
