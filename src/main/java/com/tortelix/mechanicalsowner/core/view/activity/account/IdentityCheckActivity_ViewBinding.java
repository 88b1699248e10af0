/*
 * Connects an IdentityCheckActivity's name, ID, phone and code fields, two image views and two
 * tappable text views to the activity. The constructor finds and casts each view by id under a
 * root view. The check-code and confirm views get a DebouncingOnClickListener that forwards to the
 * activity's onClick, and both views are kept in fields here. unbind nulls every activity field,
 * then detaches both listeners. A second unbind call throws IllegalStateException.
 */
package com.tortelix.mechanicalsowner.core.view.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class IdentityCheckActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity. It becomes null once unbind runs, which marks the binding as spent.
     */
    private IdentityCheckActivity target;

    /**
     * Kept only so unbind can remove the listener set in the constructor.
     */
    private View getCheckCodeView;
    private View sureAmendView;

    @UiThread
    public IdentityCheckActivity_ViewBinding(IdentityCheckActivity target) {
        // The decor view is the root, so lookups cover the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IdentityCheckActivity_ViewBinding(final IdentityCheckActivity target, View source) {
        this.target = target;

        View view;
        target.addCardTipsTv = Utils.findRequiredViewAsType(source, R.id.add_card_tips_tv, "field 'addCardTipsTv'", TextView.class);
        target.adminNameEt = Utils.findRequiredViewAsType(source, R.id.admin_name_et, "field 'adminNameEt'", EditText.class);
        target.idCardEt = Utils.findRequiredViewAsType(source, R.id.id_card_et, "field 'idCardEt'", EditText.class);
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
        target.iconTv = Utils.findRequiredViewAsType(source, R.id.icon_tv, "field 'iconTv'", ImageView.class);
        target.checkCodeEt = Utils.findRequiredViewAsType(source, R.id.check_code_et, "field 'checkCodeEt'", EditText.class);
        target.lineVIv = Utils.findRequiredViewAsType(source, R.id.line_v_iv, "field 'lineVIv'", ImageView.class);
        // Found as a plain View so one reference serves the field cast, the unbind bookkeeping and
        // the listener. A missing id throws with this description.
        view = Utils.findRequiredView(source, R.id.get_check_code_tv, "field 'getCheckCodeTv' and method 'onClick'");
        target.getCheckCodeTv = Utils.castView(view, R.id.get_check_code_tv, "field 'getCheckCodeTv'", TextView.class);
        getCheckCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure_amend_tv, "field 'sureAmendTv' and method 'onClick'");
        target.sureAmendTv = Utils.castView(view, R.id.sure_amend_tv, "field 'sureAmendTv'", TextView.class);
        sureAmendView = view;
        // Both listeners forward to the same onClick, which tells the two views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IdentityCheckActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so any later unbind call hits the guard above and throws.
        this.target = null;

        target.addCardTipsTv = null;
        target.adminNameEt = null;
        target.idCardEt = null;
        target.phoneEt = null;
        target.iconTv = null;
        target.checkCodeEt = null;
        target.lineVIv = null;
        target.getCheckCodeTv = null;
        target.sureAmendTv = null;

        // The listeners capture target, so removing them stops the views from keeping the activity
        // alive.
        getCheckCodeView.setOnClickListener(null);
        getCheckCodeView = null;
        sureAmendView.setOnClickListener(null);
        sureAmendView = null;
    }
}
