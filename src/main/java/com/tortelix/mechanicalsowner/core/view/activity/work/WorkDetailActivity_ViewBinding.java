/*
 * Connects WorkDetailActivity's widget fields to the views in its layout and sends clicks on three
 * of those views to the activity's single onClick. The constructor looks up each view by resource
 * ID in the source tree. It fails fast when a required view is missing or has the wrong type. It
 * also keeps its own references to the three clickable views so that unbind can detach their
 * listeners later. Unbind is meant to run once: it nulls the target first, then clears every bound
 * field and the three listeners, so a second call throws.
 */
package com.tortelix.mechanicalsowner.core.view.activity.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.widget.CircleImageView;
import com.tortelix.mechanicalsowner.widget.RatingBarView;

public class WorkDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; null here marks the bindings as
   * already released.
   */
  private WorkDetailActivity target;

  /**
   * These three are kept here, apart from the activity's typed fields, so unbind can still remove
   * their click listeners after the activity's fields have been nulled.
   */
  private View driverRequirementView;
  private View dayChooseIconView;
  private View callServiceView;

  @UiThread
  public WorkDetailActivity_ViewBinding(WorkDetailActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups below will throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkDetailActivity_ViewBinding(final WorkDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tempDriverTipsTv = Utils.findRequiredViewAsType(source, R.id.temp_driver_tips_tv, "field 'tempDriverTipsTv'", TextView.class);
    target.workPublishTime = Utils.findRequiredViewAsType(source, R.id.work_publish_time, "field 'workPublishTime'", TextView.class);
    target.workTime = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTime'", TextView.class);
    target.workTimeQuantum = Utils.findRequiredViewAsType(source, R.id.work_time_quantum, "field 'workTimeQuantum'", TextView.class);
    target.workLocation = Utils.findRequiredViewAsType(source, R.id.work_location, "field 'workLocation'", TextView.class);
    target.workFee = Utils.findRequiredViewAsType(source, R.id.work_fee, "field 'workFee'", TextView.class);
    // Looked up once as a plain View so the same instance can be cast to the field type and also
    // receive the listener; the description string is what appears in the exception message if the
    // ID is absent or the type does not match.
    view = Utils.findRequiredView(source, R.id.driver_requirement, "field 'driverRequirement' and method 'onClick'");
    target.driverRequirement = Utils.castView(view, R.id.driver_requirement, "field 'driverRequirement'", TextView.class);
    driverRequirementView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's handling
    // has finished, so rapid double taps reach onClick once; all three clickable views share
    // onClick, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.connectBtn = Utils.findRequiredViewAsType(source, R.id.connect_btn, "field 'connectBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.day_choose_icon, "field 'dayChooseIcon' and method 'onClick'");
    target.dayChooseIcon = Utils.castView(view, R.id.day_choose_icon, "field 'dayChooseIcon'", ImageView.class);
    dayChooseIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.driverClockedRecordList = Utils.findRequiredViewAsType(source, R.id.driver_clocked_record_list, "field 'driverClockedRecordList'", FrameLayout.class);
    target.postImgIv = Utils.findRequiredViewAsType(source, R.id.post_img_iv, "field 'postImgIv'", CircleImageView.class);
    target.post_name_tv = Utils.findRequiredViewAsType(source, R.id.post_name_tv, "field 'post_name_tv'", TextView.class);
    target.rating_bar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'rating_bar'", RatingBarView.class);
    target.score_tv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'score_tv'", TextView.class);
    target.identification_tv = Utils.findRequiredViewAsType(source, R.id.identification_tv, "field 'identification_tv'", TextView.class);
    target.score_owner_tv = Utils.findRequiredViewAsType(source, R.id.score_owner_tv, "field 'score_owner_tv'", TextView.class);
    target.call_iv = Utils.findRequiredViewAsType(source, R.id.call_iv, "field 'call_iv'", ImageView.class);
    target.call_rl = Utils.findRequiredViewAsType(source, R.id.call_rl, "field 'call_rl'", RelativeLayout.class);
    target.appraiseTv = Utils.findRequiredViewAsType(source, R.id.appraise_tv, "field 'appraiseTv'", TextView.class);
    target.cancelLl = Utils.findRequiredViewAsType(source, R.id.cancel_ll, "field 'cancelLl'", LinearLayout.class);
    target.workQuitBtn = Utils.findRequiredViewAsType(source, R.id.work_quit_btn, "field 'workQuitBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.call_service_tv, "field 'callServiceTv' and method 'onClick'");
    target.callServiceTv = Utils.castView(view, R.id.call_service_tv, "field 'callServiceTv'", TextView.class);
    callServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying into a local before nulling the field lets the rest of the method clear the activity
    // while this binding already reports itself as released.
    WorkDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tempDriverTipsTv = null;
    target.workPublishTime = null;
    target.workTime = null;
    target.workTimeQuantum = null;
    target.workLocation = null;
    target.workFee = null;
    target.driverRequirement = null;
    target.connectBtn = null;
    target.dayChooseIcon = null;
    target.driverClockedRecordList = null;
    target.postImgIv = null;
    target.post_name_tv = null;
    target.rating_bar = null;
    target.score_tv = null;
    target.identification_tv = null;
    target.score_owner_tv = null;
    target.call_iv = null;
    target.call_rl = null;
    target.appraiseTv = null;
    target.cancelLl = null;
    target.workQuitBtn = null;
    target.callServiceTv = null;

    // The listeners are detached through the references held in this object, which are still valid
    // after the activity's fields were set to null above.
    driverRequirementView.setOnClickListener(null);
    driverRequirementView = null;
    dayChooseIconView.setOnClickListener(null);
    dayChooseIconView = null;
    callServiceView.setOnClickListener(null);
    callServiceView = null;
  }
}
