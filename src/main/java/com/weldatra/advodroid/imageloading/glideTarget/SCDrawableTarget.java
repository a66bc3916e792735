package com.weldatra.advodroid.imageloading.glideTarget;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target of a fixed size that hands the loaded drawable to onReady. Failures arrive in
 * CustomTarget's onLoadFailed.
 */
public abstract class SCDrawableTarget extends CustomTarget<Drawable> {

    public SCDrawableTarget(int width, int height) {
        super(width, height);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        onReady(resource);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    public abstract void onReady(Drawable resource);
}
