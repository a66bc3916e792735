/*
 * Gives feed screens one entry point for feed lists, content lists and per-item actions by handing
 * each call to one of five injected sources. Most results are wrapped in RxJava types that run on
 * the io scheduler. Fetch, delete and status methods return Completables that carry no data. Card
 * data comes out only through the two DataSource.Factory getters, getFeedLiveData and the
 * Single-returning methods. Two public methods, synchronizeDataBaseFeeds and deleteFeed, subscribe
 * by themselves and only log failures; every other Completable or Single does nothing until the
 * caller subscribes.
 */
package com.weldatra.advodroid.datarepository.feeds;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.activityfeed.FeedModelConverter;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.model.assistant.AssistantDataPagedResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.assistantredux.mapping.ResourcesCardModelMapperRedux;
import com.weldatra.advodroid.cache_content.ActionDataSource;
import com.weldatra.advodroid.cache_content.CacheCardsModelFactory;
import com.weldatra.advodroid.cache_content.CacheContentListDataSource;
import com.weldatra.advodroid.datarepository.cardfactory.CardsModelFactory;
import com.weldatra.advodroid.datarepository.feeds.datasource.FeedDataSource;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.statemanagers.AppStateManger;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

@Singleton
public class FeedDataRepository implements FeedRepository {
    /**
     * Main source for feed lists, single items, translation, resources and the viewed flag.
     */
    private final FeedDataSource feedsDataSource;
    private final CardsModelFactory cardsModelFactory;
    /**
     * Source for content lists and for clearing their stored copies.
     */
    private final CacheContentListDataSource mDataSource;
    private final CacheCardsModelFactory mFactory;
    /**
     * Source for deep-link loads, event-typed item fetches and every status update below.
     */
    private final ActionDataSource mActionDataSource;
    /**
     * Built here rather than injected, which is why the factory supplies only five dependencies.
     */
    private final ResourcesCardModelMapperRedux resourcesCardModelMapper;

    @Inject
    public FeedDataRepository(FeedDataSource feedsDataSource, CardsModelFactory factory,
                              CacheContentListDataSource dataSource, CacheCardsModelFactory mFactory,
                              ActionDataSource actionDataSource) {
        this.feedsDataSource = feedsDataSource;
        this.cardsModelFactory = factory;
        this.mDataSource = dataSource;
        this.mFactory = mFactory;
        this.mActionDataSource = actionDataSource;
        this.resourcesCardModelMapper = new ResourcesCardModelMapperRedux();
    }

    @Override
    public Completable deleteCachedFeed(String filterType) {
        // Deferred: the deletion runs on an io thread only after the caller subscribes, and never
        // if nobody does.
        return Completable.fromAction(
                () -> feedsDataSource.deleteCachedFeed(filterType)
        )
                .subscribeOn(Schedulers.io());
    }

    @Override
    public void synchronizeDataBaseFeeds() {
        // Fire-and-forget: the program ids are read inside the action, so AppStateManger is
        // queried on the io thread at subscription time. Errors are logged at debug level and
        // never reach the caller, which cannot tell when syncing ends.
        Completable.fromAction(() -> {
            List<String> ids = getLoggedInProgramsIds();
            feedsDataSource.synchronizeDataBaseFeeds(ids);
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(() -> {
                }, Timber::d);
    }

    @Override
    public DataSource.Factory<Integer, BaseCardModel> getCardsModelsFactory(String filteredType, String vaultId, FeedModelConverter modelConverter) {
        // Passed through unchanged; this method applies no scheduler.
        return cardsModelFactory.getCardsModelsFactory(filteredType, vaultId, modelConverter);
    }

    @Override
    public void deleteFeed(String feedId) {
        // Subscribed at once, unlike deleteCachedFeed, so the call returns before the delete runs
        // and failures are only logged.
        Completable.fromAction(() -> feedsDataSource.deleteFeed(feedId))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                }, Timber::d);
    }

    @Override
    public Completable fetchFeed(String filterType, String channelId) {
        // A non-blank filter wins and channelId is ignored. For example, ("news", "c1") calls
        // fetchFeedItems("news"), while (null, "c1"), ("", "c1") and ("  ", "c1") all call
        // fetchFeedForChannel("c1"), because isNotBlank also rejects whitespace-only text.
        if (StringUtils.isNotBlank(filterType)) {
            return feedsDataSource.fetchFeedItems(filterType);
        } else {
            return feedsDataSource.fetchFeedForChannel(channelId);
        }
    }

    @Override
    public Completable fetchNext(String filterType, String channelId, String lastFeedId) {
        // Same routing rule as fetchFeed; lastFeedId is forwarded to whichever path is chosen.
        if (StringUtils.isNotBlank(filterType)) {
            return feedsDataSource.fetchNext(filterType, lastFeedId);
        } else {
            return feedsDataSource.fetchNextForChannel(channelId, lastFeedId);
        }
    }

