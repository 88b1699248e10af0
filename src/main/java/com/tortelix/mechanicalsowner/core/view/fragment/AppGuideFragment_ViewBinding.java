/*
 * Binds AppGuideFragment's ok button and four page images from a given view tree and sends
 * debounced taps on ok to onViewClicked. There is only the two-argument constructor, so the caller
 * supplies the fragment's root view. unbind clears the fields and the ok listener, and throws if
 * it is called a second time.
 */
package com.tortelix.mechanicalsowner.core.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class AppGuideFragment_ViewBinding implements Unbinder {
  private AppGuideFragment target;

  /**
   * Held here so unbind can remove the listener after the fragment's ok field has been nulled.
   */
  private View okView;

  @UiThread
  public AppGuideFragment_ViewBinding(final AppGuideFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onViewClicked'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.firstImg = Utils.findRequiredViewAsType(source, R.id.first_img, "field 'firstImg'", ImageView.class);
    target.secondImg = Utils.findRequiredViewAsType(source, R.id.second_img, "field 'secondImg'", ImageView.class);
    target.thirdImg = Utils.findRequiredViewAsType(source, R.id.third_img, "field 'thirdImg'", ImageView.class);
    target.fourthImg = Utils.findRequiredViewAsType(source, R.id.fourth_img, "field 'fourthImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppGuideFragment target = this.target;
    // A null target means unbind already ran; failing loudly prevents clearing a listener on a
    // view reference that is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ok = null;
    target.firstImg = null;
    target.secondImg = null;
    target.thirdImg = null;
    target.fourthImg = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
