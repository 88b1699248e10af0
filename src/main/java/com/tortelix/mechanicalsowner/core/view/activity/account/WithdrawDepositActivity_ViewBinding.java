/*
 * Binds the withdraw-deposit screen's widgets to the activity's fields and sends taps on three of
 * them to the activity's onClick; unbind undoes both. The constructor looks up each id under the
 * source view and stores the result in the matching target field. It also keeps the three
 * clickable views in view2 to view4 so that unbind can detach their listeners. Binding must happen
 * after the activity's layout is in place, and unbind may run only once.
 */
package com.tortelix.mechanicalsowner.core.view.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class WithdrawDepositActivity_ViewBinding implements Unbinder {
    private WithdrawDepositActivity target;

    @UiThread
    public WithdrawDepositActivity_ViewBinding(WithdrawDepositActivity target) {
        // Searches the whole window's decor view, so the content must already be set on the
        // activity or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawDepositActivity_ViewBinding(WithdrawDepositActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException, quoting the field string, if the id
        // is absent or the view is not of the given class. The first failure stops binding, so any
        // fields after it stay unset.
        target.iconMoneyTv = Utils.findRequiredViewAsType(source, R.id.icon_money_tv, "field 'iconMoneyTv'", TextView.class);
        target.canExtractMoneyTv = Utils.findRequiredViewAsType(source, R.id.can_extract_money_tv, "field 'canExtractMoneyTv'", TextView.class);
        target.serviceChargeTv = Utils.findRequiredViewAsType(source, R.id.service_charge_tv, "field 'serviceChargeTv'", TextView.class);
        target.enterNumEt = Utils.findRequiredViewAsType(source, R.id.enter_num_et, "field 'enterNumEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.all_extract_tv, "field 'allExtractTv' and method 'onClick'");
        target.allExtractTv = Utils.castView(view, R.id.all_extract_tv, "field 'allExtractTv'", TextView.class);
        // Kept so unbind can remove this listener later, because the local view variable is reused
        // for the next lookup.
        view2 = view;
        // All three listeners forward the tapped view to the same target.onClick, so the activity
        // has to tell the sources apart itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.extractToDescTv = Utils.findRequiredViewAsType(source, R.id.extract_desc_tv, "field 'extractToDescTv'", TextView.class);
        target.bankIconIv = Utils.findRequiredViewAsType(source, R.id.bank_icon_iv, "field 'bankIconIv'", ImageView.class);
        target.bankIv = Utils.findRequiredViewAsType(source, R.id.bank_iv, "field 'bankIv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bank_rl, "field 'bankRl' and method 'onClick'");
        target.bankRl = Utils.castView(view, R.id.bank_rl, "field 'bankRl'", RelativeLayout.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
        target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawDepositActivity target = this.target;
        // Reading target into a local variable and clearing this.target first makes a second
        // unbind throw here instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconMoneyTv = null;
        target.canExtractMoneyTv = null;
        target.serviceChargeTv = null;
        target.enterNumEt = null;
        target.allExtractTv = null;
        target.extractToDescTv = null;
        target.bankIconIv = null;
        target.bankIv = null;
        target.bankRl = null;
        target.sureTv = null;


        // Each anonymous listener captured target, so removing the listeners drops the views'
        // references to the activity.
        view2.setOnClickListener(null);
        view2 = null;

        view3.setOnClickListener(null);
        view3 = null;

        view4.setOnClickListener(null);
        view4 = null;
    }

    /**
     * The clickable views in binding order: all_extract_tv, bank_rl and sure_tv. They are set only
     * by the constructor and cleared by unbind.
     */
    private View view2;
    private View view3;
    private View view4;

}
