/*
 * Stores stickers per program in the sticker table. Stickers are written by a transactional batch
 * insert and read through a paging source ordered by pk or through a live query, and they are
 * deleted per program or all at once.
 */
package com.weldatra.advodroid.dataprovider.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.weldatra.advodroid.api.model.stickers.Sticker

@Dao
abstract class StickersDao : BaseDao<Sticker> {
    @Transaction
    open fun insertStickers(feedItems: List<Sticker>) {
        insert(feedItems)
    }

    @Query("SELECT * FROM sticker WHERE program_id=:programId order by pk")
    abstract fun getStickersDataSource(programId: String?): DataSource.Factory<Int, Sticker>

    /**
     * The return type holds one Sticker, so observers get a single row for the program, or null
     * when it has none.
     */
    @Query("SELECT * FROM sticker WHERE program_id = :programId")
    abstract fun getStickersLiveData(programId: String?): LiveData<Sticker>

    @Query("DELETE FROM sticker WHERE program_id = :programId")
    abstract fun deleteCachedStickers(programId: String?)


    @Query("DELETE FROM sticker")
    abstract fun deleteAllCachedStickers()
}
