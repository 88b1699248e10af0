/*
 * Looks up the ten views of one information list row by resource id inside the given root view and
 * stores each in the matching field of a YztmtTypeHolder. unbind sets those fields back to null.
 * The only state is the held target. The constructor sets it and the first unbind clears it, so
 * unbind can run once per binding, after construction.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class InformationListAdapter$YztmtTypeHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. It becomes null after the first unbind, which is how a
   * second call is detected.
   */
  private InformationListAdapter.YztmtTypeHolder target;

  @UiThread
  public InformationListAdapter$YztmtTypeHolder_ViewBinding(InformationListAdapter.YztmtTypeHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if source lacks the id, or the view is not of the given class,
    // Utils throws with the quoted field name in the message. So item_information_yzt must contain
    // all ten ids with these view types.
    target.itemInformationYztHeatTitleTv = Utils.findRequiredViewAsType(source, R.id.item_information_yzt_heat_title_tv, "field 'itemInformationYztHeatTitleTv'", TextView.class);
    target.itemInformationYztHeatTitleRl = Utils.findRequiredViewAsType(source, R.id.item_information_yzt_heat_title_rl, "field 'itemInformationYztHeatTitleRl'", RelativeLayout.class);
    target.itemInformationYztTopTitleTv = Utils.findRequiredViewAsType(source, R.id.item_information_yzt_top_title_tv, "field 'itemInformationYztTopTitleTv'", TextView.class);
    target.itemInformationYztTopTitleRl = Utils.findRequiredViewAsType(source, R.id.item_information_yzt_top_title_rl, "field 'itemInformationYztTopTitleRl'", RelativeLayout.class);
    target.itemInformationYztTitleTv = Utils.findRequiredViewAsType(source, R.id.item_information_yzt_title_tv, "field 'itemInformationYztTitleTv'", TextView.class);
    target.itemInformationYztTypeTv = Utils.findRequiredViewAsType(source, R.id.item_information_yzt_type_tv, "field 'itemInformationYztTypeTv'", TextView.class);
    target.itemInformationYztBrowseCountTv = Utils.findRequiredViewAsType(source, R.id.item_information_yzt_browse_count_tv, "field 'itemInformationYztBrowseCountTv'", TextView.class);
    target.itemInformationYztTmieTv = Utils.findRequiredViewAsType(source, R.id.item_information_yzt_tmie_tv, "field 'itemInformationYztTmieTv'", TextView.class);
    target.itemInformationYztIv = Utils.findRequiredViewAsType(source, R.id.item_information_yzt_iv, "field 'itemInformationYztIv'", ImageView.class);
    target.itemInformationYztRl = Utils.findRequiredViewAsType(source, R.id.item_information_yzt_rl, "field 'itemInformationYztRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationListAdapter.YztmtTypeHolder target = this.target;
    // A second unbind finds the target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every reference means the holder no longer keeps the row's views reachable.
    target.itemInformationYztHeatTitleTv = null;
    target.itemInformationYztHeatTitleRl = null;
    target.itemInformationYztTopTitleTv = null;
    target.itemInformationYztTopTitleRl = null;
    target.itemInformationYztTitleTv = null;
    target.itemInformationYztTypeTv = null;
    target.itemInformationYztBrowseCountTv = null;
    target.itemInformationYztTmieTv = null;
    target.itemInformationYztIv = null;
    target.itemInformationYztRl = null;
  }
}
