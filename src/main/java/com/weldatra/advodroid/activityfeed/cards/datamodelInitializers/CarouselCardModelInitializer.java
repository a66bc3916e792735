/*
 * Builds a carousel feed card holding promoted channel cards derived from the same feed item; a
 * null item gives null.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodelInitializers;

import com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCardModel;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.carouselcards.cards.datamodelInitializers.CarouselCardInitializer;
import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard;

import java.util.List;

public class CarouselCardModelInitializer {
    public static CarouselCardModel initializeCarouselCard(Feed feedItem, int position, String cardLocation, String profileId, String channelId) {
        CarouselCardModel mModel = null;

        if (feedItem != null) {
            mModel = new CarouselCardModel();
            // CarouselCardInitializer builds the nested promoted channel cards from this item and
            // the profile id. The outer card keeps both the item and that list.
            List<CarouselPromotedChannelCard> cards = CarouselCardInitializer.initializeCarouselPromotedChannelCards(feedItem, profileId);
            mModel.setFeedItem(feedItem);
            mModel.setCarouselPromotedChannelCards(cards);
            // The integer position is stored as text, as on the other card models.
            mModel.setCardPosition(String.valueOf(position));
            mModel.setCardLocation(cardLocation);
            mModel.setProfileId(profileId);
            mModel.setChannelId(channelId);
        }
        return mModel;
    }
}
