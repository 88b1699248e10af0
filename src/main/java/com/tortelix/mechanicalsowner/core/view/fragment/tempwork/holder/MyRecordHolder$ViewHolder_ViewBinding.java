/*
 * Wires the views of one record list item into a MyRecordHolder.ViewHolder and later releases
 * them. The constructor looks up 23 child views of source by resource id, checks each one's type
 * and stores it in the matching holder field; unbind clears those same fields. Calls must run in
 * order: construct once per holder, then call unbind at most once.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.tempwork.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class MyRecordHolder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; set by the constructor and nulled by unbind, so a null
   * here means the bindings are already cleared.
   */
  private MyRecordHolder.ViewHolder target;

  /**
   * Must run on the UI thread because it reads the view tree under source.
   */
  @UiThread
  public MyRecordHolder$ViewHolder_ViewBinding(MyRecordHolder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the given class. ButterKnife
    // throws if the view is missing or of another type, naming the field from the string, so a
    // layout that lacks, say, clock_out_address_ll fails here rather than later with a
    // NullPointerException.
    target.topLineIv = Utils.findRequiredViewAsType(source, R.id.top_line_iv, "field 'topLineIv'", ImageView.class);
    target.punchCardRecordTv = Utils.findRequiredViewAsType(source, R.id.punch_card_record_tv, "field 'punchCardRecordTv'", TextView.class);
    target.punchCardDataTv = Utils.findRequiredViewAsType(source, R.id.punch_card_data_tv, "field 'punchCardDataTv'", TextView.class);
    target.punchCardCountTv = Utils.findRequiredViewAsType(source, R.id.punch_card_count_tv, "field 'punchCardCountTv'", TextView.class);
    target.clockInTimeTv = Utils.findRequiredViewAsType(source, R.id.clock_in_time_tv, "field 'clockInTimeTv'", TextView.class);
    target.topFirstLineIv = Utils.findRequiredViewAsType(source, R.id.top_first_line_iv, "field 'topFirstLineIv'", ImageView.class);
    target.bottomLastLineIv = Utils.findRequiredViewAsType(source, R.id.bottom_last_line_iv, "field 'bottomLastLineIv'", ImageView.class);
    target.lineIv = Utils.findRequiredViewAsType(source, R.id.line_iv, "field 'lineIv'", ImageView.class);
    target.addressInTv = Utils.findRequiredViewAsType(source, R.id.address_in_tv, "field 'addressInTv'", TextView.class);
    target.clockOutTimeTv = Utils.findRequiredViewAsType(source, R.id.clock_out_time_tv, "field 'clockOutTimeTv'", TextView.class);
    target.addressOutTv = Utils.findRequiredViewAsType(source, R.id.address_out_tv, "field 'addressOutTv'", TextView.class);
    target.text1Tv = Utils.findRequiredViewAsType(source, R.id.text1_tv, "field 'text1Tv'", TextView.class);
    target.text2Tv = Utils.findRequiredViewAsType(source, R.id.text2_tv, "field 'text2Tv'", TextView.class);
    target.text3Tv = Utils.findRequiredViewAsType(source, R.id.text3_tv, "field 'text3Tv'", TextView.class);
    target.waitToPayTv = Utils.findRequiredViewAsType(source, R.id.wait_to_pay_tv, "field 'waitToPayTv'", TextView.class);
    target.clockedToPay = Utils.findRequiredViewAsType(source, R.id.clocked_to_pay, "field 'clockedToPay'", TextView.class);
    target.clockedToAppeal = Utils.findRequiredViewAsType(source, R.id.clocked_to_appeal, "field 'clockedToAppeal'", TextView.class);
    // The last six lookups hold layout containers rather than single text or image views; the
    // holder field type must match the class argument or the cast fails.
    target.toPayRl = Utils.findRequiredViewAsType(source, R.id.to_pay_rl, "field 'toPayRl'", RelativeLayout.class);
    target.table2Rl = Utils.findRequiredViewAsType(source, R.id.table2_rl, "field 'table2Rl'", RelativeLayout.class);
    target.topLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLl'", LinearLayout.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.clockOutTimeLl = Utils.findRequiredViewAsType(source, R.id.clock_out_time_ll, "field 'clockOutTimeLl'", LinearLayout.class);
    target.clockOutAddressLl = Utils.findRequiredViewAsType(source, R.id.clock_out_address_ll, "field 'clockOutAddressLl'", LinearLayout.class);
  }

  /**
   * Subclasses overriding this must call super, as CallSuper requires, so these fields still get
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyRecordHolder.ViewHolder target = this.target;
    // A second call finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected with their layout even while the holder
    // object itself stays alive.
    target.topLineIv = null;
    target.punchCardRecordTv = null;
    target.punchCardDataTv = null;
    target.punchCardCountTv = null;
    target.clockInTimeTv = null;
    target.topFirstLineIv = null;
    target.bottomLastLineIv = null;
    target.lineIv = null;
    target.addressInTv = null;
    target.clockOutTimeTv = null;
    target.addressOutTv = null;
    target.text1Tv = null;
    target.text2Tv = null;
    target.text3Tv = null;
    target.waitToPayTv = null;
    target.clockedToPay = null;
    target.clockedToAppeal = null;
    target.toPayRl = null;
    target.table2Rl = null;
    target.topLl = null;
    target.bottomLl = null;
    target.clockOutTimeLl = null;
    target.clockOutAddressLl = null;
  }
}
