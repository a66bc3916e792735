/*
 * Room database holding feed, assistant command and assistant message tables, converting field
 * types through RoomTypeConverter and handing out one DAO per group of tables; clearDataBaseTables
 * wipes every table off the main thread.
 */
package com.weldatra.advodroid.cache

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.dataprovider.RoomTypeConverter
import com.weldatra.advodroid.dataprovider.dao.FeedsDao

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * Changing any listed entity's columns requires raising this version.
 */
@Database(
    entities = [Feed::class, AssistantAllCommandsCached::class,
               AssistantMessageApiModelCached::class], version = 5, exportSchema = false
)
@TypeConverters(RoomTypeConverter::class)
abstract class CacheApplicationDataBase : RoomDatabase() {
    abstract fun feedsDao(): FeedsDao?
    abstract fun assistantAllCommandsModelDao(): AssistantAllCommandsModelDao?
    abstract fun assistantCachedModelsDao(): AssistantMessageApiModelsDao?
    fun clearDataBaseTables() {
        // Room refuses clearAllTables on the main thread, so it runs on Schedulers.io() and this
        // method returns before tables are empty.
        val completable = Completable.fromAction { clearAllTables() }
        completable.subscribeOn(Schedulers.io()).subscribe()
    }
}
