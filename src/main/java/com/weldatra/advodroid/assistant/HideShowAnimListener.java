/*
 * Sets a view's final visibility when an animation ends, GONE for a hide and VISIBLE for a show,
 * including after the animation is cancelled.
 */
package com.weldatra.advodroid.assistant;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class HideShowAnimListener extends AnimatorListenerAdapter {

    private View target;
    private boolean hide;

    public HideShowAnimListener(View target, boolean hide) {
        this.target = target;
        this.hide = hide;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A null target is ignored.
        if (target != null) {
            target.setVisibility(hide ? View.GONE : View.VISIBLE);
        }
    }
}
