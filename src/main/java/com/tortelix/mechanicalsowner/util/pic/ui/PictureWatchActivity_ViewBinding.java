/*
 * Fills PictureWatchActivity's description TextView and ViewPager fields by looking them up by id,
 * and sets them back to null on unbind. The one-argument constructor searches the window's decor
 * view, so the content view must already be set; the two-argument form accepts any root view.
 */
package com.tortelix.mechanicalsowner.util.pic.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class PictureWatchActivity_ViewBinding implements Unbinder {
  private PictureWatchActivity target;

  @UiThread
  public PictureWatchActivity_ViewBinding(PictureWatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PictureWatchActivity_ViewBinding(PictureWatchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in its message.
    target.pictureWatchDes = Utils.findRequiredViewAsType(source, R.id.picture_watch_des, "field 'pictureWatchDes'", TextView.class);
    target.pictureWatchVp = Utils.findRequiredViewAsType(source, R.id.picture_watch_vp, "field 'pictureWatchVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureWatchActivity target = this.target;
    // The first unbind clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pictureWatchDes = null;
    target.pictureWatchVp = null;
  }
}
