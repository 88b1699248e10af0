/*
 * Binds ElectronicGivenCardActivity's fragment container to its fragmentLayout field, failing at
 * once if the id is missing or not a FrameLayout, and clears it again in unbind, which can run
 * only once.
 */
package com.tortelix.mechanicalsowner.core.view.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class ElectronicGivenCardActivity_ViewBinding implements Unbinder {
  private ElectronicGivenCardActivity target;

  @UiThread
  public ElectronicGivenCardActivity_ViewBinding(ElectronicGivenCardActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectronicGivenCardActivity_ViewBinding(ElectronicGivenCardActivity target,
      View source) {
    this.target = target;

    target.fragmentLayout = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'fragmentLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectronicGivenCardActivity target = this.target;
    // target is nulled on the first call, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentLayout = null;
  }
}
