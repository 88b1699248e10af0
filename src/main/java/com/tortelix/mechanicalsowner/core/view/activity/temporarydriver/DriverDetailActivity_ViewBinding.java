/*
 * Fills the view fields of DriverDetailActivity from a layout and routes taps on seven views to
 * the activity's single onClick method. The constructor looks up each view by id under the source
 * view and casts it to the field's type. For every clickable view it keeps a private reference and
 * attaches a listener that calls back into the activity. unbind reverses all of this once: it
 * nulls the activity's fields, detaches each listener and drops the held references. Calling
 * unbind a second time throws.
 */
package com.tortelix.mechanicalsowner.core.view.activity.temporarydriver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class DriverDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private DriverDetailActivity target;

  /**
   * Each of these view references exists only so unbind can later remove the click listener it
   * attached.
   */
  private View viewPhoneIv;

  private View viewUnbindTv;

  private View viewIconImgIv;

  private View viewIconImgIv2;

  private View viewBottomFireTv;

  /**
   * The wage and record views have no field in the activity, so these two references are the only
   * handles the binding keeps on them.
   */
  private View viewWageLl;

  private View viewRecordLl;

  @UiThread
  public DriverDetailActivity_ViewBinding(DriverDetailActivity target) {
    // Uses the window's decor view as the lookup root, so each id below may sit anywhere in the
    // activity's window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverDetailActivity_ViewBinding(final DriverDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted string names the field in that error.
    target.titleLeftIv = Utils.findRequiredViewAsType(source, R.id.title_left_iv, "field 'titleLeftIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    // A view that both fills a field and takes clicks is found once as a plain View and then cast,
    // so the same instance gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.phone_iv, "field 'phoneIv' and method 'onClick'");
    target.phoneIv = Utils.castView(view, R.id.phone_iv, "field 'phoneIv'", ImageView.class);
    viewPhoneIv = view;
    // The debouncing listener ignores a repeat tap that arrives before it re-enables itself, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view shares this handler, and the tapped view passed here is the only
        // thing onClick has to tell the seven sources apart.
        target.onClick(clickedView);
      }
    });
    target.tableNameLl = Utils.findRequiredViewAsType(source, R.id.table_name_ll, "field 'tableNameLl'", LinearLayout.class);
    target.detailInfoLl = Utils.findRequiredViewAsType(source, R.id.detail_info_ll, "field 'detailInfoLl'", LinearLayout.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sexTv'", TextView.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'ageTv'", TextView.class);
    target.driverTypeTv = Utils.findRequiredViewAsType(source, R.id.driver_type_tv, "field 'driverTypeTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    target.scoreDescTv = Utils.findRequiredViewAsType(source, R.id.score_desc_tv, "field 'scoreDescTv'", TextView.class);
    target.driverAgeTv = Utils.findRequiredViewAsType(source, R.id.driver_age_tv, "field 'driverAgeTv'", TextView.class);
    target.drivingLicenceTv = Utils.findRequiredViewAsType(source, R.id.driving_licence_tv, "field 'drivingLicenceTv'", TextView.class);
    target.workLicenceTv = Utils.findRequiredViewAsType(source, R.id.work_licence_tv, "field 'workLicenceTv'", TextView.class);
    target.driverStateRl = Utils.findRequiredViewAsType(source, R.id.driver_state_rl, "field 'driverStateRl'", RelativeLayout.class);
    // actionView is typed as CardView, so the layout element with this id must be a CardView or a
    // subclass, or the lookup throws.
    target.actionView = Utils.findRequiredViewAsType(source, R.id.action_view, "field 'actionView'", CardView.class);
    target.currentBindCarTv = Utils.findRequiredViewAsType(source, R.id.current_bind_car_tv, "field 'currentBindCarTv'", TextView.class);
    target.carNumTv = Utils.findRequiredViewAsType(source, R.id.car_num_tv, "field 'carNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unbind_tv, "field 'unbindTv' and method 'onClick'");
    target.unbindTv = Utils.castView(view, R.id.unbind_tv, "field 'unbindTv'", TextView.class);
    viewUnbindTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.currentBindRl = Utils.findRequiredViewAsType(source, R.id.current_bind_rl, "field 'currentBindRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.icon_img_iv, "field 'iconImgIv' and method 'onClick'");
    target.iconImgIv = Utils.castView(view, R.id.icon_img_iv, "field 'iconImgIv'", ImageView.class);
    viewIconImgIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.homeTypeDescTv = Utils.findRequiredViewAsType(source, R.id.home_type_desc_tv, "field 'homeTypeDescTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_img_iv2, "field 'iconImgIv2' and method 'onClick'");
    target.iconImgIv2 = Utils.castView(view, R.id.icon_img_iv2, "field 'iconImgIv2'", ImageView.class);
    viewIconImgIv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.homeTypeDescTv2 = Utils.findRequiredViewAsType(source, R.id.home_type_desc_tv2, "field 'homeTypeDescTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bottom_fire_tv, "field 'bottomFireTv' and method 'onClick'");
    target.bottomFireTv = Utils.castView(view, R.id.bottom_fire_tv, "field 'bottomFireTv'", TextView.class);
    viewBottomFireTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The element with this id must be a RelativeLayout, because that is the type the lookup
    // checks against.
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", RelativeLayout.class);
    // wage_ll and record_ll are only click sources: no activity field receives them, so the error
    // text names only the method.
    view = Utils.findRequiredView(source, R.id.wage_ll, "method 'onClick'");
    viewWageLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_ll, "method 'onClick'");
    viewRecordLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views, so any activity code that reads these fields
    // after unbind sees null.
    target.titleLeftIv = null;
    target.titleTv = null;
    target.titleRl = null;
    target.headIv = null;
    target.nameTv = null;
    target.phoneTv = null;
    target.phoneIv = null;
    target.tableNameLl = null;
    target.detailInfoLl = null;
    target.sexTv = null;
    target.ageTv = null;
    target.driverTypeTv = null;
    target.scoreTv = null;
    target.scoreDescTv = null;
    target.driverAgeTv = null;
    target.drivingLicenceTv = null;
    target.workLicenceTv = null;
    target.driverStateRl = null;
    target.actionView = null;
    target.currentBindCarTv = null;
    target.carNumTv = null;
    target.unbindTv = null;
    target.currentBindRl = null;
    target.iconImgIv = null;
    target.homeTypeDescTv = null;
    target.iconImgIv2 = null;
    target.homeTypeDescTv2 = null;
    target.bottomFireTv = null;
    target.rootLl = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the activity and would otherwise keep it reachable from the view.
    viewPhoneIv.setOnClickListener(null);
    viewPhoneIv = null;
    viewUnbindTv.setOnClickListener(null);
    viewUnbindTv = null;
    viewIconImgIv.setOnClickListener(null);
    viewIconImgIv = null;
    viewIconImgIv2.setOnClickListener(null);
    viewIconImgIv2 = null;
    viewBottomFireTv.setOnClickListener(null);
    viewBottomFireTv = null;
    viewWageLl.setOnClickListener(null);
    viewWageLl = null;
    viewRecordLl.setOnClickListener(null);
    viewRecordLl = null;
  }
}
