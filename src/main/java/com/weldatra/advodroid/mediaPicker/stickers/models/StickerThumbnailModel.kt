package com.weldatra.advodroid.mediaPicker.stickers.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Thumbnail of a sticker; the url may be missing.
 */
data class StickerThumbnailModel(
    @Expose @SerializedName("url")
    val url: String?
)
