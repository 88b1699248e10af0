/*
 * Connects the views of a real-name verification screen to the activity's fields, and routes
 * clicks on eleven of those views to one handler. The constructor looks up every id under a root
 * view, casts each view to the field's declared type and stores it on the activity. The clickable
 * views are also kept in this object, so that unbind can detach their listeners later. A binding
 * is built once and unbound once: unbind clears the activity's fields and the listeners, and a
 * second unbind throws.
 */
package com.tortelix.mechanicalsowner.core.view.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.widget.RoundAngleImageView;

/**
 * Holds the bound activity and the clickable views for as long as the binding is live; other code
 * is expected to call unbind when it no longer needs the views.
 */
public class RealNameAttestationActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and unbind uses a null value here to detect
   * that it already ran.
   */
  private RealNameAttestationActivity target;

  /**
   * These eleven references are the same objects assigned to the activity's clickable fields, kept
   * separately because unbind nulls those activity fields before it detaches the listeners.
   */
  private View sureTvView;
  private View certificateLastDataRl1View;
  private View certificateLastDataRl2View;
  private View idcardZIvView;
  private View idcardFIvView;
  private View idRl3View;
  private View idRl4View;
  private View idRl5View;
  private View idRl6View;
  private View roundZIvView;
  private View roundFIvView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the content layout must already be set, or the first required lookup fails.
   */
  @UiThread
  public RealNameAttestationActivity_ViewBinding(RealNameAttestationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent under source or the view is not of the
   * requested class. The quoted field text only feeds that exception's message, so a layout change
   * fails fast, naming the field it broke.
   */
  @UiThread
  public RealNameAttestationActivity_ViewBinding(final RealNameAttestationActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, so that the found view can be cast into the activity field
    // and also saved in this object's own field.
    View view;
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.textRl = Utils.findRequiredViewAsType(source, R.id.text_rl, "field 'textRl'", RelativeLayout.class);
    target.centerEt = Utils.findRequiredViewAsType(source, R.id.center_et, "field 'centerEt'", EditText.class);
    target.getCheckCodeTv = Utils.findRequiredViewAsType(source, R.id.get_check_code_tv, "field 'getCheckCodeTv'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.text_rl1 = Utils.findRequiredViewAsType(source, R.id.text_rl1, "field 'text_rl1'", RelativeLayout.class);
    target.text_rl2 = Utils.findRequiredViewAsType(source, R.id.text_rl2, "field 'text_rl2'", RelativeLayout.class);
    target.text_rl3 = Utils.findRequiredViewAsType(source, R.id.text_rl3, "field 'text_rl3'", RelativeLayout.class);
    target.text_rl4 = Utils.findRequiredViewAsType(source, R.id.text_rl4, "field 'text_rl4'", RelativeLayout.class);
    target.text_rl5 = Utils.findRequiredViewAsType(source, R.id.text_rl5, "field 'text_rl5'", RelativeLayout.class);
    // Clickable views are found and cast in two steps, rather than with the one-step typed lookup
    // used for plain fields, because the untyped view is also needed for the saved reference and
    // the listener.
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    sureTvView = view;
    // Each of the eleven listeners forwards to the same target.onClick. That method must tell the
    // sources apart by the clicked view, for example by its id. The debouncing base class drops a
    // click that arrives before it re-enables clicks after the previous one, so a fast double tap
    // triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain fields such as this one get no listener and are not kept here; unbind only nulls them
    // on the activity.
    target.personIdentificationSv = Utils.findRequiredViewAsType(source, R.id.person_identification_sv, "field 'personIdentificationSv'", NestedScrollView.class);
    target.identificationFailTv = Utils.findRequiredViewAsType(source, R.id.identification_fail_tv, "field 'identificationFailTv'", TextView.class);
    target.identificationFailLl = Utils.findRequiredViewAsType(source, R.id.identification_fail_ll, "field 'identificationFailLl'", LinearLayout.class);
    target.estimatedPriceDescTv = Utils.findRequiredViewAsType(source, R.id.estimated_price_desc_tv, "field 'estimatedPriceDescTv'", TextView.class);
    target.startTv = Utils.findRequiredViewAsType(source, R.id.start_tv, "field 'startTv'", TextView.class);
    target.iconEnterIv = Utils.findRequiredViewAsType(source, R.id.icon_enter_iv, "field 'iconEnterIv'", ImageView.class);
    target.idcardZLl = Utils.findRequiredViewAsType(source, R.id.idcard_z_ll, "field 'idcardZLl'", LinearLayout.class);
    target.idcardFLl = Utils.findRequiredViewAsType(source, R.id.idcard_f_ll, "field 'idcardFLl'", LinearLayout.class);
    target.img1Iv = Utils.findRequiredViewAsType(source, R.id.img1_iv, "field 'img1Iv'", ImageView.class);
    target.img2Iv = Utils.findRequiredViewAsType(source, R.id.img2_iv, "field 'img2Iv'", ImageView.class);
    target.certificateLastTv1 = Utils.findRequiredViewAsType(source, R.id.certificate_last_tv1, "field 'certificateLastTv1'", TextView.class);
    // The same find, cast, save and listen sequence as for sureTv, applied to the first
    // certificate date row.
    view = Utils.findRequiredView(source, R.id.certificate_last_data_rl1, "field 'certificateLastDataRl1' and method 'onClick'");
    target.certificateLastDataRl1 = Utils.castView(view, R.id.certificate_last_data_rl1, "field 'certificateLastDataRl1'", RelativeLayout.class);
    certificateLastDataRl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.img3Iv = Utils.findRequiredViewAsType(source, R.id.img3_iv, "field 'img3Iv'", ImageView.class);
    target.img4Iv = Utils.findRequiredViewAsType(source, R.id.img4_iv, "field 'img4Iv'", ImageView.class);
    target.certificateLastTv2 = Utils.findRequiredViewAsType(source, R.id.certificate_last_tv2, "field 'certificateLastTv2'", TextView.class);
    // The second certificate date row follows the same pattern, and also calls target.onClick.
    view = Utils.findRequiredView(source, R.id.certificate_last_data_rl2, "field 'certificateLastDataRl2' and method 'onClick'");
    target.certificateLastDataRl2 = Utils.castView(view, R.id.certificate_last_data_rl2, "field 'certificateLastDataRl2'", RelativeLayout.class);
    certificateLastDataRl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two ID-card image views are clickable on their own, while the linear layouts that
    // contain them, bound above, are not.
    view = Utils.findRequiredView(source, R.id.idcard_z_iv, "field 'idcardZIv' and method 'onClick'");
    target.idcardZIv = Utils.castView(view, R.id.idcard_z_iv, "field 'idcardZIv'", ImageView.class);
    idcardZIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.idcard_f_iv, "field 'idcardFIv' and method 'onClick'");
    target.idcardFIv = Utils.castView(view, R.id.idcard_f_iv, "field 'idcardFIv'", ImageView.class);
    idcardFIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Rows idRl3 through idRl6 each get their own listener instance, although all four forward to
    // the same handler.
    view = Utils.findRequiredView(source, R.id.id_rl3, "field 'idRl3' and method 'onClick'");
    target.idRl3 = Utils.castView(view, R.id.id_rl3, "field 'idRl3'", RelativeLayout.class);
    idRl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_rl4, "field 'idRl4' and method 'onClick'");
    target.idRl4 = Utils.castView(view, R.id.id_rl4, "field 'idRl4'", RelativeLayout.class);
    idRl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_rl5, "field 'idRl5' and method 'onClick'");
    target.idRl5 = Utils.castView(view, R.id.id_rl5, "field 'idRl5'", RelativeLayout.class);
    idRl5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_rl6, "field 'idRl6' and method 'onClick'");
    target.idRl6 = Utils.castView(view, R.id.id_rl6, "field 'idRl6'", RelativeLayout.class);
    idRl6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cameraLl1 = Utils.findRequiredViewAsType(source, R.id.camera_ll1, "field 'cameraLl1'", LinearLayout.class);
    target.cameraLl2 = Utils.findRequiredViewAsType(source, R.id.camera_ll2, "field 'cameraLl2'", LinearLayout.class);
    target.cameraLl3 = Utils.findRequiredViewAsType(source, R.id.camera_ll3, "field 'cameraLl3'", LinearLayout.class);
    target.cameraLl4 = Utils.findRequiredViewAsType(source, R.id.camera_ll4, "field 'cameraLl4'", LinearLayout.class);
    // Casts to the project's RoundAngleImageView rather than a plain ImageView; if the layout
    // declares another view class at this id, castView throws here.
    view = Utils.findRequiredView(source, R.id.round_z_iv, "field 'roundZIv' and method 'onClick'");
    target.roundZIv = Utils.castView(view, R.id.round_z_iv, "field 'roundZIv'", RoundAngleImageView.class);
    roundZIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.round_f_iv, "field 'roundFIv' and method 'onClick'");
    target.roundFIv = Utils.castView(view, R.id.round_f_iv, "field 'roundFIv'", RoundAngleImageView.class);
    roundFIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining image views, including xz1_iv through xz8_iv, are bound for reading and
    // updating only, with no click handling.
    target.cameraZIv = Utils.findRequiredViewAsType(source, R.id.camera_z_iv, "field 'cameraZIv'", ImageView.class);
    target.cameraFIv = Utils.findRequiredViewAsType(source, R.id.camera_f_iv, "field 'cameraFIv'", ImageView.class);
    target.ownerIdentificationLl = Utils.findRequiredViewAsType(source, R.id.owner_identification_ll, "field 'ownerIdentificationLl'", LinearLayout.class);
    target.tempDriverIdcardLl = Utils.findRequiredViewAsType(source, R.id.temp_driver_idcard_ll, "field 'tempDriverIdcardLl'", LinearLayout.class);
    target.tempDriverCertificateLl = Utils.findRequiredViewAsType(source, R.id.temp_driver_certificate_ll, "field 'tempDriverCertificateLl'", LinearLayout.class);
    target.xz1_iv = Utils.findRequiredViewAsType(source, R.id.xz1_iv, "field 'xz1_iv'", ImageView.class);
    target.xz2_iv = Utils.findRequiredViewAsType(source, R.id.xz2_iv, "field 'xz2_iv'", ImageView.class);
    target.xz3_iv = Utils.findRequiredViewAsType(source, R.id.xz3_iv, "field 'xz3_iv'", ImageView.class);
    target.xz4_iv = Utils.findRequiredViewAsType(source, R.id.xz4_iv, "field 'xz4_iv'", ImageView.class);
    target.xz5_iv = Utils.findRequiredViewAsType(source, R.id.xz5_iv, "field 'xz5_iv'", ImageView.class);
    target.xz6_iv = Utils.findRequiredViewAsType(source, R.id.xz6_iv, "field 'xz6_iv'", ImageView.class);
    target.xz7_iv = Utils.findRequiredViewAsType(source, R.id.xz7_iv, "field 'xz7_iv'", ImageView.class);
    target.xz8_iv = Utils.findRequiredViewAsType(source, R.id.xz8_iv, "field 'xz8_iv'", ImageView.class);
  }

  /**
   * Clears everything the constructor set up. A second call throws IllegalStateException, so
   * callers must call it exactly once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local and nulls the field before anything else, so a repeated call
    // finds null and throws instead of running the clearing twice.
    RealNameAttestationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, clickable ones included, so the activity stops
    // holding views after unbind. Code that touches these fields afterwards gets null.
    target.tipsTv = null;
    target.descTv = null;
    target.textRl = null;
    target.centerEt = null;
    target.getCheckCodeTv = null;
    target.imageView = null;
    target.text_rl1 = null;
    target.text_rl2 = null;
    target.text_rl3 = null;
    target.text_rl4 = null;
    target.text_rl5 = null;
    target.sureTv = null;
    target.personIdentificationSv = null;
    target.identificationFailTv = null;
    target.identificationFailLl = null;
    target.estimatedPriceDescTv = null;
    target.startTv = null;
    target.iconEnterIv = null;
    target.idcardZLl = null;
    target.idcardFLl = null;
    target.img1Iv = null;
    target.img2Iv = null;
    target.certificateLastTv1 = null;
    target.certificateLastDataRl1 = null;
    target.img3Iv = null;
    target.img4Iv = null;
    target.certificateLastTv2 = null;
    target.certificateLastDataRl2 = null;
    target.idcardZIv = null;
    target.idcardFIv = null;
    target.idRl3 = null;
    target.idRl4 = null;
    target.idRl5 = null;
    target.idRl6 = null;
    target.cameraLl1 = null;
    target.cameraLl2 = null;
    target.cameraLl3 = null;
    target.cameraLl4 = null;
    target.roundZIv = null;
    target.roundFIv = null;
    target.cameraZIv = null;
    target.cameraFIv = null;
    target.ownerIdentificationLl = null;
    target.tempDriverIdcardLl = null;
    target.tempDriverCertificateLl = null;
    target.xz1_iv = null;
    target.xz2_iv = null;
    target.xz3_iv = null;
    target.xz4_iv = null;
    target.xz5_iv = null;
    target.xz6_iv = null;
    target.xz7_iv = null;
    target.xz8_iv = null;

    // Each anonymous listener captures the final target parameter, so the view, through its
    // listener, keeps a reference to the activity. Setting the listener to null breaks that chain,
    // and clicks after unbind no longer reach onClick.
    sureTvView.setOnClickListener(null);
    sureTvView = null;
    // Both certificate date rows are detached in the same way.
    certificateLastDataRl1View.setOnClickListener(null);
    certificateLastDataRl1View = null;
    certificateLastDataRl2View.setOnClickListener(null);
    certificateLastDataRl2View = null;
    // The ID-card image listeners are removed next, in the same order in which they were attached.
    idcardZIvView.setOnClickListener(null);
    idcardZIvView = null;
    idcardFIvView.setOnClickListener(null);
    idcardFIvView = null;
    // The four idRl rows are cleared one by one, since each holds its own listener instance.
    idRl3View.setOnClickListener(null);
    idRl3View = null;
    idRl4View.setOnClickListener(null);
    idRl4View = null;
    idRl5View.setOnClickListener(null);
    idRl5View = null;
    idRl6View.setOnClickListener(null);
    idRl6View = null;
    // The two rounded image views are detached last, and with them every clickable view saved by
    // the constructor.
    roundZIvView.setOnClickListener(null);
    roundZIvView = null;
    roundFIvView.setOnClickListener(null);
    roundFIvView = null;
  }
}
