/*
 * Binds the views of RealNameAttestationNewActivity's layout to its fields and routes taps on nine
 * of them to the activity's single onClick. The two-argument constructor looks up each id under a
 * source view. It casts each result to the field's type and fails when a required view is absent.
 * The one-argument form uses the window's decor view as that source. The nine clickable views are
 * also kept in private fields so that unbind can detach their listeners. unbind may run only once,
 * and afterwards every bound field on the activity is null.
 */
package com.tortelix.mechanicalsowner.core.view.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class RealNameAttestationNewActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled here; unbind sets this to null, which is how a second
     * unbind call is detected.
     */
    private RealNameAttestationNewActivity target;

    @UiThread
    public RealNameAttestationNewActivity_ViewBinding(RealNameAttestationNewActivity target) {
        // Searching the decor view covers the whole window, so the content view must already be
        // set when this runs, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RealNameAttestationNewActivity_ViewBinding(RealNameAttestationNewActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is not found under source or the view is not of
        // the given class; the quoted text names the field in that error.
        target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
        target.identificationFailTv = Utils.findRequiredViewAsType(source, R.id.identification_fail_tv, "field 'identificationFailTv'", TextView.class);
        target.identificationFailLl = Utils.findRequiredViewAsType(source, R.id.identification_fail_ll, "field 'identificationFailLl'", LinearLayout.class);
        target.idCardZIv = Utils.findRequiredViewAsType(source, R.id.id_card_z_iv, "field 'idCardZIv'", ImageView.class);
        target.idCardFIv = Utils.findRequiredViewAsType(source, R.id.id_card_f_iv, "field 'idCardFIv'", ImageView.class);
        target.img1Iv = Utils.findRequiredViewAsType(source, R.id.img1_iv, "field 'img1Iv'", ImageView.class);
        // Holder reused for each clickable view: it is fetched once so the same instance can be
        // cast into the field, saved for unbind and given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.id_rl3, "field 'idRl3' and method 'onClick'");
        target.idRl3 = Utils.castView(view, R.id.id_rl3, "field 'idRl3'", RelativeLayout.class);
        // Saved separately because unbind nulls the activity's fields before it removes listeners,
        // so it cannot reach this view through idRl3 at that point.
        view3 = view;
        // The debouncing listener filters repeated clicks that arrive in quick succession before
        // calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All nine listeners forward to the same onClick, so the activity has to tell the
                // sources apart by the id of v.
                target.onClick(v);
            }
        });
        target.img2Iv = Utils.findRequiredViewAsType(source, R.id.img2_iv, "field 'img2Iv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.id_rl4, "field 'idRl4' and method 'onClick'");
        target.idRl4 = Utils.castView(view, R.id.id_rl4, "field 'idRl4'", RelativeLayout.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.certificateLastTv1 = Utils.findRequiredViewAsType(source, R.id.certificate_last_tv1, "field 'certificateLastTv1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.certificate_last_data_rl1, "field 'certificateLastDataRl1' and method 'onClick'");
        target.certificateLastDataRl1 = Utils.castView(view, R.id.certificate_last_data_rl1, "field 'certificateLastDataRl1'", RelativeLayout.class);
        view5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.img3Iv = Utils.findRequiredViewAsType(source, R.id.img3_iv, "field 'img3Iv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.id_rl5, "field 'idRl5' and method 'onClick'");
        target.idRl5 = Utils.castView(view, R.id.id_rl5, "field 'idRl5'", RelativeLayout.class);
        view6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.img4Iv = Utils.findRequiredViewAsType(source, R.id.img4_iv, "field 'img4Iv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.id_rl6, "field 'idRl6' and method 'onClick'");
        target.idRl6 = Utils.castView(view, R.id.id_rl6, "field 'idRl6'", RelativeLayout.class);
        view7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.certificateLastTv2 = Utils.findRequiredViewAsType(source, R.id.certificate_last_tv2, "field 'certificateLastTv2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.certificate_last_data_rl2, "field 'certificateLastDataRl2' and method 'onClick'");
        target.certificateLastDataRl2 = Utils.castView(view, R.id.certificate_last_data_rl2, "field 'certificateLastDataRl2'", RelativeLayout.class);
        view8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tempDriverCertificateLl = Utils.findRequiredViewAsType(source, R.id.temp_driver_certificate_ll, "field 'tempDriverCertificateLl'", LinearLayout.class);
        // Unlike the other click targets, which are cast to RelativeLayout, this one is cast to
        // TextView, so the layout must use a TextView here.
        view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
        target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
        view9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.personIdentificationSv = Utils.findRequiredViewAsType(source, R.id.person_identification_sv, "field 'personIdentificationSv'", NestedScrollView.class);
        target.text_rl1 = Utils.findRequiredViewAsType(source, R.id.text_rl1, "field 'text_rl1'", RelativeLayout.class);
        target.text_rl2 = Utils.findRequiredViewAsType(source, R.id.text_rl2, "field 'text_rl2'", RelativeLayout.class);
        target.text_rl3 = Utils.findRequiredViewAsType(source, R.id.text_rl3, "field 'text_rl3'", RelativeLayout.class);
        target.text_rl4 = Utils.findRequiredViewAsType(source, R.id.text_rl4, "field 'text_rl4'", RelativeLayout.class);
        // The cast requires all four of these to be RelativeLayout views in the layout.
        target.cameraLl1 = Utils.findRequiredViewAsType(source, R.id.camera_ll1, "field 'cameraLl1'", RelativeLayout.class);
        target.cameraLl2 = Utils.findRequiredViewAsType(source, R.id.camera_ll2, "field 'cameraLl2'", RelativeLayout.class);
        target.cameraLl3 = Utils.findRequiredViewAsType(source, R.id.camera_ll3, "field 'cameraLl3'", RelativeLayout.class);
        target.cameraLl4 = Utils.findRequiredViewAsType(source, R.id.camera_ll4, "field 'cameraLl4'", RelativeLayout.class);


        target.cameraFrontLl = Utils.findRequiredViewAsType(source, R.id.camera_front_ll, "field 'cameraFrontLl'", RelativeLayout.class);
        target.cameraBackLl = Utils.findRequiredViewAsType(source, R.id.camera_back_ll, "field 'cameraBackLl'", RelativeLayout.class);
        target.cameraFrontRl = Utils.findRequiredViewAsType(source, R.id.camera_front_rl, "field 'cameraFrontRl'", RelativeLayout.class);
        // The two camera card areas are the last click targets; together with the seven above they
        // make nine listeners that unbind must later remove.
        view = Utils.findRequiredView(source, R.id.camera_id_card_z_rl, "field 'cameraIdCardZRl' and method 'onClick'");
        target.cameraIdCardZRl = Utils.castView(view, R.id.camera_id_card_z_rl, "field 'cameraIdCardZRl'", RelativeLayout.class);
        view11 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.cameraBackRl = Utils.findRequiredViewAsType(source, R.id.camera_back_rl, "field 'cameraBackRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.camera_id_card_f_rl, "field 'cameraIdCardFRl' and method 'onClick'");
        target.cameraIdCardFRl = Utils.castView(view, R.id.camera_id_card_f_rl, "field 'cameraIdCardFRl'", RelativeLayout.class);
        view12 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These four containers get no listener, so unbind only sets them to null.
        target.img1Rl1 = Utils.findRequiredViewAsType(source, R.id.img1_rl_1, "field 'img1Rl1'", RelativeLayout.class);
        target.img1Rl2 = Utils.findRequiredViewAsType(source, R.id.img1_rl_2, "field 'img1Rl2'", RelativeLayout.class);
        target.img1Rl3 = Utils.findRequiredViewAsType(source, R.id.img1_rl_3, "field 'img1Rl3'", RelativeLayout.class);
        target.img1Rl4 = Utils.findRequiredViewAsType(source, R.id.img1_rl_4, "field 'img1Rl4'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and then nulled before any other work, so a repeated call
        // reaches the exception instead of clearing things twice.
        RealNameAttestationNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block the activity holds no references to these views, and any of its code
        // that reads them after unbind sees null.
        target.tipsTv = null;
        target.identificationFailTv = null;
        target.identificationFailLl = null;
        target.idCardZIv = null;
        target.idCardFIv = null;
        target.img1Iv = null;
        target.idRl3 = null;
        target.img2Iv = null;
        target.idRl4 = null;
        target.certificateLastTv1 = null;
        target.certificateLastDataRl1 = null;
        target.img3Iv = null;
        target.idRl5 = null;
        target.img4Iv = null;
        target.idRl6 = null;
        target.certificateLastTv2 = null;
        target.certificateLastDataRl2 = null;
        target.tempDriverCertificateLl = null;
        target.sureTv = null;
        target.personIdentificationSv = null;
        target.text_rl1 = null;
        target.text_rl2 = null;
        target.text_rl3 = null;
        target.text_rl4 = null;
        target.cameraLl1 = null;
        target.cameraLl2 = null;
        target.cameraLl3 = null;
        target.cameraLl4 = null;

        target.cameraFrontLl= null;
        target.cameraBackLl= null;
        target.cameraFrontRl= null;
        target.cameraIdCardZRl = null;
        target.cameraBackRl = null;
        target.cameraIdCardFRl = null;
        target.img1Rl1 = null;
        target.img1Rl2 = null;
        target.img1Rl3 = null;
        target.img1Rl4 = null;



        // Removing the listeners drops the anonymous listeners, which hold the activity, so no
        // later click can call onClick on it.
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view6.setOnClickListener(null);
        view6 = null;
        view7.setOnClickListener(null);
        view7 = null;
        view8.setOnClickListener(null);
        view8 = null;
        view9.setOnClickListener(null);
        view9 = null;
        view11.setOnClickListener(null);
        view11 = null;
        view12.setOnClickListener(null);
        view12 = null;
    }

    /**
     * One saved reference per clickable view, set in the constructor and nulled in unbind; unbind
     * dereferences each one, so it relies on the two-argument constructor having completed.
     */
    private View view3;
    private View view4;
    private View view5;
    private View view6;
    private View view7;
    private View view8;
    private View view9;
    private View view11;
    private View view12;
}
