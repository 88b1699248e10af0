/*
 * Finds the eight views of a driver-account row in a root view and assigns them to a
 * DriverAccountHolder.ViewHolder, then sets them back to null on unbind. Every lookup is required,
 * so the source layout must contain each id with the stated type; a missing id or a wrong type
 * makes the lookup fail with the quoted field name. unbind works once and throws
 * IllegalStateException when the target is already null.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.subaccount.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class DriverAccountHolder$ViewHolder_ViewBinding implements Unbinder {
  private DriverAccountHolder.ViewHolder target;

  @UiThread
  public DriverAccountHolder$ViewHolder_ViewBinding(DriverAccountHolder.ViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.bindMechanicals = Utils.findRequiredViewAsType(source, R.id.bind_mechanicals, "field 'bindMechanicals'", TextView.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    target.unbind = Utils.findRequiredViewAsType(source, R.id.unbind, "field 'unbind'", TextView.class);
    target.lookOrder = Utils.findRequiredViewAsType(source, R.id.look_order, "field 'lookOrder'", TextView.class);
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverAccountHolder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call sees null and throws.
    this.target = null;

    target.icon = null;
    target.nameTv = null;
    target.phoneTv = null;
    target.bindMechanicals = null;
    target.contentLl = null;
    target.unbind = null;
    target.lookOrder = null;
    target.rootLl = null;
  }
}
