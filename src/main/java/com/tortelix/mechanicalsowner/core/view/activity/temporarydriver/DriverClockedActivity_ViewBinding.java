/*
 * Binds the views of a DriverClockedActivity layout to the activity's fields and routes clicks on
 * four of those views to the activity's onClick, then releases everything in unbind. The
 * constructor looks up each view by id under a source view, which is the window's decor view when
 * only the activity is given, and fails if a view is missing or has the wrong type. The four
 * clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners. unbind may run only once; a second call throws.
 */
package com.tortelix.mechanicalsowner.core.view.activity.temporarydriver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class DriverClockedActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind, where setting it to null marks the bindings as
     * cleared.
     */
    private DriverClockedActivity activity;
    /**
     * The four View fields are kept only so that unbind can remove the click listeners set in the
     * constructor.
     */
    private View fireBtnView;
    private View dayPickView;
    private View workQuitView;
    private View phoneView;

    @UiThread
    public DriverClockedActivity_ViewBinding(DriverClockedActivity activity) {
        // The decor view is the window's root, so every id in the activity's content layout can be
        // found beneath it.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public DriverClockedActivity_ViewBinding(DriverClockedActivity target, View source) {
        this.activity = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that error.
        target.tempDriverTipsTv = Utils.findRequiredViewAsType(source, R.id.temp_driver_tips_tv, "field 'tempDriverTipsTv'", TextView.class);
        target.driverName = Utils.findRequiredViewAsType(source, R.id.driver_name, "field 'driverName'", TextView.class);
        target.carType = Utils.findRequiredViewAsType(source, R.id.driver_car_type, "field 'carType'", TextView.class);
        target.driverSex = Utils.findRequiredViewAsType(source, R.id.driver_sex, "field 'driverSex'", TextView.class);
        target.driverAge = Utils.findRequiredViewAsType(source, R.id.driver_age, "field 'driverAge'", TextView.class);
        target.requirement = Utils.findRequiredViewAsType(source, R.id.driver_requirement, "field 'requirement'", TextView.class);
        target.card_id = Utils.findRequiredViewAsType(source, R.id.card_id, "field 'card_id'", TextView.class);
        // The view is fetched once and then cast, because the same instance becomes both the field
        // and the click source.
        view = Utils.findRequiredView(source, R.id.fire_btn, "field 'fireBtn' and method 'onClick'");
        target.fireBtn = Utils.castView(view, R.id.fire_btn, "field 'fireBtn'", TextView.class);
        fireBtnView = view;
        // Butter Knife's debouncing listener ignores a repeat click that arrives before the
        // previous click's handling has been released, so a quick double tap calls onClick only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.workTime = Utils.findRequiredViewAsType(source, R.id.driver_work_time, "field 'workTime'", TextView.class);
        target.workPerDay = Utils.findRequiredViewAsType(source, R.id.driver_work_per_day, "field 'workPerDay'", TextView.class);
        target.clockedAccount = Utils.findRequiredViewAsType(source, R.id.driver_clocked_account, "field 'clockedAccount'", TextView.class);
        target.carNumber = Utils.findRequiredViewAsType(source, R.id.driver_car_number, "field 'carNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.day_choose_icon, "field 'dayPickImg' and method 'onClick'");
        target.dayPickImg = Utils.castView(view, R.id.day_choose_icon, "field 'dayPickImg'", ImageView.class);
        dayPickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recordParent = Utils.findRequiredViewAsType(source, R.id.temp_driver_clocked_record_list, "field 'recordParent'", FrameLayout.class);
        target.no_record_ll = Utils.findRequiredViewAsType(source, R.id.no_record_ll, "field 'no_record_ll'", LinearLayout.class);
        target.driverScore = Utils.findRequiredViewAsType(source, R.id.driver_score, "field 'driverScore'", TextView.class);
        target.driverLTv = Utils.findRequiredViewAsType(source, R.id.driver_l_tv, "field 'driverLTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.work_quit_btn, "field 'workQuitBtn' and method 'onClick'");
        target.workQuitBtn = Utils.castView(view, R.id.work_quit_btn, "field 'workQuitBtn'", TextView.class);
        workQuitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.driverDriverYear = Utils.findRequiredViewAsType(source, R.id.driver_driver_year, "field 'driverDriverYear'", TextView.class);
        // This view gets a listener but no activity field, so phoneView is the only reference kept
        // to it.
        view = Utils.findRequiredView(source, R.id.phone_img, "method 'onClick'");
        phoneView = view;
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
        // The null check makes a second unbind throw instead of clearing fields twice.
        DriverClockedActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are cleared, so even a partly finished unbind
        // counts as done.
        this.activity = null;

        // Nulling every bound field lets the views be collected along with the layout once the
        // activity is gone.
        target.tempDriverTipsTv = null;
        target.driverName = null;
        target.carType = null;
        target.driverSex = null;
        target.driverAge = null;
        target.requirement = null;
        target.card_id = null;
        target.fireBtn = null;
        target.workTime = null;
        target.workPerDay = null;
        target.clockedAccount = null;
        target.carNumber = null;
        target.dayPickImg = null;
        target.recordParent = null;
        target.no_record_ll = null;
        target.driverScore = null;
        target.driverLTv = null;
        target.workQuitBtn = null;
        target.driverDriverYear = null;

        // The anonymous listeners capture the activity, so they are removed to cut the link from
        // the views back to it.
        fireBtnView.setOnClickListener(null);
        fireBtnView = null;
        dayPickView.setOnClickListener(null);
        dayPickView = null;
        workQuitView.setOnClickListener(null);
        workQuitView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
    }
}
