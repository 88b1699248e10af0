/*
 * Gives TracingActivity's trace_rl field the RelativeLayout with id trace_rl, searching from the
 * decor view by default, and nulls the field again on unbind.
 */
package com.tortelix.mechanicalsowner.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class TracingActivity_ViewBinding implements Unbinder {
  private TracingActivity target;

  @UiThread
  public TracingActivity_ViewBinding(TracingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TracingActivity_ViewBinding(TracingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is missing or is not a RelativeLayout.
    target.trace_rl = Utils.findRequiredViewAsType(source, R.id.trace_rl, "field 'trace_rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TracingActivity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trace_rl = null;
  }
}
