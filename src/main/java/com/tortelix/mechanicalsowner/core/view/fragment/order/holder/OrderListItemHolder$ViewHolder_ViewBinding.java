/*
 * Binds the fourteen views of an order list row, including the two tap targets, into
 * OrderListItemHolder's ViewHolder, and clears them afterwards. The constructor finds each view by
 * id and type in the row's root. unbind nulls every field and may run only once for each binding
 * object.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.order.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class OrderListItemHolder$ViewHolder_ViewBinding implements Unbinder {
  private OrderListItemHolder.ViewHolder target;

  @UiThread
  public OrderListItemHolder$ViewHolder_ViewBinding(OrderListItemHolder.ViewHolder target,
      View source) {
    this.target = target;

    // Each call throws with the quoted field name if the id is missing or the view's type does not
    // match.
    target.orderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderType'", TextView.class);
    target.orderTypeIv = Utils.findRequiredViewAsType(source, R.id.order_type_iv, "field 'orderTypeIv'", ImageView.class);
    target.moneyHint = Utils.findRequiredViewAsType(source, R.id.money_hint, "field 'moneyHint'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.preCount = Utils.findRequiredViewAsType(source, R.id.pre_count, "field 'preCount'", TextView.class);
    // Views such as leftLl, orderType and moneyHint are bound here even though the holder's bind
    // code never sets them.
    target.leftLl = Utils.findRequiredViewAsType(source, R.id.left_ll, "field 'leftLl'", LinearLayout.class);
    target.startAddress = Utils.findRequiredViewAsType(source, R.id.start_address, "field 'startAddress'", TextView.class);
    target.km = Utils.findRequiredViewAsType(source, R.id.km, "field 'km'", TextView.class);
    target.siteName = Utils.findRequiredViewAsType(source, R.id.site_name, "field 'siteName'", TextView.class);
    target.endAddress = Utils.findRequiredViewAsType(source, R.id.end_address, "field 'endAddress'", TextView.class);
    target.startDate = Utils.findRequiredViewAsType(source, R.id.start_date, "field 'startDate'", TextView.class);
    // The take-order button and the parentRl card are the two views that receive click listeners.
    target.getOrderTv = Utils.findRequiredViewAsType(source, R.id.get_order_tv, "field 'getOrderTv'", TextView.class);
    target.priceModeHint = Utils.findRequiredViewAsType(source, R.id.price_mode_hint, "field 'priceModeHint'", TextView.class);
    target.parentRl = Utils.findRequiredViewAsType(source, R.id.parent_rl, "field 'parentRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListItemHolder.ViewHolder target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first leaves this binder holding nothing once unbind returns.
    this.target = null;

    target.orderType = null;
    target.orderTypeIv = null;
    target.moneyHint = null;
    target.money = null;
    target.preCount = null;
    target.leftLl = null;
    target.startAddress = null;
    target.km = null;
    target.siteName = null;
    target.endAddress = null;
    target.startDate = null;
    target.getOrderTv = null;
    target.priceModeHint = null;
    target.parentRl = null;
  }
}
