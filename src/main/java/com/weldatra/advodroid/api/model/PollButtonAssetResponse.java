/*
 * Gson unwraps the program's poll button images from the top-level "data" array.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** The program's poll button images. */
public class PollButtonAssetResponse {
    /**
     * Null when the response has no "data" key.
     */
    @SerializedName("data")
    private ArrayList<PollButtonAsset> data;

    public ArrayList<PollButtonAsset> getData() {
        return data;
    }
}
