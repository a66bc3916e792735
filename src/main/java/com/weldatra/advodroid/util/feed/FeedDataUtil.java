/*
 * Prepares Feed objects from the API or the cache for display and storage. It copies attribute
 * values onto top-level fields and composes a primary key from a list name and an item id. The
 * list methods read the current program id once and apply it to each item; initializeCacheItemFeed
 * reads it on every call. The like helpers read the count through the feed and write it back
 * through its attributes.
 */
package com.weldatra.advodroid.util.feed;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.feed.Feed;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class FeedDataUtil {

    public static int getReactionCount(Feed feed) {
        // A null feed or null counts give 0 instead of throwing.
        return (feed == null || feed.getReactionCounts() == null ? 0 : feed.getReactionCounts().getLikes());
    }

    public static Feed setLiked(Feed feed, boolean isLiked) {
        // Adds or removes one like from the current count: a count of 4 becomes 5 when liking and
        // 3 when unliking. The attributes and their reaction counts must be non-null.
        feed.getAttributes().getReactionCounts().setLikes(isLiked ? getReactionCount(feed) + 1 : getReactionCount(feed) - 1);
        feed.getAttributes().setIsLiked(isLiked);
        return feed;
    }


    public static List<Feed> initializeFeeds(List<Feed> feeds, boolean isCached,
                                             String filterType, String contentChannel) {
        String programId = StateManager.getCurrentProgramId(WeldaTraApplication.getInstance());
        for (Feed feed : feeds) {
            initializeFeed(feed, isCached, filterType, contentChannel, programId);
        }

        return feeds;
    }

    /**
     * The key joins the filter type, or the content channel when the filter is blank, with the
     * item id, or with programId for welcome_video items. Example: a blank filter, channel "news"
     * and id "42" give "news_42"; a welcome_video in filter "top" with program "p7" gives
     * "top_p7". The id prefers the attribute feedItemId and falls back to feed.getId().
     */
    public static Feed initializeFeed(Feed feed, boolean isCached, String filterType,
                                      String contentChannel, String programId) {
        String id;

        if (StringUtils.isNotBlank(feed.getAttributes().getFeedItemId())) {
            id = feed.getAttributes().getFeedItemId();
        } else {
            id = feed.getId();
        }

        feed.initializeFeedItem();

        feed.setCachedFeed(isCached);
        feed.setFeatured(feed.getIsCurrentlyFeatured());
        feed.setProgramId(programId);
        feed.setPublishedAt(feed.getAttributes().getPublishedAt());
        feed.setFilterType(filterType);
        feed.setFeedItemId(id);
        feed.setContentChanel(contentChannel);
        feed.setPrimaryKey(String.format("%s_%s",
                StringUtils.isNotBlank(filterType) ? filterType : contentChannel,
                !StringUtils.equals(feed.getType(), "welcome_video") ? id : programId));

        return feed;
    }

    /**
     * Cache variant: listType is both the filter type and the key prefix, and neither the cached
     * flag nor the content channel is set. The key falls back to the attributes' id, while
     * feedItemId falls back to feed.getId(). With feedItemId "9" and listType "saved", the key is
     * "saved_9".
     */
    public static List<Feed> initializeCacheFeeds(List<Feed> feeds, String listType) {
        String programId = StateManager.getCurrentProgramId(WeldaTraApplication.getInstance());
        for (Feed feed : feeds) {

            feed.initializeFeedItem();

            feed.setFeatured(feed.getIsCurrentlyFeatured());
            feed.setProgramId(programId);
            feed.setPublishedAt(feed.getAttributes().getPublishedAt());
            feed.setFilterType(listType);

            feed.setFeedItemId(StringUtils.isNotBlank(feed.getAttributes().getFeedItemId()) ?
                    feed.getAttributes().getFeedItemId() : feed.getId());

            feed.setPrimaryKey(String.format("%s_%s", listType,
                    StringUtils.isNotBlank(feed.getAttributes().getFeedItemId()) ?
                            feed.getAttributes().getFeedItemId() : feed.getAttributes().getId()));
        }

        return feeds;
    }

    public static Feed initializeCacheItemFeed(Feed feed, String listType) {
        String programId = StateManager.getCurrentProgramId(WeldaTraApplication.getInstance());

        feed.initializeFeedItem();

        feed.setFeatured(feed.getIsCurrentlyFeatured());
        feed.setProgramId(programId);
        feed.setPublishedAt(feed.getAttributes().getPublishedAt());
        feed.setFilterType(listType);

        feed.setFeedItemId(StringUtils.isNotBlank(feed.getAttributes().getFeedItemId()) ?
                feed.getAttributes().getFeedItemId() : feed.getId());

        feed.setPrimaryKey(String.format("%s_%s", listType,
                StringUtils.isNotBlank(feed.getAttributes().getFeedItemId()) ?
                        feed.getAttributes().getFeedItemId() : feed.getAttributes().getId()));

        return feed;
    }
}
