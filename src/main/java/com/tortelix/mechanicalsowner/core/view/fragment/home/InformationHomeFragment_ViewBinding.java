/*
 * Hands InformationHomeFragment its one bound view. The constructor looks up home_title_ll in
 * source and stores it in target.homeTitleLl as a LinearLayout, and unbind later drops that
 * reference along with the target.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class InformationHomeFragment_ViewBinding implements Unbinder {
  private InformationHomeFragment target;

  @UiThread
  public InformationHomeFragment_ViewBinding(InformationHomeFragment target, View source) {
    this.target = target;

    target.homeTitleLl = Utils.findRequiredViewAsType(source, R.id.home_title_ll, "field 'homeTitleLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field means a second unbind call hits the exception above instead
    // of running again.
    this.target = null;

    target.homeTitleLl = null;
  }
}
