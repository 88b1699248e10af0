/*
 * Connects PopCalendar's layout to its fields and its click handling. The constructor looks up
 * fourteen views in source and stores each one in a field of target. It attaches a debouncing
 * listener to seven of those views, and every listener forwards the click to the single
 * target.onClick, which must tell the views apart by the view it receives. Those seven views are
 * also kept here because unbind needs them to detach the listeners after it has cleared target's
 * fields. The constructor expects the inflated view tree to be present, and unbind may run only
 * once per binding.
 */
package com.tortelix.mechanicalsowner.widget.calandar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class PopCalendar_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private PopCalendar target;

  /**
   * The seven clickable views are held only so unbind can remove their listeners. Target's own
   * fields are cleared first, so after that these are the only remaining handles.
   */
  private View monthDayView;
  private View funcView;
  private View moreView;
  private View cancelView;
  private View sureView;
  private View leftView;
  private View rightView;

  @UiThread
  public PopCalendar_ViewBinding(final PopCalendar target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is absent from
    // source. A layout missing any of these ids therefore fails at binding instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.tv_month_day, "field 'mTextMonthDay' and method 'onClick'");
    // castView checks that the found view really is a TextView, and a different widget type under
    // this id raises an exception describing the field.
    target.mTextMonthDay = Utils.castView(view, R.id.tv_month_day, "field 'mTextMonthDay'", TextView.class);
    monthDayView = view;
    // All seven listeners pass the clicked view to the same target.onClick. The debouncing base
    // class drops extra taps that arrive before the first click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are found and cast in one call and get no listener, so no field in this
    // class keeps them.
    target.mTextYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTextYear'", TextView.class);
    target.mTextLunar = Utils.findRequiredViewAsType(source, R.id.tv_lunar, "field 'mTextLunar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_func, "field 'ivFunc' and method 'onClick'");
    target.ivFunc = Utils.castView(view, R.id.iv_func, "field 'ivFunc'", ImageView.class);
    funcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ibCalendar = Utils.findRequiredViewAsType(source, R.id.ib_calendar, "field 'ibCalendar'", ImageView.class);
    target.mTextCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_current_day, "field 'mTextCurrentDay'", TextView.class);
    target.flCurrent = Utils.findRequiredViewAsType(source, R.id.fl_current, "field 'flCurrent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRelativeTool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'mRelativeTool'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onClick'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dataTv = Utils.findRequiredViewAsType(source, R.id.data_tv, "field 'dataTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_iv, "field 'leftIv' and method 'onClick'");
    target.leftIv = Utils.castView(view, R.id.left_iv, "field 'leftIv'", ImageView.class);
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_iv, "field 'rightIv' and method 'onClick'");
    target.rightIv = Utils.castView(view, R.id.right_iv, "field 'rightIv'", ImageView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PopCalendar target = this.target;
    // A repeated call finds target already null and throws IllegalStateException. The field is
    // nulled before any other step, so every later call is caught by this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the host's fields stops it from holding view references after unbinding. The local
    // copy of target is what still allows these writes.
    target.mTextMonthDay = null;
    target.mTextYear = null;
    target.mTextLunar = null;
    target.ivFunc = null;
    target.ibCalendar = null;
    target.mTextCurrentDay = null;
    target.flCurrent = null;
    target.ivMore = null;
    target.mRelativeTool = null;
    target.cancelTv = null;
    target.sureTv = null;
    target.dataTv = null;
    target.leftIv = null;
    target.rightIv = null;

    // Each listener is removed before its field is dropped, because the anonymous listener
    // captures target and would otherwise keep it reachable from the view.
    monthDayView.setOnClickListener(null);
    monthDayView = null;
    funcView.setOnClickListener(null);
    funcView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
