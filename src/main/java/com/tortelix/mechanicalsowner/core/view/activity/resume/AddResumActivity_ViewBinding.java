/*
 * Binds the views of the resume-entry screen to fields on AddResumActivity, and sends every
 * clickable view's clicks to the activity's single onClick(View). The constructor looks up each id
 * under the given root and casts it to the field's type. For clickable views it also keeps a
 * private reference and attaches a debouncing listener. Groups of option views are then collected
 * into arrays on the activity. unbind() may run once after construction: it nulls the activity's
 * fields, detaches every listener attached here and drops the kept references, so the activity
 * stops holding its views.
 */
package com.tortelix.mechanicalsowner.core.view.activity.resume;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.widget.JustifyTextView;

public class AddResumActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind() sets this to null, and that null is how a second unbind() call is
   * detected and rejected.
   */
  private AddResumActivity target;

  /**
   * Each of these private view fields holds a view that received a click listener, so that
   * unbind() can detach exactly those listeners. The activity's fields cannot serve for this,
   * because unbind() nulls them first and most option views have no single field there.
   */
  private View viewHeadImage;

  private View viewWorkAreaPickLinear;

  private View viewConfirm;

  private View viewSexChooseLinear;

  private View viewAgeChooseLinear;

  private View viewAreaMyProvince;

  private View viewAreaOut;

  private View viewDrivingYearNew;

  private View viewDrivingYearOneYear;

  private View viewDrivingYearThreeYear;

  private View viewDrivingYearFiveYear;

  private View viewPayMonth;

  private View viewPayFaceToFace;

  private View viewHasEat;

  private View viewHasSleep;

  private View viewHasRoadFee;

  private View viewHasInsurance;

  private View viewHasOverworkFee;

  private View viewFindJobNow;

  private View viewConsiderFindJob;

  private View viewDoNotConsider;

  private View viewMan;

  private View viewWoman;

  @UiThread
  public AddResumActivity_ViewBinding(AddResumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddResumActivity_ViewBinding(final AddResumActivity target, View source) {
    this.target = target;

    // Scratch variable for views that need both a field and a listener: the view is fetched once,
    // cast for the field, remembered for unbind(), and then given its listener.
    View view;
    target.headEnterIcon = Utils.findRequiredViewAsType(source, R.id.head_enter_icon, "field 'headEnterIcon'", ImageView.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", TextView.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", TextView.class);
    target.locationEnterIcon = Utils.findRequiredViewAsType(source, R.id.location_enter_icon, "field 'locationEnterIcon'", ImageView.class);
    target.requireMoneyTitle = Utils.findRequiredViewAsType(source, R.id.require_money_title, "field 'requireMoneyTitle'", JustifyTextView.class);
    // The description string is used only in the exception message when the id is missing or the
    // cast fails. Here it names both the field and the click method this view serves.
    view = Utils.findRequiredView(source, R.id.head_image, "field 'headImage' and method 'onClick'");
    target.headImage = Utils.castView(view, R.id.head_image, "field 'headImage'", ImageView.class);
    viewHeadImage = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click's
    // re-enable step has run on the main thread. A fast double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class forwards to the same target.onClick and passes the clicked
        // view. The activity has to branch on that view to know which control was tapped.
        target.onClick(v);
      }
    });
    target.workAreaTxt = Utils.findRequiredViewAsType(source, R.id.work_area_txt, "field 'workAreaTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.work_area_pick_linear, "field 'workAreaPickLinear' and method 'onClick'");
    target.workAreaPickLinear = Utils.castView(view, R.id.work_area_pick_linear, "field 'workAreaPickLinear'", RelativeLayout.class);
    viewWorkAreaPickLinear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mechanicalType = Utils.findRequiredViewAsType(source, R.id.mechanical_type, "field 'mechanicalType'", EditText.class);
    target.payMonthEdit = Utils.findRequiredViewAsType(source, R.id.pay_month_edit, "field 'payMonthEdit'", EditText.class);
    target.hasOther = Utils.findRequiredViewAsType(source, R.id.has_other, "field 'hasOther'", EditText.class);
    target.selfIntroduce = Utils.findRequiredViewAsType(source, R.id.self_introduce, "field 'selfIntroduce'", EditText.class);
    // The confirm view gets both a field and a listener, so it follows the same fetch, cast,
    // remember and attach order as the head image.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClick'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_choose_linear, "field 'sexChooseLinear' and method 'onClick'");
    target.sexChooseLinear = Utils.castView(view, R.id.sex_choose_linear, "field 'sexChooseLinear'", RelativeLayout.class);
    viewSexChooseLinear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.age_choose_linear, "field 'ageChooseLinear' and method 'onClick'");
    target.ageChooseLinear = Utils.castView(view, R.id.age_choose_linear, "field 'ageChooseLinear'", RelativeLayout.class);
    viewAgeChooseLinear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // inputTextLength is bound to R.id.text_length and ageChoose to R.id.birthday_tv, so the field
    // names and ids differ here. Change the layout id, not the field name, when renaming.
    target.inputTextLength = Utils.findRequiredViewAsType(source, R.id.text_length, "field 'inputTextLength'", TextView.class);
    target.ageChoose = Utils.findRequiredViewAsType(source, R.id.birthday_tv, "field 'ageChoose'", TextView.class);
    // From here to the man/woman views, each view is bound for clicks only: no field is set, as
    // the "method 'onClick'" description says. These views reach the activity only through the
    // arrays built at the end.
    view = Utils.findRequiredView(source, R.id.area_my_province, "method 'onClick'");
    viewAreaMyProvince = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_out, "method 'onClick'");
    viewAreaOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four driving-year options are registered in the same order in which they later appear in
    // the drivingYear array.
    view = Utils.findRequiredView(source, R.id.driving_year_new, "method 'onClick'");
    viewDrivingYearNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.driving_year_one_year, "method 'onClick'");
    viewDrivingYearOneYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.driving_year_three_year, "method 'onClick'");
    viewDrivingYearThreeYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.driving_year_five_year, "method 'onClick'");
    viewDrivingYearFiveYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_month, "method 'onClick'");
    viewPayMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_face_to_face, "method 'onClick'");
    viewPayFaceToFace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The five welfare options each get their own listener. Any choice among them, single or
    // multiple, is left to the activity's onClick.
    view = Utils.findRequiredView(source, R.id.has_eat, "method 'onClick'");
    viewHasEat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.has_sleep, "method 'onClick'");
    viewHasSleep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.has_road_fee, "method 'onClick'");
    viewHasRoadFee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.has_insurance, "method 'onClick'");
    viewHasInsurance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.has_overwork_fee, "method 'onClick'");
    viewHasOverworkFee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_job_now, "method 'onClick'");
    viewFindJobNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.consider_find_job, "method 'onClick'");
    viewConsiderFindJob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.do_not_consider, "method 'onClick'");
    viewDoNotConsider = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The man and woman views receive listeners here and are grouped into sexChoose below.
    // sexChooseLinear, bound earlier, is a separate container with its own listener.
    view = Utils.findRequiredView(source, R.id.man, "method 'onClick'");
    viewMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.woman, "method 'onClick'");
    viewWoman = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The option arrays are filled after all listeners are set. Each id is looked up a second
    // time, so every array entry is the same view object that received a listener above. The order
    // of the entries is fixed here; for example, workArea[0] is area_my_province and workArea[1]
    // is area_out.
    target.workArea = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.area_my_province, "field 'workArea'", TextView.class), Utils.findRequiredViewAsType(source, R.id.area_out, "field 'workArea'", TextView.class));
    // drivingYear indexes as 0 = driving_year_new, 1 = one_year, 2 = three_year, 3 = five_year. An
    // activity that maps an index to a value depends on this order.
    target.drivingYear = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.driving_year_new, "field 'drivingYear'", TextView.class), Utils.findRequiredViewAsType(source, R.id.driving_year_one_year, "field 'drivingYear'", TextView.class), Utils.findRequiredViewAsType(source, R.id.driving_year_three_year, "field 'drivingYear'", TextView.class), Utils.findRequiredViewAsType(source, R.id.driving_year_five_year, "field 'drivingYear'", TextView.class));
    target.payment = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.pay_month, "field 'payment'", TextView.class), Utils.findRequiredViewAsType(source, R.id.pay_face_to_face, "field 'payment'", TextView.class));
    // welfare has five entries: has_eat, has_sleep, has_road_fee, has_insurance and
    // has_overwork_fee, at indexes 0 to 4.
    target.welfare = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.has_eat, "field 'welfare'", TextView.class), Utils.findRequiredViewAsType(source, R.id.has_sleep, "field 'welfare'", TextView.class), Utils.findRequiredViewAsType(source, R.id.has_road_fee, "field 'welfare'", TextView.class), Utils.findRequiredViewAsType(source, R.id.has_insurance, "field 'welfare'", TextView.class), Utils.findRequiredViewAsType(source, R.id.has_overwork_fee, "field 'welfare'", TextView.class));
    // considerTxt has three entries, indexes 0 to 2, in the order find_job_now, consider_find_job,
    // do_not_consider.
    target.considerTxt = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.find_job_now, "field 'considerTxt'", TextView.class), Utils.findRequiredViewAsType(source, R.id.consider_find_job, "field 'considerTxt'", TextView.class), Utils.findRequiredViewAsType(source, R.id.do_not_consider, "field 'considerTxt'", TextView.class));
    target.sexChoose = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.man, "field 'sexChoose'", TextView.class), Utils.findRequiredViewAsType(source, R.id.woman, "field 'sexChoose'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field is cleared before any other cleanup. A repeated
    // unbind() then fails at the check instead of nulling the fields and listeners a second time.
    AddResumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field this binding set is cleared, including the five option arrays, so the
    // activity keeps no reference to the view tree after unbind.
    target.headEnterIcon = null;
    target.nameEdit = null;
    target.phoneEdit = null;
    target.locationEnterIcon = null;
    target.requireMoneyTitle = null;
    target.headImage = null;
    target.workAreaTxt = null;
    target.workAreaPickLinear = null;
    target.mechanicalType = null;
    target.payMonthEdit = null;
    target.hasOther = null;
    target.selfIntroduce = null;
    target.confirm = null;
    target.sexChooseLinear = null;
    target.ageChooseLinear = null;
    target.inputTextLength = null;
    target.ageChoose = null;
    target.workArea = null;
    target.drivingYear = null;
    target.payment = null;
    target.welfare = null;
    target.considerTxt = null;
    target.sexChoose = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // target, so a view left with its listener would keep the activity reachable.
    viewHeadImage.setOnClickListener(null);
    viewHeadImage = null;
    viewWorkAreaPickLinear.setOnClickListener(null);
    viewWorkAreaPickLinear = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewSexChooseLinear.setOnClickListener(null);
    viewSexChooseLinear = null;
    viewAgeChooseLinear.setOnClickListener(null);
    viewAgeChooseLinear = null;
    viewAreaMyProvince.setOnClickListener(null);
    viewAreaMyProvince = null;
    viewAreaOut.setOnClickListener(null);
    viewAreaOut = null;
    viewDrivingYearNew.setOnClickListener(null);
    viewDrivingYearNew = null;
    viewDrivingYearOneYear.setOnClickListener(null);
    viewDrivingYearOneYear = null;
    viewDrivingYearThreeYear.setOnClickListener(null);
    viewDrivingYearThreeYear = null;
    viewDrivingYearFiveYear.setOnClickListener(null);
    viewDrivingYearFiveYear = null;
    viewPayMonth.setOnClickListener(null);
    viewPayMonth = null;
    viewPayFaceToFace.setOnClickListener(null);
    viewPayFaceToFace = null;
    viewHasEat.setOnClickListener(null);
    viewHasEat = null;
    viewHasSleep.setOnClickListener(null);
    viewHasSleep = null;
    viewHasRoadFee.setOnClickListener(null);
    viewHasRoadFee = null;
    viewHasInsurance.setOnClickListener(null);
    viewHasInsurance = null;
    viewHasOverworkFee.setOnClickListener(null);
    viewHasOverworkFee = null;
    viewFindJobNow.setOnClickListener(null);
    viewFindJobNow = null;
    viewConsiderFindJob.setOnClickListener(null);
    viewConsiderFindJob = null;
    viewDoNotConsider.setOnClickListener(null);
    viewDoNotConsider = null;
    viewMan.setOnClickListener(null);
    viewMan = null;
    viewWoman.setOnClickListener(null);
    viewWoman = null;
  }
}
