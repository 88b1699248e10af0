/*
 * Connects AttendanceClockActivity to its layout. The constructor finds each bound view under a
 * root view, checks its type and assigns it to the activity field, and attaches debounced click
 * listeners to start_rl and end_rl that forward to onClick. unbind reverses this, clearing the
 * fields and listeners. It may succeed only once.
 */
package com.tortelix.mechanicalsowner.core.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class AttendanceClockActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which also marks the bindings as cleared.
   */
  private AttendanceClockActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View startRlView;

  private View endRlView;

  @UiThread
  public AttendanceClockActivity_ViewBinding(AttendanceClockActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceClockActivity_ViewBinding(final AttendanceClockActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field.
    target.date_tv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'date_tv'", TextView.class);
    target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
    target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
    // This view is looked up once and used for both the field and the click binding, which is why
    // the message names both.
    view = Utils.findRequiredView(source, R.id.start_rl, "field 'start_rl' and method 'onClick'");
    target.start_rl = Utils.castView(view, R.id.start_rl, "field 'start_rl'", RelativeLayout.class);
    startRlView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before onClick applies its own
    // ClickUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_rl, "field 'end_rl' and method 'onClick'");
    target.end_rl = Utils.castView(view, R.id.end_rl, "field 'end_rl'", RelativeLayout.class);
    endRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.start_ll = Utils.findRequiredViewAsType(source, R.id.start_ll, "field 'start_ll'", LinearLayout.class);
    target.start_address = Utils.findRequiredViewAsType(source, R.id.start_address, "field 'start_address'", TextView.class);
    target.end_address = Utils.findRequiredViewAsType(source, R.id.end_address, "field 'end_address'", TextView.class);
    target.start_clock_time = Utils.findRequiredViewAsType(source, R.id.start_clock_time, "field 'start_clock_time'", TextView.class);
    target.start_clock_address = Utils.findRequiredViewAsType(source, R.id.start_clock_address, "field 'start_clock_address'", TextView.class);
    target.clock_rl = Utils.findRequiredViewAsType(source, R.id.clock_rl, "field 'clock_rl'", RelativeLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceClockActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date_tv = null;
    target.start_time = null;
    target.end_time = null;
    target.start_rl = null;
    target.end_rl = null;
    target.start_ll = null;
    target.start_address = null;
    target.end_address = null;
    target.start_clock_time = null;
    target.start_clock_address = null;
    target.clock_rl = null;
    target.recycler = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    startRlView.setOnClickListener(null);
    startRlView = null;
    endRlView.setOnClickListener(null);
    endRlView = null;
  }
}
