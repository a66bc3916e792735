/*
 * Holds a sticker's id and label as read from JSON, plus attributes and a program id that carry no
 * Gson annotations.
 */
package com.weldatra.advodroid.api.model.stickers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.weldatra.advodroid.mediaPicker.stickers.models.StickerAttributesModel

class Sticker{


    @Expose
    @SerializedName("id")
    var id: String = ""

    /**
     * The JSON key "label" is read into this field, which is named type.
     */
    @Expose
    @SerializedName("label")
    var type: String = ""

    var attributes: StickerAttributesModel? = null

    var programId: String = ""
}
