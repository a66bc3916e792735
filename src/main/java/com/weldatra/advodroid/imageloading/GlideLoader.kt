/*
 * Wraps the generated `GlideApp` API in static helpers that build image requests from a URL,
 * resource id, `Uri` or other model. Every path first resolves a request manager with
 * `fromContext` from the runtime type of `context`. It then builds the request in one of three
 * ways: `defaultLoad` (cross-fade, RESOURCE disk caching, `centerCrop`, shared placeholder and
 * fallback), `defaultLoadWithOption` (the caller's `RequestOptions` plus cross-fade) or
 * `defaultLoadBitmap` (bitmap decode with a placeholder). Overloads taking an `ImageView` call
 * `into` and so start the load at once; the rest return the unstarted request for the caller to
 * finish.
 */
package com.weldatra.advodroid.imageloading

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget

import kotlin.jvm.JvmStatic

object GlideLoader {

    private const val LOGS_ENABLED = false

    @JvmStatic
    fun load(context: Any, imageUrl: String?): GlideRequest<Drawable?> {
        return defaultLoad(context, imageUrl)
    }

    /**
     * An `Int` model is handed to Glide as an Android resource id; 0, the null resource id, gives
     * no placeholder or fallback.
     */
    @JvmStatic
    fun load(context: Any, imageRes: Int?): GlideRequest<Drawable?> {
        return defaultLoad(context, imageRes)
    }

    @JvmStatic
    fun load(context: Any, imageUrl: String?, requestListener: RequestListener<Drawable?>): GlideRequest<Drawable?> {
        return defaultLoad(context, imageUrl, requestListener)
    }

    /**
     * A `String` argument with a listener resolves to the more specific `String` overload above,
     * but both reach the same `defaultLoad`, so the result is identical.
     */
    @JvmStatic
    fun load(context: Any, imageRes: Any?, requestListener: RequestListener<Drawable?>): GlideRequest<Drawable?> {
        return defaultLoad(context, imageRes, requestListener)
    }

    @JvmStatic
    fun load(context: Any, url: String?, imageView: ImageView): ViewTarget<ImageView, Drawable?> {
        return defaultLoad(context, url).into(imageView)
    }

    @JvmStatic
    fun load(context: Any, url: String?, placeHolder: Int, imageView: ImageView): ViewTarget<ImageView, Drawable?> {
        // `placeHolder` is used for both placeholder and fallback, so a null `url` leaves that
        // drawable shown instead of an empty view.
        return defaultLoad(context, url, placeHolder).into(imageView)
    }

    @JvmStatic
    fun load(context: Any, url: String?, placeHolder: Int, imageView: ImageView, listener: RequestListener<Drawable?>?): ViewTarget<ImageView, Drawable?> {
        return defaultLoad(context, url, placeHolder, listener).into(imageView)
    }

    @JvmStatic
    fun load(context: Any, url: String?, imageView: ImageView, listener: RequestListener<Drawable?>): ViewTarget<ImageView, Drawable?> {
        return defaultLoad(context, url, listener).into(imageView)
    }

    @JvmStatic
    fun load(
            context: Any,
            requestOptions: RequestOptions,
            url: String?,
            imageView: ImageView,
            listener: RequestListener<Drawable?>
    ): ViewTarget<ImageView, Drawable?> {
        // This path skips the built-in `centerCrop` and RESOURCE caching; only what
        // `requestOptions` sets, plus cross-fade, applies.
        return defaultLoad(context, requestOptions, url, listener).into(imageView)
    }

    @JvmStatic
    fun loadBitmap(context: Any, uri: Uri?): GlideRequest<Bitmap?> {
        return defaultLoadBitmap(context, uri, null)
    }

    @JvmStatic
    fun loadBitmap(context: Any, url: String?): GlideRequest<Bitmap?> {
        return defaultLoadBitmap(context, url, null)
    }

