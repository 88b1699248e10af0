/*
 * Connects TempJobPublishActivity to its layout. The constructor looks up each required view under
 * a root and stores nineteen of them into the activity's fields. It attaches a debouncing click
 * listener to seventeen views, and each listener forwards the click to the activity's single
 * onViewClicked method. The clicked views are also kept here, so that unbind can later detach
 * those listeners and null the activity's fields. The constructor must run after the layout
 * exists, and unbind succeeds only once afterwards.
 */
package com.tortelix.mechanicalsowner.core.view.activity.recruitment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class TempJobPublishActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind. A null value is how unbind recognises
     * that the bindings were already cleared.
     */
    private TempJobPublishActivity target;
    /**
     * Each of these views carries a listener from the constructor and is held so that unbind can
     * remove it. Eight of them, the row, publish, add and reduce views, have no activity field and
     * are reachable only through this class.
     */
    private View threeYearView;
    private View oneYearView;
    private View noLimitView;
    private View fiveYearView;
    private View age3045View;
    private View age1830View;
    private View ageNoLimitView;
    private View age4560View;
    private View feeRulesView;
    private View leaderAddressView;
    private View workAddressView;
    private View publishView;
    private View workTimeView;
    private View validTimeView;
    private View workDateView;
    private View addView;
    private View reduceView;

    /**
     * Uses the window's decor view as the lookup root, so the activity must already have set its
     * content view; otherwise the required lookups fail.
     */
    @UiThread
    public TempJobPublishActivity_ViewBinding(TempJobPublishActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any given root view, setting field assignments and listeners in one pass. The
     * first id that is missing from source, or has the wrong type, stops the pass with an
     * IllegalStateException. The exception names the field or method from the description string,
     * and any bindings made before it stay in place.
     */
    @UiThread
    public TempJobPublishActivity_ViewBinding(final TempJobPublishActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the cast in one call. It is used for views
        // that need only a field and no click handling.
        target.workAddress = Utils.findRequiredViewAsType(source, R.id.work_address, "field 'workAddress'", TextView.class);
        // A view with both a field and a click handler is looked up once as a plain View and cast
        // separately for the field. It is then kept in its own field here for unbinding and given
        // a listener. The same four steps repeat for each option view below.
        View threeYear = Utils.findRequiredView(source, R.id.three_year, "field 'threeYear' and method 'onViewClicked'");
        target.threeYear = Utils.castView(threeYear, R.id.three_year, "field 'threeYear'", TextView.class);
        threeYearView = threeYear;
        // DebouncingOnClickListener drops clicks that arrive before the reset posted after the
        // previous click has run. That state is shared by all such listeners, so rapid taps on
        // several of these views reach onViewClicked only once.
        threeYear.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seventeen listeners call this same method with the clicked view, so
                // onViewClicked must tell them apart from the view passed in.
                target.onViewClicked(p0);
            }
        });
        View oneYear = Utils.findRequiredView(source, R.id.one_year, "field 'oneYear' and method 'onViewClicked'");
        target.oneYear = Utils.castView(oneYear, R.id.one_year, "field 'oneYear'", TextView.class);
        oneYearView = oneYear;
        oneYear.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View noLimit = Utils.findRequiredView(source, R.id.no_limit, "field 'noLimit' and method 'onViewClicked'");
        target.noLimit = Utils.castView(noLimit, R.id.no_limit, "field 'noLimit'", TextView.class);
        noLimitView = noLimit;
        noLimit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View fiveYear = Utils.findRequiredView(source, R.id.five_year, "field 'fiveYear' and method 'onViewClicked'");
        target.fiveYear = Utils.castView(fiveYear, R.id.five_year, "field 'fiveYear'", TextView.class);
        fiveYearView = fiveYear;
        fiveYear.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // numberEt is bound as an EditText field only, with no listener. The cast fails if the
        // element at number_et is not an EditText.
        target.numberEt = Utils.findRequiredViewAsType(source, R.id.number_et, "field 'numberEt'", EditText.class);
        View age3045 = Utils.findRequiredView(source, R.id.age_30_45, "field 'age3045' and method 'onViewClicked'");
        target.age3045 = Utils.castView(age3045, R.id.age_30_45, "field 'age3045'", TextView.class);
        age3045View = age3045;
        age3045.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View age1830 = Utils.findRequiredView(source, R.id.age_18_30, "field 'age1830' and method 'onViewClicked'");
        target.age1830 = Utils.castView(age1830, R.id.age_18_30, "field 'age1830'", TextView.class);
        age1830View = age1830;
        age1830.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View ageNoLimit = Utils.findRequiredView(source, R.id.age_no_limit, "field 'ageNoLimit' and method 'onViewClicked'");
        target.ageNoLimit = Utils.castView(ageNoLimit, R.id.age_no_limit, "field 'ageNoLimit'", TextView.class);
        ageNoLimitView = ageNoLimit;
        ageNoLimit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View age4560 = Utils.findRequiredView(source, R.id.age_45_60, "field 'age4560' and method 'onViewClicked'");
        target.age4560 = Utils.castView(age4560, R.id.age_45_60, "field 'age4560'", TextView.class);
        age4560View = age4560;
        age4560.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These eight views are field-only bindings with no listeners. Nothing for them is stored
        // in this class, so unbind just nulls them on the activity.
        target.work_time = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'work_time'", TextView.class);
        target.work_date = Utils.findRequiredViewAsType(source, R.id.work_date, "field 'work_date'", TextView.class);
        target.valid_time = Utils.findRequiredViewAsType(source, R.id.valid_time, "field 'valid_time'", TextView.class);
        target.driverOutPrice = Utils.findRequiredViewAsType(source, R.id.driverOutPrice, "field 'driverOutPrice'", TextView.class);
        target.driverTeamPrice = Utils.findRequiredViewAsType(source, R.id.driverTeamPrice, "field 'driverTeamPrice'", TextView.class);
        target.contact_edit = Utils.findRequiredViewAsType(source, R.id.contact_edit, "field 'contact_edit'", EditText.class);
        target.phone_edit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phone_edit'", EditText.class);
        target.leaderAddressTv = Utils.findRequiredViewAsType(source, R.id.leader_address_tv, "field 'leaderAddressTv'", TextView.class);
        // After the age options, feeRules is the only view that is both an activity field and a
        // click target.
        View feeRules = Utils.findRequiredView(source, R.id.fee_rules, "field 'feeRules' and method 'onViewClicked'");
        target.feeRules = Utils.castView(feeRules, R.id.fee_rules, "field 'feeRules'", TextView.class);
        feeRulesView = feeRules;
        feeRules.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // One local is reused for the remaining click targets, because none of them is stored on
        // the activity. In an error, only the description string naming the method appears.
        View view;
        // leaderAddressTv has no listener of its own; the listener sits on the leader_address_rl
        // view instead.
        view = Utils.findRequiredView(source, R.id.leader_address_rl, "method 'onViewClicked'");
        leaderAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // workAddress likewise has no listener; the listener is on work_address_rl.
        view = Utils.findRequiredView(source, R.id.work_address_rl, "method 'onViewClicked'");
        workAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confir_publish, "method 'onViewClicked'");
        publishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_time_rl, "method 'onViewClicked'");
        workTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.valid_rl, "method 'onViewClicked'");
        validTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_date_rl, "method 'onViewClicked'");
        workDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'");
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reduce, "method 'onViewClicked'");
        reduceView = view;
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
        TempJobPublishActivity target = this.target;
        // A second call finds target already null and throws here, before the cleared view fields
        // below are dereferenced.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these nineteen fields leaves the activity with no references to the layout's
        // views after unbinding.
        target.workAddress = null;
        target.threeYear = null;
        target.oneYear = null;
        target.noLimit = null;
        target.fiveYear = null;
        target.numberEt = null;
        target.age3045 = null;
        target.age1830 = null;
        target.ageNoLimit = null;
        target.age4560 = null;
        target.work_time = null;
        target.work_date = null;
        target.valid_time = null;
        target.driverOutPrice = null;
        target.driverTeamPrice = null;
        target.contact_edit = null;
        target.phone_edit = null;
        target.leaderAddressTv = null;
        target.feeRules = null;

        // Removing each listener takes the anonymous listener, which holds the final target
        // reference, off the view. These fields are non-null here, because a binding object exists
        // only if the constructor filled all seventeen of them.
        threeYearView.setOnClickListener(null);
        threeYearView = null;
        oneYearView.setOnClickListener(null);
        oneYearView = null;
        noLimitView.setOnClickListener(null);
        noLimitView = null;
        fiveYearView.setOnClickListener(null);
        fiveYearView = null;
        age3045View.setOnClickListener(null);
        age3045View = null;
        age1830View.setOnClickListener(null);
        age1830View = null;
        ageNoLimitView.setOnClickListener(null);
        ageNoLimitView = null;
        age4560View.setOnClickListener(null);
        age4560View = null;
        feeRulesView.setOnClickListener(null);
        feeRulesView = null;
        leaderAddressView.setOnClickListener(null);
        leaderAddressView = null;
        workAddressView.setOnClickListener(null);
        workAddressView = null;
        publishView.setOnClickListener(null);
        publishView = null;
        workTimeView.setOnClickListener(null);
        workTimeView = null;
        validTimeView.setOnClickListener(null);
        validTimeView = null;
        workDateView.setOnClickListener(null);
        workDateView = null;
        addView.setOnClickListener(null);
        addView = null;
        reduceView.setOnClickListener(null);
        reduceView = null;
    }
}
