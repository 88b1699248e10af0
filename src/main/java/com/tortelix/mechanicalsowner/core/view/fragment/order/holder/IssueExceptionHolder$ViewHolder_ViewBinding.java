/*
 * Connects the five views of an exception row to IssueExceptionHolder's ViewHolder: three text
 * views, a status icon and the clickable card. The constructor finds each one by id in the row's
 * root view. unbind nulls them once.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.order.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class IssueExceptionHolder$ViewHolder_ViewBinding implements Unbinder {
  private IssueExceptionHolder.ViewHolder target;

  @UiThread
  public IssueExceptionHolder$ViewHolder_ViewBinding(IssueExceptionHolder.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws at once, naming the field.
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.carNumber = Utils.findRequiredViewAsType(source, R.id.car_number, "field 'carNumber'", TextView.class);
    target.siteClockTag = Utils.findRequiredViewAsType(source, R.id.site_clock_tag, "field 'siteClockTag'", TextView.class);
    target.issueIcon = Utils.findRequiredViewAsType(source, R.id.issue_icon, "field 'issueIcon'", ImageView.class);
    // The card is fetched as a CardView because the holder attaches its click listener to it.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueExceptionHolder.ViewHolder target = this.target;
    // unbind is single-use. A repeat call throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped before the fields are nulled, so later calls see the cleared state.
    this.target = null;

    target.projectName = null;
    target.carNumber = null;
    target.siteClockTag = null;
    target.issueIcon = null;
    target.rootView = null;
  }
}
