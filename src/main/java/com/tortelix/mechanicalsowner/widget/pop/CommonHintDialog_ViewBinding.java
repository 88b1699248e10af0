/*
 * Connects a CommonHintDialog to its layout. The constructor looks up eleven views by resource id
 * and stores them in the dialog's fields. Five of them (close_img, sure_tv, cancel_tv,
 * bottom_center, close_icon_iv) also get click listeners, and all five listeners forward to the
 * dialog's onViewClicked. Those five views are kept in this class as well, because unbind needs
 * them to detach the listeners after it has cleared the dialog's fields. unbind may run only once;
 * after it, every bound field of the dialog is null.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class CommonHintDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private CommonHintDialog target;

    /**
     * Views that received click listeners, kept so unbind can remove those listeners. Views bound
     * without a listener need no entry here.
     */
    private View viewCloseImg;
    private View viewCancelTv;
    private View viewBottomCenter;
    private View viewCloseIconIv;
    private View viewSureTv;

    @UiThread
    public CommonHintDialog_ViewBinding(CommonHintDialog target) {
        // Uses the dialog window's decor view as the search root, so every id is looked up
        // anywhere in the dialog's window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonHintDialog_ViewBinding(final CommonHintDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, with an error message built from the
        // description string that names the field and the method. A layout lacking any of these
        // ids therefore cannot be bound.
        view = Utils.findRequiredView(source, R.id.close_img, "field 'closeImg' and method 'onViewClicked'");
        target.closeImg = Utils.castView(view, R.id.close_img, "field 'closeImg'", ImageView.class);
        viewCloseImg = view;
        // The debouncing listener suppresses rapid repeated clicks. It passes the clicked view on,
        // so onViewClicked can tell the five buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // content and contentTv are bound from different ids and are separate TextViews.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onViewClicked'");
        target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
        viewSureTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
        target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
        viewCancelTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_center, "field 'bottom_center' and method 'onViewClicked'");
        target.bottom_center = Utils.castView(view, R.id.bottom_center, "field 'bottom_center'", TextView.class);
        viewBottomCenter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.twoBtnLl = Utils.findRequiredViewAsType(source, R.id.two_btn_ll, "field 'twoBtnLl'", LinearLayout.class);
        // line is bound as a plain View with no cast, so any view type with this id is accepted.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        // The dialog's titleTv field is filled from the id title.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.close_icon_iv, "field 'closeIconIv' and method 'onViewClicked'");
        target.closeIconIv = Utils.castView(view, R.id.close_icon_iv, "field 'closeIconIv'", ImageView.class);
        viewCloseIconIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleLl = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'titleLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonHintDialog target = this.target;
        // The target is copied to a local and the field cleared before anything else. A second
        // call therefore throws here instead of touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeImg = null;
        target.content = null;
        target.sureTv = null;
        target.cancelTv = null;
        target.bottom_center = null;
        target.twoBtnLl = null;
        target.line = null;
        target.titleTv = null;
        target.contentTv = null;
        target.closeIconIv = null;
        target.titleLl = null;

        // Each anonymous listener captures the dialog, so removing the listeners drops these
        // views' references to it. Each view field is nulled only after its listener is cleared,
        // since the field is the only handle to that view.
        viewCloseImg.setOnClickListener(null);
        viewCloseImg = null;
        viewSureTv.setOnClickListener(null);
        viewSureTv = null;
        viewCancelTv.setOnClickListener(null);
        viewCancelTv = null;
        viewBottomCenter.setOnClickListener(null);
        viewBottomCenter = null;
        viewCloseIconIv.setOnClickListener(null);
        viewCloseIconIv = null;
    }
}
