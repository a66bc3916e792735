/*
 * Shows a bottom-sheet menu for one feed item, with like, bookmark, share, channel and edit
 * actions, a horizontal strip of users who liked the item and, for the item's own author, a stats
 * block. The item is looked up by id in the shared LRU cache when the dialog is set up, and the
 * menu closes at once if it is not there. Likes and stats are fetched through ContentService once
 * the sheet is shown. The fetched likes and the launch arguments are saved to the instance bundle,
 * so a recreated sheet redraws from the saved list without a new request. Each action flips local
 * state first, posts an UpdateFeedItemEvent on EventBus, then queues a background job.
 */
package com.weldatra.advodroid.ui.common.overflowmenu.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Response;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.newrelic.agent.android.instrumentation.Trace;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.model.ReactionsResponse;
import com.weldatra.advodroid.api.model.feed.ContentChannelInfo;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.feed.ReactionCounts;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.customviews.LikeButton;
import com.weldatra.advodroid.databinding.OverFlowMenuViewModel;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.deeplinking.router.Route;
import com.weldatra.advodroid.deeplinking.router.RouteHelper;
import com.weldatra.advodroid.events.ShareDialogEvent;
import com.weldatra.advodroid.events.UpdateFeedItemEvent;
import com.weldatra.advodroid.imageloading.BaseRequestListener;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.useractions.BookmarkContentJob;
import com.weldatra.advodroid.job.useractions.LikeContentJob;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;
import com.weldatra.advodroid.ui.common.overflowmenu.datamodelInitializers.OverFlowModelInitializer;
import com.weldatra.advodroid.ui.common.overflowmenu.datamodels.OverFlowMenuDataModel;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.userprofile.UserProfileActivity;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.UserUtils;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.feed.FeedDataUtil;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.advodroid.util.ui.UtilColor;

import java.util.Random;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
public class BottomSheetOverFlowMenu extends Hilt_BottomSheetOverFlowMenu {

