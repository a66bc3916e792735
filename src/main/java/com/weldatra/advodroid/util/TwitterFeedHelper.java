/*
 * Builds tweet text for a Feed from its share text, source name and hashtag. Feeds whose source
 * type is "twitter" get a retweet form, others get the body followed by the hashtag, and feeds
 * without share text get only the hashtag or "".
 */
package com.weldatra.advodroid.util;

import android.text.TextUtils;

import com.weldatra.advodroid.api.model.feed.Feed;

public class TwitterFeedHelper {

    public static final String RETWEET_TAG = "RT";
    public static final String MENTION_TAG = "@";

    public static String shareText(Feed feed) {
        if (!TextUtils.isEmpty(feed.getTextToShare())) {
            if (treatAsRetweet(feed)) {
                return retweetShareText(feed);
            } else {
                return nonRetweetShareText(feed);
            }
        } else {
            return getDefaultHashTag(feed);
        }
    }

    private static boolean treatAsRetweet(Feed feed) {
        // getSourceType() may be null here; it is only read when share text exists.
        return "twitter".equals(feed.getSourceType());
    }

    private static String retweetShareText(Feed feed) {
        final String hashTag = getDefaultHashTag(feed);
        final String mention = mention(feed.getSourceName());
        final String body = feed.getTextToShare();
        // No space is added before the hashtag: source "acme", text "Hi" and hashtag "news" give
        // "RT @acme Hi#news".
        return RETWEET_TAG + mention + " " + body + hashTag;
    }

    private static String nonRetweetShareText(Feed feed) {
        final String hashtag = getDefaultHashTag(feed);
        final String body = feed.getTextToShare();
        // A missing hashtag leaves a trailing space, so "Hi" alone gives "Hi ".
        return body + " " + hashtag;
    }

    private static String getDefaultHashTag(Feed feed) {
        return TextUtils.isEmpty(feed.getDefaultHashtag()) ? "" : "#" + feed.getDefaultHashtag();
    }

    private static String mention(String sourceName) {
        // The leading space separates the mention from the RT tag, so "acme" gives " @acme", while
        // an empty or null name gives "".
        return (TextUtils.isEmpty(sourceName)) ? "" :  " " + MENTION_TAG + sourceName;
    }
}
