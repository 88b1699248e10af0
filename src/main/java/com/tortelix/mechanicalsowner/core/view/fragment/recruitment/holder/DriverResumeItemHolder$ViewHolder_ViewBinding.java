/*
 * Wires the views of one driver-resume list row into the fields of
 * DriverResumeItemHolder.ViewHolder and releases them again. The constructor looks up each of the
 * eight views by id in the row's root view and stores it on the holder, and unbind clears the same
 * fields and may run only once per binding.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.recruitment.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class DriverResumeItemHolder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private DriverResumeItemHolder.ViewHolder target;

  @UiThread
  public DriverResumeItemHolder$ViewHolder_ViewBinding(DriverResumeItemHolder.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent from source or the view is not of
    // the given class, so a layout mismatch fails at bind time rather than on first use; the
    // quoted field name goes into that error message.
    target.driverImg = Utils.findRequiredViewAsType(source, R.id.driver_img, "field 'driverImg'", ImageView.class);
    target.driverName = Utils.findRequiredViewAsType(source, R.id.driver_name, "field 'driverName'", TextView.class);
    target.carType = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'carType'", TextView.class);
    target.workYear = Utils.findRequiredViewAsType(source, R.id.work_year, "field 'workYear'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.salary = Utils.findRequiredViewAsType(source, R.id.salary, "field 'salary'", TextView.class);
    target.parentRl = Utils.findRequiredViewAsType(source, R.id.parent_rl, "field 'parentRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverResumeItemHolder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.driverImg = null;
    target.driverName = null;
    target.carType = null;
    target.workYear = null;
    target.address = null;
    target.time = null;
    target.salary = null;
    target.parentRl = null;
  }
}
