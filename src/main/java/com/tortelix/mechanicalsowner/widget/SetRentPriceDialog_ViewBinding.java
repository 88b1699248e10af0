/*
 * Connects a SetRentPriceDialog to its layout in the ButterKnife style: the constructor looks up
 * each required view by ID, type-checks it and stores it in the dialog's fields. It also routes
 * the cancel, confirm and add-price clicks to the dialog's onViewClicked. unbind undoes all of
 * this once, clearing the fields and the listeners.
 */
package com.tortelix.mechanicalsowner.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class SetRentPriceDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private SetRentPriceDialog target;

  /**
   * The clickable views are kept here so unbind can detach their listeners.
   */
  private View cancelView;

  private View confirView;

  private View addPriceView;

  @UiThread
  public SetRentPriceDialog_ViewBinding(SetRentPriceDialog target) {
    // Searches from the dialog window's decor view, so any ID in the dialog's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetRentPriceDialog_ViewBinding(final SetRentPriceDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming this description, if the layout lacks
    // the ID.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.confir, "field 'confir' and method 'onViewClicked'");
    target.confir = Utils.castView(view, R.id.confir, "field 'confir'", TextView.class);
    confirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are looked up and cast to the given type in one step.
    target.rentPriceLl = Utils.findRequiredViewAsType(source, R.id.rent_price_ll, "field 'rentPriceLl'", LinearLayout.class);
    target.enterImg = Utils.findRequiredViewAsType(source, R.id.enter_img, "field 'enterImg'", ImageView.class);
    target.deleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'deleteImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add_price, "field 'addPrice' and method 'onViewClicked'");
    target.addPrice = Utils.castView(view, R.id.add_price, "field 'addPrice'", TextView.class);
    addPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.typeRl1 = Utils.findRequiredViewAsType(source, R.id.type_rl1, "field 'typeRl1'", RelativeLayout.class);
    target.typeRl2 = Utils.findRequiredViewAsType(source, R.id.type_rl2, "field 'typeRl2'", RelativeLayout.class);
    target.typeRl3 = Utils.findRequiredViewAsType(source, R.id.type_rl3, "field 'typeRl3'", RelativeLayout.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.rentPriceEdit = Utils.findRequiredViewAsType(source, R.id.rent_price_edit, "field 'rentPriceEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetRentPriceDialog target = this.target;
    // Calling unbind a second time throws instead of failing on the already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.confir = null;
    target.rentPriceLl = null;
    target.enterImg = null;
    target.deleteImg = null;
    target.addPrice = null;
    target.typeRl1 = null;
    target.typeRl2 = null;
    target.typeRl3 = null;
    target.unit = null;
    target.rentPriceEdit = null;

    // The anonymous listeners hold the dialog, so removing them stops these views from keeping it
    // reachable.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirView.setOnClickListener(null);
    confirView = null;
    addPriceView.setOnClickListener(null);
    addPriceView = null;
  }
}
