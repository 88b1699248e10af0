/*
 * Binds seven views from a fragment's root view into fields of SearchStoreFragment, and clears
 * them again. The constructor looks up each view by its id and checks it against the expected
 * widget type. unbind sets the same fields to null and drops the held fragment, so each binding
 * can be unbound only once.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.marketplace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class SearchStoreFragment_ViewBinding implements Unbinder {
  private SearchStoreFragment target;

  @UiThread
  public SearchStoreFragment_ViewBinding(SearchStoreFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name in its message if the id is absent from source
    // or the view has a different type.
    target.itemTypeTv1 = Utils.findRequiredViewAsType(source, R.id.item_type_tv1, "field 'itemTypeTv1'", TextView.class);
    target.itemTypeTv2 = Utils.findRequiredViewAsType(source, R.id.item_type_tv2, "field 'itemTypeTv2'", TextView.class);
    target.itemTypeTv3 = Utils.findRequiredViewAsType(source, R.id.item_type_tv3, "field 'itemTypeTv3'", TextView.class);
    target.itemTypeTv4 = Utils.findRequiredViewAsType(source, R.id.item_type_tv4, "field 'itemTypeTv4'", TextView.class);
    target.fragmentLayout = Utils.findRequiredViewAsType(source, R.id.market_fragment_layout, "field 'fragmentLayout'", FrameLayout.class);
    target.itemTypeRl4 = Utils.findRequiredViewAsType(source, R.id.item_type_rl4, "field 'itemTypeRl4'", RelativeLayout.class);
    target.itemTypeLl = Utils.findRequiredViewAsType(source, R.id.item_type_ll, "field 'itemTypeLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchStoreFragment target = this.target;
    // The held target is set to null on the first unbind, so a second call reaches this throw
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTypeTv1 = null;
    target.itemTypeTv2 = null;
    target.itemTypeTv3 = null;
    target.itemTypeTv4 = null;
    target.fragmentLayout = null;
    target.itemTypeRl4 = null;
    target.itemTypeLl = null;
  }
}
