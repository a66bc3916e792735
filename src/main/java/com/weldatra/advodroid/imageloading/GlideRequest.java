/*
 * Subclass of Glide's RequestBuilder. It overrides the option, transformation, listener, thumbnail
 * and load methods only to narrow their return type to GlideRequest, so chained calls keep this
 * type. Every override delegates to the superclass and casts the result; the cast holds because
 * those superclass methods return this builder or a clone of it, whose runtime class is still
 * GlideRequest. Instances come from GlideRequests.as through the four-argument constructor, while
 * the two-argument constructor copies an existing builder into one for a new result type, as
 * getDownloadOnlyRequest does for file downloads.
 */
package com.weldatra.advodroid.imageloading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * {@link RequestBuilder} whose option and load methods return {@link GlideRequest} so calls can be chained.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Copies the settings of another builder, whatever its result type, into a builder for
     * transcodeClass; package-private so only code in this package creates builders.
     */
    GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other){
        super(transcodeClass, other);
    }

    /**
     * Fresh builder tied to a Glide instance, its request manager and a context; GlideRequests.as
     * uses it for every builder it hands out.
     */
    GlideRequest(@NonNull Glide glide,@NonNull RequestManager requestManager,@NonNull Class<TranscodeType> transcodeClass,@NonNull Context context){
        super(glide, requestManager, transcodeClass, context);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    @CheckResult
    @SuppressLint("CheckResult")
    protected GlideRequest<File> getDownloadOnlyRequest() {
        // Builds a File request from this builder's state and applies the inherited
        // DOWNLOAD_ONLY_OPTIONS; apply is overridden below, so the chain already returns
        // GlideRequest<File>.
        return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    @NonNull
    public GlideRequest<TranscodeType> sizeMultiplier( float value) {
        // Scales the target size, so 0.5 on a 200x100 target decodes for 100x50; Glide rejects
        // values below 0 or above 1.
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(value);
    }

    @NonNull
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @NonNull
    public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
    }

    @NonNull
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        // When true, the request fails instead of fetching from the source if the resource is not
        // already cached.
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        // The cast here and in each override below relies on the superclass returning this builder
        // or its clone.
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> priority(Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    @NonNull
    public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
        // The Drawable and resource-id placeholder overloads set the same slot, shown while the
        // load is running.
        return (GlideRequest<TranscodeType>) super.placeholder(drawable);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> placeholder(int resourceId) {
        return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
    }

    @NonNull
    public GlideRequest<TranscodeType> fallback(Drawable drawable) {
        // A fallback is shown when the model is null; an error image is shown when a load fails.
        return (GlideRequest<TranscodeType>) super.fallback(drawable);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> fallback(int resourceId) {
        return (GlideRequest<TranscodeType>) super.fallback(resourceId);
    }

    @NonNull
    public GlideRequest<TranscodeType> error(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.error(drawable);
    }

    @NonNull
    public GlideRequest<TranscodeType> error(int resourceId) {
        // Shown when the load fails; the Drawable overload above sets the same error slot.
        return (GlideRequest<TranscodeType>) super.error(resourceId);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> theme(Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    @NonNull
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
    }

    @NonNull
    public GlideRequest<TranscodeType> override(int width, int height) {
        // Fixes the decode size in pixels instead of the target view's size.
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> override(int size) {
        // A single size means a square, so override(300) is the same as override(300, 300).
        return (GlideRequest<TranscodeType>) super.override(size);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> signature(Key signature) {
        // The signature key is mixed into the cache key, so a new signature misses entries cached
        // under the old one.
        return (GlideRequest<TranscodeType>) super.signature(signature);
    }

    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> set(Option<Y> option, @NonNull Y y) {
        // Stores a typed Option value in the request options; the value is required to be
        // non-null.
        return (GlideRequest<TranscodeType>) super.set(option, y);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> decode(Class<?> clazz) {
        return (GlideRequest<TranscodeType>) super.decode(clazz);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequest<TranscodeType>) super.encodeFormat(format);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> encodeQuality(int value) {
        return (GlideRequest<TranscodeType>) super.encodeQuality(value);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> frame( long value) {
        return (GlideRequest<TranscodeType>) super.frame(value);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
        return (GlideRequest<TranscodeType>) super.format(format);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> timeout(int value) {
        // Timeout applied to network fetches, in milliseconds.
        return (GlideRequest<TranscodeType>) super.timeout(value);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        // Optional variants apply only to resource types that have a matching transformation and
        // skip the rest instead of failing.
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest<TranscodeType>) super.centerInside();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    @CheckResult
    @SuppressWarnings({"unchecked", "varargs"})
    @NonNull
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        // Several transformations given together are combined into one and applied in the order
        // given.
        return (GlideRequest<TranscodeType>) super.transform(transformations);
    }

    @CheckResult
    @SuppressWarnings({"unchecked", "varargs"})
    @NonNull
    @Deprecated
    public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Deprecated form of the varargs transform above, with the same effect.
        return (GlideRequest<TranscodeType>) super.transforms(transformations);
    }

    @NonNull
    public GlideRequest<TranscodeType> optionalTransform(
            @NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
    }

    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> optionalTransform(
            @NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>)
                super.optionalTransform(clazz, transformation);
    }

    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> transform(
            @NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(clazz, transformation);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> dontTransform() {
        // Removes every transformation, including any added by default options.
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> dontAnimate() {
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }

    @NonNull
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        // Merges the given options into this builder; settings in options override ones already
        // set.
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    @NonNull
    public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
        return (GlideRequest<TranscodeType>) super.transition(options);
    }

    @NonNull
    public GlideRequest<TranscodeType> listener(@NonNull RequestListener<TranscodeType> listener) {
        // listener replaces any listeners already set, while addListener below keeps them and
        // appends one more.
        return (GlideRequest<TranscodeType>) super.listener(listener);
    }

    @NonNull
    public GlideRequest<TranscodeType> addListener(@NonNull RequestListener<TranscodeType> listener) {
        return (GlideRequest<TranscodeType>) super.addListener(listener);
    }

    @NonNull
    public GlideRequest<TranscodeType> error(RequestBuilder<TranscodeType> builder) {
        // The builder given here runs as a second request if this one fails.
        return (GlideRequest<TranscodeType>) super.error(builder);
    }

    @NonNull
    public GlideRequest<TranscodeType> thumbnail(RequestBuilder<TranscodeType> builder) {
        // The thumbnail request runs alongside the main one and is shown until the main result
        // arrives.
        return (GlideRequest<TranscodeType>) super.thumbnail(builder);
    }

    @SafeVarargs
    @SuppressWarnings("varargs")
    @NonNull
    public final GlideRequest<TranscodeType> thumbnail(RequestBuilder<TranscodeType>... builders) {
        // Declared final because @SafeVarargs is only allowed on methods that cannot be
        // overridden.
        return (GlideRequest<TranscodeType>) super.thumbnail(builders);
    }

    @NonNull
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        // Loads the same model as a thumbnail at a fraction of the size, for example 0.25 of the
        // target.
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @NonNull
    public GlideRequest<TranscodeType> load(Object model) {
        // Accepts any model type that Glide has a loader for; the typed overloads below are picked
        // by Java at compile time.
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    @CheckResult
    @Override
    @Deprecated
    public GlideRequest<TranscodeType> load(URL url) {
        // Deprecated overload, kept only so URL callers still get a GlideRequest back.
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(byte[] model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @CheckResult
    @SuppressWarnings({"CheckResult", "unchecked"})
    @NonNull
    public GlideRequest<TranscodeType> clone() {
        // The copy carries the current options, so changes made to the copy later do not change
        // this builder, and its runtime type is still GlideRequest.
        return (GlideRequest<TranscodeType>) super.clone();
    }
}
