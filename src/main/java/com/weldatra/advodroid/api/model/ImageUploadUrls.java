/*
 * Holds the two URLs returned for an image upload: the "url" value and the "public_url" value,
 * which are read-only once parsed.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

public class ImageUploadUrls {
    @SerializedName("url")
    private String url;

    @SerializedName("public_url")
    private String publicUrl;

    public String getUrl() {
        return url;
    }

    public String getPublicUrl() {
        return publicUrl;
    }
}
