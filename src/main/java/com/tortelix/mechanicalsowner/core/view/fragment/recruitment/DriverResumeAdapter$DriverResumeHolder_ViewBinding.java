/*
 * Binds the resume row holder's parent_rl field to the RelativeLayout with that id in the row
 * view, and clears it again on unbind; findRequiredViewAsType fails at bind time if the view is
 * missing.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.recruitment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class DriverResumeAdapter$DriverResumeHolder_ViewBinding implements Unbinder {
  private DriverResumeAdapter.DriverResumeHolder target;

  @UiThread
  public DriverResumeAdapter$DriverResumeHolder_ViewBinding(
      DriverResumeAdapter.DriverResumeHolder target, View source) {
    this.target = target;

    target.parent_rl = Utils.findRequiredViewAsType(source, R.id.parent_rl, "field 'parent_rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverResumeAdapter.DriverResumeHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent_rl = null;
  }
}
