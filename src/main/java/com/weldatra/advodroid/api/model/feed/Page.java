/*
 * Gson fills three int counters from the paging JSON, and any missing key reads as 0.
 */
package com.weldatra.advodroid.api.model.feed;

import com.google.gson.annotations.SerializedName;

/** Current page number, page count and item count. */
public class Page {
    @SerializedName("number")
    private int number;

    @SerializedName("total_pages")
    private int totalpages;

    @SerializedName("total_item_count")
    private int totalItemCount;

    public int getNumber() {
        return number;
    }

    public int getTotalpages() {
        return totalpages;
    }

    /**
     * Total pages is the only counter with a setter, so it alone can be changed after parsing.
     */
    public void setTotalpages(int totalpages) {
        this.totalpages = totalpages;
    }

    public int getTotalItemCount() {
        return totalItemCount;
    }
}
