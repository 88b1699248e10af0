/*
 * Binds the views of the driver resume detail screen to fields of DriverResumeDetailActivity and
 * later releases them. The constructor looks up each required view by resource id under a source
 * view, casts it, and stores it on the target. The connect-driver view also gets a debounced click
 * listener that forwards to target.onClick. unbind works only once: it nulls every bound field and
 * detaches that listener, and a second call throws IllegalStateException.
 */
package com.tortelix.mechanicalsowner.core.view.activity.recruitment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class DriverResumeDetailActivity_ViewBinding implements Unbinder {
  private DriverResumeDetailActivity target;

  /**
   * Held apart from target.connectDriver so that unbind can still remove the click listener after
   * the target's field has been cleared.
   */
  private View viewConnectDriver;

  @UiThread
  public DriverResumeDetailActivity_ViewBinding(DriverResumeDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverResumeDetailActivity_ViewBinding(final DriverResumeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not the given class; the quoted text only names
    // the field in that error message.
    target.driverImg = Utils.findRequiredViewAsType(source, R.id.driver_img, "field 'driverImg'", ImageView.class);
    target.driverName = Utils.findRequiredViewAsType(source, R.id.driver_name, "field 'driverName'", TextView.class);
    target.expectSalary = Utils.findRequiredViewAsType(source, R.id.expect_salary, "field 'expectSalary'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.personIntroduce = Utils.findRequiredViewAsType(source, R.id.person_introduce, "field 'personIntroduce'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.personInfor = Utils.findRequiredViewAsType(source, R.id.person_infor, "field 'personInfor'", TextView.class);
    target.carType = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'carType'", TextView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.qualificationCertificate = Utils.findRequiredViewAsType(source, R.id.qualification_certificate, "field 'qualificationCertificate'", TextView.class);
    target.drivingLicense = Utils.findRequiredViewAsType(source, R.id.driving_license, "field 'drivingLicense'", TextView.class);
    target.workYear = Utils.findRequiredViewAsType(source, R.id.work_year, "field 'workYear'", TextView.class);
    target.welfareRequirements = Utils.findRequiredViewAsType(source, R.id.welfare_requirements, "field 'welfareRequirements'", TextView.class);
    target.expectLocate = Utils.findRequiredViewAsType(source, R.id.expect_locate, "field 'expectLocate'", TextView.class);
    target.workStatus = Utils.findRequiredViewAsType(source, R.id.work_status, "field 'workStatus'", TextView.class);
    // Looked up once as a plain View so that the same instance becomes the cast field and also
    // carries the listener.
    view = Utils.findRequiredView(source, R.id.connect_driver, "field 'connectDriver' and method 'onClick'");
    target.connectDriver = Utils.castView(view, R.id.connect_driver, "field 'connectDriver'", TextView.class);
    viewConnectDriver = view;
    // Repeat clicks are ignored until the main thread resets the debounce, so rapid taps reach
    // onClick only once.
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
    DriverResumeDetailActivity target = this.target;
    // A second unbind fails here with a clear message rather than with a NullPointerException on
    // viewConnectDriver.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that the guard above trips on any later call.
    this.target = null;

    target.driverImg = null;
    target.driverName = null;
    target.expectSalary = null;
    target.time = null;
    target.personIntroduce = null;
    target.content = null;
    target.personInfor = null;
    target.carType = null;
    target.gender = null;
    target.age = null;
    target.qualificationCertificate = null;
    target.drivingLicense = null;
    target.workYear = null;
    target.welfareRequirements = null;
    target.expectLocate = null;
    target.workStatus = null;
    target.connectDriver = null;

    // Detaching the listener stops the view from holding the anonymous class, which captures
    // target.
    viewConnectDriver.setOnClickListener(null);
    viewConnectDriver = null;
  }
}
