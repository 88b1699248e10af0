/*
 * Binds the views of a ShopInformationActivity layout into that activity's fields, and later
 * clears them. The constructor looks up each required id under a root view, casts it to the
 * field's type and stores it on the target. It routes the clicks of three of those views to
 * target.onClick. unbind() nulls every bound field, detaches the three listeners and forgets the
 * target, so a second call throws. It must be constructed after the activity's content view
 * exists, and unbind() must be called at most once.
 */
package com.tortelix.mechanicalsowner.core.view.activity.marketplace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

/**
 * @desc 店铺信息
 */
public class ShopInformationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect that it has
   * already run.
   */
  private ShopInformationActivity target;

  /**
   * The three clickable views are kept here so unbind() can remove their listeners after the
   * target's own fields have been cleared.
   */
  private View shopAddressView;
  private View applyCertificationView;
  private View licenceView;

  @UiThread
  public ShopInformationActivity_ViewBinding(ShopInformationActivity target) {
    // The window's decor view is the search root, so any id anywhere in the activity's window can
    // be found; this requires setContentView to have run already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopInformationActivity_ViewBinding(final ShopInformationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // missing any of these ids fails here rather than later with a null field.
    target.dpfwTv = Utils.findRequiredViewAsType(source, R.id.dpfw_tv, "field 'dpfwTv'", TextView.class);
    target.shopServiceEt = Utils.findRequiredViewAsType(source, R.id.shop_service_et, "field 'shopServiceEt'", EditText.class);
    target.dpmcTv = Utils.findRequiredViewAsType(source, R.id.dpmc_tv, "field 'dpmcTv'", TextView.class);
    target.shopNameEt = Utils.findRequiredViewAsType(source, R.id.shop_name_et, "field 'shopNameEt'", EditText.class);
    target.dpdzTv = Utils.findRequiredViewAsType(source, R.id.dpdz_tv, "field 'dpdzTv'", TextView.class);
    // The plain lookup keeps the untyped View for the listener, while castView still checks the
    // type for the field.
    View view = Utils.findRequiredView(source, R.id.shop_address_et, "field 'shopAddressTv' and method 'onClick'");
    target.shopAddressTv = Utils.castView(view, R.id.shop_address_et, "field 'shopAddressTv'", TextView.class);
    shopAddressView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same target.onClick and pass the clicked view, so the
        // handler has to tell them apart by that view.
        target.onClick(p0);
      }
    });
    target.dplxrTv = Utils.findRequiredViewAsType(source, R.id.dplxr_tv, "field 'dplxrTv'", TextView.class);
    target.shopLinkEt = Utils.findRequiredViewAsType(source, R.id.shop_link_et, "field 'shopLinkEt'", EditText.class);
    target.dplxdhTv = Utils.findRequiredViewAsType(source, R.id.dplxdh_tv, "field 'dplxdhTv'", TextView.class);
    target.shopPhoneEt = Utils.findRequiredViewAsType(source, R.id.shop_phone_et, "field 'shopPhoneEt'", EditText.class);
    target.dpzpTv = Utils.findRequiredViewAsType(source, R.id.dpzp_tv, "field 'dpzpTv'", TextView.class);
    target.dpTv = Utils.findRequiredViewAsType(source, R.id.dp_tv, "field 'dpTv'", TextView.class);
    target.dpzzTv = Utils.findRequiredViewAsType(source, R.id.dpzz_tv, "field 'dpzzTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.applycertification_stor_tv, "field 'applycertificationStorTv' and method 'onClick'");
    target.applycertificationStorTv = Utils.castView(view, R.id.applycertification_stor_tv, "field 'applycertificationStorTv'", TextView.class);
    applyCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.descEt = Utils.findRequiredViewAsType(source, R.id.desc_et, "field 'descEt'", EditText.class);
    target.textLength = Utils.findRequiredViewAsType(source, R.id.text_length, "field 'textLength'", TextView.class);
    target.lvPhotos = Utils.findRequiredViewAsType(source, R.id.lv_photos, "field 'lvPhotos'", GridView.class);
    view = Utils.findRequiredView(source, R.id.licence_iv, "field 'licenceIv' and method 'onClick'");
    target.licenceIv = Utils.castView(view, R.id.licence_iv, "field 'licenceIv'", ImageView.class);
    licenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.descRl = Utils.findRequiredViewAsType(source, R.id.desc_rl, "field 'descRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInformationActivity target = this.target;
    // Calling unbind() twice fails here, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the guard above catches any second call.
    this.target = null;

    target.dpfwTv = null;
    target.shopServiceEt = null;
    target.dpmcTv = null;
    target.shopNameEt = null;
    target.dpdzTv = null;
    target.shopAddressTv = null;
    target.dplxrTv = null;
    target.shopLinkEt = null;
    target.dplxdhTv = null;
    target.shopPhoneEt = null;
    target.dpzpTv = null;
    target.dpTv = null;
    target.dpzzTv = null;
    target.applycertificationStorTv = null;
    target.descEt = null;
    target.textLength = null;
    target.lvPhotos = null;
    target.licenceIv = null;
    target.descRl = null;

    // Removing the listeners stops the anonymous classes, which capture the target, from keeping
    // the activity reachable through its views.
    shopAddressView.setOnClickListener(null);
    shopAddressView = null;
    applyCertificationView.setOnClickListener(null);
    applyCertificationView = null;
    licenceView.setOnClickListener(null);
    licenceView = null;
  }
}
