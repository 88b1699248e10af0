/*
 * Connects FaceIdentificationActivity's annotated view fields to views found by id, and sends
 * clicks on the retake and confirm views to its onClick. Each lookup is required, so a missing or
 * mistyped view fails during construction. unbind reverses the work: it nulls the activity's
 * fields, removes both click listeners and clears the target, and it may run only once.
 */
package com.tortelix.mechanicalsowner.core.view.activity.home;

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
import com.tortelix.mechanicalsowner.widget.CircleImageView;
import com.tortelix.mechanicalsowner.widget.CircleShapeTextView;
import com.tortelix.mechanicalsowner.widget.camera.CameraSurfaceView;

public class FaceIdentificationActivity_ViewBinding implements Unbinder {
    /**
     * A null target marks the bindings as cleared; unbind checks for this first.
     */
    private FaceIdentificationActivity target;

    /**
     * These references are kept so unbind can still remove the listeners after the activity's own
     * fields are nulled.
     */
    private View clickedReplayImgLl;
    private View clickedSureIv;

    @UiThread
    public FaceIdentificationActivity_ViewBinding(FaceIdentificationActivity target) {
        // With the window's decor view as the root, ids are searched across the whole window
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FaceIdentificationActivity_ViewBinding(final FaceIdentificationActivity target, View source) {
        this.target = target;

        View view;
        // The description string only labels the error thrown when the view is missing or has the
        // wrong type.
        target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", CameraSurfaceView.class);
        // The same view object serves as both the field and the click source, so it is looked up
        // once and then cast.
        view = Utils.findRequiredView(source, R.id.replay_img_ll, "field 'replayImgLl' and method 'onClick'");
        target.replayImgLl = Utils.castView(view, R.id.replay_img_ll, "field 'replayImgLl'", LinearLayout.class);
        clickedReplayImgLl = view;
        // Clicks pass through a debouncing listener before reaching onClick, which also applies
        // its own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.circle_head_tv = Utils.findRequiredViewAsType(source, R.id.circle_head_tv, "field 'circle_head_tv'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.sure_iv, "field 'sureIv' and method 'onClick'");
        target.sureIv = Utils.castView(view, R.id.sure_iv, "field 'sureIv'", CircleImageView.class);
        clickedSureIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.takePhotoDesc = Utils.findRequiredViewAsType(source, R.id.take_photo_desc, "field 'takePhotoDesc'", TextView.class);
        target.circleDescTv = Utils.findRequiredViewAsType(source, R.id.circle_desc_tv, "field 'circleDescTv'", CircleShapeTextView.class);
        target.surfaceRl = Utils.findRequiredViewAsType(source, R.id.surface_rl, "field 'surfaceRl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FaceIdentificationActivity target = this.target;
        // A second unbind call throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.surfaceView = null;
        target.replayImgLl = null;
        target.circle_head_tv = null;
        target.sureIv = null;
        target.takePhotoDesc = null;
        target.circleDescTv = null;
        target.surfaceRl = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // listeners, which capture target.
        clickedReplayImgLl.setOnClickListener(null);
        clickedReplayImgLl = null;
        clickedSureIv.setOnClickListener(null);
        clickedSureIv = null;
    }
}
