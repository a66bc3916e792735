/*
 * Gson-mapped attributes of one sticker, each field bound to the JSON key in its @SerializedName;
 * thumbnail is nullable, so a sticker may have none.
 */
package com.weldatra.advodroid.mediaPicker.stickers.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StickerAttributesModel(
    @Expose @SerializedName("identifier")
    val identifier: String,

    @Expose @SerializedName("scope")
    val scope: String,

    @Expose @SerializedName("description")
    val description: String,

    @Expose @SerializedName("title")
    val title: String,

    @Expose @SerializedName("thumbnail")
    val thumbnail: StickerThumbnailModel?
)
