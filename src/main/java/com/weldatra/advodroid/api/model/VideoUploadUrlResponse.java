package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/** Where to PUT a video. */
public class VideoUploadUrlResponse {
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
