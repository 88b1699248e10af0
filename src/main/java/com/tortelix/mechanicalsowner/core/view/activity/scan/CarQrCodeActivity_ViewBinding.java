/*
 * Fills CarQrCodeActivity's annotated view fields by looking up each id under a root view, and
 * clears them again in unbind. The one-argument constructor uses the window's decor view as that
 * root, so the content view must already be set. Each lookup goes through findRequiredViewAsType,
 * which fails instead of returning null when the view is absent or has another type.
 */
package com.tortelix.mechanicalsowner.core.view.activity.scan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class CarQrCodeActivity_ViewBinding implements Unbinder {
  private CarQrCodeActivity target;

  @UiThread
  public CarQrCodeActivity_ViewBinding(CarQrCodeActivity target) {
    // Delegates so that both entry points share one lookup routine rooted at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarQrCodeActivity_ViewBinding(CarQrCodeActivity target, View source) {
    this.target = target;

    target.qrcodeIv = Utils.findRequiredViewAsType(source, R.id.qrcode_iv, "field 'qrcodeIv'", ImageView.class);
    target.callDriverHint = Utils.findRequiredViewAsType(source, R.id.call_driver_hint, "field 'callDriverHint'", TextView.class);
    // The id rl must map to a LinearLayout here; in MyQRCodeActivity's layout the same id is bound
    // as a RelativeLayout.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", LinearLayout.class);
    target.saveLl = Utils.findRequiredViewAsType(source, R.id.save_ll, "field 'saveLl'", LinearLayout.class);
    target.homeRl = Utils.findRequiredViewAsType(source, R.id.home_rl, "field 'homeRl'", RelativeLayout.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.lookWorkingTv = Utils.findRequiredViewAsType(source, R.id.look_working_tv, "field 'lookWorkingTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarQrCodeActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set to null, so any code that runs after unbinding must check these views for
    // null.
    target.qrcodeIv = null;
    target.callDriverHint = null;
    target.rl = null;
    target.saveLl = null;
    target.homeRl = null;
    target.descTv = null;
    target.lookWorkingTv = null;
  }
}
