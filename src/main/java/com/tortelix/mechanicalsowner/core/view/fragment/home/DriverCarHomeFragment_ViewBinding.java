/*
 * Connects DriverCarHomeFragment's fields to views found under a root view, and routes clicks on
 * view_order to onViewClicked through a debouncing listener. unbind undoes this by nulling the
 * fields and detaching the listener, and it may run only once.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class DriverCarHomeFragment_ViewBinding implements Unbinder {
    private DriverCarHomeFragment target;

    private View viewOrderView;

    @UiThread
    public DriverCarHomeFragment_ViewBinding(final DriverCarHomeFragment target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.driverHome = Utils.findRequiredViewAsType(source, R.id.driver_home, "field 'driverHome'", LinearLayout.class);
        // The required lookup fails with an exception naming both the field and the method when
        // the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.view_order, "field 'viewOrder' and method 'onViewClicked'");
        target.viewOrder = Utils.castView(view, R.id.view_order, "field 'viewOrder'", TextView.class);
        // The clicked view is kept so that unbind can remove its listener after the target's field
        // is cleared.
        viewOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DriverCarHomeFragment target = this.target;
        // A second unbind throws, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.driverHome = null;
        target.viewOrder = null;

        viewOrderView.setOnClickListener(null);
        viewOrderView = null;
    }
}
