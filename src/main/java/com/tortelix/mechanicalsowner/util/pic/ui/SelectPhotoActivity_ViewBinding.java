/*
 * Finds the back ImageView by id in a view tree and stores it in the activity's field, then clears
 * that field on unbind so the activity no longer holds the view.
 */
package com.tortelix.mechanicalsowner.util.pic.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class SelectPhotoActivity_ViewBinding implements Unbinder {
  private SelectPhotoActivity target;

  @UiThread
  public SelectPhotoActivity_ViewBinding(SelectPhotoActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPhotoActivity_ViewBinding(SelectPhotoActivity target, View source) {
    this.target = target;

    target.back_finish_iv = Utils.findRequiredViewAsType(source, R.id.back_finish_iv, "field 'back_finish_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPhotoActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_finish_iv = null;
  }
}
