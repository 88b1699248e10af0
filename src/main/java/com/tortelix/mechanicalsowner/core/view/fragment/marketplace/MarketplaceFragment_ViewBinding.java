/*
 * Wires the marketplace fragment's layout to its fields. The constructor looks up each view in the
 * inflated source by id, casts it to the declared widget type and stores it on the target
 * fragment. It also attaches a debouncing click listener to eight of those views, and every one of
 * them forwards to the fragment's single onViewClicked. Those eight clickable views are also kept
 * here so that unbind can later detach their listeners. The constructor must run on the UI thread
 * once the layout exists, and unbind may run only once after that; a second call throws.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.marketplace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;
import com.youth.banner.Banner;

/**
 * Serves as the Unbinder for the fragment. A non-null target marks the binding as live, and unbind
 * relies on that to detect a repeated call.
 */
public class MarketplaceFragment_ViewBinding implements Unbinder {
  private MarketplaceFragment target;

  /**
   * Each view* field keeps one clickable view so unbind can remove its listener even after the
   * fragment's own field for it has been nulled. The other bound views carry no listener and so
   * need no copy here.
   */
  private View viewCityTv;

  private View viewCityIv;

  private View viewHomeMsgIv;

  private View viewMechanicalsRentRl;

  private View viewMechanicalsTradeRl;

  private View viewResourceTradeRl;

  private View viewProjectNameTv;

  private View viewStoreTv;

  @UiThread
  public MarketplaceFragment_ViewBinding(final MarketplaceFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the raw View so the same object can be cast for the
    // field, saved for unbind and given a listener.
    View view;
    // Views with no click handler are fetched and cast in one step.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The description string only appears in the exception message thrown when city_tv is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.city_tv, "field 'cityTv' and method 'onViewClicked'");
    target.cityTv = Utils.castView(view, R.id.city_tv, "field 'cityTv'", TextView.class);
    viewCityTv = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once. The fragment receives the clicked
    // view itself, and that is how one handler serves all eight sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_iv, "field 'cityIv' and method 'onViewClicked'");
    target.cityIv = Utils.castView(view, R.id.city_iv, "field 'cityIv'", ImageView.class);
    viewCityIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.home_msg_iv, "field 'homeMsgIv' and method 'onViewClicked'");
    target.homeMsgIv = Utils.castView(view, R.id.home_msg_iv, "field 'homeMsgIv'", ImageView.class);
    viewHomeMsgIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.point2Iv = Utils.findRequiredViewAsType(source, R.id.point2_iv, "field 'point2Iv'", ImageView.class);
    target.typeTv1 = Utils.findRequiredViewAsType(source, R.id.type_tv1, "field 'typeTv1'", TextView.class);
    target.descTv1 = Utils.findRequiredViewAsType(source, R.id.desc_tv1, "field 'descTv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mechanicals_rent_rl, "field 'mechanicalsRentRl' and method 'onViewClicked'");
    target.mechanicalsRentRl = Utils.castView(view, R.id.mechanicals_rent_rl, "field 'mechanicalsRentRl'", RelativeLayout.class);
    viewMechanicalsRentRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.typeTv2 = Utils.findRequiredViewAsType(source, R.id.type_tv2, "field 'typeTv2'", TextView.class);
    target.descTv2 = Utils.findRequiredViewAsType(source, R.id.desc_tv2, "field 'descTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mechanicals_trade_rl, "field 'mechanicalsTradeRl' and method 'onViewClicked'");
    target.mechanicalsTradeRl = Utils.castView(view, R.id.mechanicals_trade_rl, "field 'mechanicalsTradeRl'", RelativeLayout.class);
    viewMechanicalsTradeRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.typeTv3 = Utils.findRequiredViewAsType(source, R.id.type_tv3, "field 'typeTv3'", TextView.class);
    target.descTv3 = Utils.findRequiredViewAsType(source, R.id.desc_tv3, "field 'descTv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.resource_trade_rl, "field 'resourceTradeRl' and method 'onViewClicked'");
    target.resourceTradeRl = Utils.castView(view, R.id.resource_trade_rl, "field 'resourceTradeRl'", RelativeLayout.class);
    viewResourceTradeRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_name_tv, "field 'projectNameTv' and method 'onViewClicked'");
    target.projectNameTv = Utils.castView(view, R.id.project_name_tv, "field 'projectNameTv'", TextView.class);
    viewProjectNameTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_tv, "field 'storeTv' and method 'onViewClicked'");
    target.storeTv = Utils.castView(view, R.id.store_tv, "field 'storeTv'", TextView.class);
    viewStoreTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two FrameLayouts, the scroll view, the refresh layout and the root layout are bound
    // last. Each lookup is independent of the others, so this order has no effect.
    target.marketFragmentLayout = Utils.findRequiredViewAsType(source, R.id.market_fragment_layout, "field 'marketFragmentLayout'", FrameLayout.class);
    target.marketFragmentLayout2 = Utils.findRequiredViewAsType(source, R.id.market_fragment_layout2, "field 'marketFragmentLayout2'", FrameLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
  }

  /**
   * A subclass overriding this must call through, as CallSuper requires, so the fields and
   * listeners below are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    MarketplaceFragment target = this.target;
    // A null target means unbind already ran, so a double call fails at once instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the work below, so the binding stops referencing the fragment
    // even if a later step throws.
    this.target = null;

    // Nulling every bound field keeps the fragment from holding on to the view tree once its view
    // is gone.
    target.banner = null;
    target.cityTv = null;
    target.cityIv = null;
    target.searchEt = null;
    target.homeMsgIv = null;
    target.point2Iv = null;
    target.typeTv1 = null;
    target.descTv1 = null;
    target.mechanicalsRentRl = null;
    target.typeTv2 = null;
    target.descTv2 = null;
    target.mechanicalsTradeRl = null;
    target.typeTv3 = null;
    target.descTv3 = null;
    target.resourceTradeRl = null;
    target.projectNameTv = null;
    target.storeTv = null;
    target.marketFragmentLayout = null;
    target.marketFragmentLayout2 = null;
    target.scrollView = null;
    target.swipeRefreshLayout = null;
    target.rootLl = null;

    // Removing each listener breaks the reference that the view holds, through its anonymous
    // listener, back to the target fragment.
    viewCityTv.setOnClickListener(null);
    viewCityTv = null;
    viewCityIv.setOnClickListener(null);
    viewCityIv = null;
    viewHomeMsgIv.setOnClickListener(null);
    viewHomeMsgIv = null;
    viewMechanicalsRentRl.setOnClickListener(null);
    viewMechanicalsRentRl = null;
    viewMechanicalsTradeRl.setOnClickListener(null);
    viewMechanicalsTradeRl = null;
    viewResourceTradeRl.setOnClickListener(null);
    viewResourceTradeRl = null;
    viewProjectNameTv.setOnClickListener(null);
    viewProjectNameTv = null;
    viewStoreTv.setOnClickListener(null);
    viewStoreTv = null;
  }
}
