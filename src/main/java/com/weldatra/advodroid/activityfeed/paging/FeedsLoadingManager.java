/*
 * Builds and drives a paged list of feed cards for one of three sources: a common feed chosen by
 * filter or channel, a content list such as bookmarks or search results, or a single deep-linked
 * item. Each constructor records its inputs and gets two things from the repository: a cached data
 * source factory and a Completable that fetches from the server. It then sets the page config and
 * starts both. The paged list reads from the cache while the fetch fills it, and reaching the end
 * of the list asks for the next range. mTypeFeed chooses the branch in every later method.
 */
package com.weldatra.advodroid.activityfeed.paging;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.weldatra.advodroid.ApplicationConstants.ContentListType;
import com.weldatra.advodroid.ApplicationConstants.FeedType;
import com.weldatra.advodroid.ApplicationConstants.UpdateEventType;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activityfeed.FeedModelConverter;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.model.FeedFilter;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.NoSuchElementException;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class FeedsLoadingManager extends BaseFeedsLoadingManager {

    /**
     * Set by the injector, so it is null until inject(this) runs in a constructor.
     */
    @Inject
    FeedRepository mFeedRepository;

    private FragmentActivity mActivity;

    /**
     * Built once per constructor and resubscribed on every refresh, so its arguments are the
     * values held at construction.
     */
    private Completable mFetchData;
    private String mUserId;
    private String mChannelId;

    private DataSource.Factory<Integer, BaseCardModel> mDataSource;
    /**
     * Card id for which the next range was last requested; repeated end-of-list callbacks for that
     * same card are ignored.
     */
    private String lastItemId;
    private FeedType mTypeFeed;
    private FeedFilter currentFilter;

    public FeedsLoadingManager(ItemsLoadListener itemsLoadListener, FragmentActivity activity,
                               FeedFilter feedFilter, String channelId,
                               String location, String userId) {
        super(itemsLoadListener);

        // Injection must come first because the repository is used a few lines below.
        WeldaTraApplication.injector().inject(this);
        // Registers with the activity's lifecycle, which requires this class to be a
        // LifecycleObserver through its base.
        activity.getLifecycle().addObserver(this);
        mActivity = activity;
        mChannelId = channelId;
        mLocation = location;
        mUserId = userId;
        currentFilter = feedFilter;
        // A null filter is passed on as a null type rather than rejected here;
        // preparePagedListBuilder later throws if both filter and channel id are null.
        mDataSource = mFeedRepository.getCardsModelsFactory(feedFilter != null ? feedFilter.getType() : null, mChannelId, new FeedModelConverter(mActivity, mChannelId, mLocation, mUserId));
        mFetchData = mFeedRepository.fetchFeed(currentFilter != null ? currentFilter.getType() : null, channelId);
        mTypeFeed = FeedType.COMMON;
        // The configuration must exist before initFeeds, because the paged list builder reads it.
        initPagedListConfig();

        initFeeds();
    }

    public FeedsLoadingManager(ItemsLoadListener itemsLoadListener, FragmentActivity activity,
                               ContentListType listType, String location, String receiverId,
                               String currentListType, String endpoint,
                               int currentPage, String submissionState) {
        super(itemsLoadListener);
        WeldaTraApplication.injector().inject(this);
        activity.getLifecycle().addObserver(this);
        mListType = listType;
        mLocation = location;
        mActivity = activity;
        mAdvocateId = receiverId;
        mFilterType = currentListType;
        mEndpoint = endpoint;
        mPageNumber = currentPage;
        mSubmissionState = submissionState;
        mDataSource = mFeedRepository.getContentListCardsModelsFactory(mFilterType, mListType.name(), new FeedModelConverter(mActivity, null, mLocation, mAdvocateId));
        // The page number captured here is the currentPage argument, since the refresh resets
        // mPageNumber only after this Completable is built.
        mFetchData = fetchOrRangeContentList(null);
        mTypeFeed = FeedType.CONTENT_LIST;
        initPagedListConfig();
        initFeeds();
    }

    public FeedsLoadingManager(ItemsLoadListener itemsLoadListener, FragmentActivity activity, String userId, String location, String feedItemId ) {
        super(itemsLoadListener);
        WeldaTraApplication.injector().inject(this);
        activity.getLifecycle().addObserver(this);
        mActivity = activity;
        mUserId = userId;
        mLocation = location;
        mFeedItem = feedItemId;
        mDataSource = mFeedRepository.getContentListCardsModelsFactory(null, FeedType.DEEP_LINK.name(), new FeedModelConverter(mActivity, null, mLocation, userId));
        mFetchData = mFeedRepository.loadDeepLinkFeedItem(mFeedItem, FeedType.DEEP_LINK.name());
        mTypeFeed = FeedType.DEEP_LINK;
        initPagedListConfig();
        initFeeds();
    }

    private void initPagedListConfig() {
        // Loads 20 cards per page and in the first load, asks for more when 10 cards remain, and
        // keeps placeholders for rows not yet loaded.
        mPagedListConfiguration = new PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setPageSize(20)
                .setInitialLoadSizeHint(20)
                .setPrefetchDistance(10)
                .build();
    }

    private void initFeeds() {
        initPagedListList();
        fetchFeedFromServer();
    }

    @Override
    public void initPagedListList() {
        setLoading(false);
        LivePagedListBuilder pagedListBuilder = preparePagedListBuilder();
        if (pagedListBuilder != null) {
            mPagedCardsModelListLiveData = pagedListBuilder
                    .setBoundaryCallback(new PagedList.BoundaryCallback<BaseCardModel>() {
                        @Override
                        public void onZeroItemsLoaded() {
                            super.onZeroItemsLoaded();
                        }

                        @Override
                        public void onItemAtFrontLoaded(BaseCardModel itemAtFront) {
                            super.onItemAtFrontLoaded(itemAtFront);
                        }

                        @Override
                        public void onItemAtEndLoaded(BaseCardModel itemAtEnd) {
                            // Only the end boundary is acted on; it triggers the next server range
                            // through itemAtEndLoaded.
                            super.onItemAtEndLoaded(itemAtEnd);
                            itemAtEndLoaded(itemAtEnd);
                        }
                    })
                    .setInitialLoadKey(0).build();
        }
    }

    @Override
    public void fetchFeedFromServer() {
        // Resets paging so that the first content-list range after a refresh asks for page 2.
        mPageNumber = 1;
        compositeDisposable.add(
                mFetchData
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            Timber.d("feeds updated");
                            setRefreshing(false);
                            setFetched(true);
                        },
                        throwable -> {
                            // NoSuchElementException is handled as a completed fetch and reported
                            // through onItemsLoaded(null) rather than as an error; every other
                            // failure goes to onLoadError with its message.
                            if (throwable instanceof NoSuchElementException) {
                                setFetched(true);
                                mItemsLoadListener.onItemsLoaded(null);
                            } else {
                                mItemsLoadListener.onLoadError(throwable.getMessage());
                                Timber.d("feeds update error");
                            }
                            setRefreshing(false);
                        })
        );
    }


    @Override
    public void loadRange(String lastFeedItemId) {
        // The flag is set before subscribing and cleared on both success and failure, so a failed
        // range does not leave it set.
        setLoading(true);
        compositeDisposable.add(getRange(lastFeedItemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    Timber.d("next feeds loaded");
                    setLoading(false);
                }, throwable -> {
                    Timber.d("next feeds loading error");
                    setLoading(false);
                }));
    }

    @Override
    public void deleteCachedFeed() {
        String listType;
        // The common feed keeps its cache; bookmarks are cached under the filter type, other
        // content lists under the list type name, and the deep link under DEEP_LINK.
        if (mTypeFeed.equals(FeedType.COMMON)) {
            return;
        } else if (!mTypeFeed.equals(FeedType.DEEP_LINK)) {
            listType = mListType.equals(ContentListType.BOOKMARK) ? mFilterType : mListType.name();
        } else {
            listType = FeedType.DEEP_LINK.name();
        }
        // Not added to compositeDisposable, so it is not disposed with this manager; errors are
        // only logged.
        mFeedRepository.deleteCachedContentList(listType).subscribe(() -> {}, Timber::d);
    }

    @Override
    public void fetchFeedItem(String feedItemId, UpdateEventType updateEventType) {
        // The cache key is the filter type if set, else the list type name, else null when neither
        // is set.
        compositeDisposable.add(mFeedRepository.fetchFeedItem(feedItemId, (mFilterType != null ? mFilterType :
                (mListType != null ? mListType.name() : null)), updateEventType)
                .subscribe(() -> {}, Timber::d));
    }

    private LivePagedListBuilder preparePagedListBuilder() {
        // The second test groups as (common and filter set) or channel set, so any manager with a
        // channel id gets a builder there.
        if (mTypeFeed.equals(FeedType.COMMON) && currentFilter == null && mChannelId == null) {
            throw new IllegalArgumentException("Should be init atliast one of parameters");
        } else if (mTypeFeed.equals(FeedType.COMMON) && currentFilter != null || mChannelId != null) {
            return new LivePagedListBuilder(mDataSource, mPagedListConfiguration);
        } else if (mTypeFeed.equals(FeedType.CONTENT_LIST)) {
            return new LivePagedListBuilder(mDataSource, mPagedListConfiguration);
        } else if (mTypeFeed.equals(FeedType.DEEP_LINK)) {
            return new LivePagedListBuilder(mDataSource, mPagedListConfiguration);
        } else {
            return null;
        }
    }

    private void itemAtEndLoaded(BaseCardModel itemAtEnd) {
        if (mTypeFeed.equals(FeedType.COMMON)) {
            // A common feed pages only when it has no filter or the filter supports pagination.
            if ((currentFilter == null || currentFilter.isPaginationSupported())
                    && !StringUtils.equals(lastItemId, itemAtEnd.getCardId())) {
                // lastItemId is updated before the request, so a second callback for the same card
                // is skipped.
                lastItemId = itemAtEnd.getCardId();
                loadRange(itemAtEnd.getCardId());
            }
        } else if (mTypeFeed.equals(FeedType.CONTENT_LIST) && !StringUtils.equals(lastItemId, itemAtEnd.getCardId())) {
            // Content lists count pages; after a refresh the first end callback moves mPageNumber
            // from 1 to 2 before loadRange builds a new request with that value.
            mPageNumber++;
            loadRange(itemAtEnd.getCardId());
            lastItemId = itemAtEnd.getCardId();
        }
    }

    private Completable getRange(String lastFeedItemId) {
        // With no list type, the next range is requested by filter type, channel and last card id;
        // otherwise the content-list switch builds it.
        if (mListType == null) {
            return mFeedRepository.fetchNext(currentFilter != null ? currentFilter.getType() : null, mChannelId, lastFeedItemId);
        } else {
            return fetchOrRangeContentList(lastFeedItemId);
        }
    }

    private Completable fetchOrRangeContentList(String lastFeedItemId) {
        // Bookmarks and recent lists page by last card id, search results by page number, and
        // submission summaries by submission state and last card id; any other list type completes
        // at once with nothing fetched.
        switch (mListType) {
            case BOOKMARK:
                return mFeedRepository.fetchContentList(mListType, mAdvocateId, lastFeedItemId, mFilterType);
            case SEARCH_VIEW_ALL:
                return mFeedRepository.fetchContentList(mListType, mEndpoint, String.valueOf(mPageNumber));
            case SUBMISSION_SUMMARY:
                return mFeedRepository.fetchContentList(mListType, mSubmissionState, lastFeedItemId);
            case RECENT:
                return mFeedRepository.fetchContentList(mListType, mAdvocateId, lastFeedItemId);
            default:
                return Completable.complete();
        }
    }
}
