/*
 * Builds and sends behaviour-analytics events for feed cards, bookmarks, channel follows, profile
 * privacy changes, settings screens, invites and article reading. Each public method creates a
 * fresh BehaviorAnalytics builder, puts named properties taken from its arguments or from a
 * FeedTrackEvent, and ends by tracking under an event name. isAddAnalyticsProfileId decides in
 * most methods whether profile_id is attached. updateEventContentChannelName overwrites the
 * event's channel name with the CacheManager value before several methods read it, so the passed
 * event is changed as a side effect. Error details from an ApiErrorResponse become an error title
 * and status text through updateEventError or extractError, and app-wide values such as the
 * signed-in profile id, program membership id and brand id come from StateManager.
 */
package com.weldatra.advodroid.analytics.tracking;

import android.content.Context;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.cache.CacheManager;

import org.apache.commons.lang3.StringUtils;

/**
 * Shared analytics tracking helpers used from different screens and presenters.
 */
public class CommonTrackingUtil {

    /**
     * Tracks the bookmark event when tap is true and the unbookmark event otherwise. Channel
     * fields are considered only for the three locations channel, personal_profile and
     * public_profile, so a location such as "bookmarks" sends neither channel id nor name.
     */
    public static void trackBookmarkMetric(final boolean tap, final String location,
                                           final String contentChannelId, final String contentChannelName,
                                           final String contentId, final String feedItemId, final String position, String profileId, final boolean isFeatured, final String cachedChannelName) {

        final BehaviorAnalytics.Builder bookMarkMetric = BehaviorAnalytics.builder();
        bookMarkMetric.put("location", location);
        // StringUtils.equals is null-safe, so a null location fails all three tests instead of
        // throwing.
        if (StringUtils.equals(location, "channel") || StringUtils.equals(location, "personal_profile") || StringUtils.equals(location, "public_profile")) {
            bookMarkMetric.put("content_channel_id", contentChannelId);
            // The name is added only when the id is not blank. contentChannelName is used unless
            // it is null or empty, and then cachedChannelName is used, whatever its value.
            if (StringUtils.isNotBlank(contentChannelId)) {
                String channelName = "";
                if (StringUtils.isEmpty(contentChannelName)) {
                    channelName = cachedChannelName;
                } else {
                    channelName = contentChannelName;
                }
                bookMarkMetric.put("content_channel_name", channelName);
            }
        }
        bookMarkMetric.put("content_id", contentId);
        bookMarkMetric.put("feed_item_id", feedItemId);
        bookMarkMetric.put("position", position);
        bookMarkMetric.put("featured", isFeatured);
        // The shared rule decides whether the profile id belongs on this event for the given
        // location and id.
        if (isAddAnalyticsProfileId(location, profileId)) {
            bookMarkMetric.put("profile_id", profileId);
        }

        bookMarkMetric.build().track(tap ? "ADV:Bookmark:tap" : "ADV:Unbookmark:tap");
    }


    /**
     * Tracks follow or unfollow depending on isFollowing. Unlike the bookmark path, the channel
     * name and id are put for every location, even when null or blank.
     */
    public static void trackFollowChannelMetric(final String channelId, final String channelName, final boolean isFollowing, final String location, final String position, String profileId) {
        final BehaviorAnalytics.Builder followMetric = BehaviorAnalytics.builder();
        followMetric.put("content_channel_name", channelName);
        followMetric.put("content_channel_id", channelId);
        String locationValue = location;
        followMetric.put("location", locationValue);
        followMetric.put("position", position);
        if (isAddAnalyticsProfileId(location, profileId)) {
            followMetric.put("profile_id", profileId);
        }

        followMetric.build().track(isFollowing ? "ADV:Channel:follow" : "ADV:Channel:unfollow");
    }


    /**
     * Tracks a card view for the given feed event.
     */

    public static void trackCardViewMetrics(final FeedTrackEvent feedTrackEvent, final boolean viewed) {
        // The channel id is passed only when the location equals "channel" ignoring case, and null
        // otherwise, which suppresses the channel fields. A null profile id on the event falls
        // back to the signed-in profile from StateManager, but an empty string is passed through
        // unchanged.
        trackCardViewMetrics(viewed, feedTrackEvent.getLocation(), feedTrackEvent.getContentId(),
                feedTrackEvent.getFeedItemId(), feedTrackEvent.getPosition(),
                StringUtils.equalsIgnoreCase(feedTrackEvent.getLocation(), "channel") ? feedTrackEvent.getContentChannelId() : null,
                feedTrackEvent.getProfileId() == null ? StateManager.getProfileId(WeldaTraApplication.getInstance()) : feedTrackEvent.getProfileId(),
                feedTrackEvent.getEventName(),
                feedTrackEvent.getFeatured());
    }

