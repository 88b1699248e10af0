/*
 * Wires a DateChooseDialog to its layout. Ten views are found by id and stored in the dialog's
 * fields. Three views, start_ll, end_ll and sure_tv, get click listeners that forward to the
 * dialog's onClick. sure_tv is only clicked, never stored in the dialog, so the only reference to
 * it is kept in this class. unbind nulls the dialog's fields, then detaches the three listeners,
 * and may run only once.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.tortelix.mechanicalsowner.R;

public class DateChooseDialog_ViewBinding implements Unbinder {
  private DateChooseDialog target;

  /**
   * Clickable views kept so unbind can remove their listeners.
   */
  private View viewStartLl;

  private View viewEndLl;

  private View viewSureTv;

  @UiThread
  public DateChooseDialog_ViewBinding(DateChooseDialog target) {
    // Searches the ids across the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DateChooseDialog_ViewBinding(final DateChooseDialog target, View source) {
    this.target = target;

    View view;
    target.start_date = Utils.findRequiredViewAsType(source, R.id.start_date, "field 'start_date'", TextView.class);
    target.end_date = Utils.findRequiredViewAsType(source, R.id.end_date, "field 'end_date'", TextView.class);
    target.yearWheelview = Utils.findRequiredViewAsType(source, R.id.year_wheelview, "field 'yearWheelview'", WheelView.class);
    target.monthWheelview = Utils.findRequiredViewAsType(source, R.id.month_wheelview, "field 'monthWheelview'", WheelView.class);
    target.dayWheelview = Utils.findRequiredViewAsType(source, R.id.day_wheelview, "field 'dayWheelview'", WheelView.class);
    // startView and endView are bound as plain Views, so any view type with those ids is accepted.
    target.startView = Utils.findRequiredView(source, R.id.start_view, "field 'startView'");
    // The description string names both the field and the click method, so an error about a
    // missing start_ll reports both uses.
    view = Utils.findRequiredView(source, R.id.start_ll, "field 'startLl' and method 'onClick'");
    target.startLl = Utils.castView(view, R.id.start_ll, "field 'startLl'", LinearLayout.class);
    viewStartLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_ll, "field 'endLl' and method 'onClick'");
    target.endLl = Utils.castView(view, R.id.end_ll, "field 'endLl'", LinearLayout.class);
    viewEndLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.endView = Utils.findRequiredView(source, R.id.end_view, "field 'endView'");
    target.selectHint = Utils.findRequiredViewAsType(source, R.id.select_hint, "field 'selectHint'", TextView.class);
    // Bound for its click only. No dialog field receives it, and the description string mentions
    // only the method.
    view = Utils.findRequiredView(source, R.id.sure_tv, "method 'onClick'");
    viewSureTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DateChooseDialog target = this.target;
    // target is cleared before the fields, so a second unbind throws here instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.start_date = null;
    target.end_date = null;
    target.yearWheelview = null;
    target.monthWheelview = null;
    target.dayWheelview = null;
    target.startView = null;
    target.startLl = null;
    target.endLl = null;
    target.endView = null;
    target.selectHint = null;

    // Each listener captures the dialog and is removed before its view field is nulled, since that
    // field is the only handle left to the view.
    viewStartLl.setOnClickListener(null);
    viewStartLl = null;
    viewEndLl.setOnClickListener(null);
    viewEndLl = null;
    viewSureTv.setOnClickListener(null);
    viewSureTv = null;
  }
}