    @JvmStatic
    fun clearImageView(imageView: ImageView) {
        // The request manager is resolved from the view itself, which cancels any pending load
        // into it and releases the resource it holds.
        fromContext(imageView).clear(imageView)
    }

    @JvmStatic
    fun loadWithErrorHandler(
            context: Any,
            url: String?,
            placeHolder: Int,
            errorDrawable: Int,
            imageView: ImageView,
            listener: RequestListener<Drawable?>?
    ): ViewTarget<ImageView, Drawable?> {
        // `error` is appended after the defaults. A failed load shows `errorDrawable`, while a
        // null `url` shows the fallback (here `placeHolder`), because a fallback is set.
        return defaultLoad(context, url, placeHolder, listener)
                .error(errorDrawable)
                .into(imageView)
    }

    private fun defaultLoad(context: Any, requestOptions: RequestOptions, model: Any?, requestListener: RequestListener<Drawable?>?): GlideRequest<Drawable?> {
        return defaultLoadWithOption(context, requestOptions, model, requestListener)
    }

    /**
     * A listener passed third cannot bind to the `Int` placeholder slot of the next overload, so
     * this overload forwards it with placeholder 0.
     */
    private fun defaultLoad(context: Any, model: Any?, requestListener: RequestListener<Drawable?>?): GlideRequest<Drawable?> {
        return defaultLoad(context, model, 0, requestListener)
    }

    // get a Glide load request with transition(fade in) and disk cache strategy(RESOURCE)
    private fun defaultLoad(context: Any, model: Any?, placeholder: Int = 0, requestListener: RequestListener<Drawable?>? = null): GlideRequest<Drawable?> {
        // With `DiskCacheStrategy.RESOURCE`, only the decoded, center-cropped result is cached on
        // disk. A request for the same URL at a different target size therefore has to fetch the
        // source again.
        return fromContext(context)
                .load(model)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop()
                .placeholder(placeholder).fallback(placeholder)
                .listener(createLogListener(requestListener))
    }

    private fun defaultLoadWithOption(
            context: Any,
            requestOptions: RequestOptions,
            model: Any?,
            requestListener: RequestListener<Drawable?>?
    ): GlideRequest<Drawable?> {
        // `requestOptions` is applied before the transition and listener, so they are added on top
        // of the caller's options.
        return fromContext(context)
                .load(model)
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(createLogListener(requestListener))
    }

    private fun defaultLoadBitmap(context: Any, model: Any?, requestListener: RequestListener<Bitmap?>?): GlideRequest<Bitmap?> {
        return defaultLoadBitmap(context, model, 0, requestListener)
    }

    private fun defaultLoadBitmap(context: Any, model: Any?, placeHolder: Int, requestListener: RequestListener<Bitmap?>?): GlideRequest<Bitmap?> {
        // `asBitmap` must precede `load` to switch the request's resource type to `Bitmap`.
        return fromContext(context)
                .asBitmap()
                .load(model)
                .placeholder(placeHolder)
                .listener(createLogListener(requestListener))
    }

    // listener attached to each request; currently the caller's listener as is
    private fun <T : Any?> createLogListener(delegate: RequestListener<T>?): RequestListener<T>? = delegate

    // check if context is supported by get Glide request(GlideApp)
    private fun fromContext(context: Any): GlideRequests {
        // Branch order matters: `FragmentActivity` is tested before `Activity`, and `Activity`
        // before `Context`, since each is a subtype of the later one. A plain `Activity` lands in
        // the `Activity` branch, and any unsupported type such as a `String` throws
        // `IllegalArgumentException`.
        return when (context) {
            is FragmentActivity -> GlideApp.with(context)
            is View -> GlideApp.with(context)
            is Fragment -> GlideApp.with(context)
            is android.app.Fragment -> GlideApp.with(context)
            is Activity -> GlideApp.with(context)
            is Context -> GlideApp.with(context)
            else -> throw IllegalArgumentException("Wrong Glide context")
        }
    }
}
