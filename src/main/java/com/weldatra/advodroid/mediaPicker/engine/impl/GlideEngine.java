/*
 * Loads picker media through Glide in two styles: grid thumbnails decoded as bitmaps, resized to a
 * square and centre-cropped, and full images scaled to fit a requested box through the shared
 * fitted options. GIF thumbnails reuse the thumbnail path, while full GIFs load as animated GIFs.
 * Each call starts a new Glide request scoped to the given context.
 */
package com.weldatra.advodroid.mediaPicker.engine.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.weldatra.advodroid.mediaPicker.engine.ImageEngine;

/**
 * The picker's image loading through Glide: square centre-cropped thumbnails, fitted full images.
 */
public class GlideEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // asBitmap makes Glide decode a static bitmap, so a GIF shown here appears as a still
        // frame; override(resize, resize) with resize 240 gives a 240×240 centre-cropped tile.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions().override(resize, resize).placeholder(placeholder).centerCrop())
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        loadThumbnail(context, resize, placeholder, imageView, uri);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        loadImageWithListener(context, resizeX, resizeY, imageView, uri, null);
    }

    @Override
    public void loadImageWithListener(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri,
                                      RequestListener<Drawable> listener) {
        Glide.with(context)
                .load(uri)
                .apply(fitted(resizeX, resizeY))
                .listener(listener)
                .into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(fitted(resizeX, resizeY))
                .into(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        return true;
    }

    @Override
    public void loadCustomTarget(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri,
                                 Target<Drawable> target) {
        // The image goes into target, not into imageView; the view only supplies a context when
        // none is passed.
        Glide.with(context != null ? context : imageView.getContext())
                .load(uri)
                .apply(fitted(resizeX, resizeY))
                .into(target);
    }

    private static RequestOptions fitted(int resizeX, int resizeY) {
        // override bounds the decoded size and fitCenter scales to fit inside it while keeping the
        // aspect ratio, so a 4000×3000 photo asked for at 1080×1920 becomes 1080×810.
        return new RequestOptions().override(resizeX, resizeY).priority(Priority.HIGH).fitCenter();
    }
}
