/*
 * Declares per-item feed actions and lookups keyed by a feed item id or a whole Feed, which
 * FeedRepository extends.
 */
package com.weldatra.advodroid.datarepository.feeds;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.api.model.feed.Feed;

import io.reactivex.Completable;
import io.reactivex.Single;

// Common feed operations of the repository
public interface FeedsActionRepository {
    Completable updateFeed(Feed feed);
    Completable setLikeStatus(String feedItemId, boolean isFeedLiked);
    /**
     * FeedDataRepository sends this flag as the new bookmark state.
     */
    Completable setBookmarkStatus(String feedItemId, boolean isFeedLiked);
    Completable setShareStatus(String feedItemId, String shareAppPackageName);
    Completable setAcknowldgeStatus(Feed feed);
    Single<Feed> translateFeedItem(String feedItemId, boolean isFeedTranslated);
    Single<Feed> fetchFeedItem(String feedId);
    Completable setViewedStatus(String feedItemId);
    LiveData<Feed> getFeedLiveData(String feedId);
}
