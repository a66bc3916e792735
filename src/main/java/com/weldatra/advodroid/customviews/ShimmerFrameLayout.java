/*
 * Subclass of the shimmer library's layout that adds only two methods, startShimmerAnimation and
 * stopShimmerAnimation, which forward to the inherited startShimmer and stopShimmer.
 */
package com.weldatra.advodroid.customviews;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Loading placeholder that sweeps a shimmer over its children (com.facebook.shimmer).
 */
public class ShimmerFrameLayout extends com.facebook.shimmer.ShimmerFrameLayout {

    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startShimmerAnimation() {
        startShimmer();
    }

    public void stopShimmerAnimation() {
        stopShimmer();
    }
}
