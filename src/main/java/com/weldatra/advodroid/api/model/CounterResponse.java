/*
 * Gson fills count from the JSON "count" key, and a missing key leaves it at 0.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/** An unviewed-items count. */
public class CounterResponse {
    @SerializedName("count")
    public int count;
}
