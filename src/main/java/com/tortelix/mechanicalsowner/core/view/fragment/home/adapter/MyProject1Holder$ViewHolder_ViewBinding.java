/*
 * Looks up the ten views of one order row by resource id in the given root view and stores each in
 * the matching field of MyProject1Holder.ViewHolder. unbind clears them again. The target is the
 * only state: set on construction, nulled by the first unbind.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home.adapter;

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

public class MyProject1Holder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the binding as spent.
   */
  private MyProject1Holder.ViewHolder target;

  @UiThread
  public MyProject1Holder$ViewHolder_ViewBinding(MyProject1Holder.ViewHolder target, View source) {
    this.target = target;

    // Every id is required. A missing view or a view of the wrong class makes Utils throw, naming
    // the quoted field.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.orderStatue = Utils.findRequiredViewAsType(source, R.id.order_statue, "field 'orderStatue'", TextView.class);
    target.payStatue = Utils.findRequiredViewAsType(source, R.id.pay_statue, "field 'payStatue'", TextView.class);
    target.mechanicalsNum = Utils.findRequiredViewAsType(source, R.id.mechanicals_num, "field 'mechanicalsNum'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    target.callLeasee = Utils.findRequiredViewAsType(source, R.id.call_leasee, "field 'callLeasee'", TextView.class);
    target.callLeaseeRl = Utils.findRequiredViewAsType(source, R.id.call_leasee_rl, "field 'callLeaseeRl'", RelativeLayout.class);
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProject1Holder.ViewHolder target = this.target;
    // A repeated unbind fails here because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the row's views so the holder no longer keeps them reachable.
    target.icon = null;
    target.nameTv = null;
    target.orderStatue = null;
    target.payStatue = null;
    target.mechanicalsNum = null;
    target.time = null;
    target.contentLl = null;
    target.callLeasee = null;
    target.callLeaseeRl = null;
    target.rootLl = null;
  }
}
