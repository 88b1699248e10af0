package com.tortelix.mechanicalsowner.core.view.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class InfoUpLoadActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity. unbind nulls it, and that null makes a repeated unbind call throw.
     */
    private InfoUpLoadActivity target;

    /**
     * Stored, like the next three fields, only so unbind can remove the listener attached in the
     * constructor.
     */
    private View ll1View;
    private View ll2View;
    private View ll3View;
    private View iKnowView;

    @UiThread
    public InfoUpLoadActivity_ViewBinding(InfoUpLoadActivity target) {
        // The decor view is used as the root, so ids anywhere in the window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InfoUpLoadActivity_ViewBinding(final InfoUpLoadActivity target, View source) {
        this.target = target;

        View view;
        target.uploadInfoDescTv = Utils.findRequiredViewAsType(source, R.id.upload_info_desc_tv, "field 'uploadInfoDescTv'", TextView.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        // Fetched as a plain View so one reference can be cast into the field, kept for unbind and
        // given a listener. A missing id throws with this description in the message.
        view = Utils.findRequiredView(source, R.id.ll1, "field 'll1' and method 'onClick'");
        target.ll1 = Utils.castView(view, R.id.ll1, "field 'll1'", LinearLayout.class);
        ll1View = view;
        // All four listeners call the same onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll2, "field 'll2' and method 'onClick'");
        target.ll2 = Utils.castView(view, R.id.ll2, "field 'll2'", LinearLayout.class);
        ll2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll3, "field 'll3' and method 'onClick'");
        target.ll3 = Utils.castView(view, R.id.ll3, "field 'll3'", LinearLayout.class);
        ll3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.i_know_tv, "field 'iKnowTv' and method 'onClick'");
        target.iKnowTv = Utils.castView(view, R.id.i_know_tv, "field 'iKnowTv'", TextView.class);
        iKnowView = view;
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
        InfoUpLoadActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a partly failed unbind still counts as done.
        this.target = null;

        target.uploadInfoDescTv = null;
        target.rl = null;
        target.ll1 = null;
        target.ll2 = null;
        target.ll3 = null;
        target.iKnowTv = null;

        // The anonymous listeners capture target, so detaching them stops these views from keeping
        // the activity reachable.
        ll1View.setOnClickListener(null);
        ll1View = null;
        ll2View.setOnClickListener(null);
        ll2View = null;
        ll3View.setOnClickListener(null);
        ll3View = null;
        iKnowView.setOnClickListener(null);
        iKnowView = null;
    }
}
