/*
 * Fills the 17 view fields of a TrainNumHolder.ViewHolder from a row view by layout id and type,
 * and nulls them again on unbind. TrainNumHolder.bindItem reads these fields to show or hide the
 * start, end, state and price parts of a route row, so every one of them must resolve before the
 * constructor returns. The set is the same as PunchCardItemHolder's binding without lookTrace, and
 * the order of the lookups has no effect because each one is independent.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.order.holder;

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

public class TrainNumHolder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null.
   */
  private TrainNumHolder.ViewHolder target;

  @UiThread
  public TrainNumHolder$ViewHolder_ViewBinding(TrainNumHolder.ViewHolder target, View source) {
    this.target = target;

    target.startTimeLl = Utils.findRequiredViewAsType(source, R.id.start_time_ll, "field 'startTimeLl'", RelativeLayout.class);
    target.startAddressRl = Utils.findRequiredViewAsType(source, R.id.start_address_rl, "field 'startAddressRl'", RelativeLayout.class);
    // endTimeLl is the only LinearLayout among the containers; startTimeLl is looked up as a
    // RelativeLayout.
    target.endTimeLl = Utils.findRequiredViewAsType(source, R.id.end_time_ll, "field 'endTimeLl'", LinearLayout.class);
    target.endAddressRl = Utils.findRequiredViewAsType(source, R.id.end_address_rl, "field 'endAddressRl'", RelativeLayout.class);
    target.itemTrainMunRl = Utils.findRequiredViewAsType(source, R.id.item_train_mun_rl, "field 'itemTrainMunRl'", RelativeLayout.class);
    target.itemTrainStartTimeTv = Utils.findRequiredViewAsType(source, R.id.item_train_start_time_tv, "field 'itemTrainStartTimeTv'", TextView.class);
    target.itemTrainStartTv = Utils.findRequiredViewAsType(source, R.id.item_train_start_tv, "field 'itemTrainStartTv'", TextView.class);
    target.locationStartIv = Utils.findRequiredViewAsType(source, R.id.location_start_iv, "field 'locationStartIv'", ImageView.class);
    target.locationStartTv = Utils.findRequiredViewAsType(source, R.id.location_start_tv, "field 'locationStartTv'", TextView.class);
    target.itemTrainEndTimeTv = Utils.findRequiredViewAsType(source, R.id.item_train_end_time_tv, "field 'itemTrainEndTimeTv'", TextView.class);
    target.itemTrainEndTv = Utils.findRequiredViewAsType(source, R.id.item_train_end_tv, "field 'itemTrainEndTv'", TextView.class);
    target.locationEndIv = Utils.findRequiredViewAsType(source, R.id.location_end_iv, "field 'locationEndIv'", ImageView.class);
    target.locationEndTv = Utils.findRequiredViewAsType(source, R.id.location_end_tv, "field 'locationEndTv'", TextView.class);
    target.currentStateDescTv = Utils.findRequiredViewAsType(source, R.id.current_state_desc_tv, "field 'currentStateDescTv'", TextView.class);
    target.currentStateTv = Utils.findRequiredViewAsType(source, R.id.current_state_tv, "field 'currentStateTv'", TextView.class);
    target.negotiatedPriceTv = Utils.findRequiredViewAsType(source, R.id.negotiated_price_tv, "field 'negotiatedPriceTv'", TextView.class);
    target.lookTraceTv = Utils.findRequiredViewAsType(source, R.id.look_trace_tv, "field 'lookTraceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainNumHolder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same 17 fields as bound above, cleared in the same order.
    target.startTimeLl = null;
    target.startAddressRl = null;
    target.endTimeLl = null;
    target.endAddressRl = null;
    target.itemTrainMunRl = null;
    target.itemTrainStartTimeTv = null;
    target.itemTrainStartTv = null;
    target.locationStartIv = null;
    target.locationStartTv = null;
    target.itemTrainEndTimeTv = null;
    target.itemTrainEndTv = null;
    target.locationEndIv = null;
    target.locationEndTv = null;
    target.currentStateDescTv = null;
    target.currentStateTv = null;
    target.negotiatedPriceTv = null;
    target.lookTraceTv = null;
  }
}
