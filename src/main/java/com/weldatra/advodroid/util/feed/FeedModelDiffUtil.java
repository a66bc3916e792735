/*
 * Tells whether a stored feed model differs from a fresh one in a field a card shows. Those fields
 * are the social share flag, the like count, the bookmark and viewed flags, the title,
 * description, source image URL and link URL. Every check runs, and the result is true if at least
 * one of them differs.
 */
package com.weldatra.advodroid.util.feed;

import com.weldatra.advodroid.api.model.feed.Feed;

import org.apache.commons.lang3.StringUtils;

public class FeedModelDiffUtil {
    /**
     * String fields compare null-safely through StringUtils.equals, but both models need non-null
     * attributes and reaction counts.
     */
    public static boolean shouldUpdateModel(Feed targetModel, Feed sourceModel) {
        boolean update = false;
        //share network
        if (targetModel.isSharedToSocialNetworks() != sourceModel.isSharedToSocialNetworks()) {
            update = true;
        }

        //likes
        if (targetModel.getAttributes().getReactionCounts().getLikes() != sourceModel.getAttributes().getReactionCounts().getLikes()) {
            update = true;
        }

        //Bookmark
        if (targetModel.getAttributes().getIsBookmarked() != sourceModel.getAttributes().getIsBookmarked()) {
            update = true;
        }

        //Viewed
        if (targetModel.getAttributes().getIsViewed() != sourceModel.getAttributes().getIsViewed()) {
            update = true;
        }

        //Title, description, source image and link
        if (!StringUtils.equals(targetModel.getTitle(), sourceModel.getTitle())
                || !StringUtils.equals(targetModel.getDescription(), sourceModel.getDescription())

                || !StringUtils.equals(targetModel.getDescription(), sourceModel.getDescription())
                || !StringUtils.equals(targetModel.getSourceImageUrl(), sourceModel.getSourceImageUrl())
                || !StringUtils.equals(targetModel.getLinkUrl(), sourceModel.getLinkUrl())) {
            update = true;
        }

        return update;
    }

}