    /**
     * The caller supplies the event name. alreadyViewed is sent as the number 1 or 0 rather than
     * as a boolean.
     */
    public static void trackCardViewMetrics(final boolean alreadyViewed, final String location,
                                            final String contentId, final String feedItemId,
                                            final String position, String channelId, String profileId, String eventName, boolean isFeatured) {
        BehaviorAnalytics.Builder cardViewMetric = BehaviorAnalytics.builder();
        cardViewMetric.put("already_viewed", alreadyViewed ? 1 : 0);
        cardViewMetric.put("location", location);
        cardViewMetric.put("content_id", contentId);
        // Channel fields are skipped when the id is blank or equals the home channel id from
        // StateManager, so a card viewed in the home channel carries no channel id or name. The
        // name always comes from CacheManager, not from the caller.
        if (StringUtils.isNotBlank(channelId) && !StringUtils.equals(channelId, StateManager.getHomeChannelId(WeldaTraApplication.getInstance()))) {
            cardViewMetric.put("content_channel_id", channelId);
            cardViewMetric.put("content_channel_name", CacheManager.instance.getChannelName(channelId));
        }
        cardViewMetric.put("feed_item_id", feedItemId);
        cardViewMetric.put("position", position);
        cardViewMetric.put("featured", isFeatured);
        if (isAddAnalyticsProfileId(location, profileId)) {
            cardViewMetric.put("profile_id", profileId);
        }
        cardViewMetric.build().track(eventName);
    }

    /**
     * Builds a feed event from a FeedTrackEvent. content_id, feed_item_id and featured are sent
     * together, and only when both ids are non-blank. If either id is blank, all three are left
     * out.
     */
    public static void trackFeedEvent(FeedTrackEvent feedTrackEvent) {
        final BehaviorAnalytics.Builder recentActivityTapMetrics = BehaviorAnalytics.builder();
        if (StringUtils.isNotBlank(feedTrackEvent.getContentId()) && StringUtils.isNotBlank(feedTrackEvent.getFeedItemId())) {
            recentActivityTapMetrics.put("feed_item_id", feedTrackEvent.getFeedItemId());
            recentActivityTapMetrics.put("content_id", feedTrackEvent.getContentId());
            recentActivityTapMetrics.put("featured", feedTrackEvent.getFeatured());
        }

        // The profile id is added only when isAddAnalyticsProfileId allows it for this location
        // and id.
        if (isAddAnalyticsProfileId(feedTrackEvent.getLocation(), feedTrackEvent.getProfileId())) {
            recentActivityTapMetrics.put("profile_id", StringUtils.isEmpty(feedTrackEvent.getProfileId()) ? StateManager.getProfileId(WeldaTraApplication.getInstance()) : feedTrackEvent.getProfileId());
        }

        // Replaces any channel name the caller set on the event with the cached name for its
        // channel id. The channel block below and any later user of the event see this value.
        updateEventContentChannelName(feedTrackEvent);

        // Channel fields are added only for location "channel". The id is put even when blank, but
        // the name is put only when the id is not blank.
        if (StringUtils.equals(feedTrackEvent.getLocation(), "channel")) {
            recentActivityTapMetrics.put("content_channel_id", feedTrackEvent.getContentChannelId());
            if (!StringUtils.isBlank(feedTrackEvent.getContentChannelId())) {
                String channelName = "";
                // If the refreshed name is null or empty, the cache is asked again for the same
                // id.
                if (StringUtils.isEmpty(feedTrackEvent.getContentChannelName())) {
                    channelName = CacheManager.instance.getChannelName(feedTrackEvent.getContentChannelId());
                } else {
                    channelName = feedTrackEvent.getContentChannelName();
                }

                recentActivityTapMetrics.put("content_channel_name", channelName);
            }
        }

        recentActivityTapMetrics.put("location", feedTrackEvent.getLocation());
        // A position equal to "-1" means no position, and the key is left out. Any other value,
        // including null, is put.
        if (!StringUtils.equals(feedTrackEvent.getPosition(), String.valueOf(-1))) {
            recentActivityTapMetrics.put("position", feedTrackEvent.getPosition());
        }
        // Reaction and error fields are put unconditionally here, unlike personalProfileTracking,
        // which skips null error values.
        recentActivityTapMetrics.put("reaction_type", feedTrackEvent.getReactionType());
        recentActivityTapMetrics.put("reaction_count", feedTrackEvent.getReactionCount());
        recentActivityTapMetrics.put("error_title", feedTrackEvent.getErrorCode());
        recentActivityTapMetrics.put("status_code", feedTrackEvent.getStatusCode());
        recentActivityTapMetrics.build().track(feedTrackEvent.getEventName());
    }

