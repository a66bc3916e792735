package com.weldatra.advodroid.mediaPicker.internal.utils;

import android.content.Context;

/**
 * Sizes of the media grid.
 */
public final class PhotoMetadataUtils {

    private PhotoMetadataUtils() {
    }

    /** How many columns of about gridExpectedSize pixels fit the screen width; at least one. */
    public static int spanCount(Context context, int gridExpectedSize) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        float expected = (float) screenWidth / (float) gridExpectedSize;
        int spanCount = Math.round(expected);
        return spanCount == 0 ? 1 : spanCount;
    }
}
