/*
 * Adds a bindable video duration text to the article card model, together with a static helper
 * that loads the card's background image. The helper shows a progress bar during loading and shows
 * the play button when the image is ready, or at once when the feed item has no usable URL. The
 * card id and card type both come from the feed item, so mFeedItem must be set before any of these
 * methods run.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.Bindable;

import com.bumptech.glide.Glide;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.imageloading.BaseRequestListener;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.util.Util;

import org.apache.commons.lang3.StringUtils;

public class VideoCardModel extends ArticleCardModel {

    @Bindable
    protected String mVideoDurationText;

    public String getVideoDurationText() {
        return mVideoDurationText;
    }

    public void setVideoDurationText(String videoDurationText) {
        this.mVideoDurationText = videoDurationText;
        notifyPropertyChanged(BR.videoDurationText);
    }




    /**
     * To display Image from Url
     *
     * @param progressBar
     * @param backGroundImageView
     * @param playButton
     * @param model
     * @param isViewed
     */
    public static void setVideoBackground(final ProgressBar progressBar, final ImageView backGroundImageView, final ImageView playButton, VideoCardModel model, boolean isViewed) {
        // The context comes from the progress bar, and Glide first clears any image a recycled
        // view still holds.
        Context context = progressBar.getContext();
        //clear the drawable if glide had loaded any previously.
        Glide.with(backGroundImageView).clear(backGroundImageView);
        progressBar.setVisibility(View.VISIBLE);
        // Unlike the onboarding card, no separate overlay view is handled here.
        backGroundImageView.setVisibility(View.VISIBLE);
        // A blank URL or one that fails Util.isValidUrl skips loading and goes to the else branch.
        if (StringUtils.isNotBlank(model.mFeedItem.getBackgroundImageUrl()) && Util.isValidUrl(model.mFeedItem.getBackgroundImageUrl())) {
            // This load call also passes the article_card_overlay color resource to GlideLoader.
            GlideLoader.load(context, model.mFeedItem.getBackgroundImageUrl(), R.color.article_card_overlay, backGroundImageView, new BaseRequestListener<Drawable>() {
                @Override
                public void onResult() {
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onResourceReady() {
                    // The play button is shown only from the onResourceReady callback; onResult
                    // hides the spinner.
                    playButton.setVisibility(View.VISIBLE);
                }

            });
        } else {
            // With no usable URL, the spinner is hidden and the play button is shown at once.
            progressBar.setVisibility(View.GONE);
            playButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getCardId() {
        return mFeedItem.getId();
    }

    @Override
    public String getCardType() {
        // Reports the feed item's own type, which changes with the feed data.
        return mFeedItem.getType();
    }
}
