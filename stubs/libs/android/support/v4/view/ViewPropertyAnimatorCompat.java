/*
 * Stand-in for the old support library's android.support.v4.view.ViewPropertyAnimatorCompat,
 * used by ahbottomnavigation 2.2.0 to slide the bar. It drives the view's ViewPropertyAnimator.
 */
package android.support.v4.view;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

public final class ViewPropertyAnimatorCompat {
    private final ViewPropertyAnimator animator;

    ViewPropertyAnimatorCompat(View view) {
        animator = view.animate();
    }

    public ViewPropertyAnimatorCompat setDuration(long value) {
        animator.setDuration(value);
        return this;
    }

    public ViewPropertyAnimatorCompat setInterpolator(Interpolator value) {
        animator.setInterpolator(value);
        return this;
    }

    public ViewPropertyAnimatorCompat translationY(float value) {
        animator.translationY(value);
        return this;
    }

    public void start() {
        animator.start();
    }
}
