/*
 * Connects PunchCardDetailActivity's selectDate field to the TextView with id select_date. The
 * search starts from the window's decor view when no root view is given, and unbind clears the
 * field again.
 */
package com.tortelix.mechanicalsowner.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class PunchCardDetailActivity_ViewBinding implements Unbinder {
  private PunchCardDetailActivity target;

  @UiThread
  public PunchCardDetailActivity_ViewBinding(PunchCardDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PunchCardDetailActivity_ViewBinding(PunchCardDetailActivity target, View source) {
    this.target = target;

    target.selectDate = Utils.findRequiredViewAsType(source, R.id.select_date, "field 'selectDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PunchCardDetailActivity target = this.target;
    // Calling unbind a second time throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectDate = null;
  }
}
