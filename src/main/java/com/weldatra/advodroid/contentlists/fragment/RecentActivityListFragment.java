/*
 * Shows a paged feed of recent-activity cards for the profile in mProfileId, fetched through
 * ContentService and drawn by an ActivityFeedAdapter. initialize and handleReload both run
 * initializeRecentActivityListAdapter, which asks for the first page with no since id and replaces
 * every item in the adapter. handleLoadMoreItems then asks for the page after the last card's id
 * and appends it. The two paths share mIsLoading, the adapter's loading footer and recentRequest,
 * which onDetach finishes. The request callbacks use the adapter and handlers that onCreateView
 * builds, so the view must exist before any response arrives.
 */
package com.weldatra.advodroid.contentlists.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Response;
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

public class RecentActivityListFragment extends BaseContentListFragment implements VisibilityTracker.OnImpressionListener {

    /**
     * Set by injection in onCreate; every feed request in this class goes through it.
     */
    @Inject
    ContentService mContentService;

    /**
     * Only handleIsScrolling uses it, to drop the saved feed restore position.
     */
    @Inject
    CacheManager mCacheManager;

    /**
     * Holds the latest request, whether for the first page or a later one. Each call overwrites
     * it, so onDetach can finish only the last request issued.
     */
    private ApiRequest recentRequest;



	/**
	 * Rebuilt on every onCreateView. The load callbacks read whichever adapter is current when
	 * they fire.
	 */
	private ActivityFeedAdapter mFeedAdapter;
    /**
     * Bound to the current adapter. It is unregistered before being replaced and again in
     * onDestroy, so an older adapter stops getting card updates.
     */
    private BaseArticleCardUpdates mCardUpdates;
	private SCActionClickHandler mActionClickHandler;
	private BaseArticleCardClickHandler mCardClickHandler;
    /**
     * Created per view in onCreateView and stopped in onDestroyView and onDetach.
     */
    private VisibilityTracker mVisibilityTracker;

    /**
     * Forwards card views to the impression tracker. Views that arrive before the first
     * onCreateView, while the tracker is still null, are dropped.
     */
    @Override
    public void addView(View view, int minPercentageViewed, String contextId, FeedTrackEvent event, Feed feed) {
        if(mVisibilityTracker != null){
            mVisibilityTracker.addView(view, minPercentageViewed, contextId, event, feed);
        }
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Injection follows super.onCreate, so mContentService and mCacheManager are set before
		// this class builds its view or issues any request.
		super.onCreate(savedInstanceState);
		// Inject Dagger dependencies.
		WeldaTraApplication.get(getActivity()).component().inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The base class inflates the layout and fills mViewBinder, which the lines below depend
		// on.
		View view =  super.onCreateView(inflater, container, savedInstanceState);

        String homeChannelId = StateManager.getHomeChannelId(getActivity());
		// Both click handlers get the "recent_activity" context, the profile id and the shared
		// mCompositeDisposable.
		mActionClickHandler = new SCActionClickHandler(homeChannelId, "recent_activity", mProfileId, false, mCompositeDisposable);
        mCardClickHandler = new BaseArticleCardClickHandler(getActivity(), homeChannelId,  "recent_activity", mProfileId, mCompositeDisposable);
        mVisibilityTracker = new VisibilityTracker(getActivity());
        mFeedAdapter = new ActivityFeedAdapter(this, "recent_activity", homeChannelId, mCardClickHandler, mViewBinder.contentList, mActionClickHandler);
        // When the view is recreated, the previous card-update registration still points at the
        // old adapter, so it is released before a new one is made.
        if (mCardUpdates != null) {
            mCardUpdates.unRegisterUpdates();
        }
        mCardUpdates = new BaseArticleCardUpdates(mFeedAdapter);
		mViewBinder.contentList.setAdapter(mFeedAdapter);
		return view;
	}

    @Override
    public void onDestroyView() {
        if (mVisibilityTracker != null){
            mVisibilityTracker.stopTracking();
        }
        super.onDestroyView();
    }

