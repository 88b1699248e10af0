/*
 * Wires the views of a MarketplaceWantedHolder.ViewHolder. The constructor assigns each required
 * view, found by id in the row, to the holder's fields. unbind clears those fields and the target.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.marketplace.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.widget.CircleImageView;

public class MarketplaceWantedHolder$ViewHolder_ViewBinding implements Unbinder {
  private MarketplaceWantedHolder.ViewHolder target;

  @UiThread
  public MarketplaceWantedHolder$ViewHolder_ViewBinding(MarketplaceWantedHolder.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup also checks the view's class, so the layout must use CircleImageView for this id.
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'imgIv'", CircleImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.intoShopTv = Utils.findRequiredViewAsType(source, R.id.into_shop_tv, "field 'intoShopTv'", TextView.class);
    // Typed as a LinearLayout because the holder adds thumbnail views to it as children.
    target.nineImageView = Utils.findRequiredViewAsType(source, R.id.nineImageView, "field 'nineImageView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketplaceWantedHolder.ViewHolder target = this.target;
    // Unbinding twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIv = null;
    target.titleTv = null;
    target.descTv = null;
    target.intoShopTv = null;
    target.nineImageView = null;
  }
}
