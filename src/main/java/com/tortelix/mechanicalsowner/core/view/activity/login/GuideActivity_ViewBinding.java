/*
 * Looks up GuideActivity's fourteen view fields by id under a source view and casts each to its
 * declared type. Clicks on upload_info_tv and close_rl are routed to GuideActivity.onClick through
 * Butter Knife's DebouncingOnClickListener. Those clicks therefore pass two filters: the debounce
 * here, then ClickUtils.isFastClick inside onClick. The two clickable views are also kept in
 * private fields so unbind can detach their listeners. unbind nulls every view field on the
 * target, removes both listeners and nulls target, so a second call throws IllegalStateException.
 */
package com.tortelix.mechanicalsowner.core.view.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class GuideActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private GuideActivity target;

    /**
     * Kept so unbind can remove this view's click listener, which otherwise still holds a
     * reference to target.
     */
    private View uploadInfoView;
    private View closeRlView;

    @UiThread
    public GuideActivity_ViewBinding(GuideActivity target) {
        // With no explicit source, views are searched under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuideActivity_ViewBinding(GuideActivity target, View source) {
        this.target = target;

        target.closeIv = Utils.findRequiredViewAsType(source, R.id.close_iv, "field 'closeIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        View view;
        // The view is found and cast in two steps because the uncast view is also stored and given
        // the listener.
        view = Utils.findRequiredView(source, R.id.upload_info_tv, "field 'uploadInfoTv' and method 'onClick'");
        target.uploadInfoTv = Utils.castView(view, R.id.upload_info_tv, "field 'uploadInfoTv'", TextView.class);
        uploadInfoView = view;
        // The debouncing listener drops repeat clicks that arrive before the pending one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.needWhatTv = Utils.findRequiredViewAsType(source, R.id.need_what_tv, "field 'needWhatTv'", TextView.class);
        target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
        target.needWhatTv2 = Utils.findRequiredViewAsType(source, R.id.need_what_tv2, "field 'needWhatTv2'", TextView.class);
        target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
        target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
        target.needWhatTv3 = Utils.findRequiredViewAsType(source, R.id.need_what_tv3, "field 'needWhatTv3'", TextView.class);
        target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl3'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.close_rl, "field 'closeRl' and method 'onClick'");
        target.closeRl = Utils.castView(view, R.id.close_rl, "field 'closeRl'", RelativeLayout.class);
        closeRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.root_rl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'root_rl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuideActivity target = this.target;
        // Calling unbind a second time fails here instead of working on a cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeIv = null;
        target.titleTv = null;
        target.uploadInfoTv = null;
        target.imageView = null;
        target.needWhatTv = null;
        target.rl1 = null;
        target.imageView2 = null;
        target.needWhatTv2 = null;
        target.rl2 = null;
        target.imageView3 = null;
        target.needWhatTv3 = null;
        target.rl3 = null;
        target.closeRl = null;
        target.root_rl = null;

        // The stored views are used here after the target's fields are nulled, since they hold
        // their own references.
        uploadInfoView.setOnClickListener(null);
        uploadInfoView = null;
        closeRlView.setOnClickListener(null);
        closeRlView = null;
    }
}
