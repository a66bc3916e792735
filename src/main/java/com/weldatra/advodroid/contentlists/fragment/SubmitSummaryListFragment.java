/*
 * Shows a paged list of the user's submission summaries for one short-list type. The type comes
 * from the arguments or the saved state, and each request sends it in lowercase. initialize and
 * handleReload fetch the first page through ContentService, and the adapter's items are replaced.
 * handleLoadMoreItems sends the last card id as a cursor and appends the next page. Injection in
 * onCreate must run before onCreateView, which builds the handlers, the adapter and the impression
 * tracker. The latest request is kept in apiRequest so that onDetach can finish it.
 */
package com.weldatra.advodroid.contentlists.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Response;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activityfeed.ActivityFeedAdapter;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.analytics.tracking.impressions.VisibilityTracker;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.events.NoNetworkEvent;
import com.weldatra.advodroid.ui.base.BaseContentListFragment;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardUpdates;
import com.weldatra.advodroid.util.ui.SnackBarUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Impression callbacks from list items reach the fragment through OnImpressionListener and are
 * forwarded to its own VisibilityTracker.
 */
public class SubmitSummaryListFragment extends BaseContentListFragment implements VisibilityTracker.OnImpressionListener {
    @Inject
    ContentService mContentService;

    @Inject
    CacheManager mCacheManager;

    /**
     * Both request builders call toString on this value, so it must be restored before any request
     * is built.
     */
    private ApplicationConstants.ShortListType shortListType;

    private VisibilityTracker mVisibilityTracker;
    private ActivityFeedAdapter mFeedAdapter;
    private BaseArticleCardUpdates mCardUpdates;
    private BaseArticleCardClickHandler mCardClickHandler;
    private SCActionClickHandler mActionClickHandler;

