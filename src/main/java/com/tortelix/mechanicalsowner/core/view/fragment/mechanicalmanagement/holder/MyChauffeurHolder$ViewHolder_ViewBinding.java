/*
 * Connects the fields of the chauffeur list row holder to views in its row layout, and later
 * releases them. The constructor looks up each view by resource id in the given root view, checks
 * that it has the expected type (TextView or LinearLayout), and stores it on the holder. unbind
 * drops the holder reference and then nulls each field it set. Each binding can be unbound only
 * once.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class MyChauffeurHolder$ViewHolder_ViewBinding implements Unbinder {
  private MyChauffeurHolder.ViewHolder holder;

  @UiThread
  public MyChauffeurHolder$ViewHolder_ViewBinding(MyChauffeurHolder.ViewHolder holder,
      View source) {
    this.holder = holder;

    // The quoted field name goes into the exception message if the id is missing from the layout
    // or the view has a different type, so a layout mismatch fails here rather than later.
    holder.mechanicalDriverName = Utils.findRequiredViewAsType(source, R.id.mechanical_driver_name, "field 'mechanicalDriverName'", TextView.class);
    holder.mechanicalDriverPhone = Utils.findRequiredViewAsType(source, R.id.mechanical_driver_phone, "field 'mechanicalDriverPhone'", TextView.class);
    holder.mechanicalDriverType = Utils.findRequiredViewAsType(source, R.id.mechanical_driver_type, "field 'mechanicalDriverType'", TextView.class);
    holder.mechanicalDriverContent = Utils.findRequiredViewAsType(source, R.id.mechanical_driver_content, "field 'mechanicalDriverContent'", TextView.class);
    holder.itemMechanicalsMyChauffeurLl = Utils.findRequiredViewAsType(source, R.id.item_mechanicals_my_chauffeur_ll, "field 'itemMechanicalsMyChauffeurLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyChauffeurHolder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before the fields makes a second unbind call hit the null check above
    // and throw, instead of nulling fields that another binding may have set again.
    this.holder = null;

    holder.mechanicalDriverName = null;
    holder.mechanicalDriverPhone = null;
    holder.mechanicalDriverType = null;
    holder.mechanicalDriverContent = null;
    holder.itemMechanicalsMyChauffeurLl = null;
  }
}
