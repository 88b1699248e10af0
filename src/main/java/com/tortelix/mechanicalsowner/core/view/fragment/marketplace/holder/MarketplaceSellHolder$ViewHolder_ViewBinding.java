/*
 * Wires the views of a MarketplaceSellHolder.ViewHolder and releases them again. The constructor
 * looks up each required view by id inside the row view and assigns it directly to the holder's
 * fields. unbind clears those fields and the stored target, so each instance supports one bind
 * followed by at most one unbind.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.marketplace.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class MarketplaceSellHolder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private MarketplaceSellHolder.ViewHolder target;

  @UiThread
  public MarketplaceSellHolder$ViewHolder_ViewBinding(MarketplaceSellHolder.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is absent or the view is not of the given
    // class. The quoted text names the field in that error message.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.carTv = Utils.findRequiredViewAsType(source, R.id.car_tv, "field 'carTv'", TextView.class);
    target.newUpTv = Utils.findRequiredViewAsType(source, R.id.new_up_tv, "field 'newUpTv'", TextView.class);
    target.newCarTv = Utils.findRequiredViewAsType(source, R.id.new_car_tv, "field 'newCarTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.enquiryTv = Utils.findRequiredViewAsType(source, R.id.enquiry_tv, "field 'enquiryTv'", TextView.class);
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketplaceSellHolder.ViewHolder target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIv = null;
    target.typeTv = null;
    target.nameTv = null;
    target.addressTv = null;
    target.carTv = null;
    target.newUpTv = null;
    target.newCarTv = null;
    target.priceTv = null;
    target.enquiryTv = null;
    target.rootLl = null;
  }
}
