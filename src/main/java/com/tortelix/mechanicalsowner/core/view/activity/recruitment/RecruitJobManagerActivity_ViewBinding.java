/*
 * Wires the publish button of RecruitJobManagerActivity on top of the bindings inherited from the
 * base view-pager activity, and sends debounced clicks to target.onViewClicked(). The one-argument
 * constructor binds against the window's decor view, so it must run after the layout is set.
 * unbind() removes the listener and then releases the base bindings.
 */
package com.tortelix.mechanicalsowner.core.view.activity.recruitment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.base.BaseViewPageActivity_ViewBinding;

public class RecruitJobManagerActivity_ViewBinding extends BaseViewPageActivity_ViewBinding {
  private RecruitJobManagerActivity target;

  private View publishView;

  @UiThread
  public RecruitJobManagerActivity_ViewBinding(RecruitJobManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitJobManagerActivity_ViewBinding(final RecruitJobManagerActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.publish, "method 'onViewClicked'");
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind() throw instead of touching the views again; the
    // base class is released last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    publishView.setOnClickListener(null);
    publishView = null;

    super.unbind();
  }
}
