/*
 * A Gson-mapped list of assistant command buttons.
 */
package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.ApiButtonModel;

import java.util.List;

/** Every assistant command, as buttons. */
public class AssistantAllCommandsResponse {
    /**
     * Any of the three keys fills the list; if several are present, the last one read wins.
     */
    @SerializedName(value = "data", alternate = {"commands", "items"})
    public List<ApiButtonModel> items;
}
