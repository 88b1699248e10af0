/*
 * Binds MechanUploadActivity's form fields to views in its layout and routes seven of those views'
 * clicks to the activity's single onClick(View). The constructor looks up every view by id,
 * assigns it to the activity field and, for clickable ones, attaches a debouncing listener. Each
 * view given a listener is also kept in a private field here. unbind() later nulls every activity
 * field, detaches those listeners and clears the references, after which the binding cannot be
 * reused.
 */
package com.tortelix.mechanicalsowner.core.view.activity.mechanical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v4.widget.NestedScrollView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class MechanUploadActivity_ViewBinding implements Unbinder {
    private MechanUploadActivity target;

    /**
     * These seven references exist only so that unbind() can remove the listeners. Any view that
     * gets a new click handler in the constructor needs a matching field here and a matching
     * detach in unbind().
     */
    private View bindSubAccountLinearView;
    private View volumeLinearView;
    private View factoryLinearView;
    private View addNewMechanicalConfirmView;
    private View img4IvView;
    private View volumeTxtView;
    private View belongLinearView;

    @UiThread
    public MechanUploadActivity_ViewBinding(MechanUploadActivity target) {
        // Uses the activity's decor view as the search root, so views anywhere in its window can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MechanUploadActivity_ViewBinding(final MechanUploadActivity target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the method, so a missing
        // add_new_mechanical_confirm view produces an error that points at both.
        view = Utils.findRequiredView(source, R.id.add_new_mechanical_confirm, "field 'addNewMechanicalConfirm' and method 'onClick'");
        // The view is found once and then cast to TextView. The same instance is kept for the
        // listener, the activity field and the detach in unbind().
        target.addNewMechanicalConfirm = Utils.castView(view, R.id.add_new_mechanical_confirm, "field 'addNewMechanicalConfirm'", TextView.class);
        addNewMechanicalConfirmView = view;
        // Every click handler in this class forwards to the same target.onClick. That method must
        // tell the sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The DebouncingOnClickListener wrapper drops a repeat click that arrives before
                // the previous click has been dispatched, so double taps do not reach onClick
                // twice.
                target.onClick(p0);
            }
        });
        // Fields that only need to be read or shown are bound with findRequiredViewAsType and get
        // no listener. Each one still throws if its id is missing or has the wrong type.
        target.belongEnterIcon = Utils.findRequiredViewAsType(source, R.id.belong_enter_icon, "field 'belongEnterIcon'", ImageView.class);
        // The belong row is a RelativeLayout but still gets a click handler, so tapping anywhere
        // in the row reaches onClick.
        view = Utils.findRequiredView(source, R.id.belong_linear, "field 'belongLinear' and method 'onClick'");
        target.belongLinear = Utils.castView(view, R.id.belong_linear, "field 'belongLinear'", RelativeLayout.class);
        belongLinearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.belongTxt = Utils.findRequiredViewAsType(source, R.id.belong_txt, "field 'belongTxt'", TextView.class);
        target.bindSubAccountEnterIcon = Utils.findRequiredViewAsType(source, R.id.bind_sub_account_enter_icon, "field 'bindSubAccountEnterIcon'", ImageView.class);
        // The sub-account row is clickable as a whole, like the belong and factory rows. Its icon
        // and text are bound separately for display only.
        view = Utils.findRequiredView(source, R.id.bind_sub_account_linear, "field 'bindSubAccountLinear' and method 'onClick'");
        target.bindSubAccountLinear = Utils.castView(view, R.id.bind_sub_account_linear, "field 'bindSubAccountLinear'", RelativeLayout.class);
        bindSubAccountLinearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.bindSubAccountTxt = Utils.findRequiredViewAsType(source, R.id.bind_sub_account_txt, "field 'bindSubAccountTxt'", TextView.class);
        // The four camera containers are bound without listeners, so taps on them are not routed
        // through this binding.
        target.cameraLl1 = Utils.findRequiredViewAsType(source, R.id.camera_ll1, "field 'cameraLl1'", RelativeLayout.class);
        target.cameraLl2 = Utils.findRequiredViewAsType(source, R.id.camera_ll2, "field 'cameraLl2'", RelativeLayout.class);
        target.cameraLl3 = Utils.findRequiredViewAsType(source, R.id.camera_ll3, "field 'cameraLl3'", RelativeLayout.class);
        target.cameraLl4 = Utils.findRequiredViewAsType(source, R.id.camera_ll4, "field 'cameraLl4'", RelativeLayout.class);
        target.certificateLastDataRl1 = Utils.findRequiredViewAsType(source, R.id.certificate_last_data_rl1, "field 'certificateLastDataRl1'", RelativeLayout.class);
        target.certificateLastDataRl2 = Utils.findRequiredViewAsType(source, R.id.certificate_last_data_rl2, "field 'certificateLastDataRl2'", RelativeLayout.class);
        target.certificateLastTv1 = Utils.findRequiredViewAsType(source, R.id.certificate_last_tv1, "field 'certificateLastTv1'", TextView.class);
        target.certificateLastTv2 = Utils.findRequiredViewAsType(source, R.id.certificate_last_tv2, "field 'certificateLastTv2'", TextView.class);
        // The factory row is clickable. factoryTime, bound just after it, is display-only.
        view = Utils.findRequiredView(source, R.id.factory_linear, "field 'factoryLinear' and method 'onClick'");
        target.factoryLinear = Utils.castView(view, R.id.factory_linear, "field 'factoryLinear'", RelativeLayout.class);
        factoryLinearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.factoryTime = Utils.findRequiredViewAsType(source, R.id.factory_time, "field 'factoryTime'", TextView.class);
        target.idRl3 = Utils.findRequiredViewAsType(source, R.id.id_rl3, "field 'idRl3'", RelativeLayout.class);
        target.idRl4 = Utils.findRequiredViewAsType(source, R.id.id_rl4, "field 'idRl4'", RelativeLayout.class);
        target.idRl5 = Utils.findRequiredViewAsType(source, R.id.id_rl5, "field 'idRl5'", RelativeLayout.class);
        target.idRl6 = Utils.findRequiredViewAsType(source, R.id.id_rl6, "field 'idRl6'", RelativeLayout.class);
        // Of the four image views, only img4_iv is given a click handler. img1_iv through img3_iv
        // are bound for display only.
        target.img1Iv = Utils.findRequiredViewAsType(source, R.id.img1_iv, "field 'img1Iv'", ImageView.class);
        target.img1Rl1 = Utils.findRequiredViewAsType(source, R.id.img1_rl_1, "field 'img1Rl1'", RelativeLayout.class);
        target.img1Rl2 = Utils.findRequiredViewAsType(source, R.id.img1_rl_2, "field 'img1Rl2'", RelativeLayout.class);
        target.img1Rl3 = Utils.findRequiredViewAsType(source, R.id.img1_rl_3, "field 'img1Rl3'", RelativeLayout.class);
        target.img1Rl4 = Utils.findRequiredViewAsType(source, R.id.img1_rl_4, "field 'img1Rl4'", RelativeLayout.class);
        target.img2Iv = Utils.findRequiredViewAsType(source, R.id.img2_iv, "field 'img2Iv'", ImageView.class);
        target.img3Iv = Utils.findRequiredViewAsType(source, R.id.img3_iv, "field 'img3Iv'", ImageView.class);
        // img4_iv is the only ImageView in this class that forwards clicks to onClick.
        view = Utils.findRequiredView(source, R.id.img4_iv, "field 'img4Iv' and method 'onClick'");
        target.img4Iv = Utils.castView(view, R.id.img4_iv, "field 'img4Iv'", ImageView.class);
        img4IvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The plate-number input is an EditText and is the only editable field this binding
        // assigns.
        target.newMechanicalNumber = Utils.findRequiredViewAsType(source, R.id.new_mechanical_number, "field 'newMechanicalNumber'", EditText.class);
        // The layout id mechanical_parent is bound to the field named parent, so searching for
        // either name alone will not find the other.
        target.parent = Utils.findRequiredViewAsType(source, R.id.mechanical_parent, "field 'parent'", NestedScrollView.class);
        target.star1Tv = Utils.findRequiredViewAsType(source, R.id.star1_tv, "field 'star1Tv'", TextView.class);
        target.star2Tv = Utils.findRequiredViewAsType(source, R.id.star2_tv, "field 'star2Tv'", TextView.class);
        target.tempDriverCertificateLl = Utils.findRequiredViewAsType(source, R.id.temp_driver_certificate_ll, "field 'tempDriverCertificateLl'", LinearLayout.class);
        // The type row is bound without a click handler, unlike the belong, factory and volume
        // rows.
        target.typeLinear = Utils.findRequiredViewAsType(source, R.id.type_linear, "field 'typeLinear'", RelativeLayout.class);
        target.typeTxt = Utils.findRequiredViewAsType(source, R.id.type_txt, "field 'typeTxt'", TextView.class);
        // Both volume_linear and volume_txt, bound next, get click handlers. A tap on the text
        // inside the row can therefore reach onClick with either id, depending on which view
        // receives it.
        view = Utils.findRequiredView(source, R.id.volume_linear, "field 'volumeLinear' and method 'onClick'");
        target.volumeLinear = Utils.castView(view, R.id.volume_linear, "field 'volumeLinear'", RelativeLayout.class);
        volumeLinearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // volume_txt is both a display TextView and a click source in its own right.
        view = Utils.findRequiredView(source, R.id.volume_txt, "field 'volumeTxt' and method 'onClick'");
        target.volumeTxt = Utils.castView(view, R.id.volume_txt, "field 'volumeTxt'", TextView.class);
        volumeTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MechanUploadActivity target = this.target;
        // Calling unbind() twice throws instead of silently passing, which shows a lifecycle
        // double release.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so a second unbind fails even if this
        // one throws partway through.
        this.target = null;

        // Nulling every bound field drops the activity's references to its views. Any activity
        // code that runs after unbind must not use these fields.
        target.addNewMechanicalConfirm = null;
        target.belongEnterIcon = null;
        target.belongLinear = null;
        target.belongTxt = null;
        target.bindSubAccountEnterIcon = null;
        target.bindSubAccountLinear = null;
        target.bindSubAccountTxt = null;
        target.cameraLl1 = null;
        target.cameraLl2 = null;
        target.cameraLl3 = null;
        target.cameraLl4 = null;
        target.certificateLastDataRl1 = null;
        target.certificateLastDataRl2 = null;
        target.certificateLastTv1 = null;
        target.certificateLastTv2 = null;
        target.factoryLinear = null;
        target.factoryTime = null;
        target.idRl3 = null;
        target.idRl4 = null;
        target.idRl5 = null;
        target.idRl6 = null;
        target.img1Iv = null;
        target.img1Rl1 = null;
        target.img1Rl2 = null;
        target.img1Rl3 = null;
        target.img1Rl4 = null;
        target.img2Iv = null;
        target.img3Iv = null;
        target.img4Iv = null;
        target.newMechanicalNumber = null;
        target.parent = null;
        target.star1Tv = null;
        target.star2Tv = null;
        target.tempDriverCertificateLl = null;
        target.typeLinear = null;
        target.typeTxt = null;
        target.volumeLinear = null;
        target.volumeTxt = null;

        // Only the seven views given listeners in the constructor are detached here. The listeners
        // hold target, so leaving one attached would keep the activity reachable from the view.
        bindSubAccountLinearView.setOnClickListener(null);
        bindSubAccountLinearView = null;
        volumeLinearView.setOnClickListener(null);
        volumeLinearView = null;
        factoryLinearView.setOnClickListener(null);
        factoryLinearView = null;
        addNewMechanicalConfirmView.setOnClickListener(null);
        addNewMechanicalConfirmView = null;
        img4IvView.setOnClickListener(null);
        img4IvView = null;
        volumeTxtView.setOnClickListener(null);
        volumeTxtView = null;
        belongLinearView.setOnClickListener(null);
        belongLinearView = null;
    }
}
