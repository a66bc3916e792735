/*
 * Logs each failed image load with its model and cause, then behaves like BaseRequestListener.
 */
package com.weldatra.advodroid.imageloading;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

import timber.log.Timber;

/**
 * Logs why an image failed to load.
 */
public class ErrorLogListener extends BaseRequestListener<Drawable> {

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // e may be null when Glide has no exception to report.
        Timber.w(e, "Image load failed: %s", model);
        // Calling super still runs the onResult and onLoadFailed hooks, and its false result lets
        // Glide show the error drawable.
        return super.onLoadFailed(e, model, target, isFirstResource);
    }
}
