/*
 * Wires the views of a ShopActivity layout into the activity's fields and sends clicks on two of
 * them to its onViewClicked. The constructor finds each id in a source view and fails if a
 * required view is missing or has the wrong type. The two clickable views are also kept in fields
 * here so that unbind can remove their listeners after it has nulled the activity's fields. unbind
 * may run only once per binding.
 */
package com.tortelix.mechanicalsowner.core.view.activity.marketplace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class ShopActivity_ViewBinding implements Unbinder {
  private ShopActivity target;

  private View viewShopStarLl;

  private View viewShopDetailTv;

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target) {
    // Binds against the whole window, so the activity's content view must already be set, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    View view;
    target.shopTitleIv = Utils.findRequiredViewAsType(source, R.id.shop_title_iv, "field 'shopTitleIv'", ImageView.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shopNameTv'", TextView.class);
    target.shopStarCountTv = Utils.findRequiredViewAsType(source, R.id.shop_star_count_tv, "field 'shopStarCountTv'", TextView.class);
    target.shopStarIv = Utils.findRequiredViewAsType(source, R.id.shop_star_iv, "field 'shopStarIv'", ImageView.class);
    // The raw view is looked up first, then cast, because the uncast reference is also stored and
    // given a click listener; the message names both the field and the handler so a failure points
    // at both.
    view = Utils.findRequiredView(source, R.id.shop_star_ll, "field 'shopStarLl' and method 'onViewClicked'");
    target.shopStarLl = Utils.castView(view, R.id.shop_star_ll, "field 'shopStarLl'", LinearLayout.class);
    viewShopStarLl = view;
    // Both listeners forward to the same onViewClicked, which must tell the two views apart by the
    // view it receives; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shopAddressTv = Utils.findRequiredViewAsType(source, R.id.shop_address_tv, "field 'shopAddressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_detail_tv, "field 'shopDetailTv' and method 'onViewClicked'");
    target.shopDetailTv = Utils.castView(view, R.id.shop_detail_tv, "field 'shopDetailTv'", RelativeLayout.class);
    viewShopDetailTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fragmentLayout = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'fragmentLayout'", FrameLayout.class);
    target.shopRl = Utils.findRequiredViewAsType(source, R.id.shop_rl, "field 'shopRl'", RelativeLayout.class);
    target.shopDetailIv = Utils.findRequiredViewAsType(source, R.id.shop_detail_iv, "field 'shopDetailIv'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopTitleIv = null;
    target.shopNameTv = null;
    target.shopStarCountTv = null;
    target.shopStarIv = null;
    target.shopStarLl = null;
    target.shopAddressTv = null;
    target.shopDetailTv = null;
    target.fragmentLayout = null;
    target.shopRl = null;
    target.shopDetailIv = null;
    target.rl = null;

    // Uses the saved views because the activity's fields were nulled just above.
    viewShopStarLl.setOnClickListener(null);
    viewShopStarLl = null;
    viewShopDetailTv.setOnClickListener(null);
    viewShopDetailTv = null;
  }
}
