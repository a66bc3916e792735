/*
 * Handles taps on feed cards and their controls: opening a content item, opening a submitter's
 * profile, opening short-list rows and toggling a channel follow. A card tap passes several gates
 * (activity present, not archived, network available, the event queue allows it). It then records
 * the feed id for restore and picks an analytics tab name from the hosting activity's type. When
 * the card has a visible background image, it saves that image on an io thread first, then opens
 * the content page on the UI thread and tracks the tap. Background work goes into the
 * CompositeDisposable passed to the constructor, and the copy constructors share that same
 * instance, so disposing it cancels pending work for every copy.
 */
package com.weldatra.advodroid.ui.base.eventhandling;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activityfeed.DisplayFeedItemHelper;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;
import com.weldatra.advodroid.deeplinking.DeepLinkingActivity;
import com.weldatra.advodroid.deeplinking.DeepLinkingSingleFeedItemActivity;
import com.weldatra.advodroid.events.PostNotPublishedEvent;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.useractions.ContentViewedJob;
import com.weldatra.advodroid.job.useractions.FollowChannelJob;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.userprofile.UserProfileActivity;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.ui.UIUtil;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * The injected fields are null until the constructor's inject call at its end, so no handler
 * method may run before construction finishes.
 */
public class BaseArticleCardClickHandler {

    private final Activity activity;
    private final CompositeDisposable mCompositeDisposable;
    private final String channelId;
    private final String cardLocation;
    /**
     * Not final because the short-list copy constructor overwrites it after delegating; only
     * RECENT and BOOKMARK change how openContentPage names the tab.
     */
    private ApplicationConstants.ShortListType mCardSubLocation;
    private final String profileId;

    /**
     * Package-visible so the members injector in this package can assign it directly.
     */
    @Inject
    EventQueue mEventQueue;

    @Inject
    CacheManager mCacheManager;

    @Inject
    ApiJobManagerHandler mApiJobManagerHandler;

    @Inject ChannelRepository mChannelRepository;

