package com.weldatra.advodroid.imageloading;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide listener with simple hooks: onResult runs after every load, then onResourceReady or
 * onLoadFailed. Glide still sets the resource or error drawable on its target.
 */
public abstract class BaseRequestListener<T> implements RequestListener<T> {

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<T> target, boolean isFirstResource) {
        onResult();
        onLoadFailed();
        return false;
    }

    @Override
    public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
        onResult();
        onResourceReady();
        return false;
    }

    public void onResult() {
    }

    public void onResourceReady() {
    }

    public void onLoadFailed() {
    }
}
