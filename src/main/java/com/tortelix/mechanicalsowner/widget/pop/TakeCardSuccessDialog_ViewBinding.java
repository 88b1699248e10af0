/*
 * Assigns iKnowTv from a source view, using the dialog's decor view by default, and clears it on
 * unbind.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class TakeCardSuccessDialog_ViewBinding implements Unbinder {
  private TakeCardSuccessDialog target;

  @UiThread
  public TakeCardSuccessDialog_ViewBinding(TakeCardSuccessDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeCardSuccessDialog_ViewBinding(TakeCardSuccessDialog target, View source) {
    this.target = target;

    target.iKnowTv = Utils.findRequiredViewAsType(source, R.id.i_know_tv, "field 'iKnowTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeCardSuccessDialog target = this.target;
    // Nulling target makes a second unbind throw instead of silently clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iKnowTv = null;
  }
}
