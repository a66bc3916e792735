/*
 * Builds a FeedTrackEvent from a feed card and hands it to an impression listener together with
 * the card's view and a minimum visible percentage. It also sends an album-viewing event straight
 * to BehaviorAnalytics. track first fills the event from the card's Feed item and the caller's
 * arguments. It then changes the event name, the channel id or the content id according to the
 * card type.
 */
package com.weldatra.advodroid.analytics.tracking;

import android.view.View;

import com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.analytics.tracking.impressions.VisibilityTracker;
import com.weldatra.advodroid.api.model.feed.Feed;

public class FeedAnalytics {

    /**
     * @param feedLocation The enum location string of the feed
     * @param feedPosition The position where the feed is being displayed
     */
    public static void track(BaseCardModel feedModel,
                             View viewToTrackMaybe,
                             String feedLocation,
                             String contentChannelId,
                             int feedPosition,
                             VisibilityTracker.OnImpressionListener impressionListener) {

        // nothing to track without a feed item
        if (feedModel.getFeedItem() == null) {
            // This return also skips the listener, so a card with no Feed item never reaches
            // impression tracking.
            return;
        }

        // This is the threshold passed to the listener, and only the onboarding branch lowers it.
        int visibilityPercent = 100;

        Feed feed = feedModel.getFeedItem();
        // Each setter returns the same instance, so the branches below overwrite fields on this
        // one event; feedPosition 3 becomes "3".
        FeedTrackEvent event = new FeedTrackEvent()
            .setFeedItemId(feed.getFeedItemId())
            .setContentId(feed.getId())
            .setLocation(feedLocation)
            .setPosition(String.valueOf(feedPosition))
            .setEventName("ADV:ContentCard:view")
            .setFeatured(feed.getIsCurrentlyFeatured())
            .setContentChannelId(contentChannelId);

        // adjust the event for the card type
        if (feedModel instanceof CtaPromotedChannelCardModel) {
            // Only the first matching instanceof branch runs, so a model that extends several
            // checked types gets the earliest one. Channel cards use the card's channel id in
            // place of the contentChannelId argument.
            event.setContentChannelId(feedModel.getChannelId());
            event.setEventName("ADV:ChannelCard:view");
        } else if (feedModel instanceof CarouselCardModel) {
            event.setContentChannelId(feedModel.getChannelId());
            event.setEventName("ADV:ChannelCarousel:view");
        } else if (feedModel instanceof BaseQuestionCardModel) {
            // Question cards report the card id as the content id.
            event.setEventName("ADV:ContentCard:Question:view");
            event.setContentId(feedModel.getCardId());
        } else if (feedModel instanceof OnboardingQuestionsCardDataModel) {
            visibilityPercent = 70;
            event.setEventName("ADV:ContentCard:Onboard:view");
            // The listener still receives feed.getId() as its item id, even though the content id
            // is cleared here.
            event.setContentId(null);
        } else {
            event.setEventName("ADV:ContentCard:view");
        }

        // track impression only if OnImpressionListener is provided
        if (impressionListener != null) {
            impressionListener.addView(viewToTrackMaybe, visibilityPercent, feed.getId(), event, feed);
        }
    }

    /**
     * Fires at once with no visibility check, and imagesPos is sent as the position property.
     */
    public static void trackAlbumViewing(Feed feed, int imagesPos) {
        BehaviorAnalytics.builder()
            .put("content_id", feed.getId())
            .put("feed_item_id", feed.getFeedItemId())
            .put("position", imagesPos)
            .track("ADV:ImageContent:Detail:view");
    }
}
