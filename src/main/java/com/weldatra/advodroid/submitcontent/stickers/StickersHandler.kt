/*
 * Downloads sticker pages from the submit-content service, caches them in the local database, and
 * serves them to paging from that cache. loadStickersPage blocks on the Volley callback, converts
 * the returned models to Sticker rows and inserts them; page 1 clears the cache first. The paging
 * factory reads rows for the current program id and maps each page back to StickerModel.
 */
package com.weldatra.advodroid.submitcontent.stickers

import androidx.paging.DataSource

import com.android.volley.Response
import com.android.volley.VolleyError
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.api.base.ApiErrorListener
import com.weldatra.advodroid.api.model.StickersResponse
import com.weldatra.advodroid.api.services.SubmitContentService
import com.weldatra.advodroid.dataprovider.ApplicationDataBase
import com.weldatra.advodroid.mediaPicker.stickers.StickersProvider
import com.weldatra.advodroid.mediaPicker.stickers.models.StickerModel

import io.reactivex.Completable
import io.reactivex.Single

import java.io.InvalidClassException

class StickersHandler(
    private val submitContentService: SubmitContentService,
    private val database: ApplicationDataBase
) : StickersProvider {

    /**
     * blockingGet waits for the callback and rethrows its error, so a Volley failure or null list
     * becomes this Completable's error.
     */
    override fun loadStickersPage(page: Int): Completable = Completable.fromAction {
        fetchStickers(page).blockingGet().apply {
            if (!this.isNullOrEmpty()) {
                // The cache is cleared only after page 1 returns stickers, so a failed refresh
                // keeps the old rows.
                if (page == 1) {
                    database.stickersDao().deleteAllCachedStickers()
                }
                database.stickersDao().insertStickers(
                    StickerModelConverter.convertToDbSticker(this)
                )
            } else {
                // A null or empty page reaches the subscriber as NoSuchElementException, marking
                // the end of the data.
                throw NoSuchElementException()
            }
        }
    }

    private fun fetchStickers(page: Int) = Single.create<List<StickerModel>> { emiter ->
        submitContentService
            .getStickersPage(page.toString(),
                Response.Listener { response: StickersResponse ->
                    if (response.getStickersList() != null)
                        emiter.onSuccess(response.getStickersList()!!)
                    else
                        emiter.onError(InvalidClassException(""))
                },
                object : ApiErrorListener(){
                    override fun onErrorResponse(error: VolleyError) {
                        super.onErrorResponse(error)
                        // tryOnError avoids an undeliverable-error crash if the subscriber has
                        // already disposed the emitter.
                        emiter.tryOnError(error)
                    }
                }
            )
    }

    override fun getStickersModelsFactory(): DataSource.Factory<Int, StickerModel> {
        return database.stickersDao().getStickersDataSource(StateManager.getProgramId()).mapByPage {
            StickerModelConverter.convertFromDbSticker(it)
        }
    }
}
