/*
 * Copies the job screen's title, pay, location, time, requirement and benefit containers,
 * publisher row and call button from an inflated layout into DriverInfoActivity's fields, and sets
 * them back to null on unbind. Each field is tied to one layout id and one view type, and a lookup
 * throws when the id is missing or the view has another type. Binding has to happen after the
 * layout exists and before the activity reads these fields.
 */
package com.tortelix.mechanicalsowner.core.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class DriverInfoActivity_ViewBinding implements Unbinder {
    private DriverInfoActivity target;

    @UiThread
    public DriverInfoActivity_ViewBinding(DriverInfoActivity target) {
        // Searches the window's decor view, so the activity must already have its content view;
        // binding earlier makes the first required lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DriverInfoActivity_ViewBinding(DriverInfoActivity target, View source) {
        // The target is kept so that unbind can clear the same activity's fields later.
        this.target = target;

        target.carNameTv = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'carNameTv'", TextView.class);
        target.carMoneyTv = Utils.findRequiredViewAsType(source, R.id.car_money_tv, "field 'carMoneyTv'", TextView.class);
        target.workspaceDescTv = Utils.findRequiredViewAsType(source, R.id.workspace_desc_tv, "field 'workspaceDescTv'", TextView.class);
        target.workSpaceTv = Utils.findRequiredViewAsType(source, R.id.work_space_tv, "field 'workSpaceTv'", TextView.class);
        target.updateTimeTv = Utils.findRequiredViewAsType(source, R.id.update_time_tv, "field 'updateTimeTv'", TextView.class);
        target.updateTime = Utils.findRequiredViewAsType(source, R.id.update_time, "field 'updateTime'", TextView.class);
        target.jobRequirementsTv = Utils.findRequiredViewAsType(source, R.id.job_requirements_tv, "field 'jobRequirementsTv'", TextView.class);
        target.welfareRequirementsTv = Utils.findRequiredViewAsType(source, R.id.welfare_requirements_tv, "field 'welfareRequirementsTv'", TextView.class);
        target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
        target.jobRequirements_ll = Utils.findRequiredViewAsType(source, R.id.job_requirements_ll, "field 'jobRequirements_ll'", LinearLayout.class);
        target.welfareRequirementsLl = Utils.findRequiredViewAsType(source, R.id.welfare_requirements_ll, "field 'welfareRequirementsLl'", LinearLayout.class);
        target.publish_owner_rl = Utils.findRequiredViewAsType(source, R.id.publish_owner_rl, "field 'publish_owner_rl'", RelativeLayout.class);
        target.publish_owner = Utils.findRequiredViewAsType(source, R.id.publish_owner, "field 'publish_owner'", TextView.class);
        target.person_img = Utils.findRequiredViewAsType(source, R.id.person_img, "field 'person_img'", ImageView.class);
        target.call_phone = Utils.findRequiredViewAsType(source, R.id.call_phone, "field 'call_phone'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DriverInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes any repeated unbind fail on the check above.
        this.target = null;

        // After this the view fields are null, so the activity must not touch them once unbound.
        target.carNameTv = null;
        target.carMoneyTv = null;
        target.workspaceDescTv = null;
        target.workSpaceTv = null;
        target.updateTimeTv = null;
        target.updateTime = null;
        target.jobRequirementsTv = null;
        target.welfareRequirementsTv = null;
        target.descTv = null;
        target.jobRequirements_ll = null;
        target.welfareRequirementsLl = null;
        target.publish_owner_rl = null;
        target.publish_owner = null;
        target.person_img = null;
        target.call_phone = null;
    }
}
