/*
 * Glide bitmap transformation that rounds the top two corners by a fixed pixel radius. transform()
 * does the drawing, and equals, hashCode and updateDiskCacheKey together identify an instance by
 * radius and type, so that Glide's memory and disk caches keep results for different settings
 * apart.
 */
package com.weldatra.advodroid.imageloading;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Rounds the corners of the given type with one radius in pixels.
 */
public class SCRoundedCorners extends BitmapTransformation {

    public enum Type {
        TOP
    }

    /**
     * Prefix of the disk cache key and seed of hashCode.
     */
    private static final String ID = "com.weldatra.advodroid.imageloading.SCRoundedCorners";

    private final int mRadius;
    private final Type mType;

    public SCRoundedCorners(int radius, Type type) {
        mRadius = radius;
        mType = type;
    }

    /**
     * The arguments run top-left, top-right, bottom-right, bottom-left, so a radius of 12 gives
     * 12, 12, 0, 0.
     */
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // TOP rounds the two top corners only.
        return TransformationUtils.roundedCorners(pool, toTransform, mRadius, mRadius, 0, 0);
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal only when both radius and type match, which is what lets Glide
        // reuse a cached result.
        return o instanceof SCRoundedCorners && ((SCRoundedCorners) o).mRadius == mRadius
                && ((SCRoundedCorners) o).mType == mType;
    }

    @Override
    public int hashCode() {
        // For example, radius 8 with TOP (ordinal 0) gives ID.hashCode() * 31 + 56.
        return ID.hashCode() * 31 + mRadius * 7 + mType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        // Eight bytes: the radius as an int, then the type's ordinal as an int, so a different
        // radius or type yields a different disk cache entry.
        messageDigest.update(ByteBuffer.allocate(8).putInt(mRadius).putInt(mType.ordinal()).array());
    }
}
