/*
 * Wires a DateSelectDialog to its layout. cancel and confir are bound and given click listeners
 * that forward to the dialog's onClick. The title and both wheels are bound as plain fields
 * without listeners. The two clickable views are kept here so unbind can detach their listeners
 * after nulling the dialog's fields. A second unbind throws.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.tortelix.mechanicalsowner.R;

public class DateSelectDialog_ViewBinding implements Unbinder {
  private DateSelectDialog target;

  /**
   * Held only so unbind can clear the listeners set on these views.
   */
  private View viewCancel;

  private View viewConfir;

  @UiThread
  public DateSelectDialog_ViewBinding(DateSelectDialog target) {
    // Binds against the whole decor view of the dialog's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DateSelectDialog_ViewBinding(final DateSelectDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    viewCancel = view;
    // Both buttons share one handler, and the dialog tells them apart by view.getId(). The
    // debouncing listener suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confir, "field 'confir' and method 'onClick'");
    target.confir = Utils.castView(view, R.id.confir, "field 'confir'", TextView.class);
    viewConfir = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling use findRequiredViewAsType, which finds and casts in one step
    // and fails if the id is missing or the view has another type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    target.yearWheelview = Utils.findRequiredViewAsType(source, R.id.year_wheelview, "field 'yearWheelview'", WheelView.class);
    target.monthWheelview = Utils.findRequiredViewAsType(source, R.id.month_wheelview, "field 'monthWheelview'", WheelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateSelectDialog target = this.target;
    // Reading and clearing target first makes unbind a one-time call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.confir = null;
    target.titleTv = null;
    target.yearWheelview = null;
    target.monthWheelview = null;

    // The listeners capture the dialog, so each is removed before its view field is released.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfir.setOnClickListener(null);
    viewConfir = null;
  }
}