    @Override
    public void addView(View view, int percentVisibleThreshold, String message, FeedTrackEvent impressionTrackEvent, Feed feed) {
        // The tracker exists only after onCreateView, so calls that come earlier are dropped.
        if (mVisibilityTracker != null) {
            mVisibilityTracker.addView(view, percentVisibleThreshold, message, impressionTrackEvent, feed);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContentService and mCacheManager are null until this injection runs.
        WeldaTraApplication.get(getActivity()).component().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Saved state wins over the arguments. onSaveInstanceState writes the same key, so a
        // recreated fragment keeps its list type.
        restoreDataFromBundle(savedInstanceState == null ? getArguments() : savedInstanceState);

        // Both click handlers and the adapter share the "recent_activity" label, the home channel
        // id and the fragment's composite disposable.
        mActionClickHandler = new SCActionClickHandler(StateManager.getHomeChannelId(getActivity()), "recent_activity", mProfileId, false, mCompositeDisposable);
        mCardClickHandler = new BaseArticleCardClickHandler(getActivity(), StateManager.getHomeChannelId(getActivity()), "recent_activity", mProfileId, mCompositeDisposable);
        mVisibilityTracker = new VisibilityTracker(getActivity());
        mFeedAdapter = new ActivityFeedAdapter(this, "recent_activity", StateManager.getHomeChannelId(getActivity()), mCardClickHandler, mViewBinder.contentList, mActionClickHandler );
        // When the view is recreated, the updates bound to the previous adapter are unregistered
        // before a new adapter replaces it.
        if (mCardUpdates != null) {
            mCardUpdates.unRegisterUpdates();
        }
        // mCardUpdates is assigned only here, so onDestroy unregisters it only when
        // onCreateView has run.
        mCardUpdates = new BaseArticleCardUpdates(mFeedAdapter);
        mViewBinder.contentList.setAdapter(mFeedAdapter);
        return v;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The key must match the one that restoreDataFromBundle reads.
        outState.putSerializable("shorts_list_type", shortListType);
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onDestroyView() {
        // The tracked views belong to the hierarchy being destroyed. onDetach stops the tracker
        // again.
        if (mVisibilityTracker != null) {
            mVisibilityTracker.stopTracking();
        }
        super.onDestroyView();
    }

    @Override
    protected void handleLoadMoreItems() {
        int perPageCount = getResources().getInteger(R.integer.feed_per_page_size);
        int phoneWidth= WeldaTraApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.default_phone_width);
        // More is fetched only when the adapter already holds at least one full page. With a page
        // size of 20, a list of 12 items sends no request, and a list of 20 sends one.
        if (mFeedAdapter.getItemCount() >= perPageCount) {
            mIsLoading = true;
            // The card id of the last shown item is the paging cursor.
            String lastItemUuid = mFeedAdapter.getItem(mFeedAdapter.getItemCount() - 1).getCardId();
            // The footer goes in before the request. The success path and each error path below
            // remove it and clear mIsLoading.
            mFeedAdapter.addLoadingFooter();
            apiRequest = mContentService.getUserSubmissionSummaryList(
                    StateManager.getSessionId(getActivity()),
                    StateManager.getCurrentProgramId(getActivity()),
                    shortListType.toString().toLowerCase(),
                    lastItemUuid,
                    String.valueOf(perPageCount),
                    Integer.toString(phoneWidth),
                    new Response.Listener<FeedResponse>() {
                        @Override
                        public void onResponse(FeedResponse response) {
                            mIsLoading = false;
                            mFeedAdapter.removeLoadingFooter();
                            // The page is appended here, whereas the first-page load swaps the
                            // items.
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
                            // The retry action reruns handleLoadMoreItems, which reads the last
                            // item again and adds a new footer.
                            SnackBarUtils.showTimeoutSnackBar(
                                    getActivity(),
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            handleLoadMoreItems();
                                        }
                                    })
                            ;
                            mIsLoading = false;
                            mFeedAdapter.removeLoadingFooter();
                        }

                        @Override
                        protected void handleServerError(ApiErrorResponse errorResponse) {
                            // The base listener handles the error first, then the loading state is
                            // reset.
                            super.handleServerError(errorResponse);
                            mIsLoading = false;
                            mFeedAdapter.removeLoadingFooter();
                        }
                    });
        }
    }

    @Override
    protected void handleIsScrolling() {
        // Once the user scrolls, the cache manager's restore feed id is cleared.
        mCacheManager.setRestoreFeedId(null);
    }

    @Override
    protected void handleReload() {
        // A reload re-requests the first page, which replaces every item shown.
        initializeRecentActivityListAdapter();
    }


    @Override
    public void onDestroy() {
        // This is the counterpart of the registration made in onCreateView.
        if (mCardUpdates != null) {
            mCardUpdates.unRegisterUpdates();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        if (mVisibilityTracker != null) {
            mVisibilityTracker.stopTracking();
        }
        // apiRequest is shared by the first-page load and paging, so only the most recent request
        // is finished here.
        ApiRequest.finishApiRequest(apiRequest);
        super.onDetach();
    }

    @Override
    protected void initialize() {
        initializeRecentActivityListAdapter();
    }

    private void initializeRecentActivityListAdapter() {
        int perPageCount = getResources().getInteger(R.integer.feed_per_page_size);
        int phoneWidth = WeldaTraApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.default_phone_width);
        // A null cursor asks for the first page, with the same page size and width as paging.
        apiRequest = mContentService.getUserSubmissionSummaryList(
                StateManager.getSessionId(getActivity()),
                StateManager.getCurrentProgramId(getActivity()),
                shortListType.toString().toLowerCase(),
                null,
                String.valueOf(perPageCount),
                Integer.toString(phoneWidth),
                new Response.Listener<FeedResponse>() {
                    @Override
                    public void onResponse(FeedResponse response) {
                        // Only a non-null response with at least one item replaces the adapter's
                        // contents. A null response or an empty list shows the empty state
                        // instead.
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
                        mViewBinder.swipeContainer.setRefreshing(false);
                        EventBus.getDefault().post(new NoNetworkEvent());
                    }

                    @Override
                    protected void handleTimeOut(ApiErrorResponse errorResponse) {
                        // The retry action reruns the whole first-page load.
                        SnackBarUtils.showTimeoutSnackBar(
                                getActivity(),
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        initializeRecentActivityListAdapter();
                                    }
                                })
                        ;
                        mViewBinder.swipeContainer.setRefreshing(false);
                        // A timeout and a server error both leave the multistate view in state 1,
                        // unlike the state 0 set on success.
                        mViewBinder.contentListMultistate.setViewState(1);
                    }

                    @Override
                    protected void handleServerError(ApiErrorResponse errorResponse) {
                        super.handleServerError(errorResponse);
                        mViewBinder.swipeContainer.setRefreshing(false);
                        mViewBinder.contentListMultistate.setViewState(1);
                    }
                });
    }

    public void displayEmptyView() {
        // The empty state is built from the recent-activity drawable and two application strings.
        displayEmptyStateView(R.drawable.empty_state_recent_activity,
                WeldaTraApplication.getInstance().getString(R.string.no_recent_activity),
                WeldaTraApplication.getInstance().getString(R.string.no_recent_activity_secondary));
    }
    @Override
    protected void restoreDataFromBundle(Bundle bundle) {
        // If the bundle has no entry under this key, the result is null.
        shortListType = (ApplicationConstants.ShortListType) bundle.getSerializable("shorts_list_type");
    }
}
