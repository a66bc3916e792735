/*
 * Top-level bootstrap response that maps the JSON keys "landing", "search" and "quick_access".
 * Landing and quick access share the AssistantBootStrap shape, while search nests one config per
 * category. There are plain getters and setters with no checks, so a section missing from the JSON
 * stays null.
 */
package com.weldatra.advodroid.assistant.datamodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssistantBootStrapResponse {

    // landing
    @Expose
    @SerializedName("landing")
    private AssistantBootStrap landing;

    // search
    @Expose
    @SerializedName("search")
    private AssistantBootStrapSearch search;

    // quick_access
    @Expose
    @SerializedName("quick_access")
    private AssistantBootStrap quickAccess;


    /**
     * Returns null when the response had no "landing" key.
     */
    public AssistantBootStrap getLanding() {
        return landing;
    }

    public void setLanding(AssistantBootStrap landing) {
        this.landing = landing;
    }

    public AssistantBootStrapSearch getSearch() {
        return search;
    }

    public void setSearch(AssistantBootStrapSearch search) {
        this.search = search;
    }

    public AssistantBootStrap getQuickAccess() {
        return quickAccess;
    }

    public void setQuickAccess(AssistantBootStrap quickAccess) {
        this.quickAccess = quickAccess;
    }
}
