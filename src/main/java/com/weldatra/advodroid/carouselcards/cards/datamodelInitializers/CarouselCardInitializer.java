/*
 * Builds CarouselPromotedChannelCard models from Feed items, either one card from a
 * caller-supplied feed item or a whole list from the cards nested in a feed response. Both paths
 * look the card's channel up in CacheManager by the feed item's subject id. The cached channel
 * supplies the follow status and background colour. When there is no cached channel, the card is
 * not followed and uses the article_card_overlay colour. The list path hands each nested card to
 * the private builder, using its index as the position and FOLLOWING as the location.
 */
package com.weldatra.advodroid.carouselcards.cards.datamodelInitializers;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CarouselCardInitializer {


    /**
     * initialize PromotedChannelCard model
     */
    public static CarouselPromotedChannelCard initializePromotedChannelCard(Feed feedItem,
                                                                String profileId,
                                                                String position,
                                                                String channelId,
                                                                String cardLocation,
                                                                CacheManager cacheManager) {
        // A null feedItem makes the method return null, so callers must handle a missing model.
        CarouselPromotedChannelCard mModel = null;
        if (feedItem != null) {
            mModel = new CarouselPromotedChannelCard();
            // The lookup uses the feed's subject id rather than the channelId argument, so a card
            // built for an overridden channel still takes its colour and follow state from the
            // subject channel.
            ContentChannel contentChannel = cacheManager.getChannelById(feedItem.getAttributes().getSubjectId());
            mModel.setTitleText(feedItem.getTitle());
            mModel.setDescriptionText(feedItem.getDescription());
            mModel.setFollowStatus(contentChannel != null ? contentChannel.getIsFollowingChannel() : false);
            // The cached channel's colour string is parsed into an ARGB int; without a cached
            // channel the overlay colour resource is resolved through the application context.
            mModel.setBackgroundColor(contentChannel != null ? Color.parseColor(contentChannel.getBackgroundColor()) : ContextCompat.getColor(WeldaTraApplication.getInstance(), R.color.article_card_overlay));
            mModel.setFollowerCount(feedItem.getAttributes().getFollowerCount());
            mModel.setProfileId(profileId);
            mModel.setCardPosition(position);
            mModel.setCardLocation(cardLocation);
            // A null, empty or whitespace-only channelId falls back to the subject id, e.g.
            // channelId "  " with subject "c7" stores "c7".
            mModel.setChannelId(StringUtils.isBlank(channelId) ? feedItem.getAttributes().getSubjectId() : channelId);
            // The raw feed item is kept on the model alongside the copied fields.
            mModel.mFeedItem = feedItem;
        }
        return mModel;
    }

    /**
     * This function processes the feed response of followed channels and initializes their card models.
     *
     * @param profileId this is users profile id.
     */
    public static List<CarouselPromotedChannelCard> initializeCarouselPromotedChannelCards(Feed feed, String profileId) {
        List<CarouselPromotedChannelCard> listResult = new ArrayList<>();
        // A null feed, null attributes or an empty card list yields an empty list, never null.
        if (feed != null && feed.getAttributes() != null && !feed.getAttributes().getCards().isEmpty()) {
            List<Feed> cardsOfFeed = feed.getAttributes().getCards();
            for (Feed item : cardsOfFeed) {
                // List.indexOf returns the first matching index, so items that are equal share a
                // position: cards [A, B, A] give positions "0", "1", "0".
                CarouselPromotedChannelCard carouselCardViewModel = CarouselCardInitializer.initializeFollowChannelListCard(item, profileId, String.valueOf(cardsOfFeed.indexOf(item)), item.getAttributes().getSubjectId(),
                        ApplicationConstants.ShortListType.FOLLOWING.name(), CacheManager.instance);
                // Results keep the order of the feed's cards.
                listResult.add(carouselCardViewModel);
            }
        }
        return listResult;
    }

    /**
     * Initialize followlist card model
     */
    private static CarouselPromotedChannelCard initializeFollowChannelListCard(Feed feedItem,
                                                               String profileId,
                                                               String position,
                                                               String channelId,
                                                               String cardLocation,
                                                               CacheManager cacheManager
    ) {
        CarouselPromotedChannelCard mModel = null;
        // Unlike initializePromotedChannelCard, channelId is stored exactly as passed, with no
        // fallback when it is blank.
        if (feedItem != null) {
            mModel = new CarouselPromotedChannelCard();
            mModel.setTitleText(feedItem.getTitle());
            mModel.setProfileId(profileId);
            mModel.setCardPosition(position);
            mModel.setChannelId(channelId);
            mModel.setDescriptionText(feedItem.getDescription());
            ContentChannel contentChannel = cacheManager.getChannelById(feedItem.getAttributes().getSubjectId());
            mModel.setFollowStatus(contentChannel != null ? contentChannel.getIsFollowingChannel() : false);
            mModel.setBackgroundColor(contentChannel != null ? Color.parseColor(contentChannel.getBackgroundColor()) : ContextCompat.getColor(WeldaTraApplication.getInstance(), R.color.article_card_overlay));
            mModel.setCardLocation(cardLocation);
            mModel.setFollowerCount(feedItem.getAttributes().getFollowerCount());
            mModel.mFeedItem = feedItem;
        }
        return mModel;
    }

}
