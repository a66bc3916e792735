/*
 * Room DAO for cached assistant messages, exposing rows as a positional paging source of embedded
 * message models and offering bulk insert, single delete and full clear.
 */
package com.weldatra.advodroid.cache

import androidx.paging.PositionalDataSource
import androidx.room.Dao
import androidx.room.Query

import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel
import com.weldatra.advodroid.dataprovider.dao.BaseDao

@Dao
abstract class AssistantMessageApiModelsDao : BaseDao<AssistantMessageApiModelCached?> {
    /**
     * id is text, so DESC sorts by string comparison: "9" comes before "10".
     */
    @Query("SELECT * from assistant_messages_items ORDER BY id DESC")
    abstract fun getDataSource(): PositionalDataSource<AssistantMessageApiModel?>?

    @Query("DELETE FROM assistant_messages_items")
    abstract fun removeAll()

    @Query("DELETE FROM assistant_messages_items where id is :id")
    abstract fun deleteCachedItem(id: String?)

    /**
     * shouldCleanup true replaces the whole table with items; false adds them to existing rows.
     */
    open fun insertToCache(items: MutableList<AssistantMessageApiModelCached?>?, shouldCleanup: Boolean) {
        if (shouldCleanup) {
            removeAll()
        }
        insert(items)
    }
}
