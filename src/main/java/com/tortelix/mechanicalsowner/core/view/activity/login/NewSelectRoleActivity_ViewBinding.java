/*
 * Fills NewSelectRoleActivity's view fields from a root view and sends clicks on the owner row,
 * driver row and confirm button to target.onClick. The constructor must run before the activity
 * uses those fields, since setRole dereferences the icon views. unbind reverses both steps and may
 * be called only once.
 */
package com.tortelix.mechanicalsowner.core.view.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class NewSelectRoleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private NewSelectRoleActivity target;

  /**
   * The clickable views are also kept here so unbind can remove their listeners after the target's
   * fields are already nulled.
   */
  private View ownerRlView;
  private View driverRlView;
  private View sureTvView;

  @UiThread
  public NewSelectRoleActivity_ViewBinding(NewSelectRoleActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSelectRoleActivity_ViewBinding(final NewSelectRoleActivity target, View source) {
    this.target = target;

    View view;
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.iconUnselectedOwnerIv = Utils.findRequiredViewAsType(source, R.id.icon_unselected_owner_iv, "field 'iconUnselectedOwnerIv'", ImageView.class);
    // findRequiredView throws if the id is missing; the text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.owner_rl, "field 'ownerRl' and method 'onClick'");
    target.ownerRl = Utils.castView(view, R.id.owner_rl, "field 'ownerRl'", RelativeLayout.class);
    ownerRlView = view;
    // Debouncing drops further clicks until the listener re-enables itself on the next main-thread
    // pass, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.iconUnselectedDriverIv = Utils.findRequiredViewAsType(source, R.id.icon_unselected_driver_iv, "field 'iconUnselectedDriverIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.driver_rl, "field 'driverRl' and method 'onClick'");
    target.driverRl = Utils.castView(view, R.id.driver_rl, "field 'driverRl'", RelativeLayout.class);
    driverRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSelectRoleActivity target = this.target;
    // A second unbind fails here instead of dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descTv = null;
    target.iconUnselectedOwnerIv = null;
    target.ownerRl = null;
    target.iconUnselectedDriverIv = null;
    target.driverRl = null;
    target.sureTv = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // click callbacks.
    ownerRlView.setOnClickListener(null);
    ownerRlView = null;
    driverRlView.setOnClickListener(null);
    driverRlView = null;
    sureTvView.setOnClickListener(null);
    sureTvView = null;
  }
}