    public Activity getActivity() {
        return activity;
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * Copies every setting and the same CompositeDisposable from the given handler, then replaces
     * the DEFAULT sub-location set by the delegated constructor.
     */
    public BaseArticleCardClickHandler(BaseArticleCardClickHandler cardClickHandler, ApplicationConstants.ShortListType cardShortListType) {
        this(cardClickHandler.getActivity(), cardClickHandler.getChannelId(), cardClickHandler.getCardLocation(),
                cardClickHandler.getProfileId(), cardClickHandler.mCompositeDisposable);
        mCardSubLocation = cardShortListType;
    }

    /**
     * Copies the given handler but with a new location; the sub-location falls back to DEFAULT
     * rather than being copied.
     */
    public BaseArticleCardClickHandler(BaseArticleCardClickHandler cardClickHandler, String cardLocation) {
        this(cardClickHandler.getActivity(), cardClickHandler.getChannelId(), cardLocation, cardClickHandler.getProfileId(), cardClickHandler.mCompositeDisposable);
    }

    public BaseArticleCardClickHandler(Activity activity, String channelID, String cardLocation, String profileId, CompositeDisposable compositeDisposable) {
        this.activity = activity;
        this.channelId = channelID;
        this.cardLocation = cardLocation;
        this.mCardSubLocation = ApplicationConstants.ShortListType.DEFAULT;
        this.profileId = profileId;
        this.mCompositeDisposable = compositeDisposable;
        // Injection runs last, after all fields are set.
        WeldaTraApplication.injector().inject(this);
    }

    public BaseArticleCardClickHandler(Activity activity, String channelID, String cardLocation, CompositeDisposable compositeDisposable) {
        // The profile id is read from StateManager once, at construction, and kept for this
        // handler's lifetime.
        this(activity, channelID, cardLocation, StateManager.getProfileId(WeldaTraApplication.getInstance()), compositeDisposable);
    }

    public String getCardLocation() {
        return cardLocation;
    }

    public String getProfileId() {
        return profileId;
    }

    /**
     * bgImage may be null, but feed and its attributes are dereferenced at once, so they must not
     * be. The tap is dropped without feedback when activity is null, there is no network, or the
     * event queue refuses the CARD_CLICK trigger.
     */
    public void onCardClicked(View bgImage, final Feed feed, final int cardPosition) {
        if (activity != null) {

            UIUtil.hideKeyboard(activity);
            String status = feed.getAttributes().getPublicationState();
            // StringUtils.equals is null-safe, so a null publication state is not treated as
            // archived and goes on to the open path.
            if(StringUtils.equals("archived",status)) {
                EventBus.getDefault().post(new PostNotPublishedEvent(R.string.post_has_been_archived));
            }
            else {
                if (Util.isConnectedToNetwork(activity, true, false)) {
                    // Only a true result from the queue lets the click proceed; a false result
                    // ends the method with nothing opened.
                    if ( mEventQueue.trigger(EventQueue.CARD_CLICK)) {
                        mCacheManager.setRestoreFeedId(feed.getAttributes().getId());
                        // Stays empty for any host that is not MainActivity, ChannelFeedActivity
                        // or DeepLinkingActivity.
                        String currentTab = "";

                        if (activity instanceof MainActivity) {
                            currentTab = ((MainActivity) activity).getCurrentTabNameForBehaviorAnalytics();
                        } else if (activity instanceof ChannelFeedActivity) {
                            currentTab = "channel";
                        } else if (activity instanceof DeepLinkingActivity) {
                            currentTab = "DEEPLINK_VIEW";
                        }
                        // Notes open at once, skipping the background-image step even when an
                        // image is shown.
                        if (feed.getAttributes().getContentType() == SubmitContentType.NOTE) {
                            openContentPage(currentTab, cardPosition, feed);
                        } else if (bgImage!=null && bgImage.getVisibility() == View.VISIBLE) {
                            // Store the card's background image off the main thread before opening the content page
                            final String finalCurrentTab = currentTab;
                            // A visible bgImage must be an ImageView, or this cast throws
                            // ClassCastException. The tab is copied into a final local so the
                            // lambdas below can capture it.
                            final Drawable drawable = ((ImageView) bgImage).getDrawable();
                            // Writing the image runs on Schedulers.io. On success, the page is
                            // opened through runOnUiThread because it starts UI. On error, the
                            // throwable is only logged and the content page is not opened.
                            mCompositeDisposable.add(
                                    Completable.fromAction(() -> {
                                        String imageFileName = UIUtil.setBackgroundImagePath(activity, drawable, feed.getFeedItemId());
                                        // The stored file name is put on the feed's attributes
                                        // before the same feed object is handed to
                                        // openContentPage.
                                        feed.getAttributes().setBackgroundImageUri(imageFileName);
                                    })
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(
                                            ()-> activity.runOnUiThread(()-> openContentPage(finalCurrentTab, cardPosition, feed)),
                                            throwable -> Timber.e(throwable)
                                    )
                            );
                        } else {
                            openContentPage(currentTab, cardPosition, feed);
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses the tab passed to the content page. Example: with sub-location RECENT and a
     * cardLocation equal, ignoring case, to the profile tracking parameter for profileId, the tab
     * becomes "recent_activity"; with BOOKMARK it becomes "bookmarks"; otherwise it stays
     * cardLocation.
     */
    private void openContentPage(String currentTab, int cardPosition, Feed feed) {
        String recentActivityTabs = cardLocation;
        if(mCardSubLocation != ApplicationConstants.ShortListType.DEFAULT && StringUtils.equalsIgnoreCase(cardLocation, BehaviorAnalytics.getProfileTrackingParameter(profileId))) {
            recentActivityTabs = (mCardSubLocation == ApplicationConstants.ShortListType.RECENT) ? "recent_activity" : (mCardSubLocation == ApplicationConstants.ShortListType.BOOKMARK) ? "bookmarks" : cardLocation;
        }

        // Tracking and the viewed report below happen only when displayFeedContent returns true.
        if (DisplayFeedItemHelper.displayFeedContent(activity, currentTab, cardPosition, feed, channelId, feed.getIsCurrentlyFeatured(),
                profileId, recentActivityTabs)) {

            String location = cardLocation;

            // The tracking location differs from cardLocation only when the tab was remapped
            // above: "recent_activity" maps to the recent-profile parameter and "bookmarks" to
            // "personal_profile_bookmark".
            if(!StringUtils.equalsIgnoreCase(recentActivityTabs, cardLocation)) {
                if(StringUtils.equalsIgnoreCase(recentActivityTabs, "recent_activity")) {
                    location = BehaviorAnalytics.getRecentProfileTrackingParameter(profileId);
                } else if(StringUtils.equalsIgnoreCase(recentActivityTabs, "bookmarks")) {
                    location = "personal_profile_bookmark";
                }
            }

            // Card position is sent as a string, for example 3 becomes "3".
            CommonTrackingUtil.trackFeedEvent(new FeedTrackEvent(
                    location,
                    "ADV:ContentCard:tap",
                    feed.getId(),
                    feed.getFeedItemId(),
                    channelId,
                    null,
                    String.valueOf(cardPosition),
                    profileId,
                    feed.isFeatured()
            ));

            // Report published content as viewed if it hasn't been viewed yet
            if (!feed.getAttributes().getIsViewed() && StringUtils.equals(feed.getAttributes().getPublicationState(), "published")) {
                // The job carries the current program and session ids plus the whole feed
                // serialised to JSON, and is queued without blocking this thread.
                mApiJobManagerHandler.getApiJobManager().addJobInBackground(new ContentViewedJob(StateManager.getCurrentProgramId(activity), StateManager.getSessionId(activity), feed.getId(), JsonUtil.objToString(feed)));
            }
        }
    }

    /**
     * Only submitted content with a non-blank submitter id opens a profile; any other feed does
     * nothing. The intent is built with the application instance and needs FLAG_ACTIVITY_NEW_TASK.
     * It is started from the view's context, and the avatar tap is tracked after the start.
     */
    public void onProfileClicked(final View view, final Feed feed, String position) {

        if (StringUtils.equals("submitted", feed.getSourceType()) && StringUtils.isNotBlank(feed.getAttributes().getSubmitterId())) {
            Intent profileIntent = UserProfileActivity.makeIntent(WeldaTraApplication.getInstance(), feed.getAttributes().getSubmitterId());
            profileIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(profileIntent);
            BehaviorAnalytics.builder()
                    .put("location", cardLocation)
                    .put("content_id", feed.getId())
                    .put("feed_item_id", feed.getFeedItemId())
                    .put("profile_id", feed.getAttributes().getSubmitterId())
                    .put("position", position)
                    .track("ADV:ContentCard:Avatar:tap");
        }
    }

    /**
     * Rows of type "content_message" open the single-item deep-link screen directly, skipping the
     * network and event-queue gates of onCardClicked; every other type takes the full card-click
     * path.
     */
    public void onShortListRowClicked(final View bgImage, final Feed feed, int position) {
        if (StringUtils.equals(feed.getType(), "content_message")) {
            String status = feed.getAttributes().getPublicationState();

            if (StringUtils.equals("archived", status)) {
                EventBus.getDefault().post(new PostNotPublishedEvent(R.string.post_has_been_archived));
            } else {
                getActivity().startActivity(DeepLinkingSingleFeedItemActivity.createIntent(getActivity(), feed));
            }
        } else {
            onCardClicked(bgImage, feed, position);
        }
    }

    /**
     * Flips the model's follow state and count at once, before any storage or network work.
     * Example: a followed channel with 10 followers becomes unfollowed with 9, and the event name
     * becomes "ADV:ChannelCard:unfollow".
     */
    public void followChannel(View view, final CtaPromotedChannelCardModel model) {
        boolean isCurrentFollowed = model.getFollowStatus();
        model.setFollowStatus(!isCurrentFollowed);
        FeedTrackEvent trackEvent = new FeedTrackEvent(model.getCardLocation(), model.getCardPosition());
        trackEvent.setContentChannelId(model.getChannelId());
        trackEvent.setProfileId(model.getProfileId());
        if(isCurrentFollowed) {
            model.setFollowerCount(model.getFollowerCount()-1);
            trackEvent.setEventName("ADV:ChannelCard:unfollow");
        } else {
            model.setFollowerCount(model.getFollowerCount()+1);
            trackEvent.setEventName("ADV:ChannelCard:follow");
        }
        // Only carousel cards animate, and view must then be an ImageView.
        if(model instanceof CarouselPromotedChannelCard) {
            ((CarouselPromotedChannelCard)model).animateFollowButton((ImageView)view, model.getFollowStatus());
        }
        // Store the new follow status locally
        mCompositeDisposable.add(Completable.fromAction(()-> mChannelRepository.setFollowStatus(
                model.getFeedItem().getAttributes().getSubjectId(),
                !isCurrentFollowed))
                .subscribeOn(Schedulers.io())
                .subscribe(
                        ()-> {},
                        throwable -> Timber.d(throwable)
                ));
        // The new status, !isCurrentFollowed, is sent for the feed item's subject id together with
        // the prepared track event; errors from the local store above are only logged at debug
        // level.
        mApiJobManagerHandler.getApiJobManager()
                .addJobInBackground(new FollowChannelJob(
                        model.getFeedItem().getAttributes().getSubjectId(),
                        StateManager.getSessionId(WeldaTraApplication.getInstance()),
                        StateManager.getCurrentProgramMembershipId(WeldaTraApplication.getInstance()),
                        !isCurrentFollowed, false, trackEvent
                ));
    }

}
