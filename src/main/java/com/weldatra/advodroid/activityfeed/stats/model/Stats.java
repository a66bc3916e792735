/*
 * Gson-mapped stats entry: the label, icon_url and value JSON keys fill three read-only fields,
 * and a missing value key leaves the int at 0.
 */
package com.weldatra.advodroid.activityfeed.stats.model;

import com.google.gson.annotations.SerializedName;

public class Stats {

    @SerializedName("label")
    private String mLabel;

    @SerializedName("icon_url")
    private String mIcon;

    @SerializedName("value")
    private int mValue;

    public String getLabel() {
        return mLabel;
    }

    public String getIcon() {
        return mIcon;
    }

    public int getValue() {
        return mValue;
    }
}
