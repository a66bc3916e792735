package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;

/**
 * A named program asset from the assistant bootstrap (e.g. the assistant avatar).
 */
public class AssistantAssets {
    @SerializedName("name")
    public String assetName;

    @SerializedName("url")
    public String assetUrl;
}
