package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One upload URL per image to upload, in request order. */
public class ImageUploadUrlResponse {
    @SerializedName("urls")
    private List<ImageUploadUrls> urls;

    public List<ImageUploadUrls> getUrls() {
        return urls;
    }
}
