/*
 * Shows a single feed card that was reached through a deep link, reusing the inherited feed list,
 * adapter and multi-state view. The card comes either from a JSON payload in the arguments or from
 * a fetch that uses the feed id and program id. Both paths end in handleFeedItemDisplay. It
 * switches to the content state, stores the response in mFeedResponse, hands the items to the
 * adapter through setupFeedAdapter and records a card view metric. The inherited view binder is
 * only touched after super.onCreateView has run.
 */
package com.weldatra.advodroid.deeplinking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activityfeed.fragments.FeedFragment;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.ui.UIUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class DeepLinkingFragment extends FeedFragment {

    /**
     * Argument keys. A parseable ARG_FEED_ITEM JSON payload takes priority over the id pair.
     */
    public static final String ARG_FEED_ID = "feed_id";
    public static final String ARG_FEED_ITEM = "feed_item";
    public static final String ARG_PROGRAM_ID = "program_id";

    @Inject
    FeedActivityService mFeedActivityService;

    /**
     * feedId is replaced by the payload item's id when a payload is used, and it gates the view
     * tracking.
     */
    private String feedId;
    private String programId;
    private String feedItem;
    private FeedResponse mFeedResponse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        WeldaTraApplication.get(WeldaTraApplication.getInstance())
                .component()
                .inject(this);

        // Without arguments all three fields stay null, neither load path runs, and no view state
        // is set.
        if (getArguments() != null) {
            feedId = getArguments().getString(ARG_FEED_ID);
            programId = getArguments().getString(ARG_PROGRAM_ID);
            feedItem = getArguments().getString(ARG_FEED_ITEM);
        }

        // Only one item is shown, so pull-to-refresh, the divider and the empty view are switched
        // off.
        mViewBinder.swipeContainer.setEnabled(false);
        // state 1 is the error state
        mViewBinder.multiState.setViewForState(R.layout.multi_state_error_view, 1);
        mViewBinder.feed.removeItemDecoration(mDividerDecorator);
        mViewBinder.feedEmptyView.setVisibility(View.INVISIBLE);

        Feed feedData = JsonUtil.parseJSON(feedItem, Feed.class);

        // Prefetched payload
        if (StringUtils.isNotBlank(feedItem) && feedData != null) {
            mFeedResponse = new FeedResponse();
            mFeedResponse.setFeedItems(new ArrayList<>(Arrays.asList(feedData)));
            feedId = feedData.getFeedItemId();
            handleFeedItemDisplay(mFeedResponse);
        }
        else {
            // regular deeplink
            if (StringUtils.isNotBlank(feedId) && StringUtils.isNotBlank(programId)) {
                fetchFeedItemData();
            }
        }

        return mViewBinder.getRoot();
    }

    /**
     * Does nothing until mFeedResponse has been set by one of the two load paths.
     */
    void setupFeedAdapter() {
        if (mFeedResponse != null) {
            List<Feed> feed = mFeedResponse.getFeedItems();
            mFeedAdapter.swapFeedItems(feed);
            onLoadFinished();
        }
    }

    /**
     * An empty feedId goes straight to the error state without a request.
     */
    void fetchFeedItemData() {
        if (!StringUtils.isEmpty(feedId)) {
            mFeedActivityService.fetchFeedItem(feedId, StateManager.getSessionId(getActivity()), programId,
                    response -> {
                        // The result is dropped if the fragment lost its activity or the activity
                        // is finishing, since the view may no longer be shown.
                        if (getActivity() != null && !getActivity().isFinishing() && response != null) {
                            handleFeedItemDisplay(response);
                        }
                    },
                    new ApiErrorListener() {

                        @Override
                        protected void handleNoNetwork(ApiErrorResponse e) {
                            super.handleNoNetwork(e);
                            UIUtil.showOfflineDialog(getActivity(), true);
                        }

                        @Override
                        protected void handleServerError(ApiErrorResponse errorResponse) {
                            super.handleServerError(errorResponse);
                            mViewBinder.multiState.setViewState(1);
                        }
                    });
        } else {
            mViewBinder.multiState.setViewState(1);
        }
    }

    private void handleFeedItemDisplay(FeedResponse response) {
        // state 0 is the content state
        mViewBinder.multiState.setViewState(0);
        mFeedResponse = response;
        setupFeedAdapter();

        // Only the first item is tracked, always at position "0". The location passed is the fixed
        // "deep_link", not getCardLocation().
        if (response.getFeedItems() != null && response.getFeedItems().size() > 0 && feedId != null) {
            String position = "0";
            Feed feedItem = response.getFeedItems().get(0);
            CommonTrackingUtil.trackCardViewMetrics(feedItem.getAttributes().getIsViewed(), "deep_link", feedItem.getId(), feedId, position, getChannelId(), null, "ADV:ContentCard:view", feedItem.isFeatured());
        }
    }

    /**
     * If arguments exist but lack "deep_link_origin", Bundle.getString returns null. "deep_link"
     * is returned only when there is no argument bundle at all.
     */
    @Override
    protected String getCardLocation() {
        if (getArguments() != null) {
            return getArguments().getString("deep_link_origin");
        }
        return "deep_link";
    }
}
