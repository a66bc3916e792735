package com.weldatra.advodroid.userprofile.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.imageloading.GlideLoader;

import org.apache.commons.lang3.StringUtils;

/**
 * One row of a short-list card: a feed item shown with its image, title and description. Title
 * and description are read from the item each time, so notifyChange shows an edited item.
 */
public class ShortListCardDataModel extends BaseObservable {

    public Feed mFeedItem;

    public ShortListCardDataModel(Feed feedItem) {
        mFeedItem = feedItem;
    }

    public Feed getFeedItem() {
        return mFeedItem;
    }

    @Bindable
    public String getTitle() {
        return mFeedItem != null && mFeedItem.getAttributes() != null ? mFeedItem.getTitle() : null;
    }

    @Bindable
    public String getDescription() {
        return mFeedItem != null && mFeedItem.getAttributes() != null ? mFeedItem.getDescription() : null;
    }

    /**
     * Loads the item's background image; an item without one, or a failed load, shows the empty
     * image.
     */
    public static void setAvatarmage(ImageView background, ShortListCardDataModel data) {
        String url = data != null && data.mFeedItem != null ? data.mFeedItem.getBackgroundImageUrl() : null;
        if (StringUtils.isBlank(url)) {
            background.setImageResource(R.drawable.empty_shortlist_image_drawable);
            return;
        }
        GlideLoader.load(background.getContext(), url)
                .placeholder(R.color.article_card_overlay)
                .error(R.drawable.empty_shortlist_image_drawable)
                .into(background);
    }

    /**
     * The description line is shown only when the item has a description.
     */
    public static void initTitle(TextView descriptionView, ShortListCardDataModel data) {
        boolean hasDescription = data != null && StringUtils.isNotBlank(data.getDescription());
        descriptionView.setVisibility(hasDescription ? View.VISIBLE : View.GONE);
    }
}
