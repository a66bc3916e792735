/*
 * Square variant of the article card with two binding adapters. One loads the feed source logo,
 * rounded; the other loads the background image with its own Glide request options. Both cancel
 * any earlier Glide request on the view before starting a new one.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.imageloading.BaseRequestListener;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.feed.FeedImagesUtil;

import org.apache.commons.lang3.StringUtils;

public class ArticleCardSquareModel extends ArticleCardModel {

    @BindingAdapter("feedSourceImage")
    public static void feedSourceImage(ImageView logoImageView, Feed feed) {
        //Clear any previous Glide request on this view

        Glide.with(logoImageView).clear(logoImageView);
        // Blanks the logo first so no earlier image stays while the new one loads or the default
        // is drawn.
        logoImageView.setImageDrawable(null);
        String iconUrl = FeedImagesUtil.getSourceImageUrl(feed);

        // With a blank or null source icon URL, FeedImagesUtil draws the default image for this
        // feed instead.
        if (StringUtils.isNotBlank(iconUrl)) {
            // Crops the logo to fill the view, then rounds its corners with a 10-pixel radius.
            GlideLoader.load(logoImageView.getContext(), iconUrl)
                    .transforms(new CenterCrop(), new RoundedCorners(10))
                    .into(logoImageView);

        } else {
            FeedImagesUtil.displaySourceImageDefault(feed, logoImageView);
        }
    }

    @BindingAdapter(value = {"backgroundImage","loader"})
    public static void setSquareBackGroundImage (final ImageView backGroundImageView, final ProgressBar progressBar, ArticleCardModel model) {
        Context context = backGroundImageView.getContext();

        //Clear any previous Glide request on this view
        Glide.with(backGroundImageView).clear(backGroundImageView);

        progressBar.setVisibility(View.VISIBLE);
        backGroundImageView.setVisibility(View.VISIBLE);

        if (StringUtils.isNotBlank(model.mFeedItem.getBackgroundImageUrl())&& Util.isValidUrl(model.mFeedItem.getBackgroundImageUrl())) {
            // The overlay colour shows while loading as the placeholder and, as the fallback, when
            // the URL handed to Glide is null. The image is fitted inside the view, and only the
            // final decoded resource is cached on disk.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.color.article_card_overlay)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .fallback(R.color.article_card_overlay);

            GlideLoader.load(context, options, model.mFeedItem.getBackgroundImageUrl(), backGroundImageView, new BaseRequestListener<Drawable>() {
                @Override
                public void onResult() {
                    progressBar.setVisibility(View.GONE);
                    backGroundImageView.setImageResource(R.color.white);
                }
            });

        } else {
            progressBar.setVisibility(View.GONE);
            backGroundImageView.setVisibility(View.GONE);
        }
    }

}
