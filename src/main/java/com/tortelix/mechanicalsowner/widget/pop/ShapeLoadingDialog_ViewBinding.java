/*
 * Finds the LoadingView in a ShapeLoadingDialog's view tree and assigns it to loadingV. unbind
 * nulls that field and throws IllegalStateException if it is called a second time.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.widget.anim.LoadingView;

public class ShapeLoadingDialog_ViewBinding implements Unbinder {
  private ShapeLoadingDialog target;

  @UiThread
  public ShapeLoadingDialog_ViewBinding(ShapeLoadingDialog target) {
    // The dialog's decor view is the lookup root, so the window must already exist when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShapeLoadingDialog_ViewBinding(ShapeLoadingDialog target, View source) {
    this.target = target;

    // Throws if loading_v is missing or is not a LoadingView.
    target.loadingV = Utils.findRequiredViewAsType(source, R.id.loading_v, "field 'loadingV'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShapeLoadingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingV = null;
  }
}
