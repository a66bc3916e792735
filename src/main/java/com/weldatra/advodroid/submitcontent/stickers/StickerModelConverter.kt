/*
 * Converts stickers between the Sticker type stored in the database and the picker's StickerModel,
 * in both directions, keeping list order.
 */
package com.weldatra.advodroid.submitcontent.stickers

import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.api.model.stickers.Sticker
import com.weldatra.advodroid.mediaPicker.stickers.models.StickerModel

object StickerModelConverter {

    fun convertFromDbSticker(stickers: List<Sticker>): List<StickerModel> {
        val items = mutableListOf<StickerModel>()
        // Stickers with null attributes are skipped, so the output can be shorter than the input.
        stickers.forEach { sticker ->
            sticker.attributes?.let { StickerModel(sticker.id, sticker.type, it) }
                ?.let { items.add(it) }
        }
        return items
    }

    fun convertToDbSticker(stickers: List<StickerModel>): List<Sticker> {
        val items = mutableListOf<Sticker>()
        // Destructures each StickerModel in component order (id, type, attributes). Each Sticker
        // is stamped with the current program id, which getStickersModelsFactory later filters on.
        stickers.forEach { (id, type, attributes) ->
            Sticker().also {
                it.id = id
                it.type = type
                it.programId = StateManager.getProgramId()
                it.attributes = attributes
            }.let { items.add(it) }
        }
        return items
    }
}
