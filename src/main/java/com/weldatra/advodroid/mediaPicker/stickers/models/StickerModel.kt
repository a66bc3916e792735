/*
 * Gson-mapped sticker entry with id, type and optional attributes; id is the identity the list
 * diffing uses, and attributes may be null.
 */
package com.weldatra.advodroid.mediaPicker.stickers.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StickerModel(
    @Expose
    @SerializedName("id")
    val id: String,

    @Expose
    @SerializedName("type")
    val type: String,

    @Expose
    @SerializedName("attributes")
    val attributes: StickerAttributesModel?
)
