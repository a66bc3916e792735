package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The assistant bootstrap: landing cards, actions, deep link routes and assets.
 */
public class AssistantBootStrapRedux {
    @SerializedName("bootstrap")
    public List<AssistantBootStrapItem> assistantBootstrap;

    @SerializedName("actions")
    public List<AssistantActions> actions;

    @SerializedName("deeplink_routes")
    public List<AssistantDeeplinkRoute> deeplinkRoutes;

    @SerializedName("assets")
    public List<AssistantAssets> assets;
}
