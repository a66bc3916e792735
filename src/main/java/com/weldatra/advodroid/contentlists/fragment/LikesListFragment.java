/*
 * Shows the "like" reactions on one content item as a paged list. initialize and handleReload
 * fetch the first page with no cursor and replace the adapter's items. handleLoadMoreItems fetches
 * the next page, using the last loaded reaction's id as the cursor, and appends it. The inherited
 * mIsLoading flag marks a page fetch in flight. Each request is stored in the inherited apiRequest
 * so onDetach can finish it.
 */
package com.weldatra.advodroid.contentlists.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Response;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.model.ReactionsResponse;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.contentlists.LikeListAdapter;
import com.weldatra.advodroid.contentlists.cards.datamodels.ReactionLikeCardDataModel;
import com.weldatra.advodroid.events.ContentListUpdateEvent;
import com.weldatra.advodroid.events.NoNetworkEvent;
import com.weldatra.advodroid.util.ui.SnackBarUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LikesListFragment extends Hilt_LikesListFragment {

    /**
     * LikesListFragment_MembersInjector.injectMContentService assigns this directly, so it cannot
     * be private.
     */
    @Inject
    ContentService mContentService;

    /**
     * Created in onCreateView. Every load path dereferences it, so none may run before the view is
     * created.
     */
    private LikeListAdapter mLikeListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        //Removing the divider between likes from the list.
        mViewBinder.contentList.removeItemDecoration(mDividerDecorator);

        // A new adapter is built with each new view, so items loaded into an earlier view are
        // dropped; mFeedId and mContentId come from the parent fragment.
        mLikeListAdapter = new LikeListAdapter(mFeedId, mContentId);
        mViewBinder.contentList.setAdapter(mLikeListAdapter);
        return root;
    }

    @Override
    protected void handleLoadMoreItems() {
        // The same resource value is both the page size sent to the server and the threshold for
        // asking for more.
        int limit = getResources().getInteger(R.integer.feed_per_page_size);

        // Paging runs only once at least a full page is loaded. With a limit of 20, 15 items means
        // the first page was short and no request is sent. With 20 items, a request is sent using
        // the reaction id of the item at index 19.
        if (mLikeListAdapter.getItemCount() >= limit) {
            // Set before the request goes out. Each callback below clears it, so a later scroll
            // can trigger another page.
            mIsLoading = true;

            // The last loaded reaction is the paging cursor for the next page
            String reactionId = ((ReactionLikeCardDataModel) mLikeListAdapter.getItem(mLikeListAdapter.getItemCount() - 1)).getReactionId();

            // The footer is added only after the cursor has been read from the last item.
            mLikeListAdapter.addLoadingFooter();
            // This is the same call as the first-page load, but it passes the cursor where that
            // load passes null. It overwrites apiRequest, so only this request stays tracked.
            apiRequest = mContentService.getReactionForContent(
                    StateManager.getSessionId(getActivity()),
                    mContentId,
                    StateManager.getCurrentProgramId(getActivity()),
                    "like",
                    reactionId,
                    String.valueOf(limit),
                    new Response.Listener<ReactionsResponse>() {
                        @Override
                        public void onResponse(ReactionsResponse response) {
                            mViewBinder.swipeContainer.setRefreshing(false);
                            mIsLoading = false;
                            mLikeListAdapter.removeLoadingFooter();

                            // Appends the page rather than replacing items, unlike the swap in
                            // setupLikesListViewData.
                            mLikeListAdapter.addLikeItems(response.getReactions());
                            mViewBinder.contentListMultistate.setViewState(0);
                        }
                    }, new ApiErrorListener() {
                        @Override
                        protected void handleNoNetwork(ApiErrorResponse errorResponse) {
                            mIsLoading = false;
                            mLikeListAdapter.removeLoadingFooter();
                            EventBus.getDefault().post(new NoNetworkEvent());
                        }

                        @Override
                        protected void handleTimeOut(ApiErrorResponse errorResponse) {
                            // The retry re-runs the whole method, so it re-checks the item count
                            // and re-reads the cursor from whatever the adapter holds at that
                            // time.
                            SnackBarUtils.showTimeoutSnackBar(getActivity(), new Runnable() {
                                @Override
                                public void run() {
                                    handleLoadMoreItems();
                                }
                            });
                            mIsLoading = false;
                            mLikeListAdapter.removeLoadingFooter();
                        }

                        @Override
                        protected void handleServerError(ApiErrorResponse apiErrorResponse) {
                            // Keeps the parent listener's server-error handling, then resets the
                            // loading state like the other failure paths.
                            super.handleServerError(apiErrorResponse);
                            mIsLoading = false;
                            mLikeListAdapter.removeLoadingFooter();
                        }
                    }
            );
        }
    }

    @Override
    protected void handleIsScrolling() {

    }

    @Override
    protected void handleReload() {
        initializeLikeListAdapter();
    }

    @Override
    protected void initialize() {
        initializeLikeListAdapter();
    }

    private void initializeLikeListAdapter() {
        int limit = getResources().getInteger(R.integer.feed_per_page_size);
        // First-page load: there is no cursor, and a successful response replaces the adapter's
        // contents rather than appending to them.
        apiRequest = mContentService.getReactionForContent(
                StateManager.getSessionId(getActivity()),
                mContentId,
                StateManager.getCurrentProgramId(getActivity()),
                "like",
                null,
                String.valueOf(limit),
                (response) -> {
                    mViewBinder.swipeContainer.setRefreshing(false);
                    setupLikesListViewData(response);
                },
                new ApiErrorListener() {
                    @Override
                    protected void handleNoNetwork(ApiErrorResponse errorResponse) {
                        mViewBinder.swipeContainer.setRefreshing(false);
                        EventBus.getDefault().post(new NoNetworkEvent());
                    }

                    @Override
                    protected void handleTimeOut(ApiErrorResponse errorResponse) {
                        // The retry repeats the first-page load. View state 1 is used for timeout
                        // and server errors, and state 0 once content is shown.
                        SnackBarUtils.showTimeoutSnackBar(getActivity(), () -> initializeLikeListAdapter());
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

    @Override
    public void onDetach() {
        // Ends only the most recently stored request, because each load overwrites apiRequest.
        ApiRequest.finishApiRequest(apiRequest);
        super.onDetach();
    }

    private void setupLikesListViewData(ReactionsResponse response) {
        // With an empty response the empty-state view is shown, but the adapter is not swapped, so
        // it keeps any earlier items.
        if (response.getReactions().size() > 0) {
            mLikeListAdapter.swapLikeItems(response.getReactions());
            mViewBinder.contentListMultistate.setViewState(0);
        }
        else {
            displayEmptyStateView(R.drawable.empty_state_likes, getString(R.string.no_likes), getString(R.string.no_bookmarks_secondary));
        }

        // The total is sent as text: a total of 7 becomes "7", and missing reaction info becomes
        // "". Both -1 arguments are passed as fixed values.
        EventBus.getDefault().post(new ContentListUpdateEvent((response.getReactionInfo() != null) ? response.getReactionInfo().getTotal() + "" : "", -1, -1));
    }
}
