/*
 * Butterknife view binding for MyStoreActivity: it looks up the header row and its three text
 * views in the given root view, assigns them to the activity's fields, and routes header clicks to
 * onViewClicked. The superclass binding runs first for the shared pager views, and unbind releases
 * this class's references before delegating back to it.
 */
package com.tortelix.mechanicalsowner.core.view.activity.setting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.base.BaseViewPageActivity_ViewBinding;

public class MyStoreActivity_ViewBinding extends BaseViewPageActivity_ViewBinding {
  private MyStoreActivity target;

  private View viewStoreInfoLl;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  @UiThread
  public MyStoreActivity_ViewBinding(MyStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStoreActivity_ViewBinding(final MyStoreActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.store_info_ll, "field 'storeInfoLl' and method 'onViewClicked'");
    target.storeInfoLl = Utils.castView(view, R.id.store_info_ll, "field 'storeInfoLl'", LinearLayout.class);
    viewStoreInfoLl = view;
    // DebouncingOnClickListener filters rapid repeat taps before onViewClicked, which also applies
    // its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.identificationTypeTv = Utils.findRequiredViewAsType(source, R.id.identification_type_tv, "field 'identificationTypeTv'", TextView.class);
    target.storeInfoTv = Utils.findRequiredViewAsType(source, R.id.store_info_tv, "field 'storeInfoTv'", TextView.class);
    target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'storeNameTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MyStoreActivity target = this.target;
    // A second unbind fails because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeInfoLl = null;
    target.identificationTypeTv = null;
    target.storeInfoTv = null;
    target.storeNameTv = null;
    target.addressTv = null;

    // The header view is reached through viewStoreInfoLl because target.storeInfoLl was already
    // cleared above.
    viewStoreInfoLl.setOnClickListener(null);
    viewStoreInfoLl = null;

    super.unbind();
  }
}
