/*
 * Connects NewMechanicalHolder.ViewHolder's fields to the views of one listing row and disconnects
 * them again. ButterKnife.bind in that ViewHolder's constructor locates this class by the holder's
 * binary name plus _ViewBinding and runs the constructor, which resolves all nine views from
 * source. unbind nulls the same nine fields and the stored holder, and may run only once.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class NewMechanicalHolder$ViewHolder_ViewBinding implements Unbinder {
  private NewMechanicalHolder.ViewHolder holder;

  @UiThread
  public NewMechanicalHolder$ViewHolder_ViewBinding(NewMechanicalHolder.ViewHolder holder,
      View source) {
    this.holder = holder;

    // An id missing from source, or bound to a view of another type, makes findRequiredViewAsType
    // throw IllegalStateException naming the quoted field. A layout change that drops any of these
    // ids therefore fails at bind time.
    holder.imgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'imgIv'", ImageView.class);
    holder.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    holder.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    holder.provinceCityTv = Utils.findRequiredViewAsType(source, R.id.province_city_tv, "field 'provinceCityTv'", TextView.class);
    holder.newStoresTv = Utils.findRequiredViewAsType(source, R.id.new_stores_tv, "field 'newStoresTv'", TextView.class);
    holder.canInstalmentTv = Utils.findRequiredViewAsType(source, R.id.can_instalment_tv, "field 'canInstalmentTv'", TextView.class);
    holder.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    holder.enquiryTv = Utils.findRequiredViewAsType(source, R.id.enquiry_tv, "field 'enquiryTv'", TextView.class);
    holder.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the stored holder before clearing the views makes a second unbind throw rather than
    // pass. @CallSuper obliges overrides to call this.
    NewMechanicalHolder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.imgIv = null;
    holder.titleTv = null;
    holder.yearTv = null;
    holder.provinceCityTv = null;
    holder.newStoresTv = null;
    holder.canInstalmentTv = null;
    holder.priceTv = null;
    holder.enquiryTv = null;
    holder.rootRl = null;
  }
}
