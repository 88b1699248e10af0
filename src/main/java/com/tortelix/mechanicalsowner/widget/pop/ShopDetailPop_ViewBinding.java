/*
 * Assigns ten views from a ShopDetailPop's root view to its fields and forwards clicks on the
 * delete row to onViewClicked. ButterKnife.bind(this, contentView) in ShopDetailPop reaches this
 * constructor with the inflated content view as source. unbind nulls the fields, detaches the
 * listener, and throws if it is called twice.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.widget.HorizontalListView;

public class ShopDetailPop_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind. Null means the bindings are cleared.
   */
  private ShopDetailPop target;

  /**
   * The delete row is kept here so unbind can detach its listener after the target's field is
   * nulled.
   */
  private View deleteView;

  @UiThread
  public ShopDetailPop_ViewBinding(final ShopDetailPop target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong type, so every id must exist in
    // pop_shop_detail.
    target.popShopDetailAddress = Utils.findRequiredViewAsType(source, R.id.pop_shop_detail_address, "field 'popShopDetailAddress'", TextView.class);
    target.popShopDetailTime = Utils.findRequiredViewAsType(source, R.id.pop_shop_detail_time, "field 'popShopDetailTime'", TextView.class);
    target.popShopDetailServices = Utils.findRequiredViewAsType(source, R.id.pop_shop_detail_services, "field 'popShopDetailServices'", TextView.class);
    target.popShopDetailSynopsisTv = Utils.findRequiredViewAsType(source, R.id.pop_shop_detail_synopsis_tv, "field 'popShopDetailSynopsisTv'", TextView.class);
    target.popShopDetailNameTv = Utils.findRequiredViewAsType(source, R.id.pop_shop_detail_name_tv, "field 'popShopDetailNameTv'", TextView.class);
    target.popShopDetailPhoneTv = Utils.findRequiredViewAsType(source, R.id.pop_shop_detail_phone_tv, "field 'popShopDetailPhoneTv'", TextView.class);
    // Looked up once and used both as the field, after the cast, and as the click source.
    view = Utils.findRequiredView(source, R.id.pop_shop_delete_rl, "field 'popShopDeleteRl' and method 'onViewClicked'");
    target.popShopDeleteRl = Utils.castView(view, R.id.pop_shop_delete_rl, "field 'popShopDeleteRl'", RelativeLayout.class);
    deleteView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vsl = Utils.findRequiredViewAsType(source, R.id.vsl, "field 'vsl'", NestedScrollView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.horizonListview = Utils.findRequiredViewAsType(source, R.id.horizon_listview, "field 'horizonListview'", HorizontalListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailPop target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, methods that touch these fields, such as bindDetail, would hit null views.
    target.popShopDetailAddress = null;
    target.popShopDetailTime = null;
    target.popShopDetailServices = null;
    target.popShopDetailSynopsisTv = null;
    target.popShopDetailNameTv = null;
    target.popShopDetailPhoneTv = null;
    target.popShopDeleteRl = null;
    target.vsl = null;
    target.ll = null;
    target.horizonListview = null;

    // Removing the listener drops its reference to the popup.
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
