/*
 * Chooses the source avatar for a feed card. Items whose source type is "submitted" use the
 * AvatarInfo in their attributes: either a URL that passes Util.isValidUrl or a solid color
 * placeholder. Any other source type uses the feed's own source image URL, or, for the default
 * image, the program icon from StateManager loaded through Glide.
 */
package com.weldatra.advodroid.util.feed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.util.UserUtils;
import com.weldatra.advodroid.util.Util;

import de.hdodenhof.circleimageview.CircleImageView;

import org.apache.commons.lang3.StringUtils;

public class FeedImagesUtil {
    public static String getSourceImageUrl(Feed feedItem) {

        // For submitted items this stays "" when there is no avatar or the avatar URL is blank or
        // fails validation, so callers get an empty string rather than null.
        String url = "";
        if (StringUtils.equals("submitted", feedItem.getSourceType())) {
            AvatarInfo avatar = feedItem.getAttributes().getSourceAvatarInfo();
            if (avatar != null) {
                if (StringUtils.isNotBlank(avatar.getUrl())) {
                    if (Util.isValidUrl(avatar.getUrl())) {
                        url = avatar.getUrl();
                    }
                }
            }

        } else {
            url = feedItem.getSourceImageUrl();
        }

        return url;
    }

    public static void displaySourceImageDefault(Feed feedItem, ImageView imageView) {
        if (StringUtils.equals("submitted", feedItem.getSourceType())) {

            AvatarInfo avatar = feedItem.getAttributes().getSourceAvatarInfo();

            // A null avatar or a blank color leaves the image view untouched, so whatever it
            // showed before stays.
            if (avatar != null) {

                if (StringUtils.isNotBlank(avatar.getColor())) {
                    // Color.parseColor throws IllegalArgumentException on a format it does not
                    // accept; such a color also leaves the image view as it was. CircleImageView
                    // gets a plain color because the view itself crops to a circle. Other views
                    // get the tinted rounded box.
                    int color;
                    try {
                        color = Color.parseColor(avatar.getColor());
                    } catch (IllegalArgumentException e) {
                        return;
                    }
                    if (imageView instanceof CircleImageView) {
                        ColorDrawable avatarDrawable = new ColorDrawable();
                        avatarDrawable.setColor(color);

                        imageView.setImageDrawable(avatarDrawable);
                    } else {
                        Drawable drawable = UserUtils.getAvatarDrawable(imageView.getContext(), color);
                        imageView.setImageDrawable(drawable);
                    }
                }
            }
        } else {
            String url = StateManager.getProgramIconUrl();

            // Animation and transition are both turned off, so the icon appears at once with no
            // cross-fade.
            GlideLoader.load(imageView.getContext(), url)
                    .dontAnimate()
                    .transition(new DrawableTransitionOptions().dontTransition())
                    .into(imageView);
        }

    }
}