    @Override
    protected void handleLoadMoreItems() {
        // Page size comes from an integer resource, and the default phone width in pixels is sent
        // as a string parameter.
        int perPageSize = getResources().getInteger(R.integer.feed_per_page_size);
        int defaultWidthPx = WeldaTraApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.default_phone_width);
        // Another page is requested only when at least one full page is already loaded. With a
        // page size of 20, for example, a list of 12 cards counts as complete and no request is
        // made.
        if (mFeedAdapter.getItemCount() >= perPageSize ) {
            // Each of the four callbacks below clears this flag, whether the request succeeds or
            // fails.
            mIsLoading = true;
            // Paging is keyed on the card id of the last item shown. The server returns items
            // after it.
            String sinceId = mFeedAdapter.getItem(mFeedAdapter.getItemCount()-1).getCardId();
            // Every callback removes this footer again, so it never outlives the request.
            mFeedAdapter.addLoadingFooter();
            // The arguments in order are session id, profile id, current program id, since id,
            // page size and image width.
            recentRequest = mContentService.getRecentActivity(StateManager.getSessionId(getActivity()), mProfileId,
                            StateManager.getCurrentProgramId(getActivity()), sinceId,
                            String.valueOf(perPageSize), Integer.toString(defaultWidthPx),
                            new Response.Listener<FeedResponse>() {
                                @Override
                                public void onResponse(FeedResponse feedResponse) {
                                    // A successful page is appended to the current items rather
                                    // than replacing them, and the list is put in state 0, the
                                    // state used whenever content is shown.
                                    mIsLoading = false;
                                    mFeedAdapter.removeLoadingFooter();
                                    mFeedAdapter.addFeedItems(feedResponse.getFeedItems());
                                    mViewBinder.contentListMultistate.setViewState(0);
                                }
                            }, new ApiErrorListener() {
                        @Override
                        protected void handleNoNetwork(ApiErrorResponse e) {
                            // The flag and footer are reset, and a NoNetworkEvent is posted on the
                            // default EventBus for any subscriber to react to.
                            mIsLoading = false;
                            mFeedAdapter.removeLoadingFooter();
                            EventBus.getDefault().post(new NoNetworkEvent());
                        }

                        @Override
                        protected void handleTimeOut(ApiErrorResponse e) {
                            // The retry action calls handleLoadMoreItems again, which rechecks the
                            // item count and recomputes the since id from the last card.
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
                        protected void handleServerError(ApiErrorResponse errorResponse) {
                            // The base listener handles the error first, and then the loading
                            // state is reset.
                            super.handleServerError(errorResponse);
                            mIsLoading = false;
                            mFeedAdapter.removeLoadingFooter();
                        }
                    });
        }

    }

	/**
	 * Clears the saved feed restore position while scrolling.
	 */
	@Override
	protected void handleIsScrolling() {
		mCacheManager.setRestoreFeedId(null);
	}

    @Override
    protected void handleReload(){
        // A reload discards the current items by fetching the first page again.
        initializeRecentActivityListAdapter();
    }

	@Override
	public void onDestroy() {
        if (mCardUpdates != null) {
            mCardUpdates.unRegisterUpdates();
        }
		super.onDestroy();
	}

	@Override
	public void onDetach() {
        // Tracking is stopped here too, and the outstanding request is finished before the
        // fragment leaves its activity.
        if (mVisibilityTracker != null){
            mVisibilityTracker.stopTracking();
        }
        ApiRequest.finishApiRequest(recentRequest);
		super.onDetach();
	}

	@Override
	protected void initialize() {
		initializeRecentActivityListAdapter();
	}

	/**
	 * Loads the first page by passing null as the since id. Its callbacks also end the
	 * swipe-to-refresh spinner.
	 */
	private void initializeRecentActivityListAdapter() {
        int perPageSize = getResources().getInteger(R.integer.feed_per_page_size);
        int defaultWidthPx = WeldaTraApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.default_phone_width);
        recentRequest = mContentService.getRecentActivity(StateManager.getSessionId(getActivity()), mProfileId,
				StateManager.getCurrentProgramId(getActivity()), null,
                String.valueOf(perPageSize), Integer.toString(defaultWidthPx),
                new Response.Listener<FeedResponse>() {
                    @Override
                    public void onResponse(FeedResponse feedResponse) {
                        // Only a non-null response with at least one item replaces the adapter
                        // contents. An empty or null result shows the empty-state view instead.
                        if(feedResponse != null && feedResponse.getFeedItems().size() > 0) {
                            mViewBinder.swipeContainer.setRefreshing(false);
                            mFeedAdapter.swapFeedItems(feedResponse.getFeedItems());
                            mViewBinder.contentListMultistate.setViewState(0);
                        }
                        else{
                            displayEmptyView();
                        }
                    }
                }, new ApiErrorListener() {
                    @Override
                    protected void handleNoNetwork(ApiErrorResponse e) {
                        // The list state is left as it is. Only the spinner stops and the
                        // no-network event is posted.
                        mViewBinder.swipeContainer.setRefreshing(false);
                        EventBus.getDefault().post(new NoNetworkEvent());
                    }

                    @Override
                    protected void handleTimeOut(ApiErrorResponse e) {
                        // The retry action repeats the whole first-page load, and meanwhile the
                        // list switches to state 1 instead of the content state 0.
                        SnackBarUtils.showTimeoutSnackBar(getActivity(), new Runnable() {
                            @Override
                            public void run() {
                                initializeRecentActivityListAdapter();
                            }
                        });
                        mViewBinder.swipeContainer.setRefreshing(false);
                        mViewBinder.contentListMultistate.setViewState(1);
                    }

                    @Override
                    protected void handleServerError(ApiErrorResponse errorResponse) {
                        // After the base handling, the spinner stops and the list shows state 1,
                        // as on timeout.
                        super.handleServerError(errorResponse);
                        mViewBinder.swipeContainer.setRefreshing(false);
                        mViewBinder.contentListMultistate.setViewState(1);
                    }
                });

	}
    /**
     * Fills the base empty-state layout with the recent-activity drawable and its two strings.
     */
    public void displayEmptyView(){

        displayEmptyStateView(R.drawable.empty_state_recent_activity,
                WeldaTraApplication.getInstance().getString(R.string.no_recent_activity),
                WeldaTraApplication.getInstance().getString(R.string.no_recent_activity_secondary));
    }

}
