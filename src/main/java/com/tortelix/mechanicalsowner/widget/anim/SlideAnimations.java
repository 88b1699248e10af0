/*
 * Builds and plays vertical slide animations that move a view by its own full height, upward for
 * show and downward for hide, and switches the view's visibility through CommonViewUtils. Both
 * public entry points create an animation with the given duration in milliseconds and pass it to
 * runSlideAnimation. That method starts the animation, applies the visibility at once, and cancels
 * the animation after the same delay.
 */
package com.tortelix.mechanicalsowner.widget.anim;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.tortelix.mechanicalsowner.util.CommonViewUtils;

public class SlideAnimations {

    //向上滑动
    public static void show(final View view,int time) {
        TranslateAnimation animation = createSlideUpAnimation(time);
        runSlideAnimation(view, animation, time,false);
    }

    //向下滑动
    public static void hide(final View view,int time) {
        TranslateAnimation animation = createSlideDownAnimation(time);
        runSlideAnimation(view, animation, time,true);
    }

    /**
     * Visibility is switched at the start rather than when the motion ends: isGone is true when
     * called from hide and false from show. The delayed cancel, posted on the view for time
     * milliseconds, stops the animation when its duration is up.
     */
    private static void runSlideAnimation(final View view, TranslateAnimation animation, int time,final boolean isGone) {
        view.setAnimation(animation);
        animation.startNow();
        CommonViewUtils.setVisibleOrGone(view,isGone);
        view.postDelayed(() -> {
            animation.cancel();
        }, time);
    }

    public static TranslateAnimation createSlideDownAnimation(int time) {
        // Y moves from 0 to 1.0 of the view's own height while X stays fixed, so a 120-pixel-tall
        // view is drawn sliding 120 pixels down.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        animation.setDuration(time);
        return animation;
    }

    public static TranslateAnimation createSlideUpAnimation(int time) {
        // Mirrors the slide-down animation: Y moves from 0 to -1.0 of the view's height, so the
        // view is drawn sliding up by its full height.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f);
        animation.setDuration(time);
        return animation;
    }
}
