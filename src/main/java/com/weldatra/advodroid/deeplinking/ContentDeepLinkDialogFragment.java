/*
 * Shows a progress dialog while it turns a deep link URL into a Route, fetches the linked feed
 * item, opens a screen for it and dismisses itself. onCreate reads the arguments packed by
 * createInstance, parses the route and picks one of three FeedActivityService calls by route type.
 * Feed responses go through handleDeepLinkingFeedResponse, which takes the first item, while the
 * approval call passes its single item straight on. launchDeepLink then queues a viewed job, opens
 * the target screen and records analytics. onDetach finishes the host activity once the dialog
 * goes away outside a configuration change.
 */
package com.weldatra.advodroid.deeplinking;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.Response;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activityfeed.DisplayFeedItemHelper;
import com.weldatra.advodroid.analytics.tracking.DeeplinkAnalytics;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.deeplinking.router.Route;
import com.weldatra.advodroid.deeplinking.router.RouteHelper;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.useractions.ContentViewedJob;
import com.weldatra.advodroid.note.NoteActivity;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.ui.ToastUtil;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class ContentDeepLinkDialogFragment extends Hilt_ContentDeepLinkDialogFragment {
    /**
     * Card location, profile id and channel id are only passed on to DisplayFeedItemHelper for
     * non-message items, and each may be null.
     */
    private String mCardLocation;
    private String mProfileId;
    private String mChannelId;
    private String mDeeplinkUrl;
    /**
     * When true, launchDeepLink skips DeeplinkAnalytics.trackRead. An absent argument reads as
     * false.
     */
    private boolean doNotTrackDeeplink;

    @Inject
    ApiJobManagerHandler mApiJobManagerHandler;

    @Inject
    FeedActivityService mFeedActivityService;

    private Route route;

    /**
     * Always false. The paths that close the dialog call dismissAllowingStateLoss themselves.
     */
    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDeeplinkUrl = getArguments().getString("deeplink_url");
        mChannelId = getArguments().getString("channel_id");
        mProfileId = getArguments().getString("profile_id");
        mCardLocation = getArguments().getString("card_location");
        doNotTrackDeeplink = getArguments().getBoolean("do_not_track_deeplink");
        route = RouteHelper.getRouteModelFromRoute(mDeeplinkUrl);
        // A null or empty id ends here with no request. The dismissal detaches the fragment, which
        // finishes the host activity.
        if (StringUtils.isEmpty(route.getId())) {
            dismissAllowingStateLoss();
            return;
        }

        // POST fetches by feed id, APPROVAL fetches an approval item, and any other type fetches
        // by content id.
        if (route.getType().equals(Route.RouteType.POST)) {
            fetchFeedItemData(route);
        } else if (route.getType().equals(Route.RouteType.APPROVAL)) {
            fetchFeedItemForApproval(route);
        } else {
            fetchContentItemData(route);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage(getResources().getString(R.string.awaiting_awesomeness));
        return dialog;
    }

    @Override
    public void onDetach() {
        FragmentActivity actvity = getActivity();
        // A rotation keeps the screen open: the recreated one gets this fragment back.
        if (actvity != null && !actvity.isChangingConfigurations()) {
            actvity.finish();
        }
        super.onDetach();
    }

    /**
     * Sends the content id with the session id and the route's program. A response is handled only
     * when the activity is present and not finishing and the response is non-null; otherwise the
     * callback does nothing. No-network and server errors each show their own toast and dismiss.
     */
    void fetchContentItemData(Route route) {
        mFeedActivityService.fetchFeedItemUsingContentId(route.getId(), StateManager.getSessionId(getActivity()), route.getProgram(), new Response.Listener<FeedResponse>() {
            @Override
            public void onResponse(FeedResponse response) {
                // launchDeepLink starts screens through getActivity(), so these checks guard it.
                // Dismissal follows the launch.
                if (getActivity() != null && !getActivity().isFinishing() && response != null) {
                    handleDeepLinkingFeedResponse(response);
                    dismissAllowingStateLoss();
                }
            }
        }, new ApiErrorListener() {
            @Override
            protected void handleNoNetwork(ApiErrorResponse error) {
                super.handleNoNetwork(error);
                ToastUtil.show(R.string.network_offline);
                dismissAllowingStateLoss();
            }

            @Override
            protected void handleServerError(ApiErrorResponse errorResponse) {
                super.handleServerError(errorResponse);
                ToastUtil.show(R.string.post_unavailable);
                dismissAllowingStateLoss();
            }

        });
    }

    /**
     * Only the first feed item is used. A null response, a null list or an empty list shows the
     * 404 toast and dismisses, and the caller also dismisses after this returns.
     */
    private void handleDeepLinkingFeedResponse(FeedResponse response) {
        if (response != null && response.getFeedItems() != null && response.getFeedItems().size() > 0) {
            Feed deepLinkedItem = response.getFeedItems().get(0);
            launchDeepLink(deepLinkedItem);
        } else {
            ToastUtil.show(R.string.api_404_error);
            dismissAllowingStateLoss();
        }
    }

    private void launchDeepLink(Feed deepLinkedItem) {
        // Without an item or its attributes, nothing opens, no job is queued and nothing is
        // tracked.
        if(deepLinkedItem == null || deepLinkedItem.getAttributes() == null) {
            return;
        }

        // Queues a viewed job only for an unviewed item whose publication state equals
        // "published". A null state fails StringUtils.equals and queues nothing. The job takes its
        // program id from StateManager, not from the route.
        if (!deepLinkedItem.getAttributes().getIsViewed() && StringUtils.equals(deepLinkedItem.getAttributes().getPublicationState(), "published")) {
            //mark as viewed
            mApiJobManagerHandler.getApiJobManager().addJobInBackground(new ContentViewedJob(StateManager.getCurrentProgramId(getActivity()), StateManager.getSessionId(getActivity()), deepLinkedItem.getId(), JsonUtil.objToString(deepLinkedItem)));
        }
        // content_message items open a note screen or the single-item screen. Other types go
        // through DisplayFeedItemHelper with the channel, profile and card-location arguments.
        if (StringUtils.equals("content_message", deepLinkedItem.getType())) {
            if (deepLinkedItem.getAttributes().getContentType() == SubmitContentType.NOTE) {
                // The note is cached under its attributes id, which is the same id passed as the
                // feed_id extra.
                Cache.getInstance().getLru().put(deepLinkedItem.getAttributes().getId(), deepLinkedItem);
                Intent iNote = new Intent(getActivity(), NoteActivity.class);
                iNote.putExtra("feed_id", deepLinkedItem.getAttributes().getId());
                getActivity().startActivity(iNote);
            } else {
                getActivity().startActivity(DeepLinkingSingleFeedItemActivity.createIntent(getActivity(), deepLinkedItem));
                getActivity().overridePendingTransition(R.anim.slide_up, R.anim.hold);
            }
        } else {
            //open the feed item
            DisplayFeedItemHelper.displayFeedContent(getActivity(), "DEEPLINK_VIEW", 0, deepLinkedItem, mChannelId, deepLinkedItem.getIsCurrentlyFeatured(), mProfileId, mCardLocation);
        }
        // Deeplink Analytics
        if (!doNotTrackDeeplink) {
            // Tracks with the attributes' feed item id, not the top-level item id, after whichever
            // screen opened.
            DeeplinkAnalytics.trackRead(route, deepLinkedItem.getAttributes().getFeedItemId());
        }
    }

    /**
     * Follows the same flow as fetchContentItemData, but looks the id up with fetchFeedItem.
     */
    void fetchFeedItemData(Route route) {
        mFeedActivityService.fetchFeedItem(route.getId(), StateManager.getSessionId(getActivity()), route.getProgram(), response -> {
            if (getActivity() != null && !getActivity().isFinishing() && response != null) {
                handleDeepLinkingFeedResponse(response);
                dismissAllowingStateLoss();
            }
        }, new ApiErrorListener() {
            @Override
            protected void handleNoNetwork(ApiErrorResponse error) {
                super.handleNoNetwork(error);
                ToastUtil.show(R.string.network_offline);
                dismissAllowingStateLoss();
            }

            @Override
            protected void handleServerError(ApiErrorResponse errorResponse) {
                super.handleServerError(errorResponse);
                ToastUtil.show(R.string.post_unavailable);
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Sends only the route id, with no session or program. The response is one item, handed
     * directly to launchDeepLink.
     */
    void fetchFeedItemForApproval(Route route) {
        mFeedActivityService.fetchFeedItemForApproval(route.getId(), response -> {
            if (getActivity() != null && !getActivity().isFinishing() && response != null) {
                launchDeepLink(response);
                dismissAllowingStateLoss();
            } else {
                ToastUtil.show(R.string.api_404_error);
                dismissAllowingStateLoss();
            }
        }, new ApiErrorListener() {
            @Override
            protected void handleNoNetwork(ApiErrorResponse error) {
                super.handleNoNetwork(error);
                ToastUtil.show(R.string.network_offline);
                dismissAllowingStateLoss();
            }

            @Override
            protected void handleServerError(ApiErrorResponse errorResponse) {
                super.handleServerError(errorResponse);
                ToastUtil.show(R.string.post_unavailable);
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Argument keys must match those read in onCreate. Passing doNotTrackDeeplink as true
     * suppresses read tracking.
     */
    public static ContentDeepLinkDialogFragment createInstance(String deeplinkUrl, String channelId, String profileId, String cardLocation, boolean doNotTrackDeeplink) {
        ContentDeepLinkDialogFragment fragment = new ContentDeepLinkDialogFragment();
        Bundle args = new Bundle();
        args.putString("deeplink_url", deeplinkUrl);
        args.putString("card_location", cardLocation);
        args.putString("profile_id", profileId);
        args.putString("channel_id", channelId);
        args.putBoolean("do_not_track_deeplink", doNotTrackDeeplink);
        fragment.setArguments(args);
        return fragment;
    }
}
