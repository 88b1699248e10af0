/*
 * Connects SetDriverForWorkHolder.ViewHolder's five fields to a driver row's views when
 * ButterKnife.bind runs in that holder's constructor. unbind nulls them again and may run only
 * once.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class SetDriverForWorkHolder$ViewHolder_ViewBinding implements Unbinder {
  private SetDriverForWorkHolder.ViewHolder holder;

  @UiThread
  public SetDriverForWorkHolder$ViewHolder_ViewBinding(SetDriverForWorkHolder.ViewHolder holder,
      View source) {
    this.holder = holder;

    // A missing id or a view of the wrong type makes findRequiredViewAsType throw
    // IllegalStateException naming the quoted field.
    holder.itemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTv'", TextView.class);
    holder.itemTypeTv = Utils.findRequiredViewAsType(source, R.id.item_type_tv, "field 'itemTypeTv'", TextView.class);
    holder.setWorkTv = Utils.findRequiredViewAsType(source, R.id.set_work_tv, "field 'setWorkTv'", TextView.class);
    holder.callDriverTv = Utils.findRequiredViewAsType(source, R.id.call_driver_tv, "field 'callDriverTv'", TextView.class);
    holder.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the stored holder before clearing the fields makes a second unbind throw. @CallSuper
    // requires overrides to call this.
    SetDriverForWorkHolder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.itemTitleTv = null;
    holder.itemTypeTv = null;
    holder.setWorkTv = null;
    holder.callDriverTv = null;
    holder.cardView = null;
  }
}
