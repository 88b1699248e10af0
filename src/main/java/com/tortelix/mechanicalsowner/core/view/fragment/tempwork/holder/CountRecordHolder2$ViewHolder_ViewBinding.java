/*
 * Finds the eighteen views of an item_train_num row inside its root view and stores each one in
 * the matching field of a CountRecordHolder2.ViewHolder, then clears them again on unbind. The
 * constructor does all the lookups at once, so a single missing or wrongly typed view makes holder
 * creation fail. Each instance serves one holder, and unbind may run only once: the stored holder
 * is dropped first, so a second call throws.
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

/**
 * Named after the nested holder's binary name plus _ViewBinding, which is how ButterKnife.bind
 * locates it for a CountRecordHolder2.ViewHolder.
 */
public class CountRecordHolder2$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private CountRecordHolder2.ViewHolder target;

  @UiThread
  public CountRecordHolder2$ViewHolder_ViewBinding(CountRecordHolder2.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name appears only in the IllegalStateException raised when the id is absent
    // from source or its view has another class.
    target.itemTrainStartTimeTv = Utils.findRequiredViewAsType(source, R.id.item_train_start_time_tv, "field 'itemTrainStartTimeTv'", TextView.class);
    target.itemTrainStartTv = Utils.findRequiredViewAsType(source, R.id.item_train_start_tv, "field 'itemTrainStartTv'", TextView.class);
    target.lookTraceTv = Utils.findRequiredViewAsType(source, R.id.look_trace_tv, "field 'lookTraceTv'", TextView.class);
    // The class check goes by the type passed here, not by the name: start_time_ll must be a
    // RelativeLayout in the layout, while end_time_ll below must be a LinearLayout.
    target.startTimeLl = Utils.findRequiredViewAsType(source, R.id.start_time_ll, "field 'startTimeLl'", RelativeLayout.class);
    target.locationStartIv = Utils.findRequiredViewAsType(source, R.id.location_start_iv, "field 'locationStartIv'", ImageView.class);
    target.locationStartTv = Utils.findRequiredViewAsType(source, R.id.location_start_tv, "field 'locationStartTv'", TextView.class);
    target.startAddressRl = Utils.findRequiredViewAsType(source, R.id.start_address_rl, "field 'startAddressRl'", RelativeLayout.class);
    target.itemTrainEndTimeTv = Utils.findRequiredViewAsType(source, R.id.item_train_end_time_tv, "field 'itemTrainEndTimeTv'", TextView.class);
    target.itemTrainEndTv = Utils.findRequiredViewAsType(source, R.id.item_train_end_tv, "field 'itemTrainEndTv'", TextView.class);
    target.endTimeLl = Utils.findRequiredViewAsType(source, R.id.end_time_ll, "field 'endTimeLl'", LinearLayout.class);
    target.locationEndIv = Utils.findRequiredViewAsType(source, R.id.location_end_iv, "field 'locationEndIv'", ImageView.class);
    target.locationEndTv = Utils.findRequiredViewAsType(source, R.id.location_end_tv, "field 'locationEndTv'", TextView.class);
    target.endAddressRl = Utils.findRequiredViewAsType(source, R.id.end_address_rl, "field 'endAddressRl'", RelativeLayout.class);
    target.currentStateDescTv = Utils.findRequiredViewAsType(source, R.id.current_state_desc_tv, "field 'currentStateDescTv'", TextView.class);
    target.currentStateTv = Utils.findRequiredViewAsType(source, R.id.current_state_tv, "field 'currentStateTv'", TextView.class);
    target.negotiatedPriceTv = Utils.findRequiredViewAsType(source, R.id.negotiated_price_tv, "field 'negotiatedPriceTv'", TextView.class);
    // look_trace and look_trace_tv are separate ids, and each needs its own TextView in the row.
    target.lookTrace = Utils.findRequiredViewAsType(source, R.id.look_trace, "field 'lookTrace'", TextView.class);
    target.itemTrainMunRl = Utils.findRequiredViewAsType(source, R.id.item_train_mun_rl, "field 'itemTrainMunRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountRecordHolder2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.itemTrainStartTimeTv = null;
    target.itemTrainStartTv = null;
    target.lookTraceTv = null;
    target.startTimeLl = null;
    target.locationStartIv = null;
    target.locationStartTv = null;
    target.startAddressRl = null;
    target.itemTrainEndTimeTv = null;
    target.itemTrainEndTv = null;
    target.endTimeLl = null;
    target.locationEndIv = null;
    target.locationEndTv = null;
    target.endAddressRl = null;
    target.currentStateDescTv = null;
    target.currentStateTv = null;
    target.negotiatedPriceTv = null;
    target.lookTrace = null;
    target.itemTrainMunRl = null;
  }
}
