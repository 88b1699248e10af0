/*
 * Finds the ten views of an item_count_record row inside its root view and stores each one in the
 * matching field of a CountRecordHolder.ViewHolder, then clears those fields again on unbind. Each
 * instance serves one holder. The constructor fills the fields, and unbind may run only once,
 * since it drops the stored holder and throws if called again.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.tempwork.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

/**
 * ButterKnife.bind finds this class by the holder's binary class name plus the _ViewBinding
 * suffix, so renaming or moving the nested ViewHolder breaks the lookup.
 */
public class CountRecordHolder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what the repeated-call check tests.
   */
  private CountRecordHolder.ViewHolder target;

  @UiThread
  public CountRecordHolder$ViewHolder_ViewBinding(CountRecordHolder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field when the id is missing
    // from source or its view is not of the given class.
    target.carNumTv = Utils.findRequiredViewAsType(source, R.id.car_num_tv, "field 'carNumTv'", TextView.class);
    target.viewTrackTv = Utils.findRequiredViewAsType(source, R.id.view_track_tv, "field 'viewTrackTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.constructionDescTv = Utils.findRequiredViewAsType(source, R.id.construction_desc_tv, "field 'constructionDescTv'", TextView.class);
    target.constructionTv = Utils.findRequiredViewAsType(source, R.id.construction_tv, "field 'constructionTv'", TextView.class);
    target.constructionLl = Utils.findRequiredViewAsType(source, R.id.construction_ll, "field 'constructionLl'", LinearLayout.class);
    target.siteDescTv = Utils.findRequiredViewAsType(source, R.id.site_desc_tv, "field 'siteDescTv'", TextView.class);
    target.siteTv = Utils.findRequiredViewAsType(source, R.id.site_tv, "field 'siteTv'", TextView.class);
    target.siteLl = Utils.findRequiredViewAsType(source, R.id.site_ll, "field 'siteLl'", LinearLayout.class);
    target.actionView = Utils.findRequiredViewAsType(source, R.id.action_view, "field 'actionView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountRecordHolder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call stops at the check above.
    this.target = null;

    target.carNumTv = null;
    target.viewTrackTv = null;
    target.dateTv = null;
    target.constructionDescTv = null;
    target.constructionTv = null;
    target.constructionLl = null;
    target.siteDescTv = null;
    target.siteTv = null;
    target.siteLl = null;
    target.actionView = null;
  }
}
