package com.tortelix.mechanicalsowner.widget.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.lorvinix.util.ClickUtils;

public class LoadingView extends LinearLayout {

    private ShapeView shapeView;
    private View shadowView;
    private TextView descText;
    private int                    translationDistance = 0;
    private final long animDuration    = 500L;
    private boolean dismissed;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dismissed = false;
        translationDistance = dpToPx(60);
        initViews();
    }

    private int dpToPx(int dpSize) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpSize, getResources().getDisplayMetrics());
    }

    private void initViews() {
        inflate(getContext(), R.layout.layout_loading_shape, this);
        shapeView = findViewById(R.id.shape_view);
        shadowView = findViewById(R.id.shadow_view);
        descText = findViewById(R.id.desc_tv);

        post(new Runnable() {
            @Override
            public void run() {
                startFallAnimator();
            }
        });
    }

    private void startFallAnimator() {
        if (dismissed) return;
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(shapeView, "translationY",
                0, translationDistance);
        ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(shadowView, "scaleX",
                1.0f, 0.3f);
        AnimatorSet fallAnimatorSet = new AnimatorSet();
        fallAnimatorSet.setDuration(animDuration);
        fallAnimatorSet.setInterpolator(new AccelerateInterpolator());
        fallAnimatorSet.playTogether(translationAnimator, scaleAnimator);
        fallAnimatorSet.start();
        fallAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                shapeView.nextShape();
                startRiseAnimator();
            }
        });
    }

    private void startRiseAnimator() {
        if (dismissed) return;
        Log.e("TAG", "startUpAnimator" + this);
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(shapeView, "translationY",
                translationDistance, 0);
        ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(shadowView, "scaleX",
                0.3f, 1.0f);
        AnimatorSet riseAnimatorSet = new AnimatorSet();
        riseAnimatorSet.setDuration(animDuration);
        riseAnimatorSet.setInterpolator(new DecelerateInterpolator());
        riseAnimatorSet.playTogether(translationAnimator, scaleAnimator);
        riseAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                startRotateAnimator();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                startFallAnimator();
            }
        });
        riseAnimatorSet.start();
    }

    private void startRotateAnimator() {
        ObjectAnimator rotateAnimator = null;
        switch (shapeView.getCurrentShape()) {
            case Circle:
            case Square: {
                rotateAnimator = ObjectAnimator.ofFloat(shapeView, "rotation",
                        0, 180);
                break;
            }
            case Triangle: {
                rotateAnimator = ObjectAnimator.ofFloat(shapeView, "rotation",
                        0, -120);
                break;
            }
        }
        rotateAnimator.setDuration(animDuration);
        rotateAnimator.setInterpolator(new DecelerateInterpolator());
        rotateAnimator.start();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(View.INVISIBLE);
        shapeView.clearAnimation();
        shadowView.clearAnimation();
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
            removeAllViews();
        }
        dismissed = true;
    }

    public void setDescText(String text) {
        if (!TextUtils.isEmpty(ClickUtils.checkString(text))) {
            descText.setText(text);
        }
    }
}
