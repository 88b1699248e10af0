/*
 * Binds the activity's map view field to the layout's map_view view, then clears that field on
 * unbind; unbinding twice throws because the target reference is nulled first.
 */
package com.tortelix.mechanicalsowner.core.view.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.tortelix.mechanicalsowner.R;

public class CarLocationActivity_ViewBinding implements Unbinder {
  private CarLocationActivity target;

  @UiThread
  public CarLocationActivity_ViewBinding(CarLocationActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarLocationActivity_ViewBinding(CarLocationActivity target, View source) {
    this.target = target;

    // Fails when no map_view view exists or it is not a MapView.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
  }
}
