/*
 * Connects MudDriverCertificatiActivity's annotated fields to views in the layout and routes seven
 * clickable views to its onViewClicked. The constructor looks up each view by id, checks its type,
 * assigns the field, and attaches a debouncing click listener where a method is bound. It keeps
 * its own references to the clicked views so that unbind can detach their listeners. unbind then
 * clears every field, and it may run only once per binding instance.
 */
package com.tortelix.mechanicalsowner.core.view.activity.setting;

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

/**
 * Each private View field pairs with one click-bound id. They exist only so that unbind can remove
 * the listener set in the constructor.
 */
public class MudDriverCertificatiActivity_ViewBinding implements Unbinder {
  private MudDriverCertificatiActivity target;

  private View idRl3View;

  private View idRl4View;

  private View certificateLastDataRl1View;

  private View idRl5View;

  private View idRl6View;

  private View certificateLastDataRl2View;

  private View sureView;

  @UiThread
  public MudDriverCertificatiActivity_ViewBinding(MudDriverCertificatiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MudDriverCertificatiActivity_ViewBinding(final MudDriverCertificatiActivity target,
      View source) {
    // The target is stored so unbind can clear its fields. A null target later marks the binding
    // as already released.
    this.target = target;

    View view;
    // The description string appears in the exception ButterKnife throws when the id is missing or
    // the view has a different type.
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
    target.text2Tv = Utils.findRequiredViewAsType(source, R.id.text2_tv, "field 'text2Tv'", TextView.class);
    target.star2Tv = Utils.findRequiredViewAsType(source, R.id.star2_tv, "field 'star2Tv'", TextView.class);
    target.cameraLl1 = Utils.findRequiredViewAsType(source, R.id.camera_ll1, "field 'cameraLl1'", RelativeLayout.class);
    target.img1Iv = Utils.findRequiredViewAsType(source, R.id.img1_iv, "field 'img1Iv'", ImageView.class);
    target.xz5Iv = Utils.findRequiredViewAsType(source, R.id.xz5_iv, "field 'xz5Iv'", ImageView.class);
    target.img1Rl1 = Utils.findRequiredViewAsType(source, R.id.img1_rl_1, "field 'img1Rl1'", RelativeLayout.class);
    // Views bound to both a field and a method are looked up once. The untyped view is kept for
    // the listener, and the cast copy goes into the activity field.
    view = Utils.findRequiredView(source, R.id.id_rl3, "field 'idRl3' and method 'onViewClicked'");
    target.idRl3 = Utils.castView(view, R.id.id_rl3, "field 'idRl3'", RelativeLayout.class);
    idRl3View = view;
    // The debouncing listener ignores further clicks until it re-enables on a later main-thread
    // pass. This prevents, for example, a double tap from opening the photo picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cameraLl2 = Utils.findRequiredViewAsType(source, R.id.camera_ll2, "field 'cameraLl2'", RelativeLayout.class);
    target.img2Iv = Utils.findRequiredViewAsType(source, R.id.img2_iv, "field 'img2Iv'", ImageView.class);
    target.xz6Iv = Utils.findRequiredViewAsType(source, R.id.xz6_iv, "field 'xz6Iv'", ImageView.class);
    target.img1Rl2 = Utils.findRequiredViewAsType(source, R.id.img1_rl_2, "field 'img1Rl2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.id_rl4, "field 'idRl4' and method 'onViewClicked'");
    target.idRl4 = Utils.castView(view, R.id.id_rl4, "field 'idRl4'", RelativeLayout.class);
    idRl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are plain field bindings with no click handler, so no reference is kept for unbind.
    target.zjyxsjYv = Utils.findRequiredViewAsType(source, R.id.zjyxsj_yv, "field 'zjyxsjYv'", TextView.class);
    target.certificateLastTv1 = Utils.findRequiredViewAsType(source, R.id.certificate_last_tv1, "field 'certificateLastTv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.certificate_last_data_rl1, "field 'certificateLastDataRl1' and method 'onViewClicked'");
    target.certificateLastDataRl1 = Utils.castView(view, R.id.certificate_last_data_rl1, "field 'certificateLastDataRl1'", RelativeLayout.class);
    certificateLastDataRl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text1Tv = Utils.findRequiredViewAsType(source, R.id.text1_tv, "field 'text1Tv'", TextView.class);
    target.star1Tv = Utils.findRequiredViewAsType(source, R.id.star1_tv, "field 'star1Tv'", TextView.class);
    target.cameraLl3 = Utils.findRequiredViewAsType(source, R.id.camera_ll3, "field 'cameraLl3'", RelativeLayout.class);
    target.img3Iv = Utils.findRequiredViewAsType(source, R.id.img3_iv, "field 'img3Iv'", ImageView.class);
    target.xz7Iv = Utils.findRequiredViewAsType(source, R.id.xz7_iv, "field 'xz7Iv'", ImageView.class);
    target.img1Rl3 = Utils.findRequiredViewAsType(source, R.id.img1_rl_3, "field 'img1Rl3'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.id_rl5, "field 'idRl5' and method 'onViewClicked'");
    target.idRl5 = Utils.castView(view, R.id.id_rl5, "field 'idRl5'", RelativeLayout.class);
    idRl5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cameraLl4 = Utils.findRequiredViewAsType(source, R.id.camera_ll4, "field 'cameraLl4'", RelativeLayout.class);
    target.img4Iv = Utils.findRequiredViewAsType(source, R.id.img4_iv, "field 'img4Iv'", ImageView.class);
    target.xz8Iv = Utils.findRequiredViewAsType(source, R.id.xz8_iv, "field 'xz8Iv'", ImageView.class);
    target.img1Rl4 = Utils.findRequiredViewAsType(source, R.id.img1_rl_4, "field 'img1Rl4'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.id_rl6, "field 'idRl6' and method 'onViewClicked'");
    target.idRl6 = Utils.castView(view, R.id.id_rl6, "field 'idRl6'", RelativeLayout.class);
    idRl6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cyzgTv = Utils.findRequiredViewAsType(source, R.id.cyzg_tv, "field 'cyzgTv'", TextView.class);
    target.certificateLastTv2 = Utils.findRequiredViewAsType(source, R.id.certificate_last_tv2, "field 'certificateLastTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.certificate_last_data_rl2, "field 'certificateLastDataRl2' and method 'onViewClicked'");
    target.certificateLastDataRl2 = Utils.castView(view, R.id.certificate_last_data_rl2, "field 'certificateLastDataRl2'", RelativeLayout.class);
    certificateLastDataRl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tempDriverCertificateLl = Utils.findRequiredViewAsType(source, R.id.temp_driver_certificate_ll, "field 'tempDriverCertificateLl'", LinearLayout.class);
    // The submit button is routed through the same onViewClicked, which tells the views apart by
    // id.
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onViewClicked'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.identificationFailTv = Utils.findRequiredViewAsType(source, R.id.identification_fail_tv, "field 'identificationFailTv'", TextView.class);
    target.identificationFailLl = Utils.findRequiredViewAsType(source, R.id.identification_fail_ll, "field 'identificationFailLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MudDriverCertificatiActivity target = this.target;
    // A second call throws instead of dereferencing the views that the first call already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field in the activity is null. Code that touches these views after
    // unbind must check for null.
    target.tipsTv = null;
    target.text2Tv = null;
    target.star2Tv = null;
    target.cameraLl1 = null;
    target.img1Iv = null;
    target.xz5Iv = null;
    target.img1Rl1 = null;
    target.idRl3 = null;
    target.cameraLl2 = null;
    target.img2Iv = null;
    target.xz6Iv = null;
    target.img1Rl2 = null;
    target.idRl4 = null;
    target.zjyxsjYv = null;
    target.certificateLastTv1 = null;
    target.certificateLastDataRl1 = null;
    target.text1Tv = null;
    target.star1Tv = null;
    target.cameraLl3 = null;
    target.img3Iv = null;
    target.xz7Iv = null;
    target.img1Rl3 = null;
    target.idRl5 = null;
    target.cameraLl4 = null;
    target.img4Iv = null;
    target.xz8Iv = null;
    target.img1Rl4 = null;
    target.idRl6 = null;
    target.cyzgTv = null;
    target.certificateLastTv2 = null;
    target.certificateLastDataRl2 = null;
    target.tempDriverCertificateLl = null;
    target.sureTv = null;
    target.identificationFailTv = null;
    target.identificationFailLl = null;

    // Detaching each listener breaks the view-to-target link held by the anonymous listeners. The
    // field is then cleared, so this binding keeps no views.
    idRl3View.setOnClickListener(null);
    idRl3View = null;
    idRl4View.setOnClickListener(null);
    idRl4View = null;
    certificateLastDataRl1View.setOnClickListener(null);
    certificateLastDataRl1View = null;
    idRl5View.setOnClickListener(null);
    idRl5View = null;
    idRl6View.setOnClickListener(null);
    idRl6View = null;
    certificateLastDataRl2View.setOnClickListener(null);
    certificateLastDataRl2View = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
