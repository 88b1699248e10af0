/*
 * Binds the views of a CarMapFragment layout into the fragment's fields and sends clicks on eleven
 * of them to the fragment's single onClick method. The constructor looks up each view by id in the
 * source view and casts it to the field's type. For each clickable view it also keeps the raw View
 * in a private field, so that unbind can detach the listener later. unbind clears the fragment's
 * fields and those listeners, and it works only once: a second call throws.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.tortelix.mechanicalsowner.R;

public class CarMapFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets it to null, and the null value is how a
   * repeated unbind is detected.
   */
  private CarMapFragment target;

  /**
   * These hold each clickable view as it was found, separately from the fragment's typed field.
   * This lets unbind remove the listener after it has already nulled the fragment's references.
   */
  private View addressLlView;
  private View navigationTvView;
  private View clockOutTvView;
  private View clockInView;
  private View electronicCouponView;
  private View codeImgView;
  private View scanImgView;
  private View getOrderView;
  private View locateCurrentAddressView;
  private View childWorkView;
  private View childGetOrderView;

  @UiThread
  public CarMapFragment_ViewBinding(final CarMapFragment target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable lookup, so that the found view, the fragment
    // field and the stored reference are all the same object.
    View view;
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", TextureMapView.class);
    target.addressIv = Utils.findRequiredViewAsType(source, R.id.address_iv, "field 'addressIv'", ImageView.class);
    target.goWorkAddressTv = Utils.findRequiredViewAsType(source, R.id.go_work_address_tv, "field 'goWorkAddressTv'", TextView.class);
    // For clickable views the lookup is split into a plain find and then a cast. The uncast View
    // is what gets stored and given the listener.
    view = Utils.findRequiredView(source, R.id.address_ll, "field 'addressLl' and method 'onClick'");
    target.addressLl = Utils.castView(view, R.id.address_ll, "field 'addressLl'", LinearLayout.class);
    addressLlView = view;
    // The debouncing listener drops a click that arrives before an earlier one has been handled,
    // so a fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven clickable views call the same target.onClick with the clicked view. The
        // fragment has to tell them apart by that view, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_tv, "field 'navigationTv' and method 'onClick'");
    target.navigationTv = Utils.castView(view, R.id.navigation_tv, "field 'navigationTv'", TextView.class);
    navigationTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are only assigned to the fragment and get no stored reference,
    // so unbind just nulls their fields.
    target.spaceIv = Utils.findRequiredViewAsType(source, R.id.space_iv, "field 'spaceIv'", ImageView.class);
    target.mapLv = Utils.findRequiredViewAsType(source, R.id.map_lv, "field 'mapLv'", ListView.class);
    target.clockIv = Utils.findRequiredViewAsType(source, R.id.clock_iv, "field 'clockIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.clock_out_tv, "field 'clockOutTv' and method 'onClick'");
    target.clockOutTv = Utils.castView(view, R.id.clock_out_tv, "field 'clockOutTv'", TextView.class);
    clockOutTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This name is taken as written in the fragment's field. If the field is renamed, this line
    // has to change with it.
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clock_in, "field 'clockIn' and method 'onClick'");
    target.clockIn = Utils.castView(view, R.id.clock_in, "field 'clockIn'", TextView.class);
    clockInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.electronic_coupon, "field 'electronicCoupon' and method 'onClick'");
    target.electronicCoupon = Utils.castView(view, R.id.electronic_coupon, "field 'electronicCoupon'", TextView.class);
    electronicCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.entityCoupon = Utils.findRequiredViewAsType(source, R.id.entity_coupon, "field 'entityCoupon'", TextView.class);
    target.electronicHint = Utils.findRequiredViewAsType(source, R.id.electronic_hint, "field 'electronicHint'", TextView.class);
    target.bottomClockRl = Utils.findRequiredViewAsType(source, R.id.bottom_clock_rl, "field 'bottomClockRl'", RelativeLayout.class);
    target.bottomClockLl = Utils.findRequiredViewAsType(source, R.id.bottom_clock_ll, "field 'bottomClockLl'", LinearLayout.class);
    target.childBottomLl = Utils.findRequiredViewAsType(source, R.id.child_bottom_ll, "field 'childBottomLl'", LinearLayout.class);
    // The code, scan, order and locate views are bound as ImageView, not TextView. Their layout
    // elements must be image views or the cast fails.
    view = Utils.findRequiredView(source, R.id.code_img, "field 'codeImg' and method 'onClick'");
    target.codeImg = Utils.castView(view, R.id.code_img, "field 'codeImg'", ImageView.class);
    codeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_img, "field 'scanImg' and method 'onClick'");
    target.scanImg = Utils.castView(view, R.id.scan_img, "field 'scanImg'", ImageView.class);
    scanImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_order, "field 'getOrder' and method 'onClick'");
    target.getOrder = Utils.castView(view, R.id.get_order, "field 'getOrder'", ImageView.class);
    getOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.locate_current_address, "field 'locateCurrentAddress' and method 'onClick'");
    target.locateCurrentAddress = Utils.castView(view, R.id.locate_current_address, "field 'locateCurrentAddress'", ImageView.class);
    locateCurrentAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mapRl = Utils.findRequiredViewAsType(source, R.id.map_rl, "field 'mapRl'", RelativeLayout.class);
    target.workTime = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTime'", TextView.class);
    // childWork and childGetOrder are handled in the same way as the clickable views above and
    // call the same onClick.
    view = Utils.findRequiredView(source, R.id.child_work, "field 'childWork' and method 'onClick'");
    target.childWork = Utils.castView(view, R.id.child_work, "field 'childWork'", TextView.class);
    childWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.child_get_order, "field 'childGetOrder' and method 'onClick'");
    target.childGetOrder = Utils.castView(view, R.id.child_get_order, "field 'childGetOrder'", TextView.class);
    childGetOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarMapFragment target = this.target;
    // Reading target into a local variable first, and failing if it is already null, makes a
    // second unbind fail fast instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the views. A fragment that
    // outlives its view then no longer holds the old hierarchy.
    target.tipsTv = null;
    target.mapView = null;
    target.addressIv = null;
    target.goWorkAddressTv = null;
    target.addressLl = null;
    target.navigationTv = null;
    target.spaceIv = null;
    target.mapLv = null;
    target.clockIv = null;
    target.clockOutTv = null;
    target.address_tv = null;
    target.clockIn = null;
    target.electronicCoupon = null;
    target.entityCoupon = null;
    target.electronicHint = null;
    target.bottomClockRl = null;
    target.bottomClockLl = null;
    target.childBottomLl = null;
    target.codeImg = null;
    target.scanImg = null;
    target.getOrder = null;
    target.locateCurrentAddress = null;
    target.mapRl = null;
    target.workTime = null;
    target.childWork = null;
    target.childGetOrder = null;

    // Each anonymous listener captures target. Clearing the listener removes the view's path back
    // to the fragment before the stored reference is dropped.
    addressLlView.setOnClickListener(null);
    addressLlView = null;
    navigationTvView.setOnClickListener(null);
    navigationTvView = null;
    clockOutTvView.setOnClickListener(null);
    clockOutTvView = null;
    clockInView.setOnClickListener(null);
    clockInView = null;
    electronicCouponView.setOnClickListener(null);
    electronicCouponView = null;
    codeImgView.setOnClickListener(null);
    codeImgView = null;
    scanImgView.setOnClickListener(null);
    scanImgView = null;
    getOrderView.setOnClickListener(null);
    getOrderView = null;
    locateCurrentAddressView.setOnClickListener(null);
    locateCurrentAddressView = null;
    childWorkView.setOnClickListener(null);
    childWorkView = null;
    childGetOrderView.setOnClickListener(null);
    childGetOrderView = null;
  }
}
