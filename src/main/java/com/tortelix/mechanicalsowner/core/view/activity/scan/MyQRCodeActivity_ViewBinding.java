/*
 * Binds MyQRCodeActivity's four annotated view fields to views found by id, and nulls them again
 * on unbind. The one-argument constructor searches from the window's decor view, so the layout
 * must already be inflated. findRequiredViewAsType fails fast when an id is missing or the view
 * has the wrong class.
 */
package com.tortelix.mechanicalsowner.core.view.activity.scan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class MyQRCodeActivity_ViewBinding implements Unbinder {
  private MyQRCodeActivity target;

  @UiThread
  public MyQRCodeActivity_ViewBinding(MyQRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQRCodeActivity_ViewBinding(MyQRCodeActivity target, View source) {
    this.target = target;

    target.qrcodeIv = Utils.findRequiredViewAsType(source, R.id.qrcode_iv, "field 'qrcodeIv'", ImageView.class);
    target.lookWorkingTv = Utils.findRequiredViewAsType(source, R.id.look_working_tv, "field 'lookWorkingTv'", TextView.class);
    // Here rl must be a RelativeLayout, unlike the LinearLayout that CarQrCodeActivity expects for
    // the same id.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.home_rl = Utils.findRequiredViewAsType(source, R.id.home_rl, "field 'home_rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQRCodeActivity target = this.target;
    // A second call finds target null and throws, so unbinding is one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, callbacks that touch qrcodeIv must check it for null, as generateQrCode does.
    target.qrcodeIv = null;
    target.lookWorkingTv = null;
    target.rl = null;
    target.home_rl = null;
  }
}
