package com.weldatra.advodroid.datarepository.feeds.datasource;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.util.feed.FeedDataUtil;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.StringUtils;

/**
 * Data source for feeds data
 */
@Singleton
public class FeedDataSource {

    private final ApplicationDataBase database;
    private final RemoteFeedDataSource remoteFeedsDataSource;

    @Inject
    public FeedDataSource(final ApplicationDataBase database,
                          final RemoteFeedDataSource remoteFeedsDataSource) {
        this.database = database;
        this.remoteFeedsDataSource = remoteFeedsDataSource;
    }

    /**
     * This method is responsible for calling the insert method in DB for the input list of feed items.
     *
     * @param feedsList the list of feed items that will be inserted in the DB.
     */
    public void create(List<Feed> feedsList) {
        database.feedsDao().insert(feedsList);
    }

    public void create(Feed feed) {
        database.feedsDao().insert(feed);
    }

    /**
     * Loads one page of the feed for a filter. A non-blank lastFeedId means a next page, which is
     * added to the cache. A blank or null lastFeedId means a first page, which replaces the cached
     * feed for the filter. The fetch, the mapping and the save all run on the io scheduler.
     */
    public Completable fetchFeed(String filter, final String lastFeedId) {
        boolean isFetchingMoreFromNetwork = StringUtils.isNotBlank(lastFeedId);
        return remoteFeedsDataSource.fetchFeedItems(filter, null, null, lastFeedId)
                .toMaybe()
                .flatMap(feeds -> Maybe.just(FeedDataUtil.initializeFeeds(feeds, isFetchingMoreFromNetwork, filter, null)))
                .flatMapCompletable(feeds -> Completable.fromAction(() -> {
            // Only an empty first page is an error. It fails the Completable with
            // NoSuchElementException and leaves the cache untouched. An empty next page still goes
            // to saveFeeds and inserts an empty list.
            if (feeds.isEmpty() && StringUtils.isBlank(lastFeedId)) {
                throw new NoSuchElementException();
            }
            saveFeeds(feeds, isFetchingMoreFromNetwork, filter, null);
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()));
    }

    public Completable fetchFeedItems(String filter) {
        return fetchFeed(filter, null);
    }

    public Completable fetchNext(final String filter, String lastFeedId) {
        return fetchFeed(filter, lastFeedId);
    }

    /**
     * isFetchingNextPage picks plain insert for later pages. For the first page it picks
     * insertAndClearCache, scoped by filter and channelId. Callers pass a filter or a channelId
     * and leave the other null.
     */
    public void saveFeeds(List<Feed> feedItems, boolean isFetchingNextPage, String filter, String channelId) {
        if(isFetchingNextPage) {
            database.feedsDao().insert(feedItems);
        } else {
            database.feedsDao().insertAndClearCache(feedItems, filter, channelId);
        }
    }

    /**
     * A null filter deletes every cached feed. Otherwise only the filter's rows for the current
     * program id are deleted.
     */
    public void deleteCachedFeed(String filter) {
        if(filter != null){
            database.feedsDao().deleteCachedFeeds(filter, AppStateManger.getCurrentProgramId());
        } else {
            database.feedsDao().deleteAllCachedFeeds();
        }
    }

    /**
     * This method is responsible for calling the synchronizing method on DB with the given feed item ids.
     *
     * @param feedIdList set of feed items Ids from last fetchFeedItems
     */
    public void synchronizeDataBaseFeeds(List<String> feedIdList) {
        database.synchronizeDataBaseFeeds(feedIdList);
    }

    /**
     * This method is responsible for responding to the feed item from the DB by the input feed item id.
     *
     * @param feedItemId given feed item id.
     */
    public List<Feed> getAllFeedByFeedItemId(String feedItemId) {
        return database.feedsDao().getAllFeedByFeedItemId(feedItemId);
    }

    /**
     * This method will call the backend asynchronously that will mark the input feed item as liked.
     *
     * @param currentChannelProgramId  channel program Id
     * @param sessionId            session id of the current user.
     * @param feed feed item to set like on.
     */
    public Completable setLikeRemote(String currentChannelProgramId,
                                                    String sessionId,
                                                    Feed feed) {
        // The Completable completes when the network response listener fires. The response body is
        // not inspected.
        return Completable.create(emitter -> remoteFeedsDataSource.setLiked(currentChannelProgramId,
                sessionId,
                feed,
                networkResponse -> emitter.onComplete()));
    }

    /**
     * This method will call the backend asynchronously that will mark the input feed item as bookmarked.
     *
     * @param currentChannelProgramId  channel program Id
     * @param sessionId            session id of the current user.
     * @param feed feed item to bookmark.
     */
    public Completable setBookmarkedRemote(String currentChannelProgramId,
                                           String sessionId,
                                           Feed feed) {
        return Completable.create(emitter -> remoteFeedsDataSource.setBookmarked(currentChannelProgramId,
                sessionId,
                feed,
                networkResponse -> emitter.onComplete()));
    }

    public void updateFeeds(List<Feed> feedList) {
        database.feedsDao().update(feedList);
    }

    public void updateFeed(Feed feed) {
        database.feedsDao().update(feed);
    }

    /**
     * Always a first page for the channel, so the channel's cached feed is replaced. An empty
     * result fails with NoSuchElementException before anything is saved or the channel is touched.
     */
    public Completable fetchFeedForChannel(String channelId) {
       return remoteFeedsDataSource.fetchFeedItems(null, channelId, null, null)
                .toMaybe()
                .flatMap(feeds -> Maybe.just(FeedDataUtil.initializeFeeds(feeds, false, null, channelId)))
                .flatMapCompletable(feeds -> Completable.fromAction(() -> {
                    if (feeds.isEmpty()) {
                        throw new NoSuchElementException();
                    }
                    saveFeeds(feeds, false, null, channelId);
                    // This runs only after saveFeeds returns, so the new-content flag is cleared
                    // only once the items are stored.
                    updateChannel(channelId);
                }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()));
    }

    /**
     * Unlike fetchFeedForChannel, an empty result is not an error here. It is saved, inserting
     * nothing on a next page or clearing the cache on a first page. The channel flag is still
     * cleared.
     */
    public Completable fetchNextForChannel(String channelId, String lastFeedId) {
        boolean isFetchingMoreFromNetwork = StringUtils.isNotBlank(lastFeedId);
        return remoteFeedsDataSource.fetchFeedItems(null, channelId, null, lastFeedId)
                .toMaybe()
                .flatMap(feeds -> Maybe.just(FeedDataUtil.initializeFeeds(feeds, isFetchingMoreFromNetwork, null, channelId)))
                .flatMapCompletable(feeds -> Completable.fromAction(() -> {
                    saveFeeds(feeds, isFetchingMoreFromNetwork, null, channelId);
                    updateChannel(channelId);
                }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()));
    }

    public void deleteFeed(String feedId) {
        database.feedsDao().deleteFeedById(feedId);
    }

    /**
     * Same as fetchFeedItem, with isLocalized passed through to the remote request.
     */
    public Single<Feed> fetchTranslatedFeedItem(String feedId, boolean isLocalized) {
        return fetchFeedItem(feedId, isLocalized);
    }

    public Single<Feed> fetchFeedItem(String feedId) {
        return fetchFeedItem(feedId, false);
    }

    /**
     * A channel that is not in the database is skipped without error.
     */
    private void updateChannel(String channelId) {
        ContentChannel contentChannel = database.contentChannelDao().getContentChannel(channelId);
        if(contentChannel != null) {
            contentChannel.setNewContent(false);
            database.contentChannelDao().update(contentChannel);
        }
    }

    /**
     * blockingGet holds the subscribing thread until the remote Single resolves, and a remote
     * error is rethrown from it. A null or empty list throws NoSuchElementException. Single.create
     * routes both of these to onError. Only the first item is emitted.
     */
    private Single<Feed> fetchFeedItem(String feedId, boolean isLocalized) {
        return Single.create(emitter -> {
            List<Feed> feedItems = remoteFeedsDataSource.fetchFeedItem(feedId, isLocalized).blockingGet();
            if(feedItems == null || feedItems.isEmpty()){
                throw new NoSuchElementException();
            } else {
                emitter.onSuccess(feedItems.get(0));
            }
        });
    }

    public LiveData<Feed> getFeedLiveData(String feedId) {
        return database.feedsDao().getFeedLiveData(feedId);
    }

    public Single<FeedResponse> fetchResources(int page) {
        return remoteFeedsDataSource.fetchResources(page);
    }
}
