/*
 * Holds a page of feed items and its meta block parsed from JSON. process() prepares each item
 * after parsing, and isValidFeedResponse treats a response as valid only when a list of items was
 * present. An empty list still counts as valid.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.base.Processable;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.feed.Meta;

import java.util.List;

public class FeedResponse implements Processable {

    /**
     * Gson fills this list from whichever of "feed", "contents", "submissions" or "data" appears,
     * so several endpoints can share this response type.
     */
    @SerializedName(value = "feed", alternate = {"contents", "submissions", "data"})
    private List<Feed> feedItems = null;

    @SerializedName("meta")
    private Meta meta;

    public List<Feed> getFeedItems() {
        return feedItems;
    }

    public void setFeedItems(List<Feed> feedItems) {
        this.feedItems = feedItems;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    /**
     * Null or empty lists are skipped; each item is initialized in list order.
     */
    @Override public void process() {
        if (feedItems != null && !feedItems.isEmpty()) {
            for (Feed item : feedItems) {
                item.initializeFeedItem();
            }
        }
    }

    public boolean isValidFeedResponse() {
        boolean isValid = true;
        if (feedItems == null) {
            isValid = false;
        }
        return isValid;
    }
}
