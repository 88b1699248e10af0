/*
 * Wires the thirteen view fields of a SoldOutHolder.ViewHolder to child views of a listing row,
 * including its refresh, edit, sold-out and delete text views, and clears them on unbind. The
 * constructor resolves each field by id and expected type in source, so the layout must contain
 * all thirteen ids. Unbind drops the holder, then nulls the same fields, and works only once per
 * binding.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.settings.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class SoldOutHolder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  private SoldOutHolder.ViewHolder target;

  @UiThread
  public SoldOutHolder$ViewHolder_ViewBinding(SoldOutHolder.ViewHolder target, View source) {
    this.target = target;

    // Lookups stop at the first id that is missing or has the wrong type, with an exception naming
    // that field.
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.yearAddressTv = Utils.findRequiredViewAsType(source, R.id.year_address_tv, "field 'yearAddressTv'", TextView.class);
    target.carTv = Utils.findRequiredViewAsType(source, R.id.car_tv, "field 'carTv'", TextView.class);
    target.dayPayTv = Utils.findRequiredViewAsType(source, R.id.day_pay_tv, "field 'dayPayTv'", TextView.class);
    target.carTypeLl = Utils.findRequiredViewAsType(source, R.id.car_type_ll, "field 'carTypeLl'", LinearLayout.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.enquiryTv = Utils.findRequiredViewAsType(source, R.id.enquiry_tv, "field 'enquiryTv'", TextView.class);
    target.refreshTv = Utils.findRequiredViewAsType(source, R.id.refresh_tv, "field 'refreshTv'", TextView.class);
    target.editTv = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'editTv'", TextView.class);
    target.soldOutTv = Utils.findRequiredViewAsType(source, R.id.sold_out_tv, "field 'soldOutTv'", TextView.class);
    target.deleteTv = Utils.findRequiredViewAsType(source, R.id.delete_tv, "field 'deleteTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoldOutHolder.ViewHolder target = this.target;
    // A repeated unbind finds target null and fails here instead of dereferencing null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the row's views be collected even if the holder is still
    // referenced.
    target.rootLl = null;
    target.headIv = null;
    target.titleTv = null;
    target.yearAddressTv = null;
    target.carTv = null;
    target.dayPayTv = null;
    target.carTypeLl = null;
    target.priceTv = null;
    target.enquiryTv = null;
    target.refreshTv = null;
    target.editTv = null;
    target.soldOutTv = null;
    target.deleteTv = null;
  }
}
