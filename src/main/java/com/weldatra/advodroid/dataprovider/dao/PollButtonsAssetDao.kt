/*
 * Caches poll button assets in poll_buttons_assets. Rows are read as a Single sorted by asset_key,
 * as a plain list, or by key, and the whole table is replaced in one transaction.
 */
package com.weldatra.advodroid.dataprovider.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.weldatra.advodroid.api.model.PollButtonAsset
import io.reactivex.Single

@Dao
abstract class PollButtonsAssetDao : BaseDao<PollButtonAsset> {

    @Query("SELECT * FROM poll_buttons_assets ORDER BY asset_key")
    abstract fun getPollButtonsAssets(): Single<List<PollButtonAsset>?>

    @Query("SELECT * FROM poll_buttons_assets")
    abstract fun getPollButtonsAssetsList(): List<PollButtonAsset?>

    /**
     * Returns null when no row has the key.
     */
    @Query("SELECT * FROM poll_buttons_assets WHERE asset_key = :assetKey")
    abstract fun getPollButtonAssetByKey(assetKey: String?): PollButtonAsset?

    @Query("DELETE FROM poll_buttons_assets")
    abstract fun clearTable()

    open fun setLoadedAssetByKey(assetKey: String, wasLoaded: Boolean) {
        val pollButtonAsset = getPollButtonAssetByKey(assetKey)
        update(pollButtonAsset)
    }

    @Transaction
    open fun updatePollButtonAssetList(pollButtonAssets: List<PollButtonAsset?>?) {
        getPollButtonsAssetsList()
        clearTable()
        insert(pollButtonAssets)
    }
}
