/*
 * Butter Knife binding for AttendanceRecordActivity: it resolves the six bound views from the
 * layout onto the activity's fields, and unbind clears them.
 */
package com.tortelix.mechanicalsowner.core.view.activity.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class AttendanceRecordActivity_ViewBinding implements Unbinder {
    private AttendanceRecordActivity target;

    @UiThread
    public AttendanceRecordActivity_ViewBinding(AttendanceRecordActivity target) {
        // Uses the decor view as the lookup root, which requires the content view to be inflated
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AttendanceRecordActivity_ViewBinding(AttendanceRecordActivity target, View source) {
        this.target = target;
        // Each lookup requires the id to exist with the given view type, otherwise it throws and
        // the activity cannot start.
        target.fragmentLayout = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'fragmentLayout'", FrameLayout.class);
        target.typeDescLl = Utils.findRequiredViewAsType(source, R.id.type_desc_ll, "field 'typeDescLl'", LinearLayout.class);
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
        target.type1Tv = Utils.findRequiredViewAsType(source, R.id.type1_tv, "field 'type1Tv'", TextView.class);
        target.type2Tv = Utils.findRequiredViewAsType(source, R.id.type2_tv, "field 'type2Tv'", TextView.class);
        target.type21Tv = Utils.findRequiredViewAsType(source, R.id.type21_tv, "field 'type21Tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AttendanceRecordActivity target = this.target;
        // A second unbind throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field releases the views once the activity is torn down.
        target.fragmentLayout = null;
        target.typeDescLl = null;
        target.typeTv = null;
        target.type1Tv = null;
        target.type2Tv = null;
        target.type21Tv = null;
    }
}
