package com.tortelix.mechanicalsowner.core.view.activity.mechanical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class AddingDriversActivity_ViewBinding implements Unbinder {
    private AddingDriversActivity target;

    private View sureTvView;

    @UiThread
    public AddingDriversActivity_ViewBinding(AddingDriversActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddingDriversActivity_ViewBinding(final AddingDriversActivity target, View source) {
        this.target = target;

        target.driverNameEt = Utils.findRequiredViewAsType(source, R.id.driver_name_et, "field 'driverNameEt'", EditText.class);
        target.driverPhoneEt = Utils.findRequiredViewAsType(source, R.id.driver_phone_et, "field 'driverPhoneEt'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onViewClicked'");
        target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
        sureTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddingDriversActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.driverNameEt = null;
        target.driverPhoneEt = null;
        target.sureTv = null;

        sureTvView.setOnClickListener(null);
        sureTvView = null;
    }
}
