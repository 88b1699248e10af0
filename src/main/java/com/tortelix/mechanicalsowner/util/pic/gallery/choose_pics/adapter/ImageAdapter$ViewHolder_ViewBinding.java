/*
 * Binds the two image views of an ImageAdapter.ViewHolder by finding them by id inside a given
 * item view, and sets them back to null on unbind. The constructor must run before unbind.
 */
package com.tortelix.mechanicalsowner.util.pic.gallery.choose_pics.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class ImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageAdapter.ViewHolder target;

  @UiThread
  public ImageAdapter$ViewHolder_ViewBinding(ImageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivSelectedPhoto = Utils.findRequiredViewAsType(source, R.id.iv_selected_photo, "field 'ivSelectedPhoto'", ImageView.class);
    target.deletePhotoIv = Utils.findRequiredViewAsType(source, R.id.delete_photo_iv, "field 'deletePhotoIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelectedPhoto = null;
    target.deletePhotoIv = null;
  }
}
