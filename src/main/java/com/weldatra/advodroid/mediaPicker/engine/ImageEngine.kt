/*
 * Image-loading abstraction for the media picker, with signatures built on Glide's RequestListener
 * and Target types. Thumbnail loads take one resize value and a placeholder, while full image
 * loads take separate X and Y sizes. GIF variants sit beside the static loads, and
 * supportAnimatedGif reports whether animated GIFs are handled. loadImageWithListener and
 * loadCustomTarget deliver results to a listener or target that the caller supplies.
 */
package com.weldatra.advodroid.mediaPicker.engine

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

interface ImageEngine {

    fun loadThumbnail(
        context: Context,
        resize: Int,
        placeholder: Drawable,
        imageView: ImageView,
        uri: Uri?
    )

    fun loadGifThumbnail(
        context: Context,
        resize: Int,
        placeholder: Drawable,
        imageView: ImageView,
        uri: Uri
    )

    fun loadImage(
        context: Context,
        resizeX: Int,
        resizeY: Int,
        imageView: ImageView,
        uri: Uri
    )

    fun loadImageWithListener(
        context: Context,
        resizeX: Int,
        resizeY: Int,
        imageView: ImageView,
        uri: Uri,
        listener: RequestListener<Drawable>?
    )

    fun loadGifImage(
        context: Context,
        resizeX: Int,
        resizeY: Int,
        imageView: ImageView,
        uri: Uri
    )

    fun supportAnimatedGif(): Boolean

    fun loadCustomTarget(
        context: Context?,
        resizeX: Int,
        resizeY: Int,
        imageView: ImageView?,
        uri: Uri,
        target: Target<Drawable>
    )

}
