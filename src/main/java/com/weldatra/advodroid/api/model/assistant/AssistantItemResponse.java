/*
 * Gson pairs one assistant item from "data" with the paging info found under "meta".
 */
package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.feed.Meta;

/** A single assistant item. */
public class AssistantItemResponse {
    @SerializedName("data")
    public AssistantMessageApiModel data;

    /**
     * Null when the response carries no "meta".
     */
    @SerializedName("meta")
    public Meta meta;
}
