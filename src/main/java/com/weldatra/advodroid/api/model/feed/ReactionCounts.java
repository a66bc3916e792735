/*
 * Gson uses the no-arg constructor and then fills likes from "likes". The int constructor lets
 * code build counts without JSON.
 */
package com.weldatra.advodroid.api.model.feed;

import com.google.gson.annotations.SerializedName;

/** Reaction totals of a feed item. */
public class ReactionCounts {
    @SerializedName("likes")
    private int likes;

    public ReactionCounts() {
    }

    public ReactionCounts(int likes) {
        this.likes = likes;
    }

    public int getLikes() {
        return likes;
    }

    /**
     * Lets code change the like count after parsing.
     */
    public void setLikes(int likes) {
        this.likes = likes;
    }
}