    /**
     * Returns true only for a non-blank profile id when either the location is one of nine listed
     * locations or the id differs from the signed-in profile id. For example, location "likes"
     * with the user's own id gives false, and with another user's id gives true. Any location with
     * a whitespace-only id gives false.
     */
    public static boolean isAddAnalyticsProfileId(String location, String profileId) {
        boolean addProfileId = false;
        if (StringUtils.equals(location, "channel")) {
            addProfileId = true;
        } else if (StringUtils.equals(location, "channel_explore")) {
            addProfileId = true;
        } else if (StringUtils.equals(location, "bookmarks")) {
            addProfileId = true;
        } else if (StringUtils.equals(location, "personal_profile_bookmark")) {
            addProfileId = true;
        } else if (StringUtils.equals(location, "public_profile_recent_activity")) {
            addProfileId = true;
        } else if (StringUtils.equals(location, "personal_profile_recent_activity")) {
            addProfileId = true;
        } else if (StringUtils.equals(location, "recent_activity")) {
            addProfileId = true;
        } else if (StringUtils.equals(location, "public_profile")) {
            addProfileId = true;
        } else if (StringUtils.equals(location, "personal_profile")) {
            addProfileId = true;
        } else if (!StringUtils.equals(profileId, StateManager.getProfileId(WeldaTraApplication.getInstance()))) {
            addProfileId = true;
        }
        // The blank check covers every branch, so even a listed location returns false for a null,
        // empty or whitespace-only id.
        return (addProfileId && StringUtils.isNotBlank(profileId));
    }

    /**
     * Tracks profile-screen events. When the event name is null nothing is tracked, though the
     * builder is still filled and the event's channel name is still overwritten.
     */
    public static void personalProfileTracking(FeedTrackEvent feedTrackEvent) {
        final BehaviorAnalytics.Builder profileTracking = BehaviorAnalytics.builder();

        if (StringUtils.isNotBlank(feedTrackEvent.getContentId()) && StringUtils.isNotBlank(feedTrackEvent.getFeedItemId())) {
            profileTracking.put("content_id", feedTrackEvent.getContentId());
            profileTracking.put("feed_item_id", feedTrackEvent.getFeedItemId());
            profileTracking.put("featured", feedTrackEvent.getFeatured());
        }

        updateEventContentChannelName(feedTrackEvent);

        profileTracking.put("location", feedTrackEvent.getLocation());

        // Both channel fields are put for every location, blank or not, after the cache refresh
        // above.
        profileTracking.put("content_channel_id", feedTrackEvent.getContentChannelId());
        profileTracking.put("content_channel_name", feedTrackEvent.getContentChannelName());
        // Position is omitted for any location containing "profile" in any letter case. For
        // example, personal_profile and public_profile_recent_activity both drop it.
        if (!StringUtils.containsIgnoreCase(feedTrackEvent.getLocation(), "profile")) {
            profileTracking.put("position", feedTrackEvent.getPosition());
        }

        if (isAddAnalyticsProfileId(feedTrackEvent.getLocation(), feedTrackEvent.getProfileId())) {
            profileTracking.put("profile_id", feedTrackEvent.getProfileId());
        }
        // Error fields are put only when non-null, so a success event carries neither key.
        if (feedTrackEvent.getErrorCode() != null)
            profileTracking.put("error_title", feedTrackEvent.getErrorCode());
        if (feedTrackEvent.getStatusCode() != null)
            profileTracking.put("status_code", feedTrackEvent.getStatusCode());
        if (feedTrackEvent.getEventName() != null) {
            profileTracking.build().track(feedTrackEvent.getEventName());
        }
    }

