/*
 * Opens feed content and plain URLs in the app's own web view screens, each with a slide-up
 * transition.
 */
package com.weldatra.advodroid.activityfeed;

import android.app.Activity;
import android.content.Context;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activity.FeedWebViewActivity;
import com.weldatra.advodroid.activity.WebViewActivity;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customtabs.CustomTabActivityHelper;
import com.weldatra.advodroid.util.Cache;

/**
 * This is an implementation of {@link CustomTabActivityHelper.CustomTabFallback} which opens feed content
 * in a {@link FeedWebViewActivity} and plain URLs in a {@link WebViewActivity}.
 */
public class WebviewFallback implements CustomTabActivityHelper.CustomTabFallback {

    @Override
    public void openUri(Activity activity, Feed feed, String channelId,
                        String profileId, String position, String location) {

        // The intent carries only the content id, not the Feed, and the feed is stored in the LRU
        // cache under that same id before the screen starts.
        Cache.getInstance().getLru().put(feed.getAttributes().getId(), feed);
        boolean videoPresented = false;
        // Embed HTML and video URL are passed only when the item has a video; otherwise both
        // extras are null.
        if (feed.getAttributes().getVideo() != null) {
            videoPresented = true;
        }
        activity.startActivity(FeedWebViewActivity.makeIntent(
                activity, feed.getAttributes().getId(), channelId, profileId, position,
                location,
                (videoPresented) ? feed.getAttributes().getVideo().getEmbed_html() : null,
                feed.getTitle(),
                (videoPresented) ? feed.getAttributes().getVideo().getUrl() : null));

        activity.overridePendingTransition(R.anim.slide_up, R.anim.hold);
    }

    @Override
    public void openUrl(Context context, String url) {
        context.startActivity(WebViewActivity.makeIntent(context, url, "", true));
        // overridePendingTransition exists only on Activity, so a plain Context opens the page
        // without the custom animation.
        if(context instanceof Activity){
            ((Activity)context).overridePendingTransition(R.anim.slide_up, R.anim.hold);
        }
    }
}
