package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.AvatarInfo;

/** Who an assistant subject comes from; shown as its attribution. */
public class AssistantAuthorModel {
    @SerializedName("name")
    public String name;

    @SerializedName("avatar")
    public AvatarInfo avatar;
}
