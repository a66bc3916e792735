/*
 * Builds the call-to-action card that promotes a channel to follow, with title, attribution text,
 * follower count and a follow state supplied by the caller.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodelInitializers;

import com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel;
import com.weldatra.advodroid.api.model.feed.Feed;

import org.apache.commons.lang3.StringUtils;

public class CtaCardModelInitializer {
    public static CtaPromotedChannelCardModel initializeFollowChannelCard(Feed feedItem, boolean followingChannel, int position, String cardLocation, String userId, String channelId) {
        CtaPromotedChannelCardModel mModel = null;

        if (feedItem != null) {
            mModel = new CtaPromotedChannelCardModel();
            mModel.setFeedItem(feedItem);
            mModel.setTitleText(feedItem.getAttributes().getTitle());
            mModel.setAttributionText(getAttributionText(feedItem));
            mModel.setFollowerCount(feedItem.getAttributes().getFollowerCount());
            // The follow state is not worked out here; FeedModelConverter passes the value it read
            // from CacheManager.
            mModel.setFollowStatus(followingChannel);
            mModel.setCardPosition(String.valueOf(position));
            mModel.setCardLocation(cardLocation);
            mModel.setProfileId(userId);
            mModel.setChannelId(channelId);
        }
        return mModel;
    }

    /**
     * Only the first button is checked. Attribution is its text when the item is published and
     * that button's type is submission, and the empty string otherwise, including when there are
     * no buttons.
     */
    private static String getAttributionText(Feed feedItem) {
        String attributionText = StringUtils.EMPTY;
        if (feedItem.isPublished() && feedItem.getAttributes().getButtons() != null &&
                feedItem.getAttributes().getButtons().size() > 0) {
            if (StringUtils.equals(feedItem.getAttributes().getButtons().get(0).getType(), "submission")) {
                attributionText = feedItem.getAttributes().getButtons().get(0).getButtonText();
            }
        }
        return attributionText;
    }
}
