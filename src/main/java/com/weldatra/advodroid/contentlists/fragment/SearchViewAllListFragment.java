/*
 * Shows every result of one search as a paged feed list. mEndPoint is the search URL. It is read
 * from the "api_url" bundle key in restoreDataFromBundle and written back in onSaveInstanceState.
 * initialize and handleReload request page "1" and replace the adapter's items.
 * handleLoadMoreItems requests the page after the one recorded in mCurrentPageMeta and appends it.
 * The inherited apiRequest holds the latest request, and onDetach finishes it.
 */
package com.weldatra.advodroid.contentlists.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activityfeed.ActivityFeedAdapter;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.analytics.tracking.impressions.VisibilityTracker;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.feed.Meta;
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

public class SearchViewAllListFragment extends BaseContentListFragment implements VisibilityTracker.OnImpressionListener {

    /**
     * Set by injection in onCreate. Both the first-page and next-page search calls use it.
     */
    @Inject
    ContentService mContentService;

    @Inject
    CacheManager mCacheManager;

	/** URL where this endpoint gets its data */
	protected String mEndPoint ;



	/**
	 * Rebuilt on every onCreateView, and all load callbacks write into it.
	 */
	private ActivityFeedAdapter mFeedAdapter;
    private BaseArticleCardUpdates mCardUpdates;
	private SCActionClickHandler mActionClickHandler;
	private BaseArticleCardClickHandler mCardClickHandler;
    private VisibilityTracker mVisibilityTracker;
    /**
     * Page metadata from the last page that loaded with items. If it reports page 3, the next
     * load-more request asks for "4".
     */
    private Meta mCurrentPageMeta;

    /**
     * Passes card views to the tracker, ignoring any that arrive before a view has been created.
     */
    @Override
    public void addView(View view, int minPercentageViewed, String contextId, FeedTrackEvent event, Feed feed) {
        if(mVisibilityTracker != null){
            mVisibilityTracker.addView(view, minPercentageViewed, contextId, event, feed);
        }
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Injection follows super.onCreate so the service and cache manager exist before the view
		// is built.
		super.onCreate(savedInstanceState);
		// Inject Dagger dependencies.
		WeldaTraApplication.get(getActivity()).component().inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view =  super.onCreateView(inflater, container, savedInstanceState);

        String homeChannelId = StateManager.getHomeChannelId(getActivity());
		// The click handlers are tagged with the "search_view_all" context.
		mActionClickHandler = new SCActionClickHandler(homeChannelId, "search_view_all", mProfileId, false, mCompositeDisposable);
        mCardClickHandler = new BaseArticleCardClickHandler(getActivity(), homeChannelId, "search_view_all", mProfileId, mCompositeDisposable);
        mVisibilityTracker = new VisibilityTracker(getActivity());
        mFeedAdapter = new ActivityFeedAdapter(this, "recent_activity", homeChannelId, mCardClickHandler, mViewBinder.contentList, mActionClickHandler);
        // The old registration is released first, because it still refers to the adapter from the
        // previous view.
        if (mCardUpdates != null) {
            mCardUpdates.unRegisterUpdates();
        }
        mCardUpdates = new BaseArticleCardUpdates(mFeedAdapter);
		mViewBinder.contentList.setAdapter(mFeedAdapter);
		return view;
	}

    @Override
    public void onDestroyView() {
        // The tracker is stopped before the base class tears the view down.
        if (mVisibilityTracker != null) {
            mVisibilityTracker.stopTracking();
        }
        super.onDestroyView();
    }

    @Override
	protected void handleLoadMoreItems() {
        int perPageSize = getResources().getInteger(R.integer.feed_per_page_size);
        int defaultWidthPx = WeldaTraApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.default_phone_width);

