package com.weldatra.advodroid.api.model.feed;

import com.google.gson.annotations.SerializedName;

/** The video of a feed item: where it is hosted and how to play or embed it. */
public class Video {
    @SerializedName("url")
    private String url;

    @SerializedName("embed_html")
    private String embed_html;

    @SerializedName("source_type")
    private String source_type;

    @SerializedName("duration")
    private String duration;

    public String getUrl() {
        return url;
    }

    public String getEmbed_html() {
        return embed_html;
    }

    public String getSource_type() {
        return source_type;
    }

    public String getDuration() {
        return duration;
    }
}
