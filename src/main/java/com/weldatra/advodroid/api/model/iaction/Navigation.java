package com.weldatra.advodroid.api.model.iaction;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Where an action navigates: type "internal", "external", "authorization" or "deeplink", and
 * the URL to open.
 */
public class Navigation implements Serializable {
    @SerializedName("url")
    public final String url;

    @SerializedName("type")
    public final String type;

    @SerializedName("title")
    public final String title;

    public Navigation(String url, String type, String title) {
        this.url = url;
        this.type = type;
        this.title = title;
    }
}
