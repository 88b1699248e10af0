/*
 * Looks up the views of a CarFragment layout by resource ID, stores them in the fragment's fields,
 * and attaches click listeners that all forward to the fragment's single onClick(View). The
 * constructor does all the binding at once, and unbind reverses it. unbind clears each fragment
 * field and removes each listener through the views that this object keeps in its own private
 * fields. Those private fields exist only so unbind can reach the clickable views again, including
 * home_type5 and home_type6, which have no fragment field. Each binding may be unbound once, and a
 * second call throws.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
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

public class CarFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment from construction until unbind. A null value marks the binding as
   * already cleared.
   */
  private CarFragment target;

  /**
   * Each of the clickable views below is stored once in the constructor and nulled in unbind. They
   * are kept only so their listeners can be removed later.
   */
  private View homeMsgView;

  private View upEnterView;

  private View enterImgView;

  private View carNumView;

  private View toReceiveOrderView;

  private View cityView;

  private View cityIconView;

  private View homeType5View;

  private View homeType6View;

  /**
   * Every lookup is required: if an ID is missing from source, the ButterKnife helper throws, and
   * the quoted description names the field or method the view was meant for. So once this returns,
   * all listed fragment fields are non-null. Every listener passes the clicked view to
   * target.onClick, so onClick has to tell the views apart from that argument.
   */
  @UiThread
  public CarFragment_ViewBinding(final CarFragment target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The view is first found as a plain View so that the same instance can be cast into the typed
    // field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.home_msg_iv, "field 'homeMsgIv' and method 'onClick'");
    target.homeMsgIv = Utils.castView(view, R.id.home_msg_iv, "field 'homeMsgIv'", ImageView.class);
    homeMsgView = view;
    // ButterKnife's debouncing listener ignores further clicks, on this or any other debouncing
    // listener, until the main thread runs the re-enable step it posts. A quick double tap
    // therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.point2Iv = Utils.findRequiredViewAsType(source, R.id.point2_iv, "field 'point2Iv'", ImageView.class);
    target.checkIv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'checkIv'", ImageView.class);
    target.clickIv = Utils.findRequiredViewAsType(source, R.id.click_iv, "field 'clickIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.up_enter_iv, "field 'upEnterIv' and method 'onClick'");
    target.upEnterIv = Utils.castView(view, R.id.up_enter_iv, "field 'upEnterIv'", ImageView.class);
    upEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_img, "field 'enterImg' and method 'onClick'");
    target.enterImg = Utils.castView(view, R.id.enter_img, "field 'enterImg'", ImageView.class);
    enterImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myCarTv = Utils.findRequiredViewAsType(source, R.id.my_car_tv, "field 'myCarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_num_tv, "field 'carNumTv' and method 'onClick'");
    target.carNumTv = Utils.castView(view, R.id.car_num_tv, "field 'carNumTv'", TextView.class);
    carNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listenerStyleTv = Utils.findRequiredViewAsType(source, R.id.listener_style_tv, "field 'listenerStyleTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.to_receive_order_rl, "field 'toReceiveOrderRl' and method 'onClick'");
    target.toReceiveOrderRl = Utils.castView(view, R.id.to_receive_order_rl, "field 'toReceiveOrderRl'", RelativeLayout.class);
    toReceiveOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // IDs and fields are paired as written. home_title_ll fills the home_title_ll field, while
    // home_type1 to home_type4 fill homeTitleLl, homeTitleL2, homeTitleL3 and homeTitleL4. A
    // rename on either the layout side or the fragment side must keep these pairs.
    target.home_title_ll = Utils.findRequiredViewAsType(source, R.id.home_title_ll, "field 'home_title_ll'", LinearLayout.class);
    target.slidingLl = Utils.findRequiredViewAsType(source, R.id.sliding_ll, "field 'slidingLl'", LinearLayout.class);
    target.homeTitleLl = Utils.findRequiredViewAsType(source, R.id.home_type1, "field 'homeTitleLl'", LinearLayout.class);
    target.homeTitleL2 = Utils.findRequiredViewAsType(source, R.id.home_type2, "field 'homeTitleL2'", LinearLayout.class);
    target.homeTitleL3 = Utils.findRequiredViewAsType(source, R.id.home_type3, "field 'homeTitleL3'", LinearLayout.class);
    target.homeTitleL4 = Utils.findRequiredViewAsType(source, R.id.home_type4, "field 'homeTitleL4'", LinearLayout.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    target.myCarRl = Utils.findRequiredViewAsType(source, R.id.my_car_rl, "field 'myCarRl'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // This container is bound as a FrameLayout, so the layout must declare it with a compatible
    // type or the cast fails.
    target.carFragmentItemLayout = Utils.findRequiredViewAsType(source, R.id.car_fragment_item_layout, "field 'carFragmentItemLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.city_tv, "field 'cityTv' and method 'onClick'");
    target.cityTv = Utils.castView(view, R.id.city_tv, "field 'cityTv'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_iv, "field 'cityIv' and method 'onClick'");
    target.cityIv = Utils.castView(view, R.id.city_iv, "field 'cityIv'", ImageView.class);
    cityIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // home_type5 and home_type6 only get a click listener. No fragment field receives them, so the
    // view is stored here just for unbind.
    view = Utils.findRequiredView(source, R.id.home_type5, "method 'onClick'");
    homeType5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_type6, "method 'onClick'");
    homeType6View = view;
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
    CarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field assigned in the constructor is nulled, so the fragment stops holding on
    // to the unbound view tree.
    target.titleTv = null;
    target.homeMsgIv = null;
    target.point2Iv = null;
    target.checkIv = null;
    target.clickIv = null;
    target.upEnterIv = null;
    target.enterImg = null;
    target.myCarTv = null;
    target.carNumTv = null;
    target.listenerStyleTv = null;
    target.typeTv = null;
    target.toReceiveOrderRl = null;
    target.home_title_ll = null;
    target.slidingLl = null;
    target.homeTitleLl = null;
    target.homeTitleL2 = null;
    target.homeTitleL3 = null;
    target.homeTitleL4 = null;
    target.emptyLl = null;
    target.myCarRl = null;
    target.scrollView = null;
    target.swipeRefreshLayout = null;
    target.carFragmentItemLayout = null;
    target.cityTv = null;
    target.cityIv = null;

    // Listeners are removed through the views kept in this object rather than through the fragment
    // fields, which are already null at this point. This is also the only place home_type5 and
    // home_type6 get their listeners removed.
    homeMsgView.setOnClickListener(null);
    homeMsgView = null;
    upEnterView.setOnClickListener(null);
    upEnterView = null;
    enterImgView.setOnClickListener(null);
    enterImgView = null;
    carNumView.setOnClickListener(null);
    carNumView = null;
    toReceiveOrderView.setOnClickListener(null);
    toReceiveOrderView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    cityIconView.setOnClickListener(null);
    cityIconView = null;
    homeType5View.setOnClickListener(null);
    homeType5View = null;
    homeType6View.setOnClickListener(null);
    homeType6View = null;
  }
}
