/*
 * Gson wraps the "page" object of a list response; getPage returns null when that object is
 * absent.
 */
package com.weldatra.advodroid.api.model.feed;

import com.google.gson.annotations.SerializedName;

/** Paging information of a list response. */
public class Meta {
    @SerializedName("page")
    private Page page;

    public Page getPage() {
        return page;
    }

    /**
     * Lets code build or replace the paging info without parsing JSON.
     */
    public void setPage(Page page) {
        this.page = page;
    }
}
