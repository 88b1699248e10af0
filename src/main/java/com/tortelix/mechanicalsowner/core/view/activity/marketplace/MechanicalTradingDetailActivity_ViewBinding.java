/*
 * Binds the views of a trading-detail screen to fields of MechanicalTradingDetailActivity, routes
 * five clickable views to the activity's single onClick(View) handler, and undoes both in unbind.
 * The one-argument constructor uses the window's decor view as the lookup root and hands off to
 * the two-argument constructor. That constructor finds each view by resource id and type, and
 * throws if one is missing or has the wrong class. The five clickable views are also kept in
 * private fields so unbind can detach their listeners. unbind may run only once per instance.
 */
package com.tortelix.mechanicalsowner.core.view.activity.marketplace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.widget.DrawableHorizontalButton;
import com.youth.banner.Banner;

public class MechanicalTradingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null here marks the bindings as already
   * cleared.
   */
  private MechanicalTradingDetailActivity target;

  /**
   * Kept only so unbind can remove this view's listener after the activity's own field has been
   * nulled.
   */
  private View askForPriceBtnView;

  private View collectTvView;

  private View linkStyleTvView;

  private View shareTvView;

  private View infoTvView;

  @UiThread
  public MechanicalTradingDetailActivity_ViewBinding(MechanicalTradingDetailActivity target) {
    // The lookup root is the whole window, so this constructor must run after the activity's
    // content view is set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MechanicalTradingDetailActivity_ViewBinding(final MechanicalTradingDetailActivity target,
      View source) {
    this.target = target;

    // Reused as scratch for each of the five clickable views, in turn.
    View view;
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.priceTv1 = Utils.findRequiredViewAsType(source, R.id.price_tv1, "field 'priceTv1'", TextView.class);
    target.priceTv2 = Utils.findRequiredViewAsType(source, R.id.price_tv2, "field 'priceTv2'", TextView.class);
    target.requestTradeTv = Utils.findRequiredViewAsType(source, R.id.request_trade_tv, "field 'requestTradeTv'", TextView.class);
    target.peopleNumTv = Utils.findRequiredViewAsType(source, R.id.people_num_tv, "field 'peopleNumTv'", TextView.class);
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'dayTv'", TextView.class);
    target.typeLl = Utils.findRequiredViewAsType(source, R.id.type_ll1, "field 'typeLl'", LinearLayout.class);
    target.typeL2 = Utils.findRequiredViewAsType(source, R.id.type_ll2, "field 'typeL2'", LinearLayout.class);
    target.typeL3 = Utils.findRequiredViewAsType(source, R.id.type_ll3, "field 'typeL3'", LinearLayout.class);
    target.typeL4 = Utils.findRequiredViewAsType(source, R.id.type_ll4, "field 'typeL4'", LinearLayout.class);
    target.typeL5 = Utils.findRequiredViewAsType(source, R.id.type_ll5, "field 'typeL5'", LinearLayout.class);
    target.detailInfoTv = Utils.findRequiredViewAsType(source, R.id.detail_info_tv, "field 'detailInfoTv'", TextView.class);
    target.detailDescTv = Utils.findRequiredViewAsType(source, R.id.detail_desc_tv, "field 'detailDescTv'", TextView.class);
    // The lookup and the cast are separate steps because the same view is needed both as a plain
    // View, to keep and to attach a listener to, and as the typed field.
    view = Utils.findRequiredView(source, R.id.info_tv, "field 'infoTv' and method 'onClick'");
    target.infoTv = Utils.castView(view, R.id.info_tv, "field 'infoTv'", TextView.class);
    infoTvView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five listeners call the same handler, so the activity must tell the source apart by
        // the clicked view, for example by its id.
        target.onClick(clicked);
      }
    });
    target.linkmanTv = Utils.findRequiredViewAsType(source, R.id.linkman_tv, "field 'linkmanTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.link_style_tv, "field 'linkStyleTv' and method 'onClick'");
    target.linkStyleTv = Utils.castView(view, R.id.link_style_tv, "field 'linkStyleTv'", TextView.class);
    linkStyleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_tv, "field 'shareTv' and method 'onClick'");
    target.shareTv = Utils.castView(view, R.id.share_tv, "field 'shareTv'", TextView.class);
    shareTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_tv, "field 'collectTv' and method 'onClick'");
    target.collectTv = Utils.castView(view, R.id.collect_tv, "field 'collectTv'", TextView.class);
    collectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ask_for_price_btn, "field 'askForPriceBtn' and method 'onClick'");
    target.askForPriceBtn = Utils.castView(view, R.id.ask_for_price_btn, "field 'askForPriceBtn'", DrawableHorizontalButton.class);
    askForPriceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.personIdentificationSv = Utils.findRequiredViewAsType(source, R.id.person_identification_sv, "field 'personIdentificationSv'", NestedScrollView.class);
    // Last required lookup; any failure above leaves the activity partly bound and no binder is
    // returned.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MechanicalTradingDetailActivity target = this.target;
    // A second unbind call throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so the instance counts as unbound from here on.
    this.target = null;

    target.priceTv = null;
    target.priceTv1 = null;
    target.priceTv2 = null;
    target.requestTradeTv = null;
    target.peopleNumTv = null;
    target.dayTv = null;
    target.typeLl = null;
    target.typeL2 = null;
    target.typeL3 = null;
    target.typeL4 = null;
    target.typeL5 = null;
    target.detailInfoTv = null;
    target.detailDescTv = null;
    target.infoTv = null;
    target.linkmanTv = null;
    target.linkStyleTv = null;
    target.shareTv = null;
    target.collectTv = null;
    target.askForPriceBtn = null;
    target.personIdentificationSv = null;
    target.banner = null;

    // Each anonymous listener captures the activity, so detaching it stops the views from keeping
    // the activity reachable after unbind.
    infoTvView.setOnClickListener(null);
    infoTvView = null;
    linkStyleTvView.setOnClickListener(null);
    linkStyleTvView = null;
    shareTvView.setOnClickListener(null);
    shareTvView = null;
    collectTvView.setOnClickListener(null);
    collectTvView = null;
    askForPriceBtnView.setOnClickListener(null);
    askForPriceBtnView = null;
  }
}
