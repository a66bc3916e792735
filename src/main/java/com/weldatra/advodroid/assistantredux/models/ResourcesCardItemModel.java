/*
 * A landing-card item built around one feed entry.
 */
package com.weldatra.advodroid.assistantredux.models;

import com.weldatra.advodroid.api.model.feed.Feed;

/* one resource (a feed item) shown on a resources card */
public class ResourcesCardItemModel extends BaseAssistantLandingCardItemModel {
    public final Feed feedItem;

    public ResourcesCardItemModel(String title, String imageUrl, String description, Feed feedItem) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.description = description;
        this.feedItem = feedItem;
        // The id comes from the feed item, so feedItem must be non-null.
        this.id = feedItem.getId();
    }
}
