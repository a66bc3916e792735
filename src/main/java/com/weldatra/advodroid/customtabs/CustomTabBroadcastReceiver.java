/*
 * Handles taps and refresh requests from the custom tab's bottom toolbar for one feed item, and
 * builds that toolbar's RemoteViews. getOnClickPendingIntent packs an action source, feed id,
 * channel id, position, location and profile id into a broadcast back to this receiver. onReceive
 * loads the Feed from the shared Cache LRU by that id, then either redraws the toolbar or handles
 * the clicked view: it changes the Feed, posts an UpdateFeedItemEvent, logs tracking and queues
 * background jobs or starts an activity. updateCustomTabRemoteViews pairs createRemoteViews with
 * getClickableIDs and a fresh pending intent on the session held by CustomTabActivityHelper.
 */
package com.weldatra.advodroid.customtabs;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.CommentsWebViewActivity;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.feed.ReactionCounts;
import com.weldatra.advodroid.api.model.iaction.Request;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.events.AssistantEvent;
import com.weldatra.advodroid.events.UpdateFeedItemEvent;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob;
import com.weldatra.advodroid.job.useractions.BookmarkContentJob;
import com.weldatra.advodroid.job.useractions.LikeContentJob;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.UserUtils;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.feed.FeedDataUtil;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.network.UrlUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CustomTabBroadcastReceiver extends BroadcastReceiver {
    /**
     * Shared by all callers and replaced on every createRemoteViews call, so it always holds the
     * most recently built toolbar.
     */
    private static RemoteViews remoteViews;

    public static final String KEY_ACTION_SOURCE = "com.weldatra.advodroid.customtabs.ACTION_SOURCE";
    public static final String KEY_ACTION_FEED_ID = "com.weldatra.advodroid.customtabs.FEED_ID";
    public static final String KEY_ACTION_CHANNEL_ID = "com.weldatra.advodroid.customtabs.CHANNEL_ID";
    /**
     * Action sources read from KEY_ACTION_SOURCE; each value is also the PendingIntent request
     * code, so the two sources never overwrite each other's pending intent.
     */
    public static final int ACTION_BOTTOM_BAR_ACTION_BUTTON = 1;
    public static final int ACTION_BOTTOM_BAR_UI_UPDATE = 2;

    /**
     * Feed for the current broadcast, filled by getFeedItemFromIntent; it stays null when the
     * cache has no entry, and then onReceive does nothing.
     */
    private Feed mFeed = null;

    /**
     * The injected fields below stay null until onReceive calls the application injector, so no
     * code may use them before that call.
     */
    @Inject
    ApiJobManagerHandler mApiJobManagerHandler;

    @Inject
    CacheManager mCacheManager;

    @Inject
    EventQueue mEventQueue;

    @Inject
    FeedRepository mFeedRepository;

    @Inject
    CompositeDisposable mGlobalCompositeDisposable;

    public CustomTabBroadcastReceiver() {
        super();
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Every later lookup reads the extras, so a broadcast without them is dropped.
        if (null == intent || null == intent.getExtras()) return;

        String url = intent.getDataString();
        // The feed lookup only reads the static cache, so it can run before injection.
        mFeed = getFeedItemFromIntent(intent);
        Bundle bundle = intent.getExtras();

        WeldaTraApplication.injector().inject(this);
        String cardLocation = intent.getStringExtra("location");
        String cardPosition = intent.getStringExtra("position");
        String profileId = intent.getStringExtra("profile_id");

        // Missing extras default to -1, which matches neither source nor any view id, so nothing
        // happens.
        int actionSource = intent.getIntExtra(KEY_ACTION_SOURCE, -1);
        int clickedViewId = intent.getIntExtra(CustomTabsIntent.EXTRA_REMOTEVIEWS_CLICKED_ID, -1);

        // Redraw request: it only makes sense while a Custom Tabs session exists, and the toolbar
        // is rebuilt from the cached copy under the feed's attribute id.
        if (null != mFeed && CustomTabActivityHelper.getInstance().getSession() != null && actionSource == ACTION_BOTTOM_BAR_UI_UPDATE) {
            String feedId = mFeed.getAttributes().getId();
            updateCustomTabRemoteViews(feedId, bundle.getString(KEY_ACTION_CHANNEL_ID), cardPosition, cardLocation, profileId);
        } else if (null != mFeed && null != url && actionSource == ACTION_BOTTOM_BAR_ACTION_BUTTON) {

            if (clickedViewId == R.id.heart_icon && UserUtils.canPerformUserAction(ApplicationConstants.UpdateEventType.LIKE)) {
                // Without reaction counts the toggle starts from 0 and attaches a new
                // ReactionCounts, so the setLikes calls below have an object to write to. Example:
                // liked with 5 likes becomes unliked with 4; unliked with no counts becomes liked
                // with 1.
                int count = 0;
                if (null != mFeed.getAttributes().getReactionCounts()) {
                    count = mFeed.getAttributes().getReactionCounts().getLikes();
                } else {
                    mFeed.getAttributes().setReactionCounts(new ReactionCounts());
                }
                if (mFeed.getAttributes().getIsLiked()) {
                    mFeed.getAttributes().getReactionCounts().setLikes(--count);
                    mFeed.getAttributes().setIsLiked(false);
                } else {
                    mFeed.getAttributes().getReactionCounts().setLikes(++count);
                    mFeed.getAttributes().setIsLiked(true);
                }
                // Built after the toggle, so the reaction type and count describe the new state.
                FeedTrackEvent event = new FeedTrackEvent()
                        .setLocation(cardLocation)
                        .setEventName("ADV:Reaction:tap")
                        .setContentId(mFeed.getId())
                        .setFeatured(mFeed.isFeatured())
                        .setFeedItemId(mFeed.getFeedItemId())
                        .setContentChannelId(intent.getStringExtra(CustomTabBroadcastReceiver.KEY_ACTION_CHANNEL_ID))
                        .setPosition(String.valueOf(-1))
                        .setProfileId(profileId)
                        .setReactionType(mFeed.getAttributes().getIsLiked() ? "like" : "unlike")
                        .setReactionCount(String.valueOf(FeedDataUtil.getReactionCount(mFeed)));
                CommonTrackingUtil.trackFeedEvent(event);
                // Sends the updated feed, serialized, to other listeners so their copies match
                // this change.
                EventBus.getDefault().post(new UpdateFeedItemEvent(ApplicationConstants.UpdateEventType.LIKE, JsonUtil.objToString(mFeed), true));
                // A null position stays 0, and a non-numeric one such as "" also falls back to 0;
                // "3" gives 3.
                int position = 0;
                if (cardPosition != null) {
                    try {
                        position = Integer.parseInt(cardPosition);
                    } catch (NumberFormatException e) {
                        // if the position is ""
                        // default the position to 0
                    }
                }
                // Saves the new like state in the repository; the disposable joins the global
                // composite so it is released along with it.
                Disposable disposable = mFeedRepository.setLikeStatus(mFeed.getAttributes().getFeedItemId(), mFeed.getAttributes().getIsLiked()).subscribe();
                mGlobalCompositeDisposable.add(disposable);

                // The background job gets the new liked flag and the serialized feed, so the
                // server call matches the local change.
                LikeContentJob likeContentJob = new LikeContentJob(StateManager.getCurrentProgramId(context),
                        StateManager.getSessionId(context), mFeed.getAttributes().getFeedItemId(), mFeed.getAttributes().getId(),
                        mFeed.getAttributes().getIsLiked(), JsonUtil.objToString(mFeed), position, cardLocation, profileId,
                        intent.getStringExtra(CustomTabBroadcastReceiver.KEY_ACTION_CHANNEL_ID));
                mApiJobManagerHandler.getApiJobManager().addJobInBackground(likeContentJob);

            } else if (clickedViewId == R.id.bookmark_icon) {
                // Bookmark toggles without the permission check that like and share use;
                // !existingBookmarkStatus is the new state that tracking and the job receive.
                boolean existingBookmarkStatus = mFeed.getAttributes().getIsBookmarked();
                if (!existingBookmarkStatus) {
                    mFeed.getAttributes().setIsBookmarked(true);
                } else {
                    mFeed.getAttributes().setIsBookmarked(false);
                }

                String contentChannelId = intent.getStringExtra(CustomTabBroadcastReceiver.KEY_ACTION_CHANNEL_ID);
                CommonTrackingUtil.trackBookmarkMetric(!existingBookmarkStatus, cardLocation, contentChannelId, mFeed.getAttributes().getSubjectId(), mFeed.getId(), mFeed.getAttributes().getFeedItemId(), cardPosition, profileId, mFeed.isFeatured(), mCacheManager.getChannelName(contentChannelId));
                EventBus.getDefault().post(new UpdateFeedItemEvent(ApplicationConstants.UpdateEventType.BOOKMARK, JsonUtil.objToString(mFeed), true));
                mFeedRepository.setBookmarkStatus(mFeed.getAttributes().getFeedItemId(), mFeed.getAttributes().getIsBookmarked()).subscribe();

                BookmarkContentJob bookmarkContentJob = new BookmarkContentJob(StateManager.getCurrentProgramId(context),
                        StateManager.getSessionId(context), mFeed.getAttributes().getFeedItemId(),
                        mFeed.getAttributes().getId(), !existingBookmarkStatus, JsonUtil.objToString(mFeed), cardPosition, cardLocation, profileId,
                        intent.getStringExtra(CustomTabBroadcastReceiver.KEY_ACTION_CHANNEL_ID));
                mApiJobManagerHandler.getApiJobManager().addJobInBackground(bookmarkContentJob);

            } else if (clickedViewId == R.id.share_icon && UserUtils.canPerformUserAction(ApplicationConstants.UpdateEventType.SHARE)) {
                // Share does nothing at all when there is no network, not even tracking.
                if (Util.isConnectedToNetwork(context, true, false)) {
                    List<String> sharedToSocialNetworks = mFeed.getSharedToSocialNetworks();
                    if (null == sharedToSocialNetworks) {
                        sharedToSocialNetworks = new ArrayList<>();
                    }
                    // An empty entry is put at the front only while the toolbar is rebuilt, so the
                    // rebuild sees a non-empty shared list. Taking it out afterwards leaves the
                    // list as before, except that a null list is now an empty one.
                    sharedToSocialNetworks.add(0, "");
                    mFeed.setSharedToSocialNetworks(sharedToSocialNetworks);
                    updateCustomTabRemoteViews(mFeed.getAttributes().getId(), bundle.getString(KEY_ACTION_CHANNEL_ID), cardPosition, cardLocation, profileId);
                    mFeed.getSharedToSocialNetworks().remove(0);

                    FeedTrackEvent event = new FeedTrackEvent(cardLocation, "ADV:ShareButton:tap", mFeed.getId(), mFeed.getFeedItemId(), intent.getStringExtra(CustomTabBroadcastReceiver.KEY_ACTION_CHANNEL_ID), null, String.valueOf(-1), profileId, mFeed.isFeatured());
                    CommonTrackingUtil.trackFeedEvent(event);

                    // The share screen gets its feed id from the broadcast extras, not from mFeed.
                    Intent shareIntent = ShareIntentBlankActivity.makeIntent(context, bundle.getString(KEY_ACTION_FEED_ID), bundle.getString(KEY_ACTION_CHANNEL_ID), ApplicationConstants.BottomSheetDialogType.SHARE_DRAWER, true, true, cardLocation, String.valueOf(-1), profileId);
                    // The context is not an activity, so the launch needs a new task.
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(shareIntent);
                }
            } else if (clickedViewId == R.id.overflow_icon) {
                // The overflow menu opens only when the event queue accepts a CARD_CLICK trigger.
                if (mEventQueue.trigger(EventQueue.CARD_CLICK)) {

                    // The application flag is set before the activity starts.
                    WeldaTraApplication.getInstance().skipKeyguardLogin = true;

                    // The overflow menu is keyed by mFeed.getId(), while share uses the extra.
                    Intent shareIntent = ShareIntentBlankActivity.makeIntent(context, mFeed.getId(), bundle.getString(KEY_ACTION_CHANNEL_ID), ApplicationConstants.BottomSheetDialogType.OVERFLOW_MENU, false, false, cardLocation, String.valueOf(-1), profileId);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(shareIntent);
                }
            } else if (clickedViewId == R.id.like_count) {
                // The likers list needs both the event queue trigger and the LIKES_LIST
                // permission; the current reaction count is passed as a string.
                if (mEventQueue.trigger(EventQueue.CARD_CLICK) && UserUtils.canPerformUserAction(ApplicationConstants.UpdateEventType.LIKES_LIST)) {
                    Intent i = ContentListActivity.makeIntent(context, mFeed.getFeedItemId(),
                            mFeed.getId(), ApplicationConstants.ContentListType.LIKE,
                            String.valueOf(FeedDataUtil.getReactionCount(mFeed)), StateManager.getProfileId(context));
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
            } else if (clickedViewId == R.id.comment_icon) {
                if (mEventQueue.trigger(EventQueue.CARD_CLICK) && UserUtils.canPerformUserAction(ApplicationConstants.UpdateEventType.COMMENTS)) {
                    FeedTrackEvent event = new FeedTrackEvent().setLocation(cardLocation)
                            .setEventName("ADV:Comment:tap")
                            .setContentId(mFeed.getId())
                            .setFeedItemId(mFeed.getFeedItemId())
                            .setContentChannelId(intent.getStringExtra(CustomTabBroadcastReceiver.KEY_ACTION_CHANNEL_ID))
                            .setPosition(cardPosition)
                            .setProfileId(profileId);
                    CommonTrackingUtil.trackFeedEvent(event);

                    // The comment screen gets only the two feed ids; its four other arguments are
                    // empty strings.
                    Intent commentIntent = CommentsWebViewActivity.makeIntent(context, mFeed.getAttributes().getId(),
                            mFeed.getAttributes().getFeedItemId(), "", "", "", "");
                    commentIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(commentIntent);
                }
            } else if (clickedViewId == R.id.acknowledge_custom_tabs_layout) {
                if (mEventQueue.trigger(EventQueue.CARD_CLICK)) {

                    // Only an item whose acknowledge button is enabled is acknowledged, so a
                    // second tap on an acknowledged item sends nothing.
                    if (mFeed.enableAcknowledgeButton()) {
                        // The endpoint and method come from the item's own acknowledgement action.
                        Request request = mFeed.getAttributes().getAcknowledgement().getAction().request;
                        // Marks the item acknowledged locally and saves it back to the cache under
                        // its attribute id, so later cache reads see the change before the job
                        // finishes.
                        mFeed.getAttributes().getAcknowledgement().setAcknowledgedAt("1");
                        Cache.getInstance().getLru().put(mFeed.getAttributes().getId(), mFeed);
                        ApiJobManager apiJobManager = mApiJobManagerHandler.getApiJobManager();
                        AcknowledgeNotificationJob acknowledgeJob = new AcknowledgeNotificationJob(request.endpoint,
                                request.method, AssistantEvent.EventType.TODO, mFeed.getAttributes().getId(),
                                cardPosition, cardLocation, profileId, bundle.getString(KEY_ACTION_CHANNEL_ID));
                        apiJobManager.addJobInBackground(acknowledgeJob);
                    }
                }
            }

        }
    }

    /**
     * Reads the cache only while mFeed is null, so an instance that already holds a feed keeps it.
     * The field is set here as well as by the caller's assignment.
     */
    private Feed getFeedItemFromIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (mFeed == null) {
            String feedId = bundle.getString(CustomTabBroadcastReceiver.KEY_ACTION_FEED_ID);
            mFeed = Cache.getInstance().getLru().get(feedId);
        }
        return mFeed;
    }

    /**
     * Creates an instance of {@link RemoteViews} that will draw the buttons and the text
     * for the widget the user will see in the Custom Tabs Toolbar.
     *
     * @return A RemoteViews instance that will draw the buttons and text.
     */
    public static RemoteViews createRemoteViews(Context context, Feed feedItem) {
        // The caller must pass a feed with non-null attributes, since they are read before any
        // null check.
        int icon;
        int count;
        // A new RemoteViews is built each time and also stored in the static field.
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.remote_view);

        // Share is hidden when the item cannot be shared; otherwise its icon shows whether the
        // item was already shared.
        if (!feedItem.getCanShare()) {
            remoteViews.setViewVisibility(R.id.share_icon, View.GONE);
        } else {
            icon = feedItem.isSharedToSocialNetworks() ? R.drawable.ic_shared : R.drawable.share;
            remoteViews.setImageViewResource(R.id.share_icon, icon);
        }
        icon = feedItem.getAttributes().getIsLiked() ? R.drawable.heart_on : R.drawable.heart;
        remoteViews.setImageViewResource(R.id.heart_icon, icon);

        count = 0;
        if (null != feedItem.getAttributes().getReactionCounts()) {
            count = feedItem.getAttributes().getReactionCounts().getLikes();
        }
        // Zero likes shows blank text rather than "0"; 12 likes shows "12".
        remoteViews.setTextViewText(R.id.like_count, count == 0 ? "" : String.valueOf(count));

        icon = feedItem.getAttributes().getIsBookmarked() ? R.drawable.bookmark_on : R.drawable.bookmark;
        remoteViews.setImageViewResource(R.id.bookmark_icon, icon);

        boolean isCommentable = null != feedItem.getAttributes() && feedItem.getCommentable();
        // A commentable item shows its comment count; otherwise both the icon and the count are
        // hidden.
        if (isCommentable) {
            remoteViews.setTextViewText(R.id.comment_count, feedItem.getCommentCount());
        } else {
            remoteViews.setViewVisibility(R.id.comment_icon, View.GONE);
            remoteViews.setViewVisibility(R.id.comment_count, View.GONE);
        }

        // The acknowledge block appears only when the item has an acknowledgement; otherwise its
        // visibility stays as the layout sets it.
        if (null != feedItem.getAttributes().getAcknowledgement()) {
            remoteViews.setViewVisibility(R.id.acknowledge_custom_tabs_layout, View.VISIBLE);
            Bitmap bitmapAckButton;
            // The white button background is decoded once and recolored below for either state.
            bitmapAckButton = BitmapFactoryInstrumentation.decodeResource(context.getResources(), R.drawable.bg_ack_button_white);

            // When enabled, the button shows the URL-decoded label on the program accent color.
            // After acknowledgement it shows the acked label in black text on the
            // acknowledge_selected color.
            if (feedItem.enableAcknowledgeButton()) {
                remoteViews.setTextViewText(R.id.acknowledge_custom_tabs_text, UrlUtil.decode(feedItem.getAttributes().getAcknowledgement().getLabel(), CustomTabBroadcastReceiver.class.getSimpleName()));
                int programAccentColor = AssetManager.getProgramAccentColor(context);
                Bitmap highlightedBackgroundImage = changeBitmapColor(bitmapAckButton, programAccentColor);
                remoteViews.setImageViewBitmap(R.id.acknowledge_custom_tabs_button, highlightedBackgroundImage);
            } else {
                remoteViews.setTextViewText(R.id.acknowledge_custom_tabs_text, UrlUtil.decode(feedItem.getAttributes().getAcknowledgement().getAckedLabel(), CustomTabBroadcastReceiver.class.getSimpleName()));
                remoteViews.setTextColor(R.id.acknowledge_custom_tabs_text, Color.BLACK);
                Bitmap highlightedBackgroundImage = changeBitmapColor(bitmapAckButton, context.getResources().getColor(R.color.acknowledge_selected));
                remoteViews.setImageViewBitmap(R.id.acknowledge_custom_tabs_button, highlightedBackgroundImage);
            }
        }
        return remoteViews;
    }

    /**
     * Made to change colour acknowledge button during the creation of {@link RemoteViews}
     * This method is supposed to be used only during {@link RemoteViews} creation.
     *
     * @param sourceBitmap The bitmap which needs to be coloured
     * @param color        The color with which bitmap color has to be changed
     */
    private static Bitmap changeBitmapColor(Bitmap sourceBitmap, int color) {
        // The result is one pixel smaller in each dimension. Example: a 100x40 source gives a
        // 99x39 bitmap, and its last column and row are cut off when it is drawn at 0,0.
        Bitmap resultBitmap = Bitmap.createBitmap(sourceBitmap.getWidth() - 1,
                sourceBitmap.getHeight() - 1, Bitmap.Config.ARGB_8888);
        Paint p = new Paint();
        // SRC_IN keeps the source's alpha shape and fills it with the given color, so the white
        // background takes on that color.
        ColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
        p.setColorFilter(filter);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(sourceBitmap, 0, 0, p);
        return resultBitmap;
    }

    /**
     * Returns array of the IDs of all the clickable views of remote view
     *
     * @return array of ids
     */
    public static int[] getClickableIDs() {
        // These seven ids are the views the Custom Tabs toolbar reports as clicked, and each one
        // has a branch in onReceive. The acknowledge layout is listed even when it is hidden.
        return new int[]{R.id.heart_icon, R.id.comment_icon,
                R.id.bookmark_icon, R.id.share_icon, R.id.overflow_icon, R.id.like_count, R.id.acknowledge_custom_tabs_layout};
    }

    /**
     * Creates an instance of an intent that will be triggered through the PendingIntent.
     *
     * @return A {@link PendingIntent} that will trigger when the bottom bar view is clicked.
     */
    public static PendingIntent getOnClickPendingIntent(Context context, int actionSource, String feedId, String feedChannelId, String position, String location, String profileId) {
        // An explicit intent, so the click is delivered only to this receiver class.
        Intent intent = new Intent(context, CustomTabBroadcastReceiver.class);
        intent.putExtra(CustomTabBroadcastReceiver.KEY_ACTION_SOURCE, actionSource);
        intent.putExtra(CustomTabBroadcastReceiver.KEY_ACTION_FEED_ID, feedId);
        intent.putExtra("position", position);
        intent.putExtra("location", location);
        intent.putExtra("profile_id", profileId);
        intent.putExtra(CustomTabBroadcastReceiver.KEY_ACTION_CHANNEL_ID, feedChannelId);
        // FLAG_UPDATE_CURRENT with actionSource as request code means each new call replaces the
        // extras of the earlier pending intent for that source, so the latest feed's values win.
        return PendingIntent.getBroadcast(context, actionSource, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Does nothing unless the feed is cached and a session is active. The click intent is always
     * an action-button source keyed by feedData.getId(), with the application instance as context.
     */
    public static void updateCustomTabRemoteViews(String feedItemId, String channelId, String position, String location, String profileId) {
        CustomTabsSession session = CustomTabActivityHelper.getInstance().getSession();
        Feed feedData = Cache.getInstance().getLru().get(feedItemId);
        if (feedData != null) {
            if (session != null) {
                session.setSecondaryToolbarViews(createRemoteViews(WeldaTraApplication.getInstance(), feedData),
                        CustomTabBroadcastReceiver.getClickableIDs(),
                        CustomTabBroadcastReceiver.getOnClickPendingIntent(WeldaTraApplication.getInstance(),
                                CustomTabBroadcastReceiver.ACTION_BOTTOM_BAR_ACTION_BUTTON, feedData.getId(), channelId, position, location, profileId));
            }
        }

    }
}
