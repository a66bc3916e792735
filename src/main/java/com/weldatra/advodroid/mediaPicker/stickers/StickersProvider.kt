/*
 * Contract for a sticker source: loadStickersPage fetches one numbered page, and the factory
 * supplies the DataSource a paged list reads stickers from.
 */
package com.weldatra.advodroid.mediaPicker.stickers

import androidx.paging.DataSource
import com.weldatra.advodroid.mediaPicker.stickers.models.StickerModel
import io.reactivex.Completable

interface StickersProvider {

    fun loadStickersPage(page: Int): Completable

    fun getStickersModelsFactory(): DataSource.Factory<Int, StickerModel>

}
