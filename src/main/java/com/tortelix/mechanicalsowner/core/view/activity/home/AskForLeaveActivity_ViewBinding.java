/*
 * Attaches AskForLeaveActivity's seven view fields to views found in the layout. Clicks on the
 * start time, end time, submit and reason views all go to the single onViewClicked handler, which
 * receives the clicked view to tell them apart. Each clicked view is also kept in this class's own
 * fields so unbind can still detach its listener after the activity's fields are cleared.
 */
package com.tortelix.mechanicalsowner.core.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class AskForLeaveActivity_ViewBinding implements Unbinder {
  private AskForLeaveActivity target;

  /**
   * These are kept apart from the target's fields, which unbind nulls first, so the click
   * listeners can still be removed afterwards.
   */
  private View starTimeListener;
  private View endTimeListener;
  private View submitListener;
  private View reasonListener;

  @UiThread
  public AskForLeaveActivity_ViewBinding(AskForLeaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskForLeaveActivity_ViewBinding(final AskForLeaveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and castView then checks that
    // the view is a TextView before it is stored.
    view = Utils.findRequiredView(source, R.id.star_time, "field 'starTime' and method 'onViewClicked'");
    target.starTime = Utils.castView(view, R.id.star_time, "field 'starTime'", TextView.class);
    starTimeListener = view;
    // A debouncing listener ignores further clicks made in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onViewClicked'");
    target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
    endTimeListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timeLl = Utils.findRequiredViewAsType(source, R.id.time_ll, "field 'timeLl'", LinearLayout.class);
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'contentEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    submitListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // reason_rl is bound as a RelativeLayout row rather than a TextView, but it shares the same
    // click handler.
    view = Utils.findRequiredView(source, R.id.reason_rl, "field 'reason_rl' and method 'onViewClicked'");
    target.reason_rl = Utils.castView(view, R.id.reason_rl, "field 'reason_rl'", RelativeLayout.class);
    reasonListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text_length = Utils.findRequiredViewAsType(source, R.id.text_length, "field 'text_length'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskForLeaveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind throw rather than touch the
    // views again.
    this.target = null;

    target.starTime = null;
    target.endTime = null;
    target.timeLl = null;
    target.contentEdit = null;
    target.submitTv = null;
    target.reason_rl = null;
    target.text_length = null;

    // Removing the listeners drops the anonymous listeners' references to the activity held by
    // these views.
    starTimeListener.setOnClickListener(null);
    starTimeListener = null;
    endTimeListener.setOnClickListener(null);
    endTimeListener = null;
    submitListener.setOnClickListener(null);
    submitListener = null;
    reasonListener.setOnClickListener(null);
    reasonListener = null;
  }
}
