/*
 * Binds and unbinds NoItemFragment's three views. The constructor looks up each id in the given
 * root view and casts it to its type, failing if a view is missing. unbind clears the fields
 * again.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class NoItemFragment_ViewBinding implements Unbinder {
  private NoItemFragment target;

  @UiThread
  public NoItemFragment_ViewBinding(NoItemFragment target, View source) {
    this.target = target;

    target.noBindingTips = Utils.findRequiredViewAsType(source, R.id.no_binding_tips, "field 'noBindingTips'", TextView.class);
    target.noBindingIcon = Utils.findRequiredViewAsType(source, R.id.no_binding_icon, "field 'noBindingIcon'", ImageView.class);
    target.noBindingLinear = Utils.findRequiredViewAsType(source, R.id.no_binding_linear, "field 'noBindingLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoItemFragment target = this.target;
    // A second unbind throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of a discarded layout.
    target.noBindingTips = null;
    target.noBindingIcon = null;
    target.noBindingLinear = null;
  }
}
