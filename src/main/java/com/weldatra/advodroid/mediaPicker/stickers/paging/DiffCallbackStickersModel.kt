/*
 * Tells the paged adapter how to diff stickers: items match by id, and contents match when the ids
 * and thumbnail URLs are equal.
 */
package com.weldatra.advodroid.mediaPicker.stickers.paging

import androidx.recyclerview.widget.DiffUtil
import com.weldatra.advodroid.mediaPicker.stickers.models.StickerModel

class DiffCallbackStickersModel : DiffUtil.ItemCallback<StickerModel>() {

    override fun areItemsTheSame(oldItem: StickerModel, newItem: StickerModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: StickerModel, newItem: StickerModel): Boolean {
        // Null attributes or a null thumbnail make the URL null, so two items with the same id and
        // no thumbnail count as unchanged.
        return oldItem.attributes?.thumbnail?.url == newItem.attributes?.thumbnail?.url
                && oldItem.id == newItem.id
    }

    override fun getChangePayload(oldItem: StickerModel, newItem: StickerModel): Any {
        return ArrayList<Any>()
    }

}