    /**
     * Privacy opt-out failure: the code goes to error_title and the detail to status_code, at
     * location personal_profile with the signed-in profile id. Because personal_profile is a
     * listed location, the id is sent whenever it is not blank.
     */
    public static void trackPrivacyOffError(String errorCode, String errorDetail) {
        FeedTrackEvent trackEvent = new FeedTrackEvent("personal_profile", "ADV:Profile:Settings:PrivacyOptOut:error", StateManager.getProfileId(WeldaTraApplication.getInstance()));
        trackEvent.setStatusCode(errorDetail);
        trackEvent.setErrorCode(errorCode);
        personalProfileTracking(trackEvent);
    }

    public static void trackPrivacyOnError(String errorCode, String errorDetail) {
        FeedTrackEvent trackEvent = new FeedTrackEvent("personal_profile", "ADV:Profile:Settings:PrivacyOptIn:error", StateManager.getProfileId(WeldaTraApplication.getInstance()));
        trackEvent.setStatusCode(errorDetail);
        trackEvent.setErrorCode(errorCode);
        personalProfileTracking(trackEvent);
    }

    public static void trackPrivacyOffSuccess() {
        FeedTrackEvent trackEvent = new FeedTrackEvent("personal_profile", "ADV:Profile:Edit:PrivacyOptOut:success", StateManager.getProfileId(WeldaTraApplication.getInstance()));
        personalProfileTracking(trackEvent);
    }

    public static void trackPrivacyOnSuccess() {
        FeedTrackEvent trackEvent = new FeedTrackEvent("personal_profile", "ADV:Profile:Edit:PrivacyOptIn:success", StateManager.getProfileId(WeldaTraApplication.getInstance()));
        personalProfileTracking(trackEvent);
    }

    /**
     * Each trackSettings overload fills defaults and ends in the four-argument form. The location
     * defaults to organization_menu and both error values default to null.
     */
    public static void trackSettings(String eventName) {
        trackSettings(eventName, "organization_menu");
    }

    public static void trackSettings(String eventName, String location) {
        trackSettings(eventName, location, null, null);
    }

    /**
     * extractError returns the title in slot 0 and the status text in slot 1, and these become
     * errorCode and errorDetail.
     */
    public static void trackSettings(String eventName, String location, ApiErrorResponse e) {
        String[] error = extractError(e);
        trackSettings(eventName, location, error[0], error[1]);
    }

    /**
     * Sends program membership id, brand id, location and the two error values, all put
     * unconditionally. No profile, content or channel field is added.
     */
    public static void trackSettings(String eventName, String location, String errorCode, String errorDetail) {
        Context appContext = WeldaTraApplication.getInstance();
        BehaviorAnalytics.Builder builder = BehaviorAnalytics.builder();

        builder.put("program_membership_id", StateManager.getCurrentProgramMembershipId(appContext))
                .put("brand_id", StateManager.getBrandId(appContext))
                .put("location", location)
                .put("error_title", errorCode)
                .put("status_code", errorDetail)
                .build()
                .track(eventName);
    }


    /**
     * Changes the passed event in place by setting its channel name to the CacheManager value for
     * its current channel id.
     */
    private static void updateEventContentChannelName(FeedTrackEvent feedTrackEvent) {
        CacheManager cacheManager = CacheManager.instance;
        feedTrackEvent.setContentChannelName(cacheManager.getChannelName(feedTrackEvent.getContentChannelId()));
    }

    /*
     * Tracks a recommended channel card event.
     */
    public static void trackRecommendedChannelCard(FeedTrackEvent feedTrackEvent) {

        // The channel id is read before the cache refresh and the name after it, so the name sent
        // is always the cached name for that id. The position is sent as given, including "-1".
        final BehaviorAnalytics.Builder builder = BehaviorAnalytics.builder();

        builder.put("location", feedTrackEvent.getLocation());
        builder.put("content_channel_id", feedTrackEvent.getContentChannelId());

        updateEventContentChannelName(feedTrackEvent);

        builder.put("content_channel_name", feedTrackEvent.getContentChannelName());
        builder.put("position", feedTrackEvent.getPosition());
        if (isAddAnalyticsProfileId(feedTrackEvent.getLocation(), feedTrackEvent.getProfileId())) {
            builder.put("profile_id", feedTrackEvent.getProfileId());
        }
        builder.build()
                .track(feedTrackEvent.getEventName());
    }

