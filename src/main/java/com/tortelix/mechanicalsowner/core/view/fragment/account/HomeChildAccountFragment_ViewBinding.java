/*
 * Attaches HomeChildAccountFragment's annotated view fields to the inflated layout and wires the
 * QR-code row to the fragment's onViewClicked. ButterKnife.bind(this, v) in the fragment's
 * onCreateView creates this object, and the fragment's onDestroyView calls unbind. unbind nulls
 * every field set here and removes the one click listener. Each lookup throws
 * IllegalStateException if the id is missing or holds a different view type, so the layout must
 * contain all fifteen ids.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.account;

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

public class HomeChildAccountFragment_ViewBinding implements Unbinder {
  private HomeChildAccountFragment target;

  private View clickQrcode;

  /**
   * Must run on the UI thread, with source being the fragment's inflated root view.
   */
  @UiThread
  public HomeChildAccountFragment_ViewBinding(final HomeChildAccountFragment target, View source
      ) {
    this.target = target;

    View view;
    target.noItemLl = Utils.findRequiredViewAsType(source, R.id.no_item_ll, "field 'noItemLl'", LinearLayout.class);
    target.carScoreLl = Utils.findRequiredViewAsType(source, R.id.car_score_ll, "field 'carScoreLl'", LinearLayout.class);
    target.carNumTv = Utils.findRequiredViewAsType(source, R.id.car_num_tv, "field 'carNumTv'", TextView.class);
    target.centerLine = Utils.findRequiredViewAsType(source, R.id.center_line, "field 'centerLine'", ImageView.class);
    target.scoreNumTv = Utils.findRequiredViewAsType(source, R.id.score_num_tv, "field 'scoreNumTv'", TextView.class);
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'orderNumTv'", TextView.class);
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content1, "field 'fragmentContent'", FrameLayout.class);
    // getOrderRl gets no listener here; the fragment sets its own in initData, and that listener
    // checks machineCardNo.
    target.getOrderRl = Utils.findRequiredViewAsType(source, R.id.get_order_rl, "field 'getOrderRl'", RelativeLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.allScoreTv = Utils.findRequiredViewAsType(source, R.id.all_score_tv, "field 'allScoreTv'", TextView.class);
    target.noBindCarTv = Utils.findRequiredViewAsType(source, R.id.no_bind_car_tv, "field 'noBindCarTv'", TextView.class);
    target.noBindCarDescTv = Utils.findRequiredViewAsType(source, R.id.not_bind_car_desc, "field 'noBindCarDescTv'", TextView.class);
    // The description names both the field and onViewClicked, so a missing id reports both
    // bindings.
    view = Utils.findRequiredView(source, R.id.qrcode_ll, "field 'qrcodeLl' and method 'onViewClicked'");
    target.qrcodeLl = Utils.castView(view, R.id.qrcode_ll, "field 'qrcodeLl'", LinearLayout.class);
    clickQrcode = view;
    // onViewClicked takes no argument, so the tapped view is not passed on. The debounce flag is
    // shared with every other DebouncingOnClickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.vehiclePicturesIv = Utils.findRequiredViewAsType(source, R.id.vehicle_pictures_iv, "field 'vehiclePicturesIv'", ImageView.class);
    target.vehicleNumTv = Utils.findRequiredViewAsType(source, R.id.vehicle_num_tv, "field 'vehicleNumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeChildAccountFragment target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noItemLl = null;
    target.carScoreLl = null;
    target.carNumTv = null;
    target.centerLine = null;
    target.scoreNumTv = null;
    target.orderNumTv = null;
    target.fragmentContent = null;
    target.getOrderRl = null;
    target.rl = null;
    target.allScoreTv = null;
    target.noBindCarTv = null;
    target.noBindCarDescTv = null;
    target.qrcodeLl = null;
    target.vehiclePicturesIv = null;
    target.vehicleNumTv = null;

    // The listener captures the fragment, so it is detached before the reference is dropped.
    clickQrcode.setOnClickListener(null);
    clickQrcode = null;
  }
}