    /**
     * SPACE_BETWEEN_ELEMENTS and MAX_WIDTH_ITEM are read from the application's resources when the
     * class loads, so the application instance must exist before this class is first touched.
     * MINIMUM_AMOUNT_TO_RECALCULATE_WIDTH is the fraction of one avatar slot that the leftover
     * width is measured against in processCountAndPadding. MORE_ITEM_INDEX is a sentinel passed
     * instead of a list index to build the "more" tile.
     */
    public static final String TAG = "BottomSheetOverFlowMenu";
    public static final float MINIMUM_AMOUNT_TO_RECALCULATE_WIDTH = 0.8f;
    public static final int MORE_ITEM_INDEX = -1009;
    public static final int SPACE_BETWEEN_ELEMENTS = WeldaTraApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.like_drawer_padding);
    public static final int MAX_WIDTH_ITEM = WeldaTraApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.like_drawer_image);
    public static final int MAX_MORE_ITEM_DISPAY = 99;
    private ApiRequest likeRequest;
    private ApiRequest statsRequest;
    /**
     * Last bottom-sheet state seen by the sheet callback; it is reset to 0 in setupDialog and read
     * on the next drag.
     */
    private int state;
    private String mFeedItemId;
    private String mPosition;
    private String mLocation;
    private String mChannelId;
    private String mProfileId;
    /**
     * Last likes response; it is kept so onSaveInstanceState can write it as JSON and a restored
     * sheet can redraw it.
     */
    private ReactionsResponse responseReactions;
    private OverFlowMenuViewModel mViewBinder;
    private OverFlowMenuDataModel mData;
    /**
     * True when the dialog was rebuilt from a saved bundle; it decides whether the shown sheet
     * fetches likes and stats or redraws the saved list.
     */
    private boolean restored;
    @Inject
    ApiJobManagerHandler mApiJobManagerHandler;
    @Inject
    CacheManager mCacheManager;
    @Inject
    ContentService mContentService;
    @Inject
    EventQueue mEventQueue;


    /**
     * Builds a new, argument-less menu on every call. The caller must set arguments holding
     * feed_item_id, location, content_channel_id, profile_id and position before showing it,
     * because onCreateDialog reads them.
     */
    public static BottomSheetOverFlowMenu getInstance() {

        return new BottomSheetOverFlowMenu();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Reloads the fields from the same keys that onSaveInstanceState writes.
        restoreData(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // On first creation the fields come from the arguments and the open is tracked once. On
        // recreation they come from the saved bundle, so a rotation does not track a second open.
        // Arguments must be non-null here.
        restored = savedInstanceState != null;
        if (restored) {
            restoreData(savedInstanceState);
        } else {
            Bundle args = getArguments();
            mFeedItemId = (String) args.get("feed_item_id");
            mLocation = (String) args.get("location");
            mChannelId = (String) args.get("content_channel_id");
            mProfileId = (String) args.get("profile_id");
            mPosition = (String) args.get("position");
            trackMenuOpen();
        }

        return super.onCreateDialog(savedInstanceState);
    }

    private void restoreData(Bundle savedInstanceState) {
        // The saved likes arrive as JSON and are parsed back into a ReactionsResponse. The bundle
        // must be one written by onSaveInstanceState.
        responseReactions = JsonUtil.parseJSON(savedInstanceState.getString("reactions"), ReactionsResponse.class);
        mFeedItemId = savedInstanceState.getString("feed_item_id");
        mLocation = savedInstanceState.getString("location");
        mChannelId = savedInstanceState.getString("content_channel_id");
        mPosition = savedInstanceState.getString("position");
        mProfileId = savedInstanceState.getString("profile_id");
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Clears the last-seen sheet state, so a drag right after opening is not forced back to
        // expanded.
        state = 0;
        mViewBinder = DataBindingUtil.inflate(
                LayoutInflater.from(getActivity()),
                R.layout.overflow_menu_fragment,
                (ViewGroup) dialog.getCurrentFocus(), false);
        // The feed must still be in the LRU cache under mFeedItemId. If it was evicted, the dialog
        // is dismissed with state loss allowed and nothing is bound, and the show listener is
        // never set.
        Feed mFeed = Cache.getInstance().getLru().get(mFeedItemId);
        if (mFeed == null) {
            dismissAllowingStateLoss();
            return;
        }
        mData = OverFlowModelInitializer.initializeOverflowModel(mFeed, mFeed.getChannelAttributionText());
        mViewBinder.setData(mData);
        mViewBinder.setButtonHandler(this);

        dialog.setContentView(mViewBinder.getRoot());
        // The sheet view and its behavior only exist once the dialog is shown, so the callback and
        // the data requests are set up in this listener.
        dialog.setOnShowListener(shownDialog -> {
            FrameLayout bottomSheet = ((BottomSheetDialog) shownDialog).findViewById(R.id.design_bottom_sheet);
            final BottomSheetBehavior behaviour = BottomSheetBehavior.from(bottomSheet);
            behaviour.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Once the sheet has reached expanded or settling, a later drag is forced back
                    // to expanded. A hidden sheet closes the dialog. Any other state turns off
                    // hiding.
                    switch (newState) {
                        case BottomSheetBehavior.STATE_DRAGGING:
                            // Keep the sheet expanded once it has been expanded or is settling
                            if (state == BottomSheetBehavior.STATE_EXPANDED || state == BottomSheetBehavior.STATE_SETTLING)
                                behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
                            break;
                        case BottomSheetBehavior.STATE_HIDDEN:
                            shownDialog.dismiss();
                            break;
                        default:
                            behaviour.setHideable(false);
                    }
                    // Every state except -1 is stored, so the next callback compares against it.
                    if (newState != -1)
                        state = newState;
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }
            });
            // A new sheet fetches likes. A restored one shows the list view and redraws the saved
            // response.
            if (!restored)
                requestLikesList(mFeedItemId);
            else {
                mViewBinder.contentListMultistate.setViewState(0);
                displayLikeList(responseReactions);
            }
            // Stats are fetched only on first open and only when the item's author id equals the
            // current profile id.
            if (!restored && mFeed.getAttributes() != null && StringUtils.equals(mFeed.getAttributes().getAuthorId(), StateManager.getProfileId(getActivity())))
                requestStatsList(mFeedItemId);
        });
    }

    /**
     * With an active session, this asks ContentService for "like" reactions to the item, passing
     * 10 as a string, and keeps the request so onDetach can finish it. Without a session it shows
     * the locked message.
     */
    private void requestLikesList(String feedId) {
        if (SessionManager.isSessionActive(getActivity())) {
            likeRequest = mContentService.getReactionForContent(
                    StateManager.getSessionId(getActivity()),
                    feedId,
                    StateManager.getCurrentProgramId(getActivity()),
                    "like",
                    null,
                    String.valueOf(10),
                    new Response.Listener<ReactionsResponse>() {
                        @Override
                        public void onResponse(final ReactionsResponse response) {
                            // The response is stored before drawing so it survives a later save.
                            // The list is shown only when it holds at least one reaction. A null
                            // or empty list, or any server, network or timeout error, shows the
                            // empty image instead.
                            responseReactions = response;
                            mViewBinder.contentListMultistate.setViewState(0);
                            displayLikeList(responseReactions);
                            if (responseReactions != null && responseReactions.getReactions() != null && responseReactions.getReactions().size() > 0) {
                                mViewBinder.emptyImageView.setVisibility(View.GONE);
                                mViewBinder.contentListMultistate.setVisibility(View.VISIBLE);
                            } else {
                                mViewBinder.emptyImageView.setVisibility(View.VISIBLE);
                                mViewBinder.contentListMultistate.setVisibility(View.INVISIBLE);
                            }
                        }
                    },
                    new ApiErrorListener() {
                        @Override
                        protected void handleServerError(ApiErrorResponse errorResponse) {
                            super.handleServerError(errorResponse);
                            mViewBinder.emptyImageView.setVisibility(View.VISIBLE);
                            mViewBinder.contentListMultistate.setVisibility(View.INVISIBLE);

                        }

                        @Override
                        protected void handleNoNetwork(ApiErrorResponse e) {
                            super.handleNoNetwork(e);
                            mViewBinder.emptyImageView.setVisibility(View.VISIBLE);
                            mViewBinder.contentListMultistate.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        protected void handleTimeOut(ApiErrorResponse e) {
                            super.handleTimeOut(e);
                            mViewBinder.emptyImageView.setVisibility(View.VISIBLE);
                            mViewBinder.contentListMultistate.setVisibility(View.INVISIBLE);
                        }
                    });
        } else {
            displayLikeListBlockedInfo();
        }
    }

    /**
     * The stats views are made visible before the request starts. Success switches the stats view
     * to state 0 and hands the stats to the bound data model. Any error hides both views again.
     * Without an active session nothing is requested and the views stay as laid out.
     */
    private void requestStatsList(String feedItemId) {
        if (SessionManager.isSessionActive(getActivity())) {
            mViewBinder.statsListMultistate.setVisibility(View.VISIBLE);
            mViewBinder.feedStats.setVisibility(View.VISIBLE);
            statsRequest = mContentService.getStatsForContent(StateManager.getSessionId(getActivity()),
                    feedItemId,
                    StateManager.getCurrentProgramId(getActivity()),
                    response -> {
                        mViewBinder.statsListMultistate.setViewState(0);
                        mData.setStats(response.stats);
                    }, new ApiErrorListener() {
                        @Override
                        protected void handleServerError(ApiErrorResponse errorResponse) {
                            super.handleServerError(errorResponse);
                            hideStatsWidget();

                        }

                        @Override
                        protected void handleNoNetwork(ApiErrorResponse e) {
                            super.handleNoNetwork(e);
                            hideStatsWidget();
                        }

                        @Override
                        protected void handleTimeOut(ApiErrorResponse e) {
                            super.handleTimeOut(e);
                            hideStatsWidget();
                        }
                    });

        }
    }

    /**
     * Both stats views are set to GONE, so they also give up their space in the layout.
     */
    private void hideStatsWidget() {
        mViewBinder.feedStats.setVisibility(View.GONE);
        mViewBinder.statsListMultistate.setVisibility(View.GONE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * A null response is ignored. Without an active session the locked message replaces the list.
     * Any exception thrown while counting or drawing is printed and the list is left as far as it
     * got.
     */
    private void displayLikeList(ReactionsResponse response) {
        if (response == null)
            return;
        if (SessionManager.isSessionActive(getActivity())) {
            try {
                processLikesCount(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            displayLikeListBlockedInfo();
        }
    }

    /**
     * The server total falls back to 0 when reaction info is missing, and the feed's stored count
     * falls back to 0 when it has no counts. The feed copy is brought in line, old avatars are
     * removed, and the strip is drawn for the current screen width.
     */
    private void processLikesCount(ReactionsResponse response) {
        if (response == null)
            return;
        final Feed feed = mViewBinder.getData().mFeedItem;
        final int likesCount = response.getReactionInfo() == null ? 0 : response.getReactionInfo().getTotal();
        final int currentReactionCount = feed.getReactionCounts() == null ? 0 : feed.getReactionCounts().getLikes();
        updateGlobalListCount(likesCount, feed, currentReactionCount);
        cleanLikeListHolder();
        displayLikeList(response, likesCount, feed, processCountAndPadding());

    }

    /**
     * Nothing is posted when the counts already match. Otherwise the feed's like count is set,
     * creating the counts object if it is absent, and the updated feed is broadcast as JSON so
     * other screens can refresh it.
     */
    private void updateGlobalListCount(int likesCount, Feed feed, int currentReactionCount) {
        if (likesCount != currentReactionCount) {
            if (feed.getReactionCounts() == null)
                feed.setReactionCounts(new ReactionCounts(likesCount));
            else
                feed.getReactionCounts().setLikes(likesCount);
            EventBus.getDefault().post(new UpdateFeedItemEvent(
                    ApplicationConstants.UpdateEventType.LIKE, JsonUtil.objToString(feed), true));
        }
    }

    /**
     * Clearing first stops avatars from being doubled when the list is drawn again, for example
     * after a restore. removeAllViewsInLayout skips a layout request, and the addView calls that
     * follow request one.
     */
    private void cleanLikeListHolder() {
        if (mViewBinder.contentList.getChildCount() > 0)
            mViewBinder.contentList.removeAllViewsInLayout();
    }

    @NonNull
    private UiData processCountAndPadding() {
        // This finds how many avatar slots fit across the screen and how full the last partial
        // slot is. For example, with a 1080 px screen, 16 px side padding, 120 px items and 20 px
        // spacing: the usable width is 1048, each slot is 140, so 7 slots fit with 68 px left. The
        // percent is round(6800 / 112) = 61. Because it is measured against 80% of a slot, the
        // percent can go above 100.
        int screenWidthDp = Math.round(UIUtil.getScreenWidthInPixels(getActivity()));
        int paddingInDp = Math.round(WeldaTraApplication.getInstance().getResources().getDimension(R.dimen.bottom_sheet_right_padding));
        int widthPx = screenWidthDp - (paddingInDp * 2);
        int sizeSpaceForElement = MAX_WIDTH_ITEM + SPACE_BETWEEN_ELEMENTS;
        int amountWithPaddings = widthPx / sizeSpaceForElement;
        int remains = widthPx % sizeSpaceForElement;
        int percent = Math.round((float) (remains * 100) / (sizeSpaceForElement * MINIMUM_AMOUNT_TO_RECALCULATE_WIDTH));
        return new UiData(amountWithPaddings, percent);
    }

    /**
     * The list is switched to state 0 and a locked note is added with a lock icon on its left.
     * Guest and registering sessions get their own text. Any other session state adds the note
     * with no text.
     */
    private void displayLikeListBlockedInfo() {
        mViewBinder.contentListMultistate.setViewState(0);
        TextView likeListBlockedMessage = new TextView(getActivity());
        likeListBlockedMessage.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(), R.drawable.lock), null, null, null);
        likeListBlockedMessage.setCompoundDrawablePadding(
                (int) getActivity().getResources().getDimension(R.dimen.mini_half_padding));
        likeListBlockedMessage.setPadding(
                0, (int) getActivity().getResources().getDimension(R.dimen.medium_padding), 0,
                (int) getActivity().getResources().getDimension(R.dimen.standard_padding));
        likeListBlockedMessage.setTextColor(ContextCompat.getColor(getActivity(), R.color.bottom_menu_item_details_channel_text));
        likeListBlockedMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.text_size_extra_small));
        mViewBinder.contentList.addView(likeListBlockedMessage);
        if (SessionManager.isSessionGuest(getActivity())) {
            likeListBlockedMessage.setText(R.string.guest_mode_likes_list);
        } else if (SessionManager.isSessionRegistering(getActivity())) {
            likeListBlockedMessage.setText(R.string.registering_mode_likes_list);
        }
    }

    private void displayLikeList(
            final ReactionsResponse response, final int likesCount, final Feed feed, UiData uiData) {
        // One slot is kept back for the "more" tile. For example, with 7 slots, 6 avatars can
        // show. If there are 15 likes and 10 reactions came back, 6 avatars are drawn plus a tile
        // for the other 9. If there are 3 likes and 3 reactions, 3 avatars are drawn and no tile.
        // The loop never reads past the returned reactions, because the count is capped by their
        // size.
        final int amountOfDisplayingItems = uiData.amountWithPaddings - 1;
        boolean shouldShowLess = likesCount > amountOfDisplayingItems;
        int compensationPadding = getCompensationPadding(uiData);
        // One Random, seeded from the clock, is shared by every avatar in this pass. It colors
        // avatars that have no avatar info.
        Random random = new Random(System.currentTimeMillis());
        if (shouldShowLess || response.getReactions().size() > 0) {
            int doUntil = Math.min(shouldShowLess ? amountOfDisplayingItems : likesCount, response.getReactions().size());
            for (int i = 0; i < doUntil; i++) {
                mViewBinder.contentList
                        .addView(generateLinearLayout(response, i, view -> {
                                    // A tap runs only when EventQueue allows the click. The tile's
                                    // tag holds its reaction. With a tag, the tap opens that
                                    // user's profile and tracks it. Without one, a not-found toast
                                    // is shown.
                                    if (EventQueue.getInstance().trigger(EventQueue.CLICK)) {
                                        final ReactionsResponse.Reaction reaction = (ReactionsResponse.Reaction) view.getTag();
                                        if (reaction != null) {
                                            startActivity(UserProfileActivity.makeIntent(getActivity(), reaction.getUserId()));
                                            FeedTrackEvent feedTrackEvent = new FeedTrackEvent(mLocation,
                                                    "ADV:ContentCard:Likes:Profile:tap", reaction.getUserId());
                                            feedTrackEvent.setFeedItemId(feed.getFeedItemId());
                                            feedTrackEvent.setContentId(feed.getId());
                                            feedTrackEvent.setPosition(mPosition);
                                            feedTrackEvent.setContentChannelId(displayChannelIdForAnalytics() ? mChannelId : null);
                                            CommonTrackingUtil.trackCardMenu(feedTrackEvent);
                                        } else {
                                            ToastUtil.show(getActivity(), getString(R.string.api_404_error), Toast.LENGTH_SHORT);
                                        }
                                    }
                                },
                                likesCount, amountOfDisplayingItems, compensationPadding, random));
            }
        }

        // The "more" tile opens the full like list for the item, passing the feed's reaction count
        // as a string, and tracks a see-all event.
        if (shouldShowLess) {
            mViewBinder.contentList
                    .addView(generateLinearLayout(response, MORE_ITEM_INDEX, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (EventQueue.getInstance().trigger(EventQueue.CLICK)) {
                                        startActivity(ContentListActivity
                                                .makeIntent(getActivity(),
                                                        feed.getFeedItemId(),
                                                        feed.getId(),
                                                        ApplicationConstants.ContentListType.LIKE, String.valueOf(FeedDataUtil.getReactionCount(feed)),
                                                        StateManager.getProfileId(getActivity())));
                                        FeedTrackEvent feedTrackEvent = new FeedTrackEvent(mLocation,
                                                "ADV:ContentCard:Likes:seeall", mProfileId);
                                        feedTrackEvent.setFeedItemId(feed.getFeedItemId());
                                        feedTrackEvent.setContentId(feed.getId());
                                        feedTrackEvent.setPosition(mPosition);
                                        feedTrackEvent.setContentChannelId(displayChannelIdForAnalytics() ? mChannelId : null);
                                        CommonTrackingUtil.trackCardMenu(feedTrackEvent);
                                    }
                                }
                            },
                            likesCount, amountOfDisplayingItems, compensationPadding, random));
        }
    }

    /**
     * The channel id is left out of analytics for the bookmarks and recent_activity locations and
     * for the home channel.
     */
    private boolean displayChannelIdForAnalytics() {
        return !StringUtils.equals(mLocation, "bookmarks") &&
                !StringUtils.equals(mLocation, "recent_activity") &&
                !StringUtils.equals(mChannelId, StateManager.getHomeChannelId(getActivity()));
    }

    /**
     * The leftover percent is turned into extra right padding in dp, so the avatars spread over
     * the unused width: 90 and up gives 6, 76–89 gives 5, 51–75 gives 4, 41–50 gives 3, 34–40
     * gives 2, and 33 or below gives 0. The earlier example's 61 gets 4 dp.
     */
    private int getCompensationPadding(@NonNull UiData uiData) {
        int compensationPadding = 0;
        if (uiData.percent >= 90)
            compensationPadding = 6;
        else if (uiData.percent > 75 && uiData.percent < 90)
            compensationPadding = 5;
        else if (uiData.percent > 50 && uiData.percent <= 75)
            compensationPadding = 4;
        else if (uiData.percent > 40 && uiData.percent <= 50)
            compensationPadding = 3;
        else if (uiData.percent > 33 && uiData.percent <= 40)
            compensationPadding = 2;
        return compensationPadding;
    }


    /**
     * The sentinel index inflates the "more" tile with its count text. Any other index must be
     * valid for the reactions list, and builds an avatar tile tagged with that reaction so the
     * click listener can read it back.
     */
    private View generateLinearLayout(final ReactionsResponse response, int i, View.OnClickListener clickListener, int likeCount, int countToDisplay, int addPadding, final Random random) {

        final View appCompatImageView;

        if (i == MORE_ITEM_INDEX) {
            appCompatImageView = getLayoutInflater()
                    .inflate(R.layout.item_like_more, null);
            ((TextView) appCompatImageView.findViewById(R.id.name)).setText(generateMoreCountString(likeCount, countToDisplay));
        } else {
            appCompatImageView = getLayoutInflater()
                    .inflate(R.layout.item_like_drawer, null);
            final ImageView imageView = appCompatImageView.findViewById(R.id.image);
            final ReactionsResponse.Reaction reaction = response.getReactions().get(i);
            // An avatar with a non-blank, valid URL is loaded through Glide with rounded corners,
            // and a failed load falls back to a drawable in the avatar's own color. An invalid URL
            // uses that colored drawable at once. With no avatar info at all, the shared Random
            // picks the color.
            if (reaction.getUserAvatarInfo() != null) {
                if (StringUtils.isNotBlank(reaction.getUserAvatarInfo().getUrl()) && Util.isValidUrl(reaction.getUserAvatarInfo().getUrl()))
                    GlideLoader.load(getActivity(), reaction.getUserAvatarInfo().getUrl(), new BaseRequestListener<Drawable>() {
                        @Override
                        public void onLoadFailed() {
                            imageView.setImageDrawable(UserUtils.getAvatarDrawable(getActivity(), UtilColor.getColorFromString(reaction.getUserAvatarInfo().getColor(), R.color.article_card_overlay, getActivity())));
                        }
                    }).transform(new RoundedCorners(10)).into(imageView);
                else
                    imageView.setImageDrawable(UserUtils.getAvatarDrawable(getActivity(), UtilColor.getColorFromString(reaction.getUserAvatarInfo().getColor(), R.color.article_card_overlay, getActivity())));
            } else {
                imageView.setImageDrawable(UserUtils
                        .getAvatarDrawable(getActivity(), random));
            }
            final String name = UserUtils.getUserName(reaction, true);
            appCompatImageView.setTag(reaction);
            ((TextView) appCompatImageView.findViewById(R.id.name)).setText(name);
        }
        appCompatImageView.setOnClickListener(clickListener);
        // Every tile gets the base spacing plus the compensation padding, which is converted from
        // dp to pixels.
        appCompatImageView.setPadding(0, 0, SPACE_BETWEEN_ELEMENTS + UIUtil.convertDpToPixel(addPadding, getActivity()), 0);
        return appCompatImageView;
    }

    @Override
    public void onDetach() {
        // A close event is posted for listeners, and both requests are passed to finishApiRequest
        // before detaching.
        EventBus.getDefault().post(new ShareDialogEvent(ApplicationConstants.ShareDialogEventType.CLOSE));
        ApiRequest.finishApiRequest(likeRequest);
        ApiRequest.finishApiRequest(statsRequest);
        super.onDetach();
    }

    /**
     * The menu is added through a transaction committed with state loss allowed, so showing it
     * after the host saved its state does not throw. Any IllegalStateException that still occurs
     * is printed and the menu is not shown.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * The button is toggled first and its new state decides the direction. The like count under
     * the feed's attributes moves by one, so those attributes and their counts must be non-null.
     * The tracked count is read after the change. The model, the broadcast and the queued job all
     * carry the new state.
     */
    public void onLikeButtonClicked(View view, OverFlowMenuDataModel overFlowMenuDataModel) {
        if (mEventQueue.trigger(EventQueue.CLICK)) {
            LikeButton likeButton = (LikeButton) view;
            likeButton.toggleLike();
            boolean isLike = likeButton.isliked();
            int reactionCount = overFlowMenuDataModel.mFeedItem.getAttributes().getReactionCounts().getLikes();
            FeedTrackEvent trackEvent = new FeedTrackEvent(mLocation, mPosition);
            trackEvent.setFeedItemId(overFlowMenuDataModel.mFeedItem.getFeedItemId());
            trackEvent.setContentId(overFlowMenuDataModel.mFeedItem.getId());
            trackEvent.setFeatured(overFlowMenuDataModel.mFeedItem.isFeatured());
            trackEvent.setEventName("ADV:Reaction:tap");
            trackEvent.setProfileId(mProfileId);
            if (isLike) {
                overFlowMenuDataModel.mFeedItem.getAttributes()
                        .getReactionCounts().setLikes(++reactionCount);
                overFlowMenuDataModel.mFeedItem.getAttributes().setIsLiked(true);
                overFlowMenuDataModel.setIsLiked(true);
                trackEvent.setReactionType("like");
            } else {
                overFlowMenuDataModel.mFeedItem
                        .getAttributes().getReactionCounts().setLikes(--reactionCount);
                overFlowMenuDataModel.mFeedItem.getAttributes().setIsLiked(false);
                overFlowMenuDataModel.setIsLiked(false);
                trackEvent.setReactionType("unlike");
            }
            trackEvent.setReactionCount(String.valueOf(FeedDataUtil.getReactionCount(overFlowMenuDataModel.mFeedItem)));
            CommonTrackingUtil.trackFeedEvent(trackEvent);
            overFlowMenuDataModel.setReactionCounts(overFlowMenuDataModel.mFeedItem.getAttributes().getReactionCounts().getLikes());
            EventBus.getDefault().post(new UpdateFeedItemEvent(
                    ApplicationConstants.UpdateEventType.LIKE, JsonUtil.objToString(overFlowMenuDataModel.mFeedItem), true));
            // A null or non-numeric position becomes 0 for the job.
            int position = 0;
            try {
                position = Integer.parseInt(mPosition);
            } catch (NumberFormatException ignored) {
            }
            LikeContentJob likeContentJob = new LikeContentJob(
                    StateManager.getCurrentProgramId(getActivity()),
                    StateManager.getSessionId(getActivity()),
                    overFlowMenuDataModel.mFeedItem.getAttributes().getFeedItemId(),
                    overFlowMenuDataModel.mFeedItem.getAttributes().getId(),
                    isLike,
                    JsonUtil.objToString(overFlowMenuDataModel.mFeedItem),
                    position,
                    mLocation,
                    mProfileId,
                    mChannelId);
            mApiJobManagerHandler.getApiJobManager().addJobInBackground(likeContentJob);
        }
    }

    /**
     * The network check runs first, so the click guard is used up only when online. Sharing also
     * needs the item's canShare flag. The host activity must be a ShareIntentBlankActivity,
     * because its channel id is read through a cast.
     */
    public void onShareClicked(Feed feedItem) {
        if (Util.isConnectedToNetwork(getActivity(), true, false) &&
                mEventQueue.trigger(EventQueue.CLICK) && feedItem.getCanShare()) {
            Intent intentLaunch = ShareIntentBlankActivity
                    .makeIntent(getActivity(), feedItem.getId(),
                            ((ShareIntentBlankActivity) getActivity()).getChannelId(),
                            ApplicationConstants.BottomSheetDialogType.SHARE_DRAWER,
                            mLocation,
                            mPosition,
                            mProfileId);
            // The item is cached under its attribute id and marked as the feed to restore, so the
            // share screen can find it after this menu is gone.
            Cache.getInstance().getLru().put(feedItem.getAttributes().getId(), feedItem);
            mCacheManager.setRestoreFeedId(feedItem.getAttributes().getId());
            CommonTrackingUtil.trackFeedEvent(new FeedTrackEvent(
                    mLocation,
                    "ADV:ShareButton:tap",
                    feedItem.getId(),
                    feedItem.getFeedItemId(),
                    mChannelId,
                    null,
                    mPosition,
                    mProfileId,
                    feedItem.isFeatured()));
            // The menu is dismissed before the share screen starts.
            dismiss();
            startActivity(intentLaunch);
        }
    }

    /**
     * The current flag is read before it is flipped, so the tracked event, the new icon and the
     * job's value (not isBookmarked) all describe the new state. The model's flag changes at once,
     * while the icon swaps only when the fade-out ends.
     */
    public void onBookmarkClicked(final ImageView bookmarkButton, Feed mFeedItem) {
        if (mEventQueue.trigger(EventQueue.CLICK)) {
            boolean isBookmarked = mFeedItem.getAttributes().getIsBookmarked();
            Animation fadeOutAnimation = AnimationUtils.loadAnimation(bookmarkButton.getContext(), R.anim.fade_out);
            bookmarkButton.startAnimation(fadeOutAnimation);
            final Drawable drawable;

            if (!isBookmarked) {
                mFeedItem.getAttributes().setIsBookmarked(true);
                drawable = ContextCompat.getDrawable(bookmarkButton.getContext(), R.drawable.bookmark_on);
                CommonTrackingUtil.trackFeedEvent(new FeedTrackEvent(
                        mLocation,
                        "ADV:Bookmark:tap",
                        mFeedItem.getId(),
                        mFeedItem.getFeedItemId(),
                        mChannelId,
                        null,
                        mPosition,
                        mProfileId,
                        mFeedItem.isFeatured()));

            } else {
                mFeedItem.getAttributes().setIsBookmarked(false);
                drawable = ContextCompat.getDrawable(bookmarkButton.getContext(), R.drawable.bookmark);
                CommonTrackingUtil.trackFeedEvent(new FeedTrackEvent(
                        mLocation,
                        "ADV:Unbookmark:tap",
                        mFeedItem.getId(),
                        mFeedItem.getFeedItemId(),
                        mChannelId,
                        null,
                        mPosition,
                        mProfileId,
                        mFeedItem.isFeatured()));
            }
            fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // no impl
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    bookmarkButton.setImageDrawable(drawable);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    //no impl
                }
            });
            EventBus.getDefault().post(new UpdateFeedItemEvent(
                    ApplicationConstants.UpdateEventType.BOOKMARK, JsonUtil.objToString(mFeedItem), true));
            BookmarkContentJob job = new BookmarkContentJob(
                    StateManager.getCurrentProgramId(getActivity()),
                    StateManager.getSessionId(getActivity()),
                    mFeedItem.getAttributes().getFeedItemId(),
                    mFeedItem.getAttributes().getId(), !isBookmarked,
                    JsonUtil.objToString(mFeedItem),
                    mPosition,
                    mLocation,
                    mProfileId,
                    mChannelId
            );
            mApiJobManagerHandler.getApiJobManager().addJobInBackground(job);
        }
    }

    /**
     * A card-click guard gates the tap, which opens the explore route for the channel with "/" and
     * the channel id appended. Tracking then fills in the feed id, featured flag and content id
     * only if the item is still in the cache; otherwise the content id stays null.
     */
    public void onChannelClicked(Context context, ContentChannelInfo mContentChannelInfo) {
        if (mEventQueue.trigger(EventQueue.CARD_CLICK)) {
            Intent deeplinkIntent = DeeplinkHandler.createIntent(context);
            deeplinkIntent.setData(Uri.parse(RouteHelper.getScRouteFor(Route.RouteType.EXPLORE, null) + "/" + mContentChannelInfo.getId()));
            context.startActivity(deeplinkIntent);
            Feed feed = Cache.getInstance().getLru().get(mFeedItemId);
            FeedTrackEvent trackEvent = new FeedTrackEvent(mLocation, "ADV:ContentCard:Menu:Channel:tap", mPosition);
            trackEvent.setLocation(mLocation);
            trackEvent.setContentChannelId(mContentChannelInfo.getId());
            trackEvent.setContentChannelName(mContentChannelInfo.getName());
            trackEvent.setContentId(null);
            trackEvent.setPosition(mPosition);
            trackEvent.setProfileId(mProfileId);
            if (feed != null) {
                trackEvent.setFeedItemId(feed.getFeedItemId());
                trackEvent.setFeatured(feed.isFeatured());
                trackEvent.setContentId(feed.getId());
            }
            CommonTrackingUtil.trackCardMenu(trackEvent);
        }
    }


    public void onArchiveClicked(OverFlowMenuDataModel mOverflowDataModel) {
        Toast.makeText(getContext(), "ARCHIVE", Toast.LENGTH_SHORT).show();
    }


    /**
     * Nothing happens when the item or its attribute id is null. Otherwise, after the card-click
     * guard, the edit screen opens with the item.
     */
    public void onEditClicked(OverFlowMenuDataModel mOverflowDataModel) {
        if (mOverflowDataModel.mFeedItem == null || mOverflowDataModel.mFeedItem.getAttributes().getId() == null)
            return;
        if (mEventQueue.trigger(EventQueue.CARD_CLICK)) {
            SubmitContentActivity.launchContentEdit(requireContext(), mOverflowDataModel.mFeedItem);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys match those read by restoreData and onCreateDialog. The likes list is written
        // as JSON so a recreated sheet can redraw it without a request.
        outState.putString("reactions", JsonUtil.objToString(responseReactions));
        outState.putString("feed_item_id", mFeedItemId);
        outState.putString("location", mLocation);
        outState.putString("content_channel_id", mChannelId);
        outState.putString("position", mPosition);
        outState.putString("profile_id", mProfileId);
        super.onSaveInstanceState(outState);
    }


    @Trace
    private void trackMenuOpen() {
        // The open is tracked only if the item is still cached. The channel id is sent only when
        // the location is "channel".
        FeedTrackEvent event = new FeedTrackEvent(mLocation, "ADV:ContentCard:Menu:tap", mProfileId);
        Feed feed = Cache.getInstance().getLru().get(mFeedItemId);
        if (feed != null) {
            event.setFeedItemId(feed.getFeedItemId());
            event.setContentId(feed.getId());
            event.setPosition(mPosition);
            event.setContentChannelId(StringUtils.equals(mLocation, "channel") ? mChannelId : null);
            CommonTrackingUtil.trackCardMenu(event);
        }
    }

    /**
     * The tile shows how many likes are not shown as avatars. For example, 15 likes with 6 shown
     * gives "9". Past 99, the format resource is filled with 99, so 150 likes with 6 shown does
     * not print 144.
     */
    private String generateMoreCountString(int likesCount, int amountOfDisplayingItems) {
        int leftCount = likesCount - amountOfDisplayingItems;
        if (leftCount > MAX_MORE_ITEM_DISPAY)
            return String.format(getString(R.string.format_like_more), MAX_MORE_ITEM_DISPAY);
        else
            return String.valueOf(leftCount);
    }

    /**
     * Carries the slot count and the leftover percent from processCountAndPadding to the list
     * drawing code.
     */
    private class UiData {
        public int amountWithPaddings;
        public int percent;

        public UiData(int amountWithPaddings, int persent) {
            this.amountWithPaddings = amountWithPaddings;
            this.percent = persent;
        }
    }
}
