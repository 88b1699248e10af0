package com.tortelix.mechanicalsowner.core.view.activity.mechanical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class DriverManagementActivity_ViewBinding implements Unbinder {
    private DriverManagementActivity target;

    private View recruitmentDriverTvView;
    private View addDriverTvView;
    private View activityDriverManagementTitleLlView;

    @UiThread
    public DriverManagementActivity_ViewBinding(DriverManagementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DriverManagementActivity_ViewBinding(final DriverManagementActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.activity_driver_management_title_ll, "field 'activityDriverManagementTitleLl' and method 'onViewClicked'");
        target.activityDriverManagementTitleLl = Utils.castView(view, R.id.activity_driver_management_title_ll, "field 'activityDriverManagementTitleLl'", LinearLayout.class);
        activityDriverManagementTitleLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.recruitment_driver_tv, "field 'recruitmentDriverTv' and method 'onViewClicked'");
        target.recruitmentDriverTv = Utils.castView(view, R.id.recruitment_driver_tv, "field 'recruitmentDriverTv'", TextView.class);
        recruitmentDriverTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_driver_tv, "field 'addDriverTv' and method 'onViewClicked'");
        target.addDriverTv = Utils.castView(view, R.id.add_driver_tv, "field 'addDriverTv'", TextView.class);
        addDriverTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DriverManagementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityDriverManagementTitleLl = null;
        target.recruitmentDriverTv = null;
        target.addDriverTv = null;
        target.fragmentContent = null;

        recruitmentDriverTvView.setOnClickListener(null);
        recruitmentDriverTvView = null;
        addDriverTvView.setOnClickListener(null);
        addDriverTvView = null;
        activityDriverManagementTitleLlView.setOnClickListener(null);
        activityDriverManagementTitleLlView = null;
    }
}
