/*
 * Finds PayDialog's views by id under a root view, stores them in the dialog's annotated fields,
 * and clears them again on unbind. The one-argument constructor uses the dialog window's decor
 * view as that root, so the content must already be set before it runs.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;
import com.jungly.gridpasswordview.GridPasswordView;

public class PayDialog_ViewBinding implements Unbinder {
    private PayDialog target;

    @UiThread
    public PayDialog_ViewBinding(PayDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayDialog_ViewBinding(PayDialog target, View source) {
        this.target = target;


        // Each lookup is required. A missing id, or a view of another type, throws, and the quoted
        // field name appears in the error message.
        target.closeTv = Utils.findRequiredViewAsType(source, R.id.close_tv, "field 'closeTv'", ImageView.class);
        target.allMoneyTv = Utils.findRequiredViewAsType(source, R.id.all_money_tv, "field 'allMoneyTv'", TextView.class);
        target.handMoneyTv = Utils.findRequiredViewAsType(source, R.id.hand_money_tv, "field 'handMoneyTv'", TextView.class);
        target.getMoneyLl = Utils.findRequiredViewAsType(source,R.id.get_money_ll,"field 'getMoneyLl'", LinearLayout.class);
        target.needPayMoneyTv = Utils.findRequiredViewAsType(source,R.id.need_pay_money_tv,"field 'needPayMoneyTv'",TextView.class);
        target.balancePayLl = Utils.findRequiredViewAsType(source,R.id.balance_pay_ll,"field 'balancePayLl'",LinearLayout.class);
        target.pswView = Utils.findRequiredViewAsType(source, R.id.pswView, "field 'pswView'", GridPasswordView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        PayDialog target = this.target;
        // target doubles as the bound flag. It is cleared on the first call, so a second unbind
        // throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the dialog no longer holds its views, and code that reads these fields gets
        // null.
        target.closeTv = null;
        target.allMoneyTv = null;
        target.handMoneyTv = null;
        target.getMoneyLl = null;
        target.needPayMoneyTv = null;
        target.balancePayLl = null;
        target.pswView = null;
    }
}
