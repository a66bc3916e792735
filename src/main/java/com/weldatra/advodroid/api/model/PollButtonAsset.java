/*
 * The same fields serve two purposes: Gson fills them from the JSON keys, and Room stores them as
 * columns of the pollButtonAsset table. Room reads and writes the private fields through the
 * public getters and setters.
 */
package com.weldatra.advodroid.api.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * An image used on poll buttons; cached with its updated_at so it is downloaded again only when it
 * changes.
 */
@Entity(tableName = "pollButtonAsset")
public class PollButtonAsset {

    /**
     * The asset key is the primary key, so each key names at most one stored row, and Room
     * requires it to be non-null.
     */
    @NonNull
    @PrimaryKey
    @SerializedName("asset_key")
    private String assetKey;

    @SerializedName("url")
    private String url;

    @SerializedName("type")
    private String type;

    @SerializedName("size")
    private Integer size;

    /**
     * This is the raw timestamp string from the server; nothing in this class parses it as a date.
     */
    @SerializedName("updated_at")
    private String updatedAt;

    public String getAssetKey() {
        return assetKey;
    }

    /**
     * Room relies on these setters, since it cannot assign private fields directly.
     */
    public void setAssetKey(String assetKey) {
        this.assetKey = assetKey;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
