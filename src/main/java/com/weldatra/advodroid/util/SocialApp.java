/*
 * Lists the share targets and, for each target, chooses which SetIntent builder shares a Feed.
 * canShare is a yes/no eligibility test, and intent builds the actual intent, returning null when
 * a required field is missing. The two switches check different fields for several targets, so
 * canShare returning true does not guarantee a non-null intent. For example, LINKED_IN passes
 * canShare on a valid sharing URL, but intent needs a non-empty short URL.
 */
package com.weldatra.advodroid.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.weldatra.advodroid.api.model.feed.Feed;

import org.apache.commons.lang3.StringUtils;

public enum SocialApp {
    BUFFER,
    EVERNOTE,
    FACEBOOK,
    GOOGLE_PLUS,
    LINKED_IN,
    MESSAGE,
    PINTEREST,
    POCKET,
    TWITTER,
    INSTAGRAM,
    GMAIL,
    YAMMER,
    CHATTER,
    WHATSAPP;

    /**
     * The context is used only by the GMAIL case. Every case that breaks out of the switch ends up
     * returning null.
     */
    public Intent intent(Context context, PackageInfo packageInfo, Feed feed) {
        switch (this) {
            case BUFFER:
            case EVERNOTE:
            case GOOGLE_PLUS:
            case MESSAGE:
                if (!TextUtils.isEmpty(feed.getShortUrl())) {
                    return SetIntent.getTextAndTrackableUrlAndHashtagShareIntent(packageInfo, feed);
                } else {
                    return null;
                }
            case LINKED_IN:
                if (!TextUtils.isEmpty(feed.getShortUrl())) {
                    return SetIntent.getTextAndTrackableUrlAndHashtagShareIntent(packageInfo, feed);
                } else {
                    return null;
                }

            // The facebook.com test ignores case. A Facebook original URL is shared unchanged, and
            // any other valid URL is replaced by the trackable short URL.
            case FACEBOOK:
                if (Util.isValidUrl(feed.getUniquifiedOriginalUrl())) {
                    if (feed.getUniquifiedOriginalUrl().toLowerCase().contains("facebook.com")) {
                        return SetIntent.getUniquifiedOriginalUrlShareIntent(packageInfo, feed);
                    } else {
                        return SetIntent.getTrackableUrlShareIntent(packageInfo, feed);
                    }
                } else {
                    return null;
                }
            // Link-type sources share text, source URL and hashtag. Every other source type shares
            // the downloaded image. A missing field falls through to the break and null.
            case PINTEREST:
                if (StringUtils.equals(feed.getSourceType(), "link")) {
                    if (!TextUtils.isEmpty(feed.getSourceUrl())) {
                        return SetIntent.getTextAndSourceUrlAndHashtagShareIntent(packageInfo, feed);
                    }
                } else {
                    if (Util.isValidUrl(feed.getBackgroundImageUrl())) {
                        return SetIntent.getImageShareIntent(packageInfo, feed);
                    }
                }
                break;
            case POCKET:
                if (!TextUtils.isEmpty(feed.getShortUrl())) {
                    return SetIntent.getTrackableUrlShareIntent(packageInfo, feed);
                }
                break;
            // A valid short URL is required because the tweet text always ends with it.
            case TWITTER:
                if (Util.isValidUrl(feed.getShortUrl())) {
                    return SetIntent.getTwitterShareIntent(packageInfo, feed);
                } else {
                    return null;
                }
            case INSTAGRAM:
                if (Util.isValidUrl(feed.getBackgroundImageUrl())) {
                    return SetIntent.getImageShareIntent(packageInfo, feed);
                }
                break;
            // Because the share text is non-empty here, getEmailShareIntent always takes its text
            // branch.
            case GMAIL:
                if (!TextUtils.isEmpty(feed.getBackgroundImageUrl()) && !TextUtils.isEmpty(feed.getTextToShare())) {
                    return SetIntent.getEmailShareIntent(context, packageInfo.packageName, feed);
                }
                break;
            case YAMMER:
                if (Util.isValidUrl(feed.getShortUrl())) {
                    return SetIntent.getTextAndTrackableUrlAndHashtagShareIntent(packageInfo, feed);
                }
                break;
            // The check reads getBackgroundImageUrl, but the builder reads getBackgroundImageUri
            // and returns null when that field is empty.
            case CHATTER:
                if (Util.isValidUrl(feed.getBackgroundImageUrl())) {
                    return SetIntent.getTextAndTrackableUrlAndHashtagAndLinkUrlIntent(packageInfo, feed);
                }
                break;
            case WHATSAPP:
                if (!TextUtils.isEmpty(feed.getShortUrl())) {
                    return SetIntent.getTextAndHashtagAndTrackableUrlShareIntent(packageInfo, feed);
                }
                break;

            // Every current constant has its own case, so only constants added later reach this
            // default.
            default:
                break;

        }
        return null;
    }

    /**
     * Each target depends on a single feed field, except TWITTER and INSTAGRAM. For TWITTER,
     * either a valid link URL or a valid image URL is enough. INSTAGRAM also requires the feed
     * type to be "content_image".
     */
    public boolean canShare(Feed feed) {
        switch (this) {
            case BUFFER:
            case EVERNOTE:
            case GOOGLE_PLUS:
            case MESSAGE:
                return !TextUtils.isEmpty(feed.getTextToShare());
            case LINKED_IN:
            case WHATSAPP:
                return Util.isValidUrl(feed.getSharingUrl());
            case YAMMER:
            case CHATTER:
            case PINTEREST:
                return Util.isValidUrl(feed.getBackgroundImageUrl());
            case FACEBOOK:
                return Util.isValidUrl(feed.getUniquifiedOriginalUrl());
            case POCKET:
                return !TextUtils.isEmpty(feed.getLinkUrl());
            case TWITTER:
                return (!TextUtils.isEmpty(feed.getLinkUrl()) && Util.isValidUrl(feed.getLinkUrl()))
                        || Util.isValidUrl(feed.getBackgroundImageUrl());
            case INSTAGRAM:
                return Util.isValidUrl(feed.getBackgroundImageUrl()) && StringUtils.equals(feed.getType(), "content_image");
            case GMAIL:
                return !TextUtils.isEmpty(feed.getBackgroundImageUrl()) && !TextUtils.isEmpty(feed.getTextToShare());
            // As in intent, only constants added later reach this default, which allows sharing
            // when a link URL exists.
            default:
                return !TextUtils.isEmpty(feed.getLinkUrl());
        }
    }
}
