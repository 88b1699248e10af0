/*
 * Connects the six view fields of MyProjectAdapter.ViewHolder to the views in a row layout, and
 * clears them again on unbind. ButterKnife.bind finds this class through the holder's binary class
 * name. The constructor is meant for the UI thread, and unbind may run only once.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class MyProjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyProjectAdapter.ViewHolder target;

  @UiThread
  public MyProjectAdapter$ViewHolder_ViewBinding(MyProjectAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view has another type, so a
    // layout change fails here at bind time rather than later.
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'imgIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.workAgeTv = Utils.findRequiredViewAsType(source, R.id.work_age_tv, "field 'workAgeTv'", TextView.class);
    target.workAddressTv = Utils.findRequiredViewAsType(source, R.id.work_address_tv, "field 'workAddressTv'", TextView.class);
    target.itemTempLl = Utils.findRequiredViewAsType(source, R.id.item_temp_ll, "field 'itemTempLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProjectAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIv = null;
    target.nameTv = null;
    target.typeTv = null;
    target.workAgeTv = null;
    target.workAddressTv = null;
    target.itemTempLl = null;
  }
}
