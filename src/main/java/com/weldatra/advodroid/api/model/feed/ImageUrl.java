package com.weldatra.advodroid.api.model.feed;

import com.google.gson.annotations.SerializedName;

/** One image of a feed item. */
public class ImageUrl {
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
