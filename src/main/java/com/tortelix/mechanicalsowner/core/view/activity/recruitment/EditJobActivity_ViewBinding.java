/*
 * Binds the views of EditJobActivity's layout into the activity's fields and sends clicks on
 * sixteen views to the activity's single onViewClicked(View) handler. The constructor looks up
 * each required view by id under the source view, casts it, and stores it on the target. For each
 * clickable view it also keeps its own reference and sets a debouncing listener. unbind may run
 * only once: it nulls the activity's view fields and detaches every listener set here, and a
 * second call throws IllegalStateException.
 */
package com.tortelix.mechanicalsowner.core.view.activity.recruitment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class EditJobActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private EditJobActivity target;

  /**
   * The view* fields keep every clickable view so that unbind can remove its listener, including
   * reduce and add, which have no field on the activity.
   */
  private View viewProjectTypeRl;
  private View viewMonthClear;
  private View viewOneYear;
  private View viewThreeYear;
  private View viewFiveYear;
  private View viewNoLimit;
  private View viewDayWork;
  private View viewNightWork;
  private View viewTwoShift;
  private View viewDiscussPersonally;
  private View viewLongTime;
  private View viewChooseTime;
  private View viewConfirModify;
  private View viewWorkAddressRl;
  private View viewReduce;
  private View viewAdd;

  @UiThread
  public EditJobActivity_ViewBinding(EditJobActivity target) {
    // Uses the window's decor view as the root, so every id below is searched in the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditJobActivity_ViewBinding(final EditJobActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same lookup can be cast into the activity field and
    // also kept in a view* field.
    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the given class;
    // the quoted string only describes the binding in that error.
    target.name_edit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'name_edit'", EditText.class);
    target.phone_number = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phone_number'", TextView.class);
    target.numberEt = Utils.findRequiredViewAsType(source, R.id.number_et, "field 'numberEt'", EditText.class);
    // Lookup and cast are split so the untyped view can also receive the listener; the description
    // names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.month_clear, "field 'monthClear' and method 'onViewClicked'");
    target.monthClear = Utils.castView(view, R.id.month_clear, "field 'monthClear'", TextView.class);
    viewMonthClear = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, shared across all
    // such listeners, and forwards the rest to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler passes the clicked view, so onViewClicked must tell the sixteen sources
        // apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_year, "field 'oneYear' and method 'onViewClicked'");
    target.oneYear = Utils.castView(view, R.id.one_year, "field 'oneYear'", TextView.class);
    viewOneYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_year, "field 'threeYear' and method 'onViewClicked'");
    target.threeYear = Utils.castView(view, R.id.three_year, "field 'threeYear'", TextView.class);
    viewThreeYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.five_year, "field 'fiveYear' and method 'onViewClicked'");
    target.fiveYear = Utils.castView(view, R.id.five_year, "field 'fiveYear'", TextView.class);
    viewFiveYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_limit, "field 'noLimit' and method 'onViewClicked'");
    target.noLimit = Utils.castView(view, R.id.no_limit, "field 'noLimit'", TextView.class);
    viewNoLimit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.day_work, "field 'dayWork' and method 'onViewClicked'");
    target.dayWork = Utils.castView(view, R.id.day_work, "field 'dayWork'", TextView.class);
    viewDayWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.night_work, "field 'nightWork' and method 'onViewClicked'");
    target.nightWork = Utils.castView(view, R.id.night_work, "field 'nightWork'", TextView.class);
    viewNightWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.two_shift, "field 'twoShift' and method 'onViewClicked'");
    target.twoShift = Utils.castView(view, R.id.two_shift, "field 'twoShift'", TextView.class);
    viewTwoShift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only show or take text are bound with findRequiredViewAsType and get no listener.
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.discuss_personally, "field 'discussPersonally' and method 'onViewClicked'");
    target.discussPersonally = Utils.castView(view, R.id.discuss_personally, "field 'discussPersonally'", TextView.class);
    viewDiscussPersonally = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.offerEat = Utils.findRequiredViewAsType(source, R.id.offer_eat, "field 'offerEat'", TextView.class);
    target.offerLive = Utils.findRequiredViewAsType(source, R.id.offer_live, "field 'offerLive'", TextView.class);
    target.fare = Utils.findRequiredViewAsType(source, R.id.fare, "field 'fare'", TextView.class);
    target.insure = Utils.findRequiredViewAsType(source, R.id.insure, "field 'insure'", TextView.class);
    target.overtimePay = Utils.findRequiredViewAsType(source, R.id.overtime_pay, "field 'overtimePay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.long_time, "field 'long_time' and method 'onViewClicked'");
    target.long_time = Utils.castView(view, R.id.long_time, "field 'long_time'", TextView.class);
    viewLongTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_time, "field 'choose_time' and method 'onViewClicked'");
    target.choose_time = Utils.castView(view, R.id.choose_time, "field 'choose_time'", TextView.class);
    viewChooseTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.workAddress = Utils.findRequiredViewAsType(source, R.id.work_address, "field 'workAddress'", TextView.class);
    target.other_edit = Utils.findRequiredViewAsType(source, R.id.other_edit, "field 'other_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confir_modify, "field 'confirModify' and method 'onViewClicked'");
    target.confirModify = Utils.castView(view, R.id.confir_modify, "field 'confirModify'", TextView.class);
    viewConfirModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.carType = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'carType'", TextView.class);
    target.project_type = Utils.findRequiredViewAsType(source, R.id.project_type, "field 'project_type'", TextView.class);
    target.recruitingNumbers = Utils.findRequiredViewAsType(source, R.id.recruiting_numbers, "field 'recruitingNumbers'", TextView.class);
    target.experience_edit = Utils.findRequiredViewAsType(source, R.id.experience_edit, "field 'experience_edit'", EditText.class);
    target.text_length = Utils.findRequiredViewAsType(source, R.id.text_length, "field 'text_length'", TextView.class);
    // project_type_rl and work_address_rl are cast to RelativeLayout, so the layout must declare
    // them as RelativeLayout or a subclass, or binding throws.
    view = Utils.findRequiredView(source, R.id.project_type_rl, "field 'project_type_rl' and method 'onViewClicked'");
    target.project_type_rl = Utils.castView(view, R.id.project_type_rl, "field 'project_type_rl'", RelativeLayout.class);
    viewProjectTypeRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_address_rl, "field 'work_address_rl' and method 'onViewClicked'");
    target.work_address_rl = Utils.castView(view, R.id.work_address_rl, "field 'work_address_rl'", RelativeLayout.class);
    viewWorkAddressRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mechaniclsTv = Utils.findRequiredViewAsType(source, R.id.mechanicls_tv, "field 'mechaniclsTv'", TextView.class);
    target.workTime = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTime'", TextView.class);
    target.workAddressHint = Utils.findRequiredViewAsType(source, R.id.work_address_hint, "field 'workAddressHint'", TextView.class);
    target.salary = Utils.findRequiredViewAsType(source, R.id.salary, "field 'salary'", TextView.class);
    target.requireDriveYear = Utils.findRequiredViewAsType(source, R.id.require_drive_year, "field 'requireDriveYear'", TextView.class);
    target.dayMoney = Utils.findRequiredViewAsType(source, R.id.day_money, "field 'dayMoney'", TextView.class);
    // reduce and add have only a method binding, so nothing is assigned on the activity; the view
    // is kept only in viewReduce and viewAdd for unbind.
    view = Utils.findRequiredView(source, R.id.reduce, "method 'onViewClicked'");
    viewReduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before clearing this.target lets the method mark the binding cleared and
    // still null the activity's fields.
    EditJobActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so the activity holds no views of the old layout
    // after unbind.
    target.name_edit = null;
    target.phone_number = null;
    target.numberEt = null;
    target.monthClear = null;
    target.oneYear = null;
    target.threeYear = null;
    target.fiveYear = null;
    target.noLimit = null;
    target.dayWork = null;
    target.nightWork = null;
    target.twoShift = null;
    target.editMoney = null;
    target.discussPersonally = null;
    target.offerEat = null;
    target.offerLive = null;
    target.fare = null;
    target.insure = null;
    target.overtimePay = null;
    target.long_time = null;
    target.choose_time = null;
    target.workAddress = null;
    target.other_edit = null;
    target.confirModify = null;
    target.carType = null;
    target.project_type = null;
    target.recruitingNumbers = null;
    target.experience_edit = null;
    target.text_length = null;
    target.project_type_rl = null;
    target.work_address_rl = null;
    target.mechaniclsTv = null;
    target.workTime = null;
    target.workAddressHint = null;
    target.salary = null;
    target.requireDriveYear = null;
    target.dayMoney = null;

    // Each anonymous listener captures target, so removing them breaks the view-to-activity
    // reference before the view fields are dropped.
    viewProjectTypeRl.setOnClickListener(null);
    viewProjectTypeRl = null;
    viewMonthClear.setOnClickListener(null);
    viewMonthClear = null;
    viewOneYear.setOnClickListener(null);
    viewOneYear = null;
    viewThreeYear.setOnClickListener(null);
    viewThreeYear = null;
    viewFiveYear.setOnClickListener(null);
    viewFiveYear = null;
    viewNoLimit.setOnClickListener(null);
    viewNoLimit = null;
    viewDayWork.setOnClickListener(null);
    viewDayWork = null;
    viewNightWork.setOnClickListener(null);
    viewNightWork = null;
    viewTwoShift.setOnClickListener(null);
    viewTwoShift = null;
    viewDiscussPersonally.setOnClickListener(null);
    viewDiscussPersonally = null;
    viewLongTime.setOnClickListener(null);
    viewLongTime = null;
    viewChooseTime.setOnClickListener(null);
    viewChooseTime = null;
    viewConfirModify.setOnClickListener(null);
    viewConfirModify = null;
    viewWorkAddressRl.setOnClickListener(null);
    viewWorkAddressRl = null;
    viewReduce.setOnClickListener(null);
    viewReduce = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
