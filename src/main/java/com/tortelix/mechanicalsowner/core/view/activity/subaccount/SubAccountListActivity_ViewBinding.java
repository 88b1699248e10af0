/*
 * Generated ButterKnife binder that finds the required add_driver_list FrameLayout for
 * SubAccountListActivity and clears that field on unbind(). The binding has no click handling, so
 * it holds no views of its own.
 */
package com.tortelix.mechanicalsowner.core.view.activity.subaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class SubAccountListActivity_ViewBinding implements Unbinder {
  private SubAccountListActivity target;

  @UiThread
  public SubAccountListActivity_ViewBinding(SubAccountListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubAccountListActivity_ViewBinding(SubAccountListActivity target, View source) {
    this.target = target;

    // Throws at bind time if add_driver_list is absent or is not a FrameLayout.
    target.addDriverList = Utils.findRequiredViewAsType(source, R.id.add_driver_list, "field 'addDriverList'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubAccountListActivity target = this.target;
    // A second unbind() throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addDriverList = null;
  }
}
