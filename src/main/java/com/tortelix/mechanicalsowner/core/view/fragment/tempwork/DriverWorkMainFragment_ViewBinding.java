/*
 * Binds the views of a fragment's inflated layout into that fragment's fields and sends clicks on
 * five of them to the fragment's single onViewClicked handler. The constructor looks up each id in
 * source, casts it, assigns it to the fragment, and keeps each clickable view in its own field so
 * unbind can detach its listener later. Every id is required, so a layout missing one of them
 * fails during construction. unbind may run once after construction; it clears the fragment's view
 * fields and removes all five listeners.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.tempwork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class DriverWorkMainFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, non-null from construction until unbind. unbind also uses it as the
   * already-unbound flag.
   */
  private DriverWorkMainFragment target;

  /**
   * These views are kept only so unbind can remove their listeners. Each listener captures target,
   * so clearing it stops the view from holding the fragment.
   */
  private View changeCarClickView;
  private View getOrderClickView;
  private View switchOrderModeClickView;
  private View enterImgClickView;
  private View inputCarNumClickView;

  @UiThread
  public DriverWorkMainFragment_ViewBinding(DriverWorkMainFragment target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception that ButterKnife throws when the id is absent
    // from source or has the wrong view type.
    view = Utils.findRequiredView(source, R.id.change_car, "field 'changeCar' and method 'onViewClicked'");
    target.changeCar = Utils.castView(view, R.id.change_car, "field 'changeCar'", TextView.class);
    changeCarClickView = view;
    // The debouncing listener drops repeat clicks that arrive before it resets on the main thread.
    // All five listeners call the same handler with the clicked view, so the handler can tell the
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myCar = Utils.findRequiredViewAsType(source, R.id.my_car, "field 'myCar'", TextView.class);
    target.carNum = Utils.findRequiredViewAsType(source, R.id.car_num, "field 'carNum'", TextView.class);
    target.orderMode = Utils.findRequiredViewAsType(source, R.id.order_mode, "field 'orderMode'", TextView.class);
    target.orderStatue = Utils.findRequiredViewAsType(source, R.id.order_statue, "field 'orderStatue'", TextView.class);
    target.inforRl = Utils.findRequiredViewAsType(source, R.id.infor_rl, "field 'inforRl'", RelativeLayout.class);
    target.contentFl = Utils.findRequiredViewAsType(source, R.id.content_fl, "field 'contentFl'", FrameLayout.class);
    target.emptyIcon = Utils.findRequiredViewAsType(source, R.id.empty_icon, "field 'emptyIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.get_order, "field 'getOrder' and method 'onViewClicked'");
    target.getOrder = Utils.castView(view, R.id.get_order, "field 'getOrder'", ImageView.class);
    getOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_order_mode, "field 'switchOrderMode' and method 'onViewClicked'");
    target.switchOrderMode = Utils.castView(view, R.id.switch_order_mode, "field 'switchOrderMode'", ImageView.class);
    switchOrderModeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_img, "field 'enterImg' and method 'onViewClicked'");
    target.enterImg = Utils.castView(view, R.id.enter_img, "field 'enterImg'", ImageView.class);
    enterImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // input_car_num gets a click listener but no fragment field, so unbind only detaches its
    // listener and nulls no target field for it.
    view = Utils.findRequiredView(source, R.id.input_car_num, "method 'onViewClicked'");
    inputCarNumClickView = view;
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
    DriverWorkMainFragment target = this.target;
    // target is read and cleared before anything else, so a second unbind throws here instead of
    // calling setOnClickListener on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeCar = null;
    target.myCar = null;
    target.carNum = null;
    target.orderMode = null;
    target.orderStatue = null;
    target.inforRl = null;
    target.contentFl = null;
    target.emptyIcon = null;
    target.getOrder = null;
    target.switchOrderMode = null;
    target.enterImg = null;
    target.emptyLl = null;
    target.swipeRefreshLayout = null;

    // Removing each listener before dropping the view reference ensures a view that outlives the
    // fragment no longer calls onViewClicked on it.
    changeCarClickView.setOnClickListener(null);
    changeCarClickView = null;
    getOrderClickView.setOnClickListener(null);
    getOrderClickView = null;
    switchOrderModeClickView.setOnClickListener(null);
    switchOrderModeClickView = null;
    enterImgClickView.setOnClickListener(null);
    enterImgClickView = null;
    inputCarNumClickView.setOnClickListener(null);
    inputCarNumClickView = null;
  }
}