    /**
     * Tracks card menu events; content id and feed item id are always sent.
     */
    public static void trackCardMenu(FeedTrackEvent feedTrackEvent) {
        final BehaviorAnalytics.Builder cardMenuMetric = BehaviorAnalytics.builder();
        // The content id and feed item id are put without a blank check, unlike trackFeedEvent.
        cardMenuMetric.put("content_id", feedTrackEvent.getContentId());
        cardMenuMetric.put("feed_item_id", feedTrackEvent.getFeedItemId());
        cardMenuMetric.put("featured", feedTrackEvent.getFeatured());
        updateEventContentChannelName(feedTrackEvent);
        cardMenuMetric.put("location", feedTrackEvent.getLocation());
        // For the two likes events both channel fields are omitted. Other events pass through
        // putFieldIntoBuilder, which drops blank values.
        if (!StringUtils.equals(feedTrackEvent.getEventName(), "ADV:ContentCard:Likes:seeall")
                && !StringUtils.equals(feedTrackEvent.getEventName(), "ADV:ContentCard:Likes:Profile:tap")) {
            putFieldIntoBuilder("content_channel_id", feedTrackEvent.getContentChannelId(), cardMenuMetric);
            putFieldIntoBuilder("content_channel_name", feedTrackEvent.getContentChannelName(), cardMenuMetric);
        }
        if (!StringUtils.equals(feedTrackEvent.getPosition(), String.valueOf(-1))) {
            cardMenuMetric.put("position", feedTrackEvent.getPosition());
        }
        if (isAddAnalyticsProfileId(feedTrackEvent.getLocation(), feedTrackEvent.getProfileId())) {
            cardMenuMetric.put("profile_id", feedTrackEvent.getProfileId());
        }
        cardMenuMetric.build().track(feedTrackEvent.getEventName());
    }

    /**
     * Tracks card "more" and "less" events; content id and feed item id are always sent.
     */
    public static void trackCardMoreLess(FeedTrackEvent feedTrackEvent) {

        final BehaviorAnalytics.Builder moreLessMetric = BehaviorAnalytics.builder();
        // The ids and featured flag are put unconditionally, and the channel fields only when
        // non-blank.
        moreLessMetric.put("content_id", feedTrackEvent.getContentId());
        moreLessMetric.put("feed_item_id", feedTrackEvent.getFeedItemId());
        moreLessMetric.put("featured", feedTrackEvent.getFeatured());
        updateEventContentChannelName(feedTrackEvent);
        moreLessMetric.put("location", feedTrackEvent.getLocation());
        putFieldIntoBuilder("content_channel_id", feedTrackEvent.getContentChannelId(), moreLessMetric);
        putFieldIntoBuilder("content_channel_name", feedTrackEvent.getContentChannelName(), moreLessMetric);

        moreLessMetric.put("position", feedTrackEvent.getPosition());
        // This step does not use isAddAnalyticsProfileId. The profile id is put only for
        // bookmarks, recent_activity and channel, and then even when it is null or blank.
        if (StringUtils.equals(feedTrackEvent.getLocation(), "bookmarks")
                || StringUtils.equals(feedTrackEvent.getLocation(), "recent_activity")
                || StringUtils.equals(feedTrackEvent.getLocation(), "channel")) {
            moreLessMetric.put("profile_id", feedTrackEvent.getProfileId());
        }

        moreLessMetric.build().track(feedTrackEvent.getEventName());
    }

    /**
     * The location is fixed to "likes" and the event name is fixed regardless of the event's own
     * values. Every field, including the profile id, is put without checks.
     */
    public static void trackLikesTap(FeedTrackEvent feedTrackEvent) {

        final BehaviorAnalytics.Builder profileTracking = BehaviorAnalytics.builder();
        profileTracking.put("content_id", feedTrackEvent.getContentId());
        profileTracking.put("feed_item_id", feedTrackEvent.getFeedItemId());
        profileTracking.put("featured", feedTrackEvent.getFeatured());
        profileTracking.put("position", feedTrackEvent.getPosition());
        profileTracking.put("profile_id", feedTrackEvent.getProfileId());
        profileTracking.put("location", "likes");

        profileTracking.build().
                track("ADV:Likes:Profile:tap");
    }

    /**
     * The location is fixed to organization_menu. Only the destination, trackable URL, event name
     * and any non-null error fields are read from the event.
     */
    public static void trackInviteEvent(FeedTrackEvent inviteTrackEvent) {
        final BehaviorAnalytics.Builder inviteMetric = BehaviorAnalytics.builder();
        inviteMetric.put("location", "organization_menu");
        inviteMetric.put("destination", inviteTrackEvent.getInviteDestination());
        inviteMetric.put("trackable_url", inviteTrackEvent.getInviteTrackableUrl());
        if (inviteTrackEvent.getErrorCode() != null)
            inviteMetric.put("error_title", inviteTrackEvent.getErrorCode());
        if (inviteTrackEvent.getStatusCode() != null)
            inviteMetric.put("status_code", inviteTrackEvent.getStatusCode());
        inviteMetric.build()
                .track(inviteTrackEvent.getEventName());
    }

