/*
 * Looks up the nine views of a current-order row inside a given root view and stores them in the
 * fields of a CurrentOrdersHolder.ViewHolder, then clears them again on unbind. The constructor
 * does every lookup at once, so the source layout must hold each id with the stated view type.
 * unbind may run only once per instance, since it drops its target reference first and a second
 * call finds it null.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.subaccount.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class CurrentOrdersHolder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and the first unbind; null marks the bindings as cleared.
   */
  private CurrentOrdersHolder.ViewHolder target;

  @UiThread
  public CurrentOrdersHolder$ViewHolder_ViewBinding(CurrentOrdersHolder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from source or the view has another type, the
    // lookup fails and the quoted text names the field in the error.
    target.itemCurrentOrdersIv = Utils.findRequiredViewAsType(source, R.id.item_current_orders_iv, "field 'itemCurrentOrdersIv'", ImageView.class);
    target.itemCurrentOrdersTitleTv = Utils.findRequiredViewAsType(source, R.id.item_current_orders_title_tv, "field 'itemCurrentOrdersTitleTv'", TextView.class);
    target.itemCurrentOrdersStatusTv = Utils.findRequiredViewAsType(source, R.id.item_current_orders_status_tv, "field 'itemCurrentOrdersStatusTv'", TextView.class);
    target.itemCurrentOrdersSubAccountTv = Utils.findRequiredViewAsType(source, R.id.item_current_orders_sub_account_tv, "field 'itemCurrentOrdersSubAccountTv'", TextView.class);
    target.itemCurrentOrdersProjectTimeTv = Utils.findRequiredViewAsType(source, R.id.item_current_orders_project_time_tv, "field 'itemCurrentOrdersProjectTimeTv'", TextView.class);
    // This id must resolve to a RelativeLayout, not a TextView, whatever the field name suggests.
    target.itemCurrentOrdersLxczfTv = Utils.findRequiredViewAsType(source, R.id.item_current_orders_lxczf_tv, "field 'itemCurrentOrdersLxczfTv'", RelativeLayout.class);
    target.itemCurrentOrdersLl = Utils.findRequiredViewAsType(source, R.id.item_current_orders_ll, "field 'itemCurrentOrdersLl'", LinearLayout.class);
    target.itemCurrentOrdersLayoffTv = Utils.findRequiredViewAsType(source, R.id.item_current_orders_layoff_tv, "field 'itemCurrentOrdersLayoffTv'", TextView.class);
    target.itemCurrentOrdersPhoneTv = Utils.findRequiredViewAsType(source, R.id.item_current_orders_phone_tv, "field 'itemCurrentOrdersPhoneTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentOrdersHolder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCurrentOrdersIv = null;
    target.itemCurrentOrdersTitleTv = null;
    target.itemCurrentOrdersStatusTv = null;
    target.itemCurrentOrdersSubAccountTv = null;
    target.itemCurrentOrdersProjectTimeTv = null;
    target.itemCurrentOrdersLxczfTv = null;
    target.itemCurrentOrdersLl = null;
    target.itemCurrentOrdersLayoffTv = null;
    target.itemCurrentOrdersPhoneTv = null;
  }
}
