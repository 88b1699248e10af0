/*
 * Fills the activity's @BindView fields from a root view and routes taps on the two image slots,
 * the date row and the submit button to onViewClicked; ButterKnife.bind(activity) runs this class.
 * Every lookup uses the required variant, so a layout missing any of these ids fails during
 * binding rather than later with a null field. The four clickable views are kept in fields so
 * unbind can detach their listeners after clearing the activity's references.
 */
package com.tortelix.mechanicalsowner.core.view.activity.mechanical;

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

public class DocumentReUploadActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind treats null as the marker that bindings
     * were already cleared.
     */
    private DocumentReUploadActivity target;
    private View idRl3Click;
    private View idRl4Click;
    private View certificateLastDataClick;
    private View sureClick;

    @UiThread
    public DocumentReUploadActivity_ViewBinding(DocumentReUploadActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DocumentReUploadActivity_ViewBinding(final DocumentReUploadActivity target, View source) {
        this.target = target;

        target.text2Tv = Utils.findRequiredViewAsType(source, R.id.text2_tv, "field 'text2Tv'", TextView.class);
        target.star2Tv = Utils.findRequiredViewAsType(source, R.id.star2_tv, "field 'star2Tv'", TextView.class);
        target.cameraLl1 = Utils.findRequiredViewAsType(source, R.id.camera_ll1, "field 'cameraLl1'", RelativeLayout.class);
        target.img1Iv = Utils.findRequiredViewAsType(source, R.id.img1_iv, "field 'img1Iv'", ImageView.class);
        target.xz5Iv = Utils.findRequiredViewAsType(source, R.id.xz5_iv, "field 'xz5Iv'", ImageView.class);
        target.img1Rl1 = Utils.findRequiredViewAsType(source, R.id.img1_rl_1, "field 'img1Rl1'", RelativeLayout.class);
        View view;
        // The raw view is looked up once, cast for the field, and kept in idRl3Click so the same
        // instance can have its listener removed in unbind.
        view = Utils.findRequiredView(source, R.id.id_rl3, "field 'idRl3' and method 'onViewClicked'");
        target.idRl3 = Utils.castView(view, R.id.id_rl3, "field 'idRl3'", RelativeLayout.class);
        idRl3Click = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run a posted
        // re-enable, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.cameraLl2 = Utils.findRequiredViewAsType(source, R.id.camera_ll2, "field 'cameraLl2'", RelativeLayout.class);
        target.img2Iv = Utils.findRequiredViewAsType(source, R.id.img2_iv, "field 'img2Iv'", ImageView.class);
        target.xz6Iv = Utils.findRequiredViewAsType(source, R.id.xz6_iv, "field 'xz6Iv'", ImageView.class);
        target.img1Rl2 = Utils.findRequiredViewAsType(source, R.id.img1_rl_2, "field 'img1Rl2'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.id_rl4, "field 'idRl4' and method 'onViewClicked'");
        target.idRl4 = Utils.castView(view, R.id.id_rl4, "field 'idRl4'", RelativeLayout.class);
        idRl4Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.zjyxsjYv = Utils.findRequiredViewAsType(source, R.id.zjyxsj_yv, "field 'zjyxsjYv'", TextView.class);
        target.certificateLastTv1 = Utils.findRequiredViewAsType(source, R.id.certificate_last_tv1, "field 'certificateLastTv1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.certificate_last_data_rl1, "field 'certificateLastDataRl1' and method 'onViewClicked'");
        target.certificateLastDataRl1 = Utils.castView(view, R.id.certificate_last_data_rl1, "field 'certificateLastDataRl1'", RelativeLayout.class);
        certificateLastDataClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onViewClicked'");
        target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
        sureClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        DocumentReUploadActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text2Tv = null;
        target.star2Tv = null;
        target.cameraLl1 = null;
        target.img1Iv = null;
        target.xz5Iv = null;
        target.img1Rl1 = null;
        target.idRl3 = null;
        target.cameraLl2 = null;
        target.img2Iv = null;
        target.xz6Iv = null;
        target.img1Rl2 = null;
        target.idRl4 = null;
        target.zjyxsjYv = null;
        target.certificateLastTv1 = null;
        target.certificateLastDataRl1 = null;
        target.sureTv = null;

        idRl3Click.setOnClickListener(null);
        idRl3Click = null;
        idRl4Click.setOnClickListener(null);
        idRl4Click = null;
        certificateLastDataClick.setOnClickListener(null);
        certificateLastDataClick = null;
        sureClick.setOnClickListener(null);
        sureClick = null;
    }
}
