/*
 * Finds PayPopWindow's views under a root view and stores them in its fields. It also sends clicks
 * on the close, confirm and four payment-way views to the dialog's onClick. Each clickable view is
 * also kept in a private field so unbind can remove its listener. unbind clears the dialog's
 * fields and these listeners, and it may run only once.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class PayPopWindow_ViewBinding implements Unbinder {
    private PayPopWindow target;

    /**
     * These six views are kept only so unbind can detach the click listeners set below.
     */
    private View viewPayConfirm;
    private View viewPayClose;
    private View viewZhifuPay;
    private View viewWeiPay;
    private View viewUnionPay;
    private View viewWaletPay;

    @UiThread
    public PayPopWindow_ViewBinding(PayPopWindow target) {
        // Uses the dialog window's decor view as the search root, so the dialog's content must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayPopWindow_ViewBinding(final PayPopWindow target, View source) {
        this.target = target;

        View view;
        target.payRealMoney = Utils.findRequiredViewAsType(source, R.id.pay_real_money, "field 'payRealMoney'", TextView.class);
        // findRequiredView and castView are called separately so the same View can be cast into
        // the field, kept for unbind, and given a listener. The description names both the field
        // and the method for the error thrown when the id is missing or the type is wrong.
        view = Utils.findRequiredView(source, R.id.pay_confirm, "field 'payConfirm' and method 'onClick'");
        target.payConfirm = Utils.castView(view, R.id.pay_confirm, "field 'payConfirm'", TextView.class);
        viewPayConfirm = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click from any
        // such listener is still pending. A quick double tap therefore reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_close, "field 'closeImage' and method 'onClick'");
        target.closeImage = Utils.castView(view, R.id.pay_close, "field 'closeImage'", ImageView.class);
        viewPayClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.typeLinear = Utils.findRequiredViewAsType(source, R.id.pay_type_linear, "field 'typeLinear'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.zhifu_pay_linear, "field 'zhifuLinear' and method 'onClick'");
        target.zhifuLinear = Utils.castView(view, R.id.zhifu_pay_linear, "field 'zhifuLinear'", RelativeLayout.class);
        viewZhifuPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.wei_pay_linear, "field 'weiLinear' and method 'onClick'");
        target.weiLinear = Utils.castView(view, R.id.wei_pay_linear, "field 'weiLinear'", RelativeLayout.class);
        viewWeiPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.union_pay_linear, "field 'unionLinear' and method 'onClick'");
        target.unionLinear = Utils.castView(view, R.id.union_pay_linear, "field 'unionLinear'", RelativeLayout.class);
        viewUnionPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.walet_pay_linear, "field 'waletLinear' and method 'onClick'");
        target.waletLinear = Utils.castView(view, R.id.walet_pay_linear, "field 'waletLinear'", RelativeLayout.class);
        viewWaletPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.waitToPay = Utils.findRequiredViewAsType(source, R.id.wait_to_pay, "field 'waitToPay'", TextView.class);

        // The four check-mark images are collected in this fixed order: zhifu, wei, union, walet.
        // PayPopWindow relies on it, because index i must match its TYPE_ constant with value i.
        target.selectImages = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, R.id.zhifu_pay_select, "field 'selectImages'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.wei_pay_select, "field 'selectImages'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.union_pay_select, "field 'selectImages'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.walet_pay_select, "field 'selectImages'", ImageView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        PayPopWindow target = this.target;
        // target doubles as the bound flag and is cleared before anything else, so a second unbind
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.payRealMoney = null;
        target.payConfirm = null;
        target.closeImage = null;
        target.typeLinear = null;
        target.zhifuLinear = null;
        target.weiLinear = null;
        target.unionLinear = null;
        target.waletLinear = null;
        target.waitToPay = null;

        target.selectImages = null;

        // Removing the listeners stops clicks on views that outlive the binding from calling the
        // dialog's onClick.
        viewPayConfirm.setOnClickListener(null);
        viewPayConfirm = null;
        viewPayClose.setOnClickListener(null);
        viewPayClose = null;
        viewZhifuPay.setOnClickListener(null);
        viewZhifuPay = null;
        viewWeiPay.setOnClickListener(null);
        viewWeiPay = null;
        viewUnionPay.setOnClickListener(null);
        viewUnionPay = null;
        viewWaletPay.setOnClickListener(null);
        viewWaletPay = null;
    }
}
