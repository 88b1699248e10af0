/*
 * Connects a TempJobInforActivity to its layout. The constructor finds each required view by id
 * under a source view and stores it into the activity's fields. It also routes clicks on six views
 * to the activity's single onClick through debouncing listeners. Those six clicked views are kept
 * in this binder's own fields so that unbind can later detach their listeners. Binding must happen
 * once the activity's layout is in place, and unbind reverses everything and may run only once.
 */
package com.tortelix.mechanicalsowner.core.view.activity.recruitment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.widget.RatingBarView;

public class TempJobInforActivity_ViewBinding implements Unbinder {
  /**
   * Activity being populated. unbind sets it to null and uses that null to detect a repeated
   * unbind.
   */
  private TempJobInforActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the five view fields below serve
   * the same purpose.
   */
  private View ownerLookRulesView;

  private View driverLookRulesView;

  private View closeJobView;

  private View viewDriverListView;

  /**
   * take_order and call_phone have no activity field, so this field and callPhoneView are the only
   * references kept to them.
   */
  private View takeOrderView;

  private View callPhoneView;

  @UiThread
  public TempJobInforActivity_ViewBinding(TempJobInforActivity target) {
    // Searches from the window's decor view, so every view in the window is reachable, but the
    // content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TempJobInforActivity_ViewBinding(final TempJobInforActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text only names the field in that error message.
    target.carNameTv = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'carNameTv'", TextView.class);
    target.workAddress = Utils.findRequiredViewAsType(source, R.id.work_address, "field 'workAddress'", TextView.class);
    target.validTime = Utils.findRequiredViewAsType(source, R.id.valid_time, "field 'validTime'", TextView.class);
    target.positionRequire = Utils.findRequiredViewAsType(source, R.id.position_require, "field 'positionRequire'", TextView.class);
    target.carType = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'carType'", TextView.class);
    target.driverYear = Utils.findRequiredViewAsType(source, R.id.driver_year, "field 'driverYear'", TextView.class);
    target.needNumber = Utils.findRequiredViewAsType(source, R.id.need_number, "field 'needNumber'", TextView.class);
    target.workTime = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTime'", TextView.class);
    target.work_period = Utils.findRequiredViewAsType(source, R.id.work_period, "field 'work_period'", TextView.class);
    target.ageRequire = Utils.findRequiredViewAsType(source, R.id.age_require, "field 'ageRequire'", TextView.class);
    target.alreadyOffer = Utils.findRequiredViewAsType(source, R.id.already_offer, "field 'alreadyOffer'", TextView.class);
    target.feelRule = Utils.findRequiredViewAsType(source, R.id.feel_rule, "field 'feelRule'", TextView.class);
    target.driverTeamPrice = Utils.findRequiredViewAsType(source, R.id.driverTeamPrice, "field 'driverTeamPrice'", TextView.class);
    target.driverOutPrice = Utils.findRequiredViewAsType(source, R.id.driverOutPrice, "field 'driverOutPrice'", TextView.class);
    // Looked up untyped first because the same view is needed twice: cast into the activity's
    // field and held here for listener cleanup.
    view = Utils.findRequiredView(source, R.id.owner_look_rules, "field 'owner_look_rules' and method 'onClick'");
    target.owner_look_rules = Utils.castView(view, R.id.owner_look_rules, "field 'owner_look_rules'", TextView.class);
    ownerLookRulesView = view;
    // The debouncing listener ignores a click arriving while another debounced click is still
    // being handled, until the main thread re-enables clicks. doClick passes the clicked view, so
    // onClick must tell the six views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    // Container views are bound with their layout classes, LinearLayout and RelativeLayout, so a
    // layout change to another container type fails here at bind time.
    target.temp_worker_ll = Utils.findRequiredViewAsType(source, R.id.temp_worker_ll, "field 'temp_worker_ll'", LinearLayout.class);
    target.owner_temp_job_rl = Utils.findRequiredViewAsType(source, R.id.owner_temp_job_rl, "field 'owner_temp_job_rl'", RelativeLayout.class);
    target.tempdriverTeamPrice = Utils.findRequiredViewAsType(source, R.id.tempdriverTeamPrice, "field 'tempdriverTeamPrice'", TextView.class);
    target.tempdriverOutPrice = Utils.findRequiredViewAsType(source, R.id.tempdriverOutPrice, "field 'tempdriverOutPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.driver_look_rules, "field 'driver_look_rules' and method 'onClick'");
    target.driver_look_rules = Utils.castView(view, R.id.driver_look_rules, "field 'driver_look_rules'", TextView.class);
    driverLookRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    target.publish_owner = Utils.findRequiredViewAsType(source, R.id.publish_owner, "field 'publish_owner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_job, "field 'close_job' and method 'onClick'");
    target.close_job = Utils.castView(view, R.id.close_job, "field 'close_job'", TextView.class);
    closeJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    target.jobTag = Utils.findRequiredViewAsType(source, R.id.job_tag, "field 'jobTag'", TextView.class);
    target.person_img = Utils.findRequiredViewAsType(source, R.id.person_img, "field 'person_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_driver_list, "field 'viewDriverList' and method 'onClick'");
    target.viewDriverList = Utils.castView(view, R.id.view_driver_list, "field 'viewDriverList'", TextView.class);
    viewDriverListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    target.receiveCarAddress = Utils.findRequiredViewAsType(source, R.id.receive_car_address, "field 'receiveCarAddress'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.credit_tag = Utils.findRequiredViewAsType(source, R.id.credit_tag, "field 'credit_tag'", ImageView.class);
    target.validTimeTv = Utils.findRequiredViewAsType(source, R.id.valid_time_tv, "field 'validTimeTv'", TextView.class);
    // RatingBarView is the app's own widget class, so the view with this id must be exactly that
    // type or a subclass.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBarView.class);
    // The message mentions only the method because this view has no field on the activity.
    view = Utils.findRequiredView(source, R.id.take_order, "method 'onClick'");
    takeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_phone, "method 'onClick'");
    callPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TempJobInforActivity target = this.target;
    // A second unbind, or one after a failed bind, finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets below so this binder stops referencing the activity.
    this.target = null;

    // Dropping every view reference lets the layout be garbage collected even if the activity
    // object lives on. The activity must not use these fields after unbind.
    target.carNameTv = null;
    target.workAddress = null;
    target.validTime = null;
    target.positionRequire = null;
    target.carType = null;
    target.driverYear = null;
    target.needNumber = null;
    target.workTime = null;
    target.work_period = null;
    target.ageRequire = null;
    target.alreadyOffer = null;
    target.feelRule = null;
    target.driverTeamPrice = null;
    target.driverOutPrice = null;
    target.owner_look_rules = null;
    target.temp_worker_ll = null;
    target.owner_temp_job_rl = null;
    target.tempdriverTeamPrice = null;
    target.tempdriverOutPrice = null;
    target.driver_look_rules = null;
    target.publish_owner = null;
    target.close_job = null;
    target.jobTag = null;
    target.person_img = null;
    target.viewDriverList = null;
    target.receiveCarAddress = null;
    target.score = null;
    target.credit_tag = null;
    target.validTimeTv = null;
    target.ratingBar = null;

    // Each listener captures the activity as target, so leaving it attached would keep the
    // activity reachable from its own views.
    ownerLookRulesView.setOnClickListener(null);
    ownerLookRulesView = null;
    driverLookRulesView.setOnClickListener(null);
    driverLookRulesView = null;
    closeJobView.setOnClickListener(null);
    closeJobView = null;
    viewDriverListView.setOnClickListener(null);
    viewDriverListView = null;
    takeOrderView.setOnClickListener(null);
    takeOrderView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
  }
}
