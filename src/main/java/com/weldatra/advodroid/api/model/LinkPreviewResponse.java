package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/** A link's preview (title, description, image), or the CDN link of an uploaded file. */
public class LinkPreviewResponse {
    @SerializedName("url")
    private String url;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("image_url")
    private String imageUrl;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
