/*
 * Gson response wrapper: the data array maps to a StickerModel list read through getStickersList,
 * and the meta object to a mutable field; either is null if missing.
 */
package com.weldatra.advodroid.api.model

import com.google.gson.annotations.SerializedName
import com.weldatra.advodroid.api.model.feed.Meta
import com.weldatra.advodroid.mediaPicker.stickers.models.StickerModel

class StickersResponse {
    @SerializedName("meta")
    var meta: Meta? = null

    @SerializedName("data")
    private var stickersList: List<StickerModel>? = null

    fun getStickersList(): List<StickerModel>? {
        return stickersList
    }
}
