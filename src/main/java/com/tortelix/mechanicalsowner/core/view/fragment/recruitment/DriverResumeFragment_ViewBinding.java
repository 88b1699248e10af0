/*
 * Connects DriverResumeFragment's two filter labels. Each required view is looked up and cast to
 * TextView into the fragment's field. It is also kept in a local field and given a debouncing
 * click listener that forwards to onViewClicked. unbind reverses this and can run only once.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.recruitment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class DriverResumeFragment_ViewBinding implements Unbinder {
  private DriverResumeFragment target;

  private View leftTvView;

  private View rightTvView;

  @UiThread
  public DriverResumeFragment_ViewBinding(final DriverResumeFragment target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing left_tv view reports what
    // needed it.
    view = Utils.findRequiredView(source, R.id.left_tv, "field 'leftTv' and method 'onViewClicked'");
    target.leftTv = Utils.castView(view, R.id.left_tv, "field 'leftTv'", TextView.class);
    leftTvView = view;
    // ButterKnife's debouncing listener drops a click that arrives while a previous one is still
    // being handled in the same frame, before onViewClicked applies its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverResumeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftTv = null;
    target.rightTv = null;

    // Removing the listeners drops their references to the fragment, which the anonymous listener
    // classes capture.
    leftTvView.setOnClickListener(null);
    leftTvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}
