/*
 * Builds the article-style card models: standard, portrait, square, carousel, video, message and
 * note. Each public initializer returns null when the item or its attributes are null, creates the
 * concrete model and fills the shared fields through initializeCardDefaults. The standard,
 * portrait and video variants then run populateTitleDescription, which overwrites the title and
 * description. initArticleCardForOrientation chooses among the variants by the item's image
 * orientation.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodelInitializers;

import android.content.Context;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleMessageModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselArticleCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.NoteCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.feed.ReactionCounts;
import com.weldatra.advodroid.util.DateUtil;

import org.apache.commons.lang3.StringUtils;

public class ArticleCardModelInitializer {

    public static ArticleCardModel initializeArticleCard(Feed feedItem,
                                                         String position, String cardLocation, String profileId, String channelId) {
        if (feedItem == null || feedItem.getAttributes() == null) {
            return null;
        }
        ArticleCardModel model = new ArticleCardModel();
        model = initializeCardDefaults(model, feedItem, position, cardLocation, profileId, channelId);
        populateTitleDescription(model, feedItem);
        return model;
    }

    public static VideoCardModel initializeVideoCard(Feed feedItem,
                                                     String position, String cardLocation, String profileId, String channelId) {
        if (feedItem == null || feedItem.getAttributes() == null) {
            return null;
        }
        VideoCardModel model = new VideoCardModel();
        model = initializeCardDefaults(model, feedItem, position, cardLocation, profileId, channelId);
        // The duration text comes from the attributes' video; title and description are then
        // rewritten by populateTitleDescription.
        model.setVideoDurationText(feedItem.getAttributes().getVideo().getDuration());
        populateTitleDescription(model, feedItem);
        return model;
    }

    public static ArticleCardModel initializePortraitArticleCard(Feed feedItem,
                                                               String position, String cardLocation, String profileId, String channelId) {
        if (feedItem == null || feedItem.getAttributes() == null) {
            return null;
        }
        // Built as ArticleCardPortraitModel but returned as the base ArticleCardModel type.
        ArticleCardModel model = new ArticleCardPortraitModel();
        model = initializeCardDefaults(model, feedItem, position, cardLocation, profileId, channelId);
        populateTitleDescription(model, feedItem);
        return model;
    }

    public static ArticleCardSquareModel initializeSquareArticleCard(Feed feedItem, String position, String cardLocation, String profileId, String channelId) {
        if (feedItem == null || feedItem.getAttributes() == null) {
            return null;
        }
        // Square, carousel, message and note cards skip populateTitleDescription, so they keep the
        // item's own title and description set by the defaults.
        ArticleCardSquareModel model = new ArticleCardSquareModel();
        return initializeCardDefaults(model, feedItem, position, cardLocation, profileId, channelId);
    }

    public static ArticleCardSquareModel initializeCarouselArticleCard(Feed feedItem, String position, String cardLocation, String profileId, String channelId) {
        if (feedItem == null || feedItem.getAttributes() == null) {
            return null;
        }
        ArticleCardSquareModel model = new CarouselArticleCardModel();
        return initializeCardDefaults(model, feedItem, position, cardLocation, profileId, channelId);
    }

    public static ArticleMessageModel initializeArticleMessageCard(Feed feedItem, String position, String cardLocation, String profileId, String channelId) {
        if (feedItem == null || feedItem.getAttributes() == null) {
            return null;
        }
        ArticleMessageModel model = new ArticleMessageModel();
        return initializeCardDefaults(model, feedItem, position, cardLocation, profileId, channelId);
    }

    /**
     * Fills the fields every article card shares and returns the same instance typed as the
     * caller's subclass, so callers need no cast. Blank title or description falls back to the
     * empty string, and publishedAt is formatted by DateUtil.timeDiff with the application
     * context.
     */
    private static <T extends ArticleCardModel> T initializeCardDefaults(T model, Feed feedItem, String position, String cardLocation,
                                                                         String profileId, String channelId) {
        Context context = WeldaTraApplication.getInstance();
        String title = StringUtils.isNotBlank(feedItem.getTitle()) ? feedItem.getTitle() : StringUtils.EMPTY;
        String description = StringUtils.isNotBlank(feedItem.getDescription())? feedItem.getDescription() : StringUtils.EMPTY;
        String publishedAt = DateUtil.timeDiff(context, feedItem.getAttributes().getPublishedAt());
        model.setFeedItem(feedItem);
        model.setTitleText(title);
        model.setDescriptionText(description);
        model.setFeedSourceText(feedItem.getFeedSourcetext());
        model.setAttributionText(getAttributionText(feedItem));
        model.setPublishedAtText(publishedAt);
        // The card counts as viewed only when StateManager's content-viewed flag and the item's
        // own flag are both true.
        model.setIsViewed(StateManager.getContentViewedFlag(context) && feedItem.getAttributes().getIsViewed());
        ReactionCounts reactionCounts = feedItem.getAttributes().getReactionCounts();
        // Only the like count is kept, and missing reaction counts give 0.
        model.setReactionCounts(reactionCounts != null ? reactionCounts.getLikes() : 0);
        model.setCardLocation(cardLocation);
        model.setCardPosition(position);
        model.setProfileId(profileId);
        model.setChannelId(channelId);
        return model;
    }

    /**
     * When the attributes' title is not blank it becomes the title and the item's description
     * stays the description. When it is blank, the description moves into the title and the
     * description is emptied. So a blank attributes title with description "Read more" shows title
     * "Read more" and no description.
     */
    private static void populateTitleDescription(ArticleCardModel model, Feed feedItem) {
        if (StringUtils.isNotBlank(feedItem.getAttributes().getTitle())) {
            model.setTitleText(feedItem.getAttributes().getTitle());
            model.setDescriptionText(feedItem.getDescription());
        } else {
            model.setTitleText(feedItem.getDescription());
            model.setDescriptionText(StringUtils.EMPTY);
        }
    }

    /**
     * Returns the text of the first button whose type is label, and only for published items. No
     * buttons, no label button or an unpublished item give the empty string.
     */
    private static String getAttributionText(Feed feedItem) {
        String attributionText = "";
        if(feedItem.isPublished()) {
            if (feedItem.getAttributes().getButtons() != null &&
                    feedItem.getAttributes().getButtons().size() > 0) {
                for (ApiButtonModel button : feedItem.getAttributes().getButtons()) {
                    if ("label".equals(button.getType())) {
                        attributionText = button.getButtonText();
                        break;
                    }
                }
            }
        }
        return attributionText;
    }

    /**
     * Takes channelId, location and userId in that order and passes them to the initializers as
     * location, profile id, channel id. A null orientation becomes an empty string through
     * defaultString and, like any unknown value, returns null.
     */
    public static BaseCardModel initArticleCardForOrientation(Feed feedItem, int position, String channelId, String location, String userId) {
        switch (StringUtils.defaultString(feedItem.getAttributes().getImageOrientation())) {
            case "landscape":
                return ArticleCardModelInitializer.initializeArticleCard(feedItem, String.valueOf(position), location, userId, channelId);
            case "portrait":
                return ArticleCardModelInitializer.initializePortraitArticleCard(feedItem, String.valueOf(position), location, userId, channelId);
            // Square images map to the carousel article card model, not to
            // initializeSquareArticleCard.
            case "square":
                return ArticleCardModelInitializer.initializeCarouselArticleCard(feedItem, String.valueOf(position), location, userId, channelId);
            default:
                return null;
        }
    }

    public static NoteCardModel initializeNoteCard(Feed feedItem, String position, String cardLocation, String profileId, String channelId) {
        if (feedItem == null || feedItem.getAttributes() == null) {
            return null;
        }
        NoteCardModel model = new NoteCardModel();
        return initializeCardDefaults(model, feedItem, position, cardLocation, profileId, channelId);
    }

}
