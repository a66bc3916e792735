/*
 * Opens a tapped activity-feed item in the screen that suits it and reports whether anything could
 * be opened. displayFeedContent caches the Feed by id in the shared LRU cache, then picks a
 * handler in a fixed order. Content videos go through handleVideoItemClick (the YouTube app, the
 * in-app player or the web view), welcome videos go to FeedWebViewActivity, and images go to the
 * image slider. Links matching WEBEX_LINK_PATTERN go to an ACTION_VIEW intent, notes go to
 * NoteActivity, and everything else opens in a custom tab. A custom tab loads internal content
 * with app-version and session headers, or an external link repaired into a full URL.
 */
package com.weldatra.advodroid.activityfeed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;

import com.google.android.youtube.player.YouTubeIntents;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.FeedWebViewActivity;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.feed.Video;
import com.weldatra.advodroid.customtabs.CustomTabActivityHelper;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver;
import com.weldatra.advodroid.customviews.SliderImageView;
import com.weldatra.advodroid.events.SnackBarNotificationEvent;
import com.weldatra.advodroid.note.NoteActivity;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.network.WebUtils;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.advodroid.videoplayer.exoplayer.VideoPlayerActivity;
import com.weldatra.advodroid.videoplayer.youtubeintegration.YouTubeFullScreenActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class DisplayFeedItemHelper {

    private static final String youTubeUrlRegEx = "^(https?)?(://)?(www.)?(m.)?((youtube.com)|(youtu.be))/";
    /**
     * Tried in order on the URL after the host is stripped; group 1 holds the id. For example,
     * "embed/xyz?rel=0" fails the first two patterns, and the third yields "xyz".
     */
    private static final String[] videoIdRegex = {"\\?vi?=([^&]*)", "watch\\?.*v=([^&]*)", "(?:embed|vi?)/([^/?]*)"};
    /**
     * Needs "wbx:/", then "/meeting/", then one more slash; find() lets the match sit anywhere in
     * the URL.
     */
    private static final Pattern WEBEX_LINK_PATTERN = Pattern.compile("(wbx:/.*/meeting/.*/.*)");

    /**
     * Same as the full overload, with the analytics toolbar turned on.
     */
    public static boolean displayFeedContent(Activity activity, String referredFrom, int position,
                                             Feed feed, String channelId, boolean isFeatured, String postedBy,
                                             String location) {
        return displayFeedContent(activity, referredFrom, position, feed, channelId,
               isFeatured, postedBy, location, true);
    }

    /**
     * Returns false for a null activity or feed, and for a non-note item with no image, link or
     * internal content URL. Every other case returns true, including a video item that only posts
     * a snackbar event.
     */
    public static boolean displayFeedContent(Activity activity, String referredFrom, int position,
                                          Feed feed, String channelId, boolean isFeatured, String postedBy,
                                          String location, boolean addActivityFeedAnalytics) {
        if (activity == null || feed == null) {
            return false;
        }

        if (TextUtils.isEmpty(feed.getAttributes().getBackgroundImageUri()) && TextUtils.isEmpty(feed.getAttributes().getLinkUrl())
                && TextUtils.isEmpty(feed.getAttributes().getInternalContentUrl())
                && feed.getAttributes().getContentType() != SubmitContentType.NOTE) {
            ToastUtil.show(activity, R.string.error_unable_to_show_feed_content, Toast.LENGTH_SHORT);
            return false;
        }

        // Cached under its id before any branch runs; NoteActivity, for one, is given only that
        // id.
        Cache.getInstance().getLru().put(feed.getAttributes().getId(), feed);
        final String internalContentUrl = feed.getInternalContentUrl();

        // The link URL wins over the background image URL; this value feeds the meeting-link check
        // and the external custom-tab path.
        String url = !TextUtils.isEmpty(feed.getLinkUrl()) ? feed.getLinkUrl() : feed.getBackgroundImageUri();

        // Type checks come first, so a "content_video" item goes to the video handler even if it
        // is also a note or carries a meeting link.
        if (StringUtils.equals(feed.getType(), "content_video")) {
            handleVideoItemClick(activity, referredFrom, position, feed, channelId, isFeatured, postedBy, location);
        } else if (StringUtils.equals(feed.getType(), "welcome_video")) {
            Video video = feed.getAttributes().getVideo();
            launchWebViewActivity(activity, feed, channelId, postedBy, String.valueOf(position), video != null ? video.getUrl() : null, feed.getTitle(), location);
        } else if (StringUtils.equals(feed.getType(), "content_image")) {
            Cache.getInstance().getLru().put(feed.getAttributes().getId(), feed);
            Intent openImage = SliderImageView.createIntent(activity, feed, position);
            activity.startActivity(openImage);
            animateActivityLaunch(activity);
        } else if (isWebexLink(feed.getSourceType(), url)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
        } else if (feed.getAttributes().getContentType() == SubmitContentType.NOTE) {
            Cache.getInstance().getLru().put(feed.getAttributes().getId(), feed);
            Intent openNoteIntent = new Intent(activity, NoteActivity.class);
            openNoteIntent.putExtra("feed_id", feed.getAttributes().getId());
            activity.startActivity(openNoteIntent);
        } else {
            // The builder is null when no custom-tabs session exists. In that case openCustomTab
            // is called with a null intent and URI and a WebviewFallback.
            CustomTabsIntent.Builder builder = getCustomTabBuilder(activity);
            if (builder != null) {
                builder.enableUrlBarHiding();
                // Adds the secondary toolbar, whose clicks reach CustomTabBroadcastReceiver with
                // the feed id, channel, position, location and poster, using request code 1.
                if (addActivityFeedAnalytics) {
	                builder.setSecondaryToolbarViews(CustomTabBroadcastReceiver.createRemoteViews(activity, feed),
                        CustomTabBroadcastReceiver.getClickableIDs(),
                        CustomTabBroadcastReceiver.getOnClickPendingIntent(activity, 1, feed.getId(), channelId, String.valueOf(position), location, postedBy));
                }

                final CustomTabsIntent customTabsIntent = builder.build();
                // The poster and location ride along as extras on the tab's intent.
                customTabsIntent.intent.putExtra("profile_id", postedBy);
                customTabsIntent.intent.putExtra("location", location);

                // Internal content takes precedence over the link or image URL. It gets the
                // program parameter appended if absent, plus headers passed through
                // Browser.EXTRA_HEADERS: the app version and, for example, Authorization:
                // WeldaTraAuth sessionId="abc".
                if (StringUtils.isNotBlank(internalContentUrl)) {
                    String urlWithParameters = WebUtils.appendWithProgramIfAbsent(internalContentUrl);
                    String header = activity.getString(R.string.app_version_header);
                    Bundle headers = new Bundle();
                    headers.putString(header, "Android/4.3.4");
                    headers.putString("Authorization", "WeldaTraAuth sessionId=" + "\"" + StateManager.getSessionId(activity) + "\"");
                    customTabsIntent.intent.putExtra(Browser.EXTRA_HEADERS, headers);


                    CustomTabActivityHelper.openCustomTab(activity, customTabsIntent, Uri.parse(urlWithParameters), new WebviewFallback(), feed, channelId, postedBy, String.valueOf(position), location, true);
                } else if (StringUtils.isNotBlank(url)) {
                    if (!URLUtil.isValidUrl(url)) {
                        if (url.startsWith("ww.")) {
                            url = url.replace("ww.","www.");
                        }
                        if (url.startsWith("w.")) {
                            url = url.replace("w.","www.");
                        }
                        url = URLUtil.guessUrl(url);
                    }

                    if (!Util.isValidUrl(url)) {
                        url = "https://" + url;
                    }
                    CustomTabActivityHelper.openCustomTab(activity, customTabsIntent, Uri.parse(url), null, feed, channelId, postedBy, String.valueOf(position), location, false);

                }
            } else {
                CustomTabActivityHelper.openCustomTab(activity, null, null, new WebviewFallback(), feed, channelId, postedBy, String.valueOf(position), location, true);
            }
        }
        return true;
    }

    /**
     * True only for source type "link", a non-null URL and a pattern match somewhere in that URL.
     */
    private static boolean isWebexLink(String sourceType, String url) {
        return StringUtils.equals("link", sourceType) && url != null &&
                WEBEX_LINK_PATTERN.matcher(url).find();
    }

    /**
     * Opens FeedWebViewActivity with the item id, internal content, title and an optional video
     * URL, then applies the slide-up transition.
     */
    private static void launchWebViewActivity(Activity activity, Feed feed, String channelId, String postedBy, String position, String videoUrl, String title, String location) {
        Intent webViewIntent = FeedWebViewActivity.makeIntent(activity, feed.getAttributes().getId(), channelId, postedBy,
                position, location, feed.getAttributes().getInternalContent(), title, videoUrl);
        activity.startActivity(webViewIntent);
        animateActivityLaunch(activity);
    }

    /**
     * Returns a builder on a new helper session, with instant apps off, slide and fade animations
     * and the page title shown. Returns null when getNewSession yields no session.
     */
    private static CustomTabsIntent.Builder getCustomTabBuilder(Context activity) {
        CustomTabsSession currentSession = CustomTabActivityHelper.getInstance().getNewSession();

        CustomTabsIntent.Builder builder = currentSession != null ?
                new CustomTabsIntent.Builder(currentSession)
                        .setInstantAppsEnabled(false)
                        .setExitAnimations(activity, R.anim.fade_in, R.anim.slide_down)
                        .setStartAnimations(activity, R.anim.slide_up, R.anim.fade_out)
                        .setShowTitle(true)
                : null;
        return builder;
    }


    public static String extractVideoIdFromUrl(String youTubeUrl) {
        String videoId = youTubeLinkWithoutProtocolAndDomain(youTubeUrl);
        for (String regex : videoIdRegex) {
            Pattern compiledPattern = Pattern.compile(regex);
            Matcher matcher = compiledPattern.matcher(videoId);
            if (matcher.find()) {
                videoId = matcher.group(1);
                break;
            }
        }

        return videoId;
    }

    private static String youTubeLinkWithoutProtocolAndDomain(String youTubeUrl) {
        Pattern compiledPattern = Pattern.compile(youTubeUrlRegEx);
        Matcher matcher = compiledPattern.matcher(youTubeUrl);
        if (matcher.find()) {
            // Removes the matched prefix text; with no match, the URL comes back unchanged.
            return youTubeUrl.replace(matcher.group(), "");
        }

        return youTubeUrl;
    }


    /**
     * "youtube" videos open YouTubeFullScreenActivity only if the YouTube app is installed.
     * "admin_created" videos open VideoPlayerActivity on a program-tagged URL, and any other
     * source, including youtube without the app, goes to FeedWebViewActivity. A missing video or
     * an empty URL only posts a snackbar event.
     */
    private static void handleVideoItemClick(Activity activity, String referredFrom, int position, Feed feedItem, String channelId, boolean featured, String postedBy, String location) {
        Video video = feedItem.getAttributes().getVideo();

        if (video != null && !StringUtils.isEmpty(video.getUrl())) {
            if (StringUtils.equals(video.getSource_type(), "youtube") && YouTubeIntents.isYouTubeInstalled(activity)) {
                Intent intent = YouTubeFullScreenActivity.createIntent(activity, extractVideoIdFromUrl(video.getUrl()),
                        feedItem.getAttributes().getId(), channelId, postedBy, String.valueOf(position), location, feedItem.getAttributes().getInternalContent(), feedItem.getTitle(), video.getUrl());
                activity.startActivity(intent);
            } else if (StringUtils.equals(video.getSource_type(), "admin_created")) {
                Intent intent = new Intent(activity, VideoPlayerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("feed_id", feedItem.getId());
                bundle.putString("feed_item_id", feedItem.getFeedItemId());
                bundle.putString("current_tab", referredFrom);
                bundle.putString("channel_id", channelId);
                bundle.putBoolean("feed_featured", featured);
                bundle.putInt("feed_position", position);
                intent.putExtra("prefer_extension_decoders", false);
                intent.putExtra("location", location);
                intent.putExtras(bundle);
                intent.setData(Uri.parse(getInternalVideoUrl(video.getUrl(),activity)))
                        .setAction("com.weldatra.advodroid.video.VIEW");
                activity.startActivity(intent);
            } else {
                launchWebViewActivity(activity, feedItem, channelId, postedBy, String.valueOf(position), video.getUrl(), feedItem.getTitle(), location);
            }
            // The transition follows any of the three launches, but not the snackbar path.
            animateActivityLaunch(activity);

        } else {
            // No screen opens here, yet displayFeedContent still returns true to its caller.
            EventBus.getDefault().post(new SnackBarNotificationEvent(
                WeldaTraApplication.getInstance().getString(R.string.parameters_verification)));
        }
    }

    /**
     * Tags the video URL with a "program" parameter set to StateManager's current program id.
     */
    private static String getInternalVideoUrl(String videoUrl,Activity activity){
        Map<String, String> params = new HashMap<>();
        params.put("program", StateManager.getCurrentProgramId(activity));
        return WebUtils.appendParamsToUrl(videoUrl,params);
    }

    /**
     * The new screen slides up while the current one holds; this call must follow startActivity to
     * apply to that launch.
     */
    private static void animateActivityLaunch(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_up, R.anim.hold);
    }
}
