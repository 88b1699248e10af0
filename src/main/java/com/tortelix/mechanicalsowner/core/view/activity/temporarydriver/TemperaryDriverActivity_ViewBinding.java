/*
 * Looks up the single FrameLayout container of TemperaryDriverActivity by id, stores it in the
 * activity's field, and clears that field again on unbind.
 */
package com.tortelix.mechanicalsowner.core.view.activity.temporarydriver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class TemperaryDriverActivity_ViewBinding implements Unbinder {
  private TemperaryDriverActivity target;

  @UiThread
  public TemperaryDriverActivity_ViewBinding(TemperaryDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemperaryDriverActivity_ViewBinding(TemperaryDriverActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a FrameLayout.
    target.mechanManageFragment = Utils.findRequiredViewAsType(source, R.id.mechan_manage_fragment, "field 'mechanManageFragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemperaryDriverActivity target = this.target;
    // target doubles as the already-unbound flag, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mechanManageFragment = null;
  }
}