    @Override
    public Completable fetchContentList(ApplicationConstants.ContentListType listType, String... id) {
        // subscribeOn takes effect wherever it sits in the chain, so the work starts on io, and
        // observeOn also keeps completion on an io thread.
        return mDataSource.fetchContentList(listType, id)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable deleteCachedContentList(String filterType) {
        return Completable.fromAction(
                () -> mDataSource.deleteCachedFeed(filterType))
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public DataSource.Factory<Integer, BaseCardModel> getContentListCardsModelsFactory(String filteredType,
                                                                                       String listType, FeedModelConverter modelConverter) {
        return mFactory.getCardsModelsFactory(filteredType, listType, modelConverter);
    }

    @Override
    public Completable loadDeepLinkFeedItem(String programId, String feedItemId) {
        return mActionDataSource.loadDeepLinkFeedItem(programId, feedItemId)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable fetchFeedItem(String programId, String feedItemId, ApplicationConstants.UpdateEventType updateEventType) {
        return mActionDataSource.fetchFeedItem(programId, feedItemId, updateEventType)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable setLikeStatus(String feedItemId, boolean isFeedLiked) {
        // Like and bookmark share one call: the boolean carries the new state, and the last two
        // arguments are null because no package name or feed body is sent.
        return mActionDataSource.setStatusUpdate(ApplicationConstants.UpdateEventType.LIKE, feedItemId, isFeedLiked,
                null, null)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable setBookmarkStatus(String feedItemId, boolean isFeedBookmarked) {
        return mActionDataSource.setStatusUpdate(ApplicationConstants.UpdateEventType.BOOKMARK, feedItemId, isFeedBookmarked,
                null, null)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable setShareStatus(String feedItemId, String shareAppPackageName) {
        // Share sends false as the flag; the package name of the target app is the payload.
        return mActionDataSource.setStatusUpdate(ApplicationConstants.UpdateEventType.SHARE, feedItemId, false,
                shareAppPackageName, null)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable setAcknowldgeStatus(Feed feed) {
        // The feed is dereferenced while the method runs, so a null feed or null attributes throws
        // at once instead of arriving through onError. The item id is taken from the attributes.
        return mActionDataSource.setStatusUpdate(ApplicationConstants.UpdateEventType.ACKNOWLEDGE,
                feed.getAttributes().getFeedItemId(), false,
                null, feed)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable updateFeed(Feed feed) {
        // Unlike setAcknowldgeStatus, the id here comes straight from feed.getFeedItemId(), and
        // the whole feed is sent with EDIT.
        return mActionDataSource.setStatusUpdate(ApplicationConstants.UpdateEventType.EDIT, feed.getFeedItemId(), false,
                null, feed)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io());

    }

    @Override
    public Single<Feed> translateFeedItem(String feedItemId, boolean isFeedTranslated) {
        // The Single emits the fetched feed. doOnSuccess then starts a separate TRANSLATE update
        // with its own subscription, which the Single does not wait for. That update's failures
        // are only logged, so they never fail the returned Single.
        return feedsDataSource.fetchTranslatedFeedItem(feedItemId, isFeedTranslated)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .doOnSuccess(feed -> mActionDataSource.setStatusUpdate(ApplicationConstants.UpdateEventType.TRANSLATE,
                        feed.getAttributes().getFeedItemId(), isFeedTranslated,
                        null, feed)
                        .subscribe(() -> {
                        }, Timber::d));
    }

    @Override
    public Single<Feed> fetchFeedItem(String feedItemId) {
        return feedsDataSource.fetchFeedItem(feedItemId);
    }

    @Override
    public LiveData<Feed> getFeedLiveData(String feedId) {
        return feedsDataSource.getFeedLiveData(feedId);
    }

    /**
     * Keeps the order in which AppStateManger returns programs; returns an empty list when no
     * program is logged in.
     */
    private List<String> getLoggedInProgramsIds() {
        List<String> ids = new ArrayList<>();
        for (Program program : AppStateManger.getLoggedIntoPrograms()) {
            ids.add(program.getId());
        }
        return ids;
    }

    @Override
    public Single<AssistantDataPagedResponse> fetchResourcesPaged(int page) {
        // The fetch runs on io, but observeOn(mainThread) comes before map, so the mapper and the
        // response construction run on the main thread. The same page number goes both to the
        // fetch and to the mapper.
        return feedsDataSource.fetchResources(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(resourcesResponse -> new AssistantDataPagedResponse(
                        resourcesCardModelMapper.map(resourcesResponse, page),
                        resourcesResponse.getMeta()));
    }

    @Override
    public Completable setViewedStatus(String feedItemId) {
        // Every stored feed sharing this feedItemId is marked viewed and written back in a single
        // updateFeeds call. If none match, the loop is skipped and updateFeeds still receives the
        // empty list.
        return Completable.fromAction(() -> {
            List<Feed> feeds = feedsDataSource.getAllFeedByFeedItemId(feedItemId);
            for (Feed f : feeds) {
                f.getAttributes().setIsViewed(true);
            }
            feedsDataSource.updateFeeds(feeds);
        }).subscribeOn(Schedulers.io());
    }
}
