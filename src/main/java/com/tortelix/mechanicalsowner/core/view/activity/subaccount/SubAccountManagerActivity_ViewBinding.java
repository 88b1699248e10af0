/*
 * Binds SubAccountManagerActivity's addMechanicals image view and forwards its clicks to
 * onViewClicked; unbind reverses both. The single-argument constructor binds against the
 * activity's window decor view. unbind works once; a second call finds target null and throws
 * IllegalStateException.
 */
package com.tortelix.mechanicalsowner.core.view.activity.subaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class SubAccountManagerActivity_ViewBinding implements Unbinder {
  private SubAccountManagerActivity target;

  private View clickSourceView;

  @UiThread
  public SubAccountManagerActivity_ViewBinding(SubAccountManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubAccountManagerActivity_ViewBinding(final SubAccountManagerActivity target,
      View source) {
    this.target = target;

    // findRequiredView throws if add_mechanicals is missing from source, and the description
    // string becomes part of that error message.
    View view = Utils.findRequiredView(source, R.id.add_mechanicals, "field 'addMechanicals' and method 'onViewClicked'");
    target.addMechanicals = Utils.castView(view, R.id.add_mechanicals, "field 'addMechanicals'", ImageView.class);
    clickSourceView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubAccountManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addMechanicals = null;

    // Removing the listener drops the view's reference to this binding and, through it, to the
    // activity.
    clickSourceView.setOnClickListener(null);
    clickSourceView = null;
  }
}
