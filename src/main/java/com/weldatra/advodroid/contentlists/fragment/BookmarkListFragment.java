/*
 * Shows the user's bookmarks as a paged card list, either all of them or only unread ones
 * depending on mFilterType. initialize and handleReload fetch the first page and replace the
 * adapter's items, while handleLoadMoreItems fetches the next page keyed on the last card's id and
 * appends it; both go through ContentService.getBookmarks. onCreateView builds the adapter, click
 * handlers, visibility tracker and a filter-specific card-update helper, then registers the
 * fragment on EventBus so a reconnect can refill an empty list. Teardown is split: tracking stops
 * in onDestroyView and onDetach, the pending request is finished in onDetach, and bus
 * registrations are dropped in onDestroy.
 */
package com.weldatra.advodroid.contentlists.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Response;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activityfeed.ActivityFeedAdapter;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.analytics.tracking.impressions.VisibilityTracker;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.contentlists.eventhandling.BookmarkAllArticleCardUpdates;
import com.weldatra.advodroid.contentlists.eventhandling.BookmarkUnreadArticleCardUpdates;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.events.ConnectivityChangeEvent;
import com.weldatra.advodroid.events.NoNetworkEvent;
import com.weldatra.advodroid.ui.base.BaseContentListFragment;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardUpdates;
import com.weldatra.advodroid.util.ui.SnackBarUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BookmarkListFragment extends BaseContentListFragment implements VisibilityTracker.OnImpressionListener {

    @Inject
    ContentService mContentService;
    @Inject
    CacheManager mCacheManager;

    private ActivityFeedAdapter mFeedAdapter;
    /**
     * Holds whichever card-update helper matches mFilterType; it outlives each view so the
     * previous helper can be unregistered when the view is rebuilt.
     */
    private BaseArticleCardUpdates mCardUpdates;

    private BaseArticleCardClickHandler mCardClickHandler;
    private SCActionClickHandler mActionClickHandler;

    /**
     * Null until onCreateView runs, which is why addView, onDestroyView and onDetach all check it.
     */
    private VisibilityTracker mVisibilityTracker;

    @Override
    public void addView(View view, int minPercentageViewed, String key, FeedTrackEvent visibleEventData, Feed feed) {
        // Impressions reported before the tracker exists are dropped, not queued.
        if (mVisibilityTracker != null) {
            mVisibilityTracker.addView(view, minPercentageViewed, key, visibleEventData, feed);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onCreateView, so mContentService and mCacheManager are set
        // before any request can be made.
        WeldaTraApplication.get(getActivity()).component().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Each view creation builds fresh handlers, a fresh tracker and a fresh adapter bound to
        // the new contentList; mProfileId and mCompositeDisposable come from the base class.
        mActionClickHandler = new SCActionClickHandler(StateManager.getHomeChannelId(getActivity()), "bookmarks", mProfileId, false, mCompositeDisposable);
        mCardClickHandler = new BaseArticleCardClickHandler(getActivity(), StateManager.getHomeChannelId(getActivity()), "bookmarks", mProfileId, mCompositeDisposable);
        mVisibilityTracker = new VisibilityTracker(getActivity());
        mFeedAdapter = new ActivityFeedAdapter(this, "bookmarks", StateManager.getHomeChannelId(getActivity()), mCardClickHandler, mViewBinder.contentList, mActionClickHandler);
        // onCreateView can run again for the same fragment after onDestroyView, so the helper
        // bound to the old adapter and list is unregistered before it is replaced.
        if (mCardUpdates != null) {
            mCardUpdates.unRegisterUpdates();
        }
        // UNREAD gets the subclass that also drops cards once they are read; every other filter
        // gets the tab-reselect version.
        if (mFilterType.equals(ApplicationConstants.ContentListFilterType.UNREAD)) {
            mCardUpdates = new BookmarkUnreadArticleCardUpdates(mFeedAdapter, mViewBinder.contentList, this, mPosition);
        } else {
            mCardUpdates = new BookmarkAllArticleCardUpdates(mFeedAdapter, mViewBinder.contentList, mPosition);
        }
        mViewBinder.contentList.setAdapter(mFeedAdapter);
        // onCreateView may run several times while unregistering happens only in onDestroy, and
        // EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Tracked views belong to the layout being destroyed; onDetach repeats this call.
        if (mVisibilityTracker != null) {
            mVisibilityTracker.stopTracking();
        }
        super.onDestroyView();
    }

    @Override
    protected void handleLoadMoreItems() {
        int per_page_size = getResources().getInteger(R.integer.feed_per_page_size);
        // Paging starts only once the list holds at least a full page. For example, with a page
        // size of 20, a list of 12 items sends no request.
        if (mFeedAdapter.getItemCount() >= per_page_size) {
            // Each of the four callbacks below resets this flag and removes the footer.
            mIsLoading = true;
            // The last card's id is read before the footer is added and is sent as the paging
            // cursor, whereas the first-page load sends null.
            String feedId = mFeedAdapter.getItem(mFeedAdapter.getItemCount() - 1).getCardId();
            mFeedAdapter.addLoadingFooter();
            int phoneWidth = WeldaTraApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.default_phone_width);
            // The handle is kept in apiRequest so onDetach can finish it, and a later request
            // overwrites it.
            apiRequest = mContentService.getBookmarks(StateManager.getSessionId(getActivity()), StateManager.getProfileId(getActivity()), StateManager.getCurrentProgramId(getActivity()), feedId, String.valueOf(per_page_size), Integer.toString(phoneWidth), mFilterType.name(),
                    new Response.Listener<FeedResponse>() {
                        @Override
                        public void onResponse(FeedResponse response) {
                            mIsLoading = false;
                            mFeedAdapter.removeLoadingFooter();
                            mFeedAdapter.addFeedItems(response.getFeedItems());
                            mViewBinder.contentListMultistate.setViewState(0);
                        }
                    }, new ApiErrorListener() {
                        @Override
                        protected void handleNoNetwork(ApiErrorResponse errorResponse) {
                            mIsLoading = false;
                            mFeedAdapter.removeLoadingFooter();
                            EventBus.getDefault().post(new NoNetworkEvent());
                        }

                        @Override
                        protected void handleTimeOut(ApiErrorResponse errorResponse) {
                            // The retry calls handleLoadMoreItems again, which re-checks the item
                            // count and builds a new request.
                            SnackBarUtils.showTimeoutSnackBar(getActivity(), new Runnable() {
                                @Override
                                public void run() {
                                    handleLoadMoreItems();
                                }
                            });
                            mIsLoading = false;
                            mFeedAdapter.removeLoadingFooter();
                        }

                        @Override
                        protected void handleServerError(ApiErrorResponse apiErrorResponse) {
                            // The base listener's server-error handling runs first, and then the
                            // loading state is cleared as in the other paths.
                            super.handleServerError(apiErrorResponse);
                            mIsLoading = false;
                            mFeedAdapter.removeLoadingFooter();
                        }
                    }
            );
        }
    }

    @Override
    protected void handleIsScrolling() {
        // Any scroll clears the restore feed id held in the injected CacheManager.
        mCacheManager.setRestoreFeedId(null);

    }

    @Override
    protected void handleReload() {
        // A reload fetches the first page again and replaces the adapter's contents rather than
        // appending to them.
        initializeBookmarksListAdapter();
    }

    @Override
    public void onDestroy() {
        // mCardUpdates is assigned only in onCreateView, so it is null if that method never ran.
        if (mCardUpdates != null) {
            mCardUpdates.unRegisterUpdates();
        }
        // This pairs with the guarded registration in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        if (mVisibilityTracker != null) {
            mVisibilityTracker.stopTracking();
        }
        // Ends whichever request apiRequest last held, either a first-page load or a next-page
        // load.
        ApiRequest.finishApiRequest(this.apiRequest);
        super.onDetach();
    }

    @Subscribe
    public void onEvent(ConnectivityChangeEvent event) {
        if (event.isReconnected()) {
            // Registration happens in onCreateView after mFeedAdapter is set, so it is non-null
            // here. Only an empty list is refilled, so cards already shown stay as they are. With
            // no thread mode given, this runs on the thread that posts the event.
            if (mFeedAdapter.getItemCount() == 0) {
                initializeBookmarksListAdapter();
            }
        }
    }

    @Override
    protected void initialize() {
        initializeBookmarksListAdapter();
    }

    private void initializeBookmarksListAdapter() {
        int per_page_size = getResources().getInteger(R.integer.feed_per_page_size);
        int phoneWidth = WeldaTraApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.default_phone_width);
        // A null feedId asks for the first page.
        apiRequest = mContentService.getBookmarks(StateManager.getSessionId(getActivity()), StateManager.getProfileId(getActivity()), StateManager.getCurrentProgramId(getActivity()), null, String.valueOf(per_page_size), Integer.toString(phoneWidth), mFilterType.name(),
                new Response.Listener<FeedResponse>() {
                    @Override
                    public void onResponse(FeedResponse response) {
                        // A null response and an empty item list both lead to the empty state; a
                        // non-empty list replaces all items through swapFeedItems.
                        if (response != null && response.getFeedItems().size() > 0) {
                            mViewBinder.swipeContainer.setRefreshing(false);
                            mFeedAdapter.swapFeedItems(response.getFeedItems());
                            mViewBinder.contentListMultistate.setViewState(0);
                        } else {
                            displayEmptyView();
                        }
                    }
                }, new ApiErrorListener() {
                    @Override
                    protected void handleNoNetwork(ApiErrorResponse errorResponse) {
                        // With no network, the refresh indicator stops and NoNetworkEvent is
                        // posted, but the multistate view is left as it was.
                        mViewBinder.swipeContainer.setRefreshing(false);
                        EventBus.getDefault().post(new NoNetworkEvent());
                    }

                    @Override
                    protected void handleTimeOut(ApiErrorResponse errorResponse) {
                        // On timeout the retry reloads the first page, and the multistate view
                        // takes state 1, the same as on a server error, while success sets 0.
                        SnackBarUtils.showTimeoutSnackBar(getActivity(), new Runnable() {
                            @Override
                            public void run() {
                                initializeBookmarksListAdapter();
                            }
                        });
                        mViewBinder.swipeContainer.setRefreshing(false);
                        mViewBinder.contentListMultistate.setViewState(1);
                    }

                    @Override
                    protected void handleServerError(ApiErrorResponse apiErrorResponse) {
                        super.handleServerError(apiErrorResponse);
                        mViewBinder.swipeContainer.setRefreshing(false);
                        mViewBinder.contentListMultistate.setViewState(1);
                    }
                }
        );
    }

    public void displayEmptyView() {
        // ALL and the other filters differ only in the message strings. This method is also called
        // from BookmarkUnreadArticleCardUpdates when the last card goes, and the analytics event
        // fires on every call.
        if (mFilterType.equals(ApplicationConstants.ContentListFilterType.ALL)) {
            displayEmptyStateView(R.drawable.empty_state_bookmark, WeldaTraApplication.getInstance().getString(R.string.empty_contentview_primary), WeldaTraApplication.getInstance().getString(R.string.empty_contentview_secondary));
        } else {
            displayEmptyStateView(R.drawable.empty_state_bookmark, WeldaTraApplication.getInstance().getString(R.string.no_bookmarks_full_list), WeldaTraApplication.getInstance().getString(R.string.no_bookmarks_secondary_full_list));

        }

        BehaviorAnalytics.trackEvent("ADV:BookmarksFeedEmpty:load");
    }
}
