/*
 * Binds the single car-number TextView of a CountRecordGridAdapter.ViewHolder by id and clears it
 * on unbind. The lookup fails while binding if the view is missing or not a TextView, and a second
 * unbind throws because the holder reference is nulled first.
 */
package com.tortelix.mechanicalsowner.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class CountRecordGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CountRecordGridAdapter.ViewHolder holder;

  @UiThread
  public CountRecordGridAdapter$ViewHolder_ViewBinding(CountRecordGridAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.carNumTv = Utils.findRequiredViewAsType(source, R.id.car_num_tv, "field 'carNumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountRecordGridAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.carNumTv = null;
  }
}
