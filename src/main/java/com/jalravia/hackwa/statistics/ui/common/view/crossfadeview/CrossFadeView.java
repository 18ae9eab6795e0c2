package com.jalravia.hackwa.statistics.ui.common.view.crossfadeview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Cross-fades between two children: child 0 is the front and child 1 the back.
 */
public class CrossFadeView extends FrameLayout {
    public boolean frontVisible = true;
    public ValueAnimator animator;

    public CrossFadeView(Context context) {
        this(context, null);
    }

    public CrossFadeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrossFadeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void crossFade(long duration) {
        // Cancelling fires onAnimationEnd, which hides one child, so both are made visible again
        // right after.
        if (animator != null) {
            animator.cancel();
        }
        getChildAt(0).setVisibility(View.VISIBLE);
        getChildAt(1).setVisibility(View.VISIBLE);
        // Alphas restart from the side now showing, so a fade cut short does not resume from a
        // partial value.
        if (getChildCount() == 2) {
            if (frontVisible) {
                getChildAt(0).setAlpha(1);
                getChildAt(1).setAlpha(0);
            } else {
                getChildAt(0).setAlpha(0);
                getChildAt(1).setAlpha(1);
            }
        }
        animator = ValueAnimator.ofFloat(0, 1).setDuration(duration);
        animator.addUpdateListener(animation -> {
            final float alpha = (float) animation.getAnimatedValue();
            // frontVisible is already the target here: true fades child 0 in and child 1 out.
            if (frontVisible) {
                getChildAt(0).setAlpha(alpha);
                getChildAt(1).setAlpha(1 - alpha);
            } else {
                getChildAt(0).setAlpha(1 - alpha);
                getChildAt(1).setAlpha(alpha);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The faded-out child is set GONE so it takes no layout space or touches.
                if (frontVisible) {
                    getChildAt(0).setVisibility(View.VISIBLE);
                    getChildAt(1).setVisibility(View.GONE);
                } else {
                    getChildAt(0).setVisibility(View.GONE);
                    getChildAt(1).setVisibility(View.VISIBLE);
                }
            }
        });
        // The flag already points to the target state while the animation runs, from the first
        // update, which start() makes at once
        frontVisible = !frontVisible;
        animator.start();
    }
}
