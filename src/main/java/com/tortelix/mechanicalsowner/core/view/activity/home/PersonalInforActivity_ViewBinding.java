/*
 * Wires PersonalInforActivity's fields to views found under a source view and sends clicks on
 * eight of those views to the activity's onViewClicked. The constructor looks up each required id,
 * casts the view to the field's type and stores it in the target. For clickable rows it also keeps
 * the raw view in a private field and attaches a debouncing listener. unbind reverses this: it
 * clears the target's fields, then detaches and drops each stored listener view. It may run only
 * once per binding.
 */
package com.tortelix.mechanicalsowner.core.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class PersonalInforActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and nulled by unbind, which is how a
   * second unbind call is detected.
   */
  private PersonalInforActivity target;

  /**
   * Views that carry click listeners, kept here so unbind can detach them after it has already
   * nulled the matching fields on the target.
   */
  private View headImageView;
  private View bindRlView;
  private View creditRlView;
  private View idRlView;
  private View nameRlView;
  private View drivingLicenceRlView;
  private View qualificationCertificateRlView;
  private View mudDriverRlView;

  @UiThread
  public PersonalInforActivity_ViewBinding(PersonalInforActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set before
    // this runs; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInforActivity_ViewBinding(final PersonalInforActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The quoted description only names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.head_image_iv, "field 'headImageIv' and method 'onViewClicked'");
    target.headImageIv = Utils.castView(view, R.id.head_image_iv, "field 'headImageIv'", ImageView.class);
    headImageView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been posted
    // through, so a quick double tap reaches onViewClicked once. All eight rows share that
    // handler, and the view passed in is the only thing that tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_rl, "field 'bindRl' and method 'onViewClicked'");
    target.bindRl = Utils.castView(view, R.id.bind_rl, "field 'bindRl'", RelativeLayout.class);
    bindRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only text views get a typed lookup with no listener; a view of the wrong class makes
    // the cast fail with an exception.
    target.carNumber = Utils.findRequiredViewAsType(source, R.id.car_number, "field 'carNumber'", TextView.class);
    target.creditPoints = Utils.findRequiredViewAsType(source, R.id.credit_points, "field 'creditPoints'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.namedescTv = Utils.findRequiredViewAsType(source, R.id.name_desc_tv, "field 'namedescTv'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.credit_rl, "field 'creditRl' and method 'onViewClicked'");
    target.creditRl = Utils.castView(view, R.id.credit_rl, "field 'creditRl'", RelativeLayout.class);
    creditRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.idCard = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'idCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_rl, "field 'idRl' and method 'onViewClicked'");
    target.idRl = Utils.castView(view, R.id.id_rl, "field 'idRl'", RelativeLayout.class);
    idRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_rl, "field 'name_rl' and method 'onViewClicked'");
    target.name_rl = Utils.castView(view, R.id.name_rl, "field 'name_rl'", RelativeLayout.class);
    nameRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // phoneRl and scoreRl are bound as layouts but, unlike the other rows, get no click listener
    // and no stored view.
    target.phoneRl = Utils.findRequiredViewAsType(source, R.id.phone_rl, "field 'phoneRl'", RelativeLayout.class);
    target.driveStatue = Utils.findRequiredViewAsType(source, R.id.drive_statue, "field 'driveStatue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.driving_licence_rl, "field 'drivingLicenceRl' and method 'onViewClicked'");
    target.drivingLicenceRl = Utils.castView(view, R.id.driving_licence_rl, "field 'drivingLicenceRl'", RelativeLayout.class);
    drivingLicenceRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.certificateStatue = Utils.findRequiredViewAsType(source, R.id.certificate_statue, "field 'certificateStatue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qualification_certificate_rl, "field 'qualificationCertificateRl' and method 'onViewClicked'");
    target.qualificationCertificateRl = Utils.castView(view, R.id.qualification_certificate_rl, "field 'qualificationCertificateRl'", RelativeLayout.class);
    qualificationCertificateRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mudDriverTv = Utils.findRequiredViewAsType(source, R.id.mud_driver_tv, "field 'mudDriverTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mud_driver_rl, "field 'mudDriverRl' and method 'onViewClicked'");
    target.mudDriverRl = Utils.castView(view, R.id.mud_driver_rl, "field 'mudDriverRl'", RelativeLayout.class);
    mudDriverRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scorePoints = Utils.findRequiredViewAsType(source, R.id.score_points, "field 'scorePoints'", TextView.class);
    target.scoreRl = Utils.findRequiredViewAsType(source, R.id.score_rl, "field 'scoreRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInforActivity target = this.target;
    // A second call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields lets the activity drop its view references even if this binding
    // object is still held somewhere.
    target.headImageIv = null;
    target.bindRl = null;
    target.carNumber = null;
    target.creditPoints = null;
    target.phone = null;
    target.namedescTv = null;
    target.name = null;
    target.creditRl = null;
    target.idCard = null;
    target.idRl = null;
    target.name_rl = null;
    target.phoneRl = null;
    target.driveStatue = null;
    target.drivingLicenceRl = null;
    target.certificateStatue = null;
    target.qualificationCertificateRl = null;
    target.mudDriverTv = null;
    target.mudDriverRl = null;
    target.scorePoints = null;
    target.scoreRl = null;

    // Each anonymous listener captured the activity, so it is removed from its view before the
    // reference is dropped. Views that outlive the binding then no longer keep the activity
    // reachable.
    headImageView.setOnClickListener(null);
    headImageView = null;
    bindRlView.setOnClickListener(null);
    bindRlView = null;
    creditRlView.setOnClickListener(null);
    creditRlView = null;
    idRlView.setOnClickListener(null);
    idRlView = null;
    nameRlView.setOnClickListener(null);
    nameRlView = null;
    drivingLicenceRlView.setOnClickListener(null);
    drivingLicenceRlView = null;
    qualificationCertificateRlView.setOnClickListener(null);
    qualificationCertificateRlView = null;
    mudDriverRlView.setOnClickListener(null);
    mudDriverRlView = null;
  }
}