    /**
     * Skips null, empty and whitespace-only values, so the key is absent rather than sent blank.
     */
    private static void putFieldIntoBuilder(String fieldName, String fieldData, BehaviorAnalytics.Builder builder) {
        if (!StringUtils.isBlank(fieldData)) {
            builder.put(fieldName, fieldData);
        }
    }

    /**
     * Add Error details as parameter.
     */
    public static FeedTrackEvent updateEventError(FeedTrackEvent trackEvent, ApiErrorResponse apiErrorResponse) {
        // The title is the first error's code when hasErrors is true. Otherwise it is errorCode
        // converted with String.valueOf.
        String errorTitle = apiErrorResponse.hasErrors() ? apiErrorResponse.getErrors().get(0).getCode() : String.valueOf(apiErrorResponse.errorCode);
        // Status text is chosen in this order: the message of the first detail of the first error,
        // when that detail list is non-null and non-empty; else the localized message; else the
        // message; else the literal "Server Error". The same event is returned for chaining.
        String statusCode = apiErrorResponse.hasErrors() && apiErrorResponse.getErrors().get(0).getDetail() != null && !apiErrorResponse.getErrors().get(0).getDetail().isEmpty()
                ? apiErrorResponse.getErrors().get(0).getDetail().get(0).getMessage() : apiErrorResponse.getLocalizedMessage() == null ? (apiErrorResponse.getMessage() == null ? "Server Error" : apiErrorResponse.getMessage()) : apiErrorResponse.getLocalizedMessage();
        trackEvent.setErrorCode(errorTitle);
        trackEvent.setStatusCode(statusCode);
        return trackEvent;
    }


    /**
     * Applies the same title and status rules as updateEventError but changes no event. It returns
     * a new two-element array with the title at index 0 and the status text at index 1.
     */
    public static String[] extractError(ApiErrorResponse apiErrorResponse) {
        String[] error = new String[2];

        String errorTitle;
        String statusCode;

        errorTitle = apiErrorResponse.hasErrors() ? apiErrorResponse.getErrors().get(0).getCode() : String.valueOf(apiErrorResponse.errorCode);

        statusCode = apiErrorResponse.hasErrors() && apiErrorResponse.getErrors().get(0).getDetail() != null && !apiErrorResponse.getErrors().get(0).getDetail().isEmpty()
                ? apiErrorResponse.getErrors().get(0).getDetail().get(0).getMessage() : apiErrorResponse.getLocalizedMessage() == null ? (apiErrorResponse.getMessage() == null ? "Server Error" : apiErrorResponse.getMessage()) : apiErrorResponse.getLocalizedMessage();

        error[0] = errorTitle;
        error[1] = statusCode;
        return error;
    }


    /**
     * Tracks the post-open event with membership and brand ids from StateManager, the content id
     * and the view time as a float. No location is sent.
     */
    public static void trackArticleOpen(String contentId, float viewTime) {
        Context appContext = WeldaTraApplication.getInstance();
        BehaviorAnalytics.Builder builder = BehaviorAnalytics.builder();

        builder.put("program_membership_id", StateManager.getCurrentProgramMembershipId(appContext))
                .put("brand_id", StateManager.getBrandId(appContext))

                .put("content_id", contentId)
                .put("article_view_duration",viewTime)
                .build()
                .track("ADV:post:open");
    }

    /**
     * Tracks the post-scroll event with the start/stop position string and the scroll count as
     * given, alongside membership and brand ids.
     */
    public static void trackArticleScroll(String contentId, String startStopPosition, int numberOfScrolls) {
        Context appContext = WeldaTraApplication.getInstance();
        BehaviorAnalytics.Builder builder = BehaviorAnalytics.builder();

        builder.put("program_membership_id", StateManager.getCurrentProgramMembershipId(appContext))
                .put("brand_id", StateManager.getBrandId(appContext))

                .put("content_id", contentId)
                .put("article_scroll_start_stop",startStopPosition)
                .put("article_scroll_numbers",numberOfScrolls)
                .build()
                .track("ADV:post:scroll");
    }
}
