/*
 * Connects an AddBankCardActivity's views to its fields and sends taps on the check-code and
 * bind-card views to the activity's onClick. The constructor finds each view by id under a root
 * view and assigns it to the matching activity field. It also attaches a DebouncingOnClickListener
 * to the two tappable views and keeps those views in its own fields. unbind may run once after
 * construction: it nulls the activity fields and detaches both listeners, and a second call throws
 * IllegalStateException.
 */
package com.tortelix.mechanicalsowner.core.view.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets this to null, and that null is how a repeated unbind call
     * is detected.
     */
    private AddBankCardActivity target;

    /**
     * Held only so unbind can remove the listener attached in the constructor. The activity's own
     * getCheckCodeTv field is cleared separately.
     */
    private View getCheckCodeView;
    private View bindCardView;

    @UiThread
    public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
        // Uses the window's decor view as the root, so ids are looked up across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
        this.target = target;

        View view;
        target.addCardTipsTv = Utils.findRequiredViewAsType(source, R.id.add_card_tips_tv, "field 'addCardTipsTv'", TextView.class);
        target.realNameTv = Utils.findRequiredViewAsType(source, R.id.real_name_tv, "field 'realNameTv'", TextView.class);
        target.idCardEt = Utils.findRequiredViewAsType(source, R.id.id_card_et, "field 'idCardEt'", EditText.class);
        // Fetched first as a plain View so one reference can be cast into the field, stored for
        // unbind and given a listener. A missing id makes ButterKnife throw, with this description
        // in the message.
        view = Utils.findRequiredView(source, R.id.get_check_code_tv, "field 'getCheckCodeTv' and method 'onClick'");
        target.getCheckCodeTv = Utils.castView(view, R.id.get_check_code_tv, "field 'getCheckCodeTv'", TextView.class);
        getCheckCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bind_card_tv, "field 'bindCardTv' and method 'onClick'");
        target.bindCardTv = Utils.castView(view, R.id.bind_card_tv, "field 'bindCardTv'", TextView.class);
        bindCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining fields have no click handling, so they are only looked up and cast.
        target.bankCardEt = Utils.findRequiredViewAsType(source, R.id.bank_card_et, "field 'bankCardEt'", EditText.class);
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
        target.checkCodeEt = Utils.findRequiredViewAsType(source, R.id.check_code_et, "field 'checkCodeEt'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddBankCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a call that fails partway still counts as unbound.
        this.target = null;

        target.addCardTipsTv = null;
        target.realNameTv = null;
        target.idCardEt = null;
        target.getCheckCodeTv = null;
        target.bindCardTv = null;
        target.bankCardEt = null;
        target.phoneEt = null;
        target.checkCodeEt = null;

        // The anonymous listeners capture target, so leaving them attached would keep the released
        // activity reachable from these views.
        getCheckCodeView.setOnClickListener(null);
        getCheckCodeView = null;
        bindCardView.setOnClickListener(null);
        bindCardView = null;
    }
}
