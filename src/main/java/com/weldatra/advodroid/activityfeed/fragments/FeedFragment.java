/*
 * Shows a paged feed of cards for one content channel in a RecyclerView and tracks impressions of
 * visible cards. onCreate reads the channel and profile ids from the arguments and injects the
 * cache manager, event queue and feed service. onCreateView then builds the click handlers,
 * adapter, divider, snapping layout manager and pagination listener. The listener calls
 * loadNextItems, which asks the service for the page after the last loaded card. The isLoading
 * flag and loading footer are set when a request starts and reset by removeFeedLoadingFooter on a
 * response, no network, a timeout or a server error. Subclasses name the card location, which keys
 * the handlers, adapter and visible-feed cache.
 */
package com.weldatra.advodroid.activityfeed.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.nshmura.snappysmoothscroller.LinearLayoutScrollVectorDetector;
import com.nshmura.snappysmoothscroller.SnappySmoothScroller;
import com.weldatra.advodroid.BuildConfig;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activityfeed.ActivityFeedAdapter;
import com.weldatra.advodroid.adapter.recycler.utils.PaginationScrollListener;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.analytics.tracking.impressions.VisibilityTracker;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.databinding.FeedFragmentViewModel;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardUpdates;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.feed.FeedValidationUtils;
import com.weldatra.advodroid.util.ui.SnackBarUtils;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public abstract class FeedFragment extends Fragment implements VisibilityTracker.OnImpressionListener{
    /**
     * Argument keys read in onCreate.
     */
    public static final String ARG_CHANNEL_ID = "channel_id";
    public static final String ARG_PROFILE_ID = "profile_id";

    protected ActivityFeedAdapter mFeedAdapter;

    private String mContentChannelId;
    /**
     * Null until it is set from the arguments or, in onCreateView, from the stored profile id.
     */
    protected String mProfileId;

    @Inject
    CacheManager mCacheManager;
    @Inject
    EventQueue mEventQueue;

    @Inject
    FeedActivityService mFeedActivityService;


    protected DividerItemDecoration mDividerDecorator;

    /**
     * True from the start of a page request until removeFeedLoadingFooter. The pagination listener
     * reads it so it won't start a second request.
     */
    private boolean isLoading = false;

    private VisibilityTracker mVisibilityTracker;

    private BaseArticleCardUpdates mCardUpdates;

    protected FeedFragmentViewModel mViewBinder;

    /**
     * Posted to the RecyclerView from loadNextItems, so the footer is added after the current
     * scroll callback returns rather than changing the adapter inside it.
     */
    private Runnable addLoadingFooter = new Runnable() {
        public void run() {
             if(mFeedAdapter != null) {
                 mFeedAdapter.addLoadingFooter();
             }
        }
    };

    /**
     * Holds subscriptions made by the click handlers. It is cleared, not disposed, in
     * onDestroyView, so it stays usable when the view is rebuilt.
     */
    public final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Forwards impression registration from the adapter's views; it does nothing until
     * onCreateView has created the tracker.
     */
    @Override
    public void addView(@NonNull View view, int minVisiblePercentageViewed, @NonNull String id, FeedTrackEvent trackEvent, @NonNull Feed item) {
        if (mVisibilityTracker != null) {
            mVisibilityTracker.addView(view, minVisiblePercentageViewed, id, trackEvent, item);
        }
    }

    @Override
    public void onDetach() {
        if (mVisibilityTracker != null)
            mVisibilityTracker.stopTracking();
        // Drops the visible-feed record for this card location; mCacheManager is set in onCreate,
        // so this assumes onCreate has run.
        mCacheManager.getVisibleCacheManager().cleanVisibleFeedId(getCardLocation());
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        if (mVisibilityTracker != null)
            mVisibilityTracker.stopTracking();
        mCompositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            mContentChannelId = getArguments().getString(ARG_CHANNEL_ID);
            mProfileId = getArguments().getString(ARG_PROFILE_ID);
        }
        // Injection comes after the arguments are read and before onCreateView, whose scroll
        // listener uses the injected cache manager.
        WeldaTraApplication.get(getActivity()).component().inject(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters the card update listener made in onCreateView, which holds the adapter.
        if(mCardUpdates!=null)
            mCardUpdates.unRegisterUpdates();
        super.onDestroy();
    }

    protected abstract String getCardLocation();

    public void onLoadFinished() {
        // Scrolls to the card whose id was saved for restoring. When the adapter has no such card
        // (position -1), including after scrolling has cleared the id, it goes to the top.
        final int pos = mFeedAdapter.getFeedItemPositionFromId(mCacheManager.getRestoreFeedId());
        if (pos != -1) {
            mViewBinder.feed.scrollToPosition(pos);
        } else {
            mViewBinder.feed.scrollToPosition(0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.feed_fragment, container, false);

        // A profile id passed in the arguments wins; otherwise the stored one is used.
        if (mProfileId == null){
            mProfileId = StateManager.getProfileId(WeldaTraApplication.getInstance());
        }


        // The join prompt appears only for a guest session on the home channel; its button starts
        // asset loading for the current program.
        if ( StringUtils.equals( getChannelId(), StateManager.getHomeChannelId(getActivity()) ) &&
                SessionManager.isSessionGuest(getActivity()) ) {
            mViewBinder.joinNow.setVisibility(View.VISIBLE);
            mViewBinder.joinNowButton.setOnClickListener(v -> {
                String programId = StateManager.getCurrentProgramId(getActivity());
                startActivity(AssetsLoadingActivity.createIntent(getActivity(), programId));
            });
        } else {
            mViewBinder.joinNow.setVisibility(View.GONE);
        }

        SCActionClickHandler scActionClickHandler = new SCActionClickHandler(getChannelId(), getCardLocation(), mProfileId, false,
                mCompositeDisposable);
        BaseArticleCardClickHandler cardClickHandler = new BaseArticleCardClickHandler(getActivity(), getChannelId(), getCardLocation(),
                mProfileId, mCompositeDisposable);

        mVisibilityTracker = new VisibilityTracker(getActivity());

        mFeedAdapter = new ActivityFeedAdapter(this, getCardLocation(), getChannelId(), cardClickHandler, mViewBinder.feed, scActionClickHandler);
        mFeedAdapter.setAddHeader(isHeaderRequired());
        // onCreateView can run again for the same fragment, so the listener bound to the old
        // adapter is unregistered before one is made for the new adapter.
        if(mCardUpdates!=null)
            mCardUpdates.unRegisterUpdates();
        mCardUpdates = new BaseArticleCardUpdates(mFeedAdapter);

        mDividerDecorator = new DividerItemDecoration(mViewBinder.feed.getContext(), LinearLayoutManager.VERTICAL);
        mDividerDecorator.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.feed_divider));


        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                // Smooth scrolls use a snapping scroller, and this layout manager works out the
                // direction to the target position.
                SnappySmoothScroller smoothScroller = new SnappySmoothScroller.Builder()
                        .setPosition(position)
                        .setScrollVectorDetector(new LinearLayoutScrollVectorDetector(this))
                        .build( recyclerView.getContext() );
                startSmoothScroll(smoothScroller);
            }

            @Nullable
            @Override
            public View onFocusSearchFailed(View focused, int focusDirection, RecyclerView.Recycler recycler, RecyclerView.State state) {
                // Keeps focus on an EditText when no next focusable view is found, instead of
                // letting the default search move it.
                if (focused instanceof EditText)
                    return focused;

                return super.onFocusSearchFailed(focused, focusDirection, recycler, state);
            }
        };

        mViewBinder.feed.addItemDecoration(mDividerDecorator);
        mViewBinder.feed.setLayoutManager(mLinearLayoutManager);
        mViewBinder.feed.setAdapter(mFeedAdapter);
        mViewBinder.swipeContainer.setColorSchemeResources(R.color.actionbar_tab_text);

        mViewBinder.feed.addOnScrollListener( new PaginationScrollListener(mLinearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                loadNextItems();
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
            @Override
            public void isScrolling() {
                // Any user scroll clears the restore id, so a later onLoadFinished goes to the top
                // instead of jumping back.
                mCacheManager.setRestoreFeedId(null);
            }
        });
        return mViewBinder.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Empties the shared LRU cache each time the fragment resumes.
        Cache.getInstance().getLru().evictAll();
    }

    public void loadNextItems() {
        int numFeed = WeldaTraApplication.getInstance().getResources().getInteger(R.integer.feed_per_page_size);
        int width = WeldaTraApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.default_phone_width);

        // Pages only once a full page is loaded. E.g. with a page size of 20, 20 or more items
        // trigger a request, while 12 items do nothing and isLoading stays false.
        if( mFeedAdapter.getItemCount() >= numFeed ) {
            isLoading = true;

            // The last adapter item's card id is sent as the paging cursor.
            String lastItemId = mFeedAdapter.getItem(mFeedAdapter.getItemCount() - 1).getCardId();
            mViewBinder.feed.post(addLoadingFooter);
            // Page size and phone width are sent as strings; the channel id is blank for the
            // personalized home feed.
            mFeedActivityService.fetchFeed(StateManager.getSessionId(getActivity()),
                    StateManager.getCurrentProgramId(FeedFragment.this.getActivity()),
                    lastItemId,
                    null,
                    getChannelIdForLiveFeed(),
                    Integer.toString(numFeed),
                    false,
                    isPersonalized(),
                    Integer.toString(width),
                    new Response.Listener<FeedResponse>() {
                        @Override
                        public void onResponse(FeedResponse response) {

                            // A response that arrives after the fragment has left its activity
                            // returns here without resetting isLoading.
                            if (getActivity() == null || getActivity().isFinishing()) {
                                //avoid crash when network response comes in when activity is not attached
                                return;
                            }

                            // A null or invalid response ends loading without adding items.
                            if (response == null || !response.isValidFeedResponse()) {
                                removeFeedLoadingFooter();
                                return;
                            }

                            // Only debug builds report invalid items.
                            if (BuildConfig.DEBUG){
                                FeedValidationUtils.showInvalidFeeds(getActivity(), response.getFeedItems());
                            }

                            removeFeedLoadingFooter();
                            mFeedAdapter.addFeedItems(response.getFeedItems());
                        }
                    },
                    new ApiErrorListener() {
                        @Override
                        protected void handleNoNetwork(ApiErrorResponse e) {
                            removeFeedLoadingFooter();
                        }

                        @Override
                        protected void handleTimeOut(ApiErrorResponse e) {

                            // A timeout shows a snackbar whose action retries the same page by
                            // calling loadNextItems again.
                            SnackBarUtils.showTimeoutSnackBar(getActivity(), mViewBinder.feedCoordinator, new Runnable() {
                                @Override
                                public void run() {
                                    loadNextItems();
                                }
                            });

                            removeFeedLoadingFooter();
                        }

                        @Override
                        protected void handleServerError(ApiErrorResponse errorResponse) {
                            // The base class's server-error handling runs first, then loading
                            // ends.
                            super.handleServerError(errorResponse);
                            removeFeedLoadingFooter();
                        }
                    }
            );
        }
    }

    private void removeFeedLoadingFooter(){
        // Resetting the flag lets the pagination listener request a page again.
        isLoading = false;
        if(mFeedAdapter!=null)
            mFeedAdapter.removeLoadingFooter();
    }

    private boolean isPersonalized(){
        // The home channel counts as personalized; StringUtils.equals also treats two null ids as
        // equal.
        return StringUtils.equals( getChannelId(), StateManager.getHomeChannelId(getContext()));
    }

    private String getChannelIdForLiveFeed(){
        // E.g. on the home channel this sends "", and elsewhere it sends the channel id from the
        // arguments.
        return isPersonalized() ? "" : getChannelId();
    }

    protected String getChannelId() {
        return mContentChannelId;
    }

    /**
     * Whether the feed adapter adds a header item to the list.
     */
    protected boolean isHeaderRequired() {
        return false;
    }
}
