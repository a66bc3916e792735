/*
 * Builds ACTION_SEND intents that share a Feed item with one target package, as text, an image or
 * an email. Most public builders join feed fields into a share string and pass it to
 * getTextOnlyShareIntent, which sets the text/plain type and pins the package. Image sharing
 * downloads the background image through GlideLoader into a temp file and shares that file's URI
 * with read permission. Several builders return null when data is missing or a step fails, so
 * callers must handle null.
 */
package com.weldatra.advodroid.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Telephony;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.util.ui.UIUtil;

import java.io.File;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

public class SetIntent {
    /***
     * Intent preparation
     */

    public static final String HASH_CHARACTER = "#";

    /**
     * submit(...).get() blocks the calling thread until Glide has loaded the image at screen width
     * by screen height. Each call writes a new temp file named by a random UUID. Any exception,
     * such as a failed download, makes the method return null.
     */
    public static Intent getImageShareIntent(PackageInfo info, Feed feed) {
        try {
            Intent intentData;
            Uri uri;
            File outputFile = UIUtil.createImageTempFile(WeldaTraApplication.getInstance(), UUID.randomUUID().toString());

            int screenWidth = (int) UIUtil.getScreenWidthInPixels(WeldaTraApplication.getInstance());
            int screenHeight = (int) UIUtil.getScreenHeightInPixels(WeldaTraApplication.getInstance());
            Bitmap bitmap = GlideLoader.loadBitmap(WeldaTraApplication.getInstance(), feed.getBackgroundImageUrl())
                    .submit(screenWidth, screenHeight).get();
            UIUtil.saveBitmapToFile(bitmap, outputFile);
            // File existence is the only success check on the save, so a missing file yields null
            // instead of a URI that points to nothing.
            if (outputFile.exists()) {
                uri = Util.getUriFromFile(outputFile);
            } else {
                return null;
            }

            intentData = new Intent(Intent.ACTION_SEND, null);
            // Packages rejected by canShareImage get no type, stream or read grant, only the
            // optional hashtag text.
            if (canShareImage(info.packageName)) {
                intentData.setType("image/*");
                intentData.putExtra(Intent.EXTRA_STREAM, uri);
                intentData.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            if (!TextUtils.isEmpty(feed.getDefaultHashtag())) {
                // No space is added after "#", so a hashtag of "news" becomes "#news".
                intentData.putExtra(Intent.EXTRA_TEXT, "#" + feed.getDefaultHashtag());
            }
            intentData.setPackage(info.packageName);

            return intentData;
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Returns false for an empty package name, for the Facebook and Gmail package names from
     * resources, and for the default SMS app. StringUtils.equals is null-safe, so a null in any
     * comparison simply counts as a non-match.
     */
    private static boolean canShareImage(String packageName) {
        return !StringUtils.isEmpty(packageName) &&
                !StringUtils.equals(packageName, WeldaTraApplication.getInstance().getString(R.string.facebook_package_name)) &&
                !StringUtils.equals(packageName, WeldaTraApplication.getInstance().getString(R.string.gmail_package_name)) &&
                !StringUtils.equals(packageName, Telephony.Sms.getDefaultSmsPackage(WeldaTraApplication.getInstance()));
    }

    /**
     * The presence check reads getBackgroundImageUri, while the download inside
     * getImageShareIntent reads getBackgroundImageUrl. The tweet text is the helper's text plus a
     * space and the short URL.
     */
    public static Intent getTwitterShareIntent(PackageInfo info, Feed feed) {
        String imageUrl = feed.getBackgroundImageUri();
        String shareText = TwitterFeedHelper.shareText(feed) + " " + feed.getShortUrl();

        if (!StringUtils.isEmpty(imageUrl)) {
            Intent intent = getImageShareIntent(info, feed);
            if(intent != null){
                // This overwrites the hashtag-only EXTRA_TEXT that getImageShareIntent set.
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
            } else
            {
                imageUrl = imageUrl.replace("file://", "");
                Uri uri = Util.getUriFromFile(new File(imageUrl));
                intent = new Intent(Intent.ACTION_SEND, null);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setPackage(info.packageName);
            }
            return intent;
        } else {
            return getTextOnlyShareIntent(info, shareText);
        }
    }

    public static Intent getTrackableUrlShareIntent(PackageInfo info, Feed feed) {
        String shareText = feed.getShortUrl();
        return getTextOnlyShareIntent(info, shareText);
    }

    public static Intent getUniquifiedOriginalUrlShareIntent(PackageInfo info, Feed feed) {
        String shareText = feed.getUniquifiedOriginalUrl();
        return getTextOnlyShareIntent(info, shareText);
    }

    public static Intent getTextAndTrackableUrlAndHashtagShareIntent(PackageInfo info, Feed feed) {
        // Example: text "Hello", short URL U and hashtag "news" give "Hello U #news".
        String shareText = feed.getTextToShare() + " " + feed.getShortUrl() + defaultHashtag(feed);
        return getTextOnlyShareIntent(info, shareText);
    }

    public static Intent getTextAndSourceUrlAndHashtagShareIntent(PackageInfo info, Feed feed) {
        String shareText = feed.getTextToShare() + " " + feed.getSourceUrl() + defaultHashtag(feed);
        return getTextOnlyShareIntent(info, shareText);
    }

    public static Intent getTextAndHashtagAndTrackableUrlShareIntent(PackageInfo info, Feed feed) {
        // The hashtag comes before the URL here: "Hello #news U".
        String shareText = feed.getTextToShare() + defaultHashtag(feed) + " " + feed.getShortUrl();
        return getTextOnlyShareIntent(info, shareText);
    }

    /**
     * The background image URI is parsed and shared as-is, with no download. The method returns
     * null when that URI is empty, which callers must handle.
     */
    public static Intent getTextAndTrackableUrlAndHashtagAndLinkUrlIntent(PackageInfo info, Feed feed) {
        String shareText = feed.getTextToShare() + " " + feed.getShortUrl() + defaultHashtag(feed);
        String backgroundImageUri = feed.getBackgroundImageUri();

        if (!TextUtils.isEmpty(backgroundImageUri)) {
            Uri uri = Uri.parse(backgroundImageUri);
            Intent intent = new Intent(Intent.ACTION_SEND, null);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.putExtra(Intent.EXTRA_TEXT, shareText);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setPackage(info.packageName);
            return intent;
        }
        return null;
    }

    /**
     * The text is not checked, so a null feed field is passed through as a null extra.
     */
    private static Intent getTextOnlyShareIntent(PackageInfo info, String string) {
        Intent intent = new Intent(Intent.ACTION_SEND, null);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, string);
        intent.setPackage(info.packageName);
        return intent;
    }

    /**
     * The text branch runs whenever the share text is non-null, even if it is empty. Otherwise the
     * image branch runs if the background URL is valid. If neither applies, the intent carries a
     * null subject and an empty body.
     */
    public static Intent getEmailShareIntent(Context context, String packageName, Feed feed) {
        String programName = StateManager.getProgramName(context);
        String programUrl =  StateManager.getProgramUrl(context);

        String emailSubject = null;
        SpannableStringBuilder emailContent = new SpannableStringBuilder();

        // The anchor tag links the program URL under the program name. fromHtml turns it into a
        // Spanned whose link span is kept when appended to the builder.
        Spanned signature = Html.fromHtml(context.getString(R.string.share_via,  "<a href=\"" + programUrl + "\">" + programName + "</a>"));

        Intent emailIntent = new Intent(Intent.ACTION_SEND, null);
        emailIntent.setType("text/plain");

        if (feed.getTextToShare() != null) {
            emailSubject = feed.getTextToShare();
            emailContent.append(feed.getTextToShare());
            if (!TextUtils.isEmpty(feed.getDefaultHashtag())) {
                // The text branch separates the hashtag with ", " while the image branch uses " ".
                // For example, "Hi" with "news" becomes "Hi, #news".
                emailContent.append(", ").append(HASH_CHARACTER).append(feed.getDefaultHashtag());
            }
            if (!TextUtils.isEmpty(feed.getShortUrl())) {
                emailContent.append("\n").append(feed.getShortUrl());
            }
            emailContent.append("\n").append(signature);
        } else if (feed.getBackgroundImageUrl() != null && Util.isValidUrl(feed.getBackgroundImageUrl())) {
            emailSubject =  context.getString(R.string.image_subject, feed.getSourceName());
            emailContent.append(feed.getBackgroundImageUrl());
            if (!TextUtils.isEmpty(feed.getDefaultHashtag())) {
                emailContent.append(" ").append(HASH_CHARACTER).append(feed.getDefaultHashtag());
            }
            emailContent.append("\n").append(signature);
        }
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
        // Passing the SpannableStringBuilder as a CharSequence keeps its spans, so receivers that
        // read styled text see the link.
        emailIntent.putExtra(Intent.EXTRA_TEXT, emailContent);
        emailIntent.setPackage(packageName);

        return emailIntent;
    }

    /**
     * The leading space lets callers append the result directly. For example, "news" gives "
     * #news", while an empty or null hashtag gives "".
     */
    public static String defaultHashtag(Feed feed) {
        return (TextUtils.isEmpty(feed.getDefaultHashtag())) ? "" : " #" + feed.getDefaultHashtag();
    }

    public static Intent getSharingUrlShareIntent(PackageInfo info, Feed feed) {
        String shareText = feed.getSharingUrl();
        return getTextOnlyShareIntent(info, shareText);
    }

}
