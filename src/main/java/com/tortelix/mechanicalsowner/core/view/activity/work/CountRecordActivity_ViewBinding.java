/*
 * Wires a CountRecordActivity to its layout and later clears that wiring, following ButterKnife's
 * Unbinder contract. The constructor looks up each required view by id inside the source view and
 * assigns it to the activity's matching field. Five views (start time, end time, reset, confirm
 * and the root layout) also get a debounced click listener that forwards to the activity's single
 * onClick. Those five views are kept in private fields so that unbind can detach their listeners
 * after it has nulled the activity's fields.
 */
package com.tortelix.mechanicalsowner.core.view.activity.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.tortelix.mechanicalsowner.R;

public class CountRecordActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private CountRecordActivity target;

    @UiThread
    public CountRecordActivity_ViewBinding(CountRecordActivity target) {
        // Uses the window's decor view as the lookup root, so every id below must exist in the
        // activity's window, meaning the content view has to be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CountRecordActivity_ViewBinding(CountRecordActivity target, View source) {
        this.target = target;

        // Scratch holder reused for each view that needs both a field and a click listener.
        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted string names the field in that error.
        target.toolbarMain = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbarMain'", Toolbar.class);
        target.fragmentLayout = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'fragmentLayout'", FrameLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.lineIv = Utils.findRequiredViewAsType(source, R.id.line_iv, "field 'lineIv'", ImageView.class);
        // Looked up untyped first so the same View can take the listener, while castView checks
        // its type for the field.
        view = Utils.findRequiredView(source, R.id.start_time_tv, "field 'startTimeTv' and method 'onClick'");
        target.startTimeTv = Utils.castView(view, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
        // Kept separately because unbind nulls target.startTimeTv before it removes the listeners.
        startTimeView = view;
        // The listener captures target, so this view keeps the activity reachable until unbind
        // removes it; the debouncing base class drops a tap that arrives while an earlier one is
        // still being handled, so a double tap yields one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five clickable views call this same method and pass the clicked view, whose
                // id is what tells the sources apart.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.end_time_tv, "field 'endTimeTv' and method 'onClick'");
        target.endTimeTv = Utils.castView(view, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
        endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.yearWheelView = Utils.findRequiredViewAsType(source, R.id.year_wheel_view, "field 'yearWheelView'", WheelView.class);
        target.monthWheelView = Utils.findRequiredViewAsType(source, R.id.month_wheel_view, "field 'monthWheelView'", WheelView.class);
        target.dayWheelView = Utils.findRequiredViewAsType(source, R.id.day_wheel_view, "field 'dayWheelView'", WheelView.class);
        target.wheelLl = Utils.findRequiredViewAsType(source, R.id.wheel_ll, "field 'wheelLl'", LinearLayout.class);
        target.selectCarTv = Utils.findRequiredViewAsType(source, R.id.select_car_tv, "field 'selectCarTv'", TextView.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
        view = Utils.findRequiredView(source, R.id.reset_tv, "field 'resetTv' and method 'onClick'");
        target.resetTv = Utils.castView(view, R.id.reset_tv, "field 'resetTv'", TextView.class);
        resetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
        target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
        // The root layout is clickable too and shares onClick with the buttons.
        view = Utils.findRequiredView(source, R.id.root_rl, "field 'rootRl' and method 'onClick'");
        target.rootRl = Utils.castView(view, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
        rootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.typeDescLl = Utils.findRequiredViewAsType(source, R.id.type_desc_ll, "field 'typeDescLl'", LinearLayout.class);
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
        target.type1Tv = Utils.findRequiredViewAsType(source, R.id.type1_tv, "field 'type1Tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared before anything else runs.
        CountRecordActivity _target = target;
        // A repeat unbind finds target already null and fails here instead of touching released
        // views.
        if (_target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Drops the activity's references to every bound view so none are used after unbinding.
        _target.toolbarMain = null;
        _target.fragmentLayout = null;
        _target.titleTv = null;
        _target.lineIv = null;
        _target.startTimeTv = null;
        _target.endTimeTv = null;
        _target.yearWheelView = null;
        _target.monthWheelView = null;
        _target.dayWheelView = null;
        _target.wheelLl = null;
        _target.selectCarTv = null;
        _target.gridView = null;
        _target.resetTv = null;
        _target.sureTv = null;
        _target.bottomLl = null;
        _target.rootRl = null;
        _target.drawerLayout = null;
        _target.typeDescLl = null;
        _target.typeTv = null;
        _target.type1Tv = null;

        // Removing each listener breaks the link from view to activity through the captured
        // target; each retained view is then nulled as well.
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        resetView.setOnClickListener(null);
        resetView = null;
        sureView.setOnClickListener(null);
        sureView = null;
        rootView.setOnClickListener(null);
        rootView = null;
    }

    /**
     * Views that got a click listener, retained only so unbind can detach it; all are null after
     * unbinding.
     */
    private View startTimeView;
    private View endTimeView;
    private View resetView;
    private View sureView;
    private View rootView;
}
