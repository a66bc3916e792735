/*
 * Read-only image data for a poll button, filled by Gson from the url, alt_text and asset_key
 * keys; each getter returns null when its key was absent.
 */
package com.weldatra.advodroid.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PollButtonImage: Serializable {

    @SerializedName("url")
    private var url: String? = null
    @SerializedName("alt_text")
    private var altText: String? = null
    @SerializedName("asset_key")
    private var assetKey: String? = null

    fun getUrl(): String? {
        return url
    }

    fun getAltText(): String? {
        return altText
    }

    fun getAssetKey(): String? {
        return assetKey
    }
}
