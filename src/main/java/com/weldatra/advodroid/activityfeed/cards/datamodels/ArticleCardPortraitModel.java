/*
 * Portrait variant of the article card, adding its own binding adapter for the background image
 * that takes a "square" attribute next to backgroundImage and loader.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.imageloading.BaseRequestListener;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.util.Util;

import org.apache.commons.lang3.StringUtils;

public class ArticleCardPortraitModel extends ArticleCardModel {
    @BindingAdapter(value = {"backgroundImage", "loader","square"})
    public static void setPortraitBackGroundImage(final ImageView backGroundImageView, final ProgressBar progressBar, ArticleCardModel model, boolean square) {
        Context context = backGroundImageView.getContext();

        //Clear any previous Glide request on this view
        Glide.with(backGroundImageView).clear(backGroundImageView);

        progressBar.setVisibility(View.VISIBLE);
        backGroundImageView.setVisibility(View.VISIBLE);

        // Differs from the base adapter in two cases. A failed load leaves the image view visible,
        // since only onResult is handled. A missing or invalid URL makes the image INVISIBLE
        // rather than GONE, so it still takes up its layout space.
        if (StringUtils.isNotBlank(model.mFeedItem.getBackgroundImageUrl()) && Util.isValidUrl(model.mFeedItem.getBackgroundImageUrl())) {
            GlideLoader.load(context, model.mFeedItem.getBackgroundImageUrl(), R.color.article_card_overlay, backGroundImageView, new BaseRequestListener<Drawable>() {
                @Override
                public void onResult() {
                    progressBar.setVisibility(View.GONE);
                }
            });

        } else {
            progressBar.setVisibility(View.GONE);
            backGroundImageView.setVisibility(View.INVISIBLE);
        }
    }
}
