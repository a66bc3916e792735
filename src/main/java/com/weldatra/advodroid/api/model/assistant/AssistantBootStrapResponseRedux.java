/*
 * Gson unwraps the bootstrap payload from the top-level "data" key; it stays null if that key is
 * absent.
 */
package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;

/** GET assistant/bootstrap. */
public class AssistantBootStrapResponseRedux {
    @SerializedName("data")
    public AssistantBootStrapRedux data;
}
