/*
 * Connects OrderGuideFragment's view fields to views in an inflated layout and routes clicks to
 * its onViewClicked. The constructor runs on the UI thread with the root view and fills the
 * fragment's fields. It also keeps the five clickable views, so that unbind can later detach their
 * listeners. unbind then clears every field, breaking the references between the fragment and the
 * view tree.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class OrderGuideFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. unbind sets it to null, which is how a second unbind call is detected.
     */
    private OrderGuideFragment target;

    /**
     * These five views are kept only so unbind can remove the click listeners installed on them.
     */
    private View closeImgView;
    private View toCertificationView;
    private View toAddView;
    private View toBindView;
    private View receiveTvView;

    @UiThread
    public OrderGuideFragment_ViewBinding(final OrderGuideFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: it is looked up, cast into the field, remembered, then
        // given a listener.
        View view;
        // Required lookups throw an exception naming the field if the id is missing or the view
        // has the wrong type. A layout change therefore fails at bind time rather than surfacing
        // later as a null field.
        target.titleHint = Utils.findRequiredViewAsType(source, R.id.title_hint, "field 'titleHint'", TextView.class);
        target.secondTitleHint = Utils.findRequiredViewAsType(source, R.id.second_title_hint, "field 'secondTitleHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.close_img, "field 'closeImg' and method 'onViewClicked'");
        target.closeImg = Utils.castView(view, R.id.close_img, "field 'closeImg'", ImageView.class);
        closeImgView = view;
        // Each listener forwards the clicked view, so onViewClicked tells the five sources apart
        // by id. The debouncing base drops rapid repeat clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.to_certification, "field 'toCertification' and method 'onViewClicked'");
        target.toCertification = Utils.castView(view, R.id.to_certification, "field 'toCertification'", TextView.class);
        toCertificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.to_add, "field 'toAdd' and method 'onViewClicked'");
        target.toAdd = Utils.castView(view, R.id.to_add, "field 'toAdd'", TextView.class);
        toAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.to_bind, "field 'toBind' and method 'onViewClicked'");
        target.toBind = Utils.castView(view, R.id.to_bind, "field 'toBind'", TextView.class);
        toBindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.receive_tv, "field 'receiveTv' and method 'onViewClicked'");
        target.receiveTv = Utils.castView(view, R.id.receive_tv, "field 'receiveTv'", TextView.class);
        receiveTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining fields are display-only and get no listener.
        target.identifyHint = Utils.findRequiredViewAsType(source, R.id.identify_hint, "field 'identifyHint'", TextView.class);
        target.addMechanicalsHint = Utils.findRequiredViewAsType(source, R.id.add_mechanicals_hint, "field 'addMechanicalsHint'", TextView.class);
        target.bindHint = Utils.findRequiredViewAsType(source, R.id.bind_hint, "field 'bindHint'", TextView.class);
        target.identifyStatue = Utils.findRequiredViewAsType(source, R.id.identify_statue, "field 'identifyStatue'", ImageView.class);
        target.addStatue = Utils.findRequiredViewAsType(source, R.id.add_statue, "field 'addStatue'", ImageView.class);
        target.bindStatue = Utils.findRequiredViewAsType(source, R.id.bind_statue, "field 'bindStatue'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderGuideFragment target = this.target;
        // A second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so this binding no longer holds the fragment.
        this.target = null;

        target.titleHint = null;
        target.secondTitleHint = null;
        target.closeImg = null;
        target.toCertification = null;
        target.toAdd = null;
        target.toBind = null;
        target.receiveTv = null;
        target.identifyHint = null;
        target.addMechanicalsHint = null;
        target.bindHint = null;
        target.identifyStatue = null;
        target.addStatue = null;
        target.bindStatue = null;

        // Listeners are removed through the stored views, not the fragment fields, because those
        // fields were nulled just above.
        closeImgView.setOnClickListener(null);
        closeImgView = null;
        toCertificationView.setOnClickListener(null);
        toCertificationView = null;
        toAddView.setOnClickListener(null);
        toAddView = null;
        toBindView.setOnClickListener(null);
        toBindView = null;
        receiveTvView.setOnClickListener(null);
        receiveTvView = null;
    }
}
