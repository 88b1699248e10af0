/*
 * Binds the role-selection screen's views to fields of SelectRoleActivity, with seven fields in
 * all, and sends clicks on the ownerRl, sijiRl and sureTv views to the activity's onClick. By
 * default the constructor searches the window's decor view, so the layout must be set first. A
 * missing id or a wrong view type throws during construction. The three clickable views are held
 * here so unbind can remove their listeners; unbind clears everything once and throws if called
 * again.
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

public class SelectRoleActivity_ViewBinding implements Unbinder {
  private SelectRoleActivity target;

  /**
   * Private copies of the clickable views, needed because unbind nulls the activity fields before
   * it detaches listeners.
   */
  private View viewOwnerRl;

  private View viewSijiRl;

  private View viewSureTv;

  @UiThread
  public SelectRoleActivity_ViewBinding(SelectRoleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectRoleActivity_ViewBinding(final SelectRoleActivity target, View source) {
    this.target = target;

    View view;
    target.ownerIv = Utils.findRequiredViewAsType(source, R.id.owner_iv, "field 'ownerIv'", ImageView.class);
    target.ownerTv = Utils.findRequiredViewAsType(source, R.id.owner_tv, "field 'ownerTv'", TextView.class);
    // The same view instance becomes both the RelativeLayout field and the click source, so taps
    // anywhere in that row reach onClick.
    view = Utils.findRequiredView(source, R.id.owner_rl, "field 'ownerRl' and method 'onClick'");
    target.ownerRl = Utils.castView(view, R.id.owner_rl, "field 'ownerRl'", RelativeLayout.class);
    viewOwnerRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.sijiIv = Utils.findRequiredViewAsType(source, R.id.siji_iv, "field 'sijiIv'", ImageView.class);
    target.sijiTv = Utils.findRequiredViewAsType(source, R.id.siji_tv, "field 'sijiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.siji_rl, "field 'sijiRl' and method 'onClick'");
    target.sijiRl = Utils.castView(view, R.id.siji_rl, "field 'sijiRl'", RelativeLayout.class);
    viewSijiRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    viewSureTv = view;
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
    SelectRoleActivity target = this.target;
    // A null target means unbind already ran; the exception stops a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ownerIv = null;
    target.ownerTv = null;
    target.ownerRl = null;
    target.sijiIv = null;
    target.sijiTv = null;
    target.sijiRl = null;
    target.sureTv = null;

    // Removing each listener drops the anonymous class's captured reference to the activity.
    viewOwnerRl.setOnClickListener(null);
    viewOwnerRl = null;
    viewSijiRl.setOnClickListener(null);
    viewSijiRl = null;
    viewSureTv.setOnClickListener(null);
    viewSureTv = null;
  }
}