		// Paging starts only once a full page is present. A first page shorter than the page size
		// means there is nothing more to fetch.
		if (mFeedAdapter.getItemCount() >= perPageSize ) {
			mIsLoading = true;

            // Every callback below removes the footer and clears mIsLoading.
            mFeedAdapter.addLoadingFooter();

			// The next page number is built by string concatenation from the stored meta plus one.
			apiRequest = mContentService.searchContentPaged(mEndPoint, "" + (mCurrentPageMeta.getPage().getNumber() + 1),
                    Integer.toString(defaultWidthPx), response ->
                    {
                        mIsLoading = false;
                        mFeedAdapter.removeLoadingFooter();
                        // Only a valid, non-empty response moves mCurrentPageMeta forward.
                        // Otherwise the meta stays put, so the next scroll asks for the same page
                        // again.
                        if(response != null && response.isValidFeedResponse() && response.getFeedItems().size() > 0) {
                            mCurrentPageMeta = response.getMeta();
                            mFeedAdapter.addFeedItems(response.getFeedItems());
                        }
                    }, new ApiErrorListener() {
                        @Override
                        protected void handleNoNetwork(ApiErrorResponse e) {
                            mIsLoading = false;
                            mFeedAdapter.removeLoadingFooter();
                            EventBus.getDefault().post(new NoNetworkEvent());
                        }

                        @Override
                        protected void handleTimeOut(ApiErrorResponse e) {
                            // The retry re-enters handleLoadMoreItems, which recomputes the page
                            // number from the current meta.
                            SnackBarUtils.showTimeoutSnackBar(getActivity(), () -> handleLoadMoreItems());
                            mIsLoading = false;
                            mFeedAdapter.removeLoadingFooter();
                        }

                        @Override
                        protected void handleServerError(ApiErrorResponse errorResponse) {
                            // Base handling runs first, then the loading state is reset.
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
        // A reload starts again from page "1" and replaces all items.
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
        // Tracking stops, and the outstanding search request is finished before the fragment
        // detaches.
        if (mVisibilityTracker != null) {
            mVisibilityTracker.stopTracking();
        }
        ApiRequest.finishApiRequest(apiRequest);
		super.onDetach();
	}

    @Override
    public void onSaveInstanceState (Bundle outState) {
        // Saved under "api_url", the key restoreDataFromBundle reads back.
        outState.putString("api_url", mEndPoint);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void restoreDataFromBundle(Bundle bundle) {
        super.restoreDataFromBundle(bundle);

        // Bundle.getString returns null when the key is absent, which leaves the endpoint unset.
        mEndPoint = bundle.getString("api_url");
    }

    @Override
	protected void initialize() {
		initializeRecentActivityListAdapter();
	}

	/**
	 * Unlike the load-more call, this request always asks for page "1" and sends no page size.
	 */
	private void initializeRecentActivityListAdapter() {
        int defaultWidthPx = WeldaTraApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.default_phone_width);
        apiRequest = mContentService.searchContentPaged(mEndPoint, "1", Integer.toString(defaultWidthPx),
                response -> {
                    // A non-null response with items records its meta for paging, stops the
                    // spinner, replaces the items and shows content state 0. Otherwise the
                    // empty-state view is shown.
                    if (response != null && response.getFeedItems().size() > 0) {
                        mCurrentPageMeta = response.getMeta();
                        mViewBinder.swipeContainer.setRefreshing(false);
                        mFeedAdapter.swapFeedItems(response.getFeedItems());
                        mViewBinder.contentListMultistate.setViewState(0);
                    } else {
                        displayEmptyView();
                    }

                }, new ApiErrorListener() {
                    @Override
                    protected void handleNoNetwork(ApiErrorResponse e) {
                        // Only the spinner stops, and a NoNetworkEvent goes out on the default
                        // EventBus.
                        mViewBinder.swipeContainer.setRefreshing(false);
                        EventBus.getDefault().post(new NoNetworkEvent());
                    }

                    @Override
                    protected void handleTimeOut(ApiErrorResponse e) {
                        // The retry re-runs the first-page search, and the list shows state 1
                        // instead of content.
                        SnackBarUtils.showTimeoutSnackBar(getActivity(), () -> initializeRecentActivityListAdapter());
                        mViewBinder.swipeContainer.setRefreshing(false);
                        mViewBinder.contentListMultistate.setViewState(1);
                    }


                    @Override
                    protected void handleServerError(ApiErrorResponse errorResponse) {
                        // After the base handling, the spinner stops and state 1 is shown.
                        super.handleServerError(errorResponse);
                        mViewBinder.swipeContainer.setRefreshing(false);
                        mViewBinder.contentListMultistate.setViewState(1);
                    }
                });

	}
    /**
     * Reuses the recent-activity drawable and strings for the empty search result.
     */
    public void displayEmptyView(){

        displayEmptyStateView(R.drawable.empty_state_recent_activity,
                WeldaTraApplication.getInstance().getString(R.string.no_recent_activity),
                WeldaTraApplication.getInstance().getString(R.string.no_recent_activity_secondary));
    }

}
