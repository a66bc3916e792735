/*
 * Declares the feed repository contract that FeedDataRepository implements, extending the per-item
 * actions of FeedsActionRepository with list fetching, cache deletion, paging factories, deep-link
 * loads and paged resources.
 */
package com.weldatra.advodroid.datarepository.feeds;

import androidx.paging.DataSource;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.activityfeed.FeedModelConverter;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.model.assistant.AssistantDataPagedResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface FeedRepository extends FeedsActionRepository {
    Completable deleteCachedFeed(String filterType);
    /**
     * Returns void: the implementation subscribes by itself, so callers get no completion or error
     * signal.
     */
    void synchronizeDataBaseFeeds();
    DataSource.Factory<Integer, BaseCardModel> getCardsModelsFactory(String filterType, String vaultId, FeedModelConverter modelConverter);
    void deleteFeed(String feedId);
    /**
     * In FeedDataRepository, vaultId is used only when filterType is blank, and it is then treated
     * as a channel id.
     */
    Completable fetchFeed(String filterType, String vaultId);
    Completable fetchNext(String filterType, String vaultId, String lastFeedId);
    /**
     * The ids are varargs and are forwarded as they are, including when none are given.
     */
    Completable fetchContentList(ApplicationConstants.ContentListType listType, String... id);
    Completable deleteCachedContentList(String filterType);
    DataSource.Factory<Integer, BaseCardModel> getContentListCardsModelsFactory(String filterType,
                                                                                String listType, FeedModelConverter modelConverter);
    Completable loadDeepLinkFeedItem(String programId, String feedItemId);
    Completable fetchFeedItem(String programId, String feedItemId, ApplicationConstants.UpdateEventType updateEventType);

    Single<AssistantDataPagedResponse> fetchResourcesPaged(int page);
}
