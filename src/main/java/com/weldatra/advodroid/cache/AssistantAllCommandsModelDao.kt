/*
 * Room DAO for cached assistant commands: queries read rows back as ApiButtonModel through the
 * embedded columns, sorted by title or matched by id, and insertToCache fills the table.
 */
package com.weldatra.advodroid.cache

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.weldatra.advodroid.api.model.ApiButtonModel
import com.weldatra.advodroid.dataprovider.dao.BaseDao

import io.reactivex.Single

@Dao
abstract class AssistantAllCommandsModelDao : BaseDao<AssistantAllCommandsCached?> {
    @Query("SELECT * FROM assistant_commands ORDER BY title")
    abstract fun getAllCommands(): LiveData<List<ApiButtonModel?>?>?

    @Query("select * from assistant_commands where id is :key")
    abstract fun getApiButtonModelById(key: String?): Single<ApiButtonModel?>?

    @Query("select * from assistant_commands where id is :key")
    abstract fun getApiButtonModel(key: String): ApiButtonModel

    @Query("DELETE FROM assistant_commands")
    abstract fun removeAll()


    /**
     * With shouldCleanup true the table ends up holding only items; otherwise items are added
     * alongside existing rows.
     */
    open fun insertToCache(items: List<AssistantAllCommandsCached>, shouldCleanup: Boolean) {
        if (shouldCleanup) {
            removeAll()
        }
        insert(items)
    }
}
