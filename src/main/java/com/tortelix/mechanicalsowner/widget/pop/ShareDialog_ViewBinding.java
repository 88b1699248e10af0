/*
 * Puts click listeners on six rows of a ShareDialog, each of which forwards to onViewClicked. None
 * of the views is stored in the dialog's fields. Each row view is kept here so unbind can remove
 * its listener, and unbind may run only once.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class ShareDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null means the bindings are already cleared.
   */
  private ShareDialog target;

  /**
   * These row references exist only so unbind can detach the listeners.
   */
  private View friendView;
  private View wchatView;
  private View qqView;
  private View qqZoneView;
  private View weiboView;
  private View cancelView;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target) {
    // The decor view is the lookup root, so all six ids must be in the dialog's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. There is no type check, because only a click is
    // bound.
    view = Utils.findRequiredView(source, R.id.friend_ll, "method 'onViewClicked'");
    friendView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap cannot report a
    // share twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wchat_ll, "method 'onViewClicked'");
    wchatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_ll, "method 'onViewClicked'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_zone_ll, "method 'onViewClicked'");
    qqZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.weibo_ll, "method 'onViewClicked'");
    weiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_share, "method 'onViewClicked'");
    cancelView = view;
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
    ShareDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each listener drops the anonymous class's reference to the dialog.
    friendView.setOnClickListener(null);
    friendView = null;
    wchatView.setOnClickListener(null);
    wchatView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    qqZoneView.setOnClickListener(null);
    qqZoneView = null;
    weiboView.setOnClickListener(null);
    weiboView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
