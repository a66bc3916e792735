/*
 * Gson model in which the JSON "stats" key fills a list of Stats, left null when the key is
 * absent.
 */
package com.weldatra.advodroid.activityfeed.stats.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A content item's statistics. */
public class StatsResponse {
    @SerializedName("stats")
    public List<Stats> stats;
}
