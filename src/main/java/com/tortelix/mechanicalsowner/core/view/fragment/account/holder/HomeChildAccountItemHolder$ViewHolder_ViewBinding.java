/*
 * Binds and releases the views of HomeChildAccountItemHolder.ViewHolder. The constructor finds
 * each view by id inside the source view and stores it in the matching target field, and unbind
 * clears those fields again. The target is kept so that unbind can reach it, and the two must run
 * in that order, each once.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.account.holder;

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

public class HomeChildAccountItemHolder$ViewHolder_ViewBinding implements Unbinder {
  private HomeChildAccountItemHolder.ViewHolder target;

  @UiThread
  public HomeChildAccountItemHolder$ViewHolder_ViewBinding(
      HomeChildAccountItemHolder.ViewHolder target, View source) {
    // Stored only so that unbind can clear the same holder later.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type; the quoted field name appears in that message.
    target.homeChildItemRl = Utils.findRequiredViewAsType(source, R.id.home_child_item_rl, "field 'homeChildItemRl'", RelativeLayout.class);
    target.headImageIv = Utils.findRequiredViewAsType(source, R.id.head_image_iv, "field 'headImageIv'", ImageView.class);
    target.rightTopTv = Utils.findRequiredViewAsType(source, R.id.right_top_tv, "field 'rightTopTv'", TextView.class);
    target.locationDescTv = Utils.findRequiredViewAsType(source, R.id.location_desc_tv, "field 'locationDescTv'", TextView.class);
    target.workTimeDescTv = Utils.findRequiredViewAsType(source, R.id.work_time_desc_tv, "field 'workTimeDescTv'", TextView.class);
    target.comeInTimeTv = Utils.findRequiredViewAsType(source, R.id.come_in_time_tv, "field 'comeInTimeTv'", TextView.class);
    target.workAddressDescTv = Utils.findRequiredViewAsType(source, R.id.work_address_desc_tv, "field 'workAddressDescTv'", TextView.class);
    target.workAddressTv = Utils.findRequiredViewAsType(source, R.id.work_address_tv, "field 'workAddressTv'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.givenFieldDescTv = Utils.findRequiredViewAsType(source, R.id.given_field_desc_tv, "field 'givenFieldDescTv'", TextView.class);
    target.givenFieldTv = Utils.findRequiredViewAsType(source, R.id.given_field_tv, "field 'givenFieldTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeChildAccountItemHolder.ViewHolder target = this.target;
    // A second unbind throws, because the first one nulls the stored target before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the item views be collected while the holder object itself
    // lives on.
    target.homeChildItemRl = null;
    target.headImageIv = null;
    target.rightTopTv = null;
    target.locationDescTv = null;
    target.workTimeDescTv = null;
    target.comeInTimeTv = null;
    target.workAddressDescTv = null;
    target.workAddressTv = null;
    target.ll2 = null;
    target.givenFieldDescTv = null;
    target.givenFieldTv = null;
  }
}
