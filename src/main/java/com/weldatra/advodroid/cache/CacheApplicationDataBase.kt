package com.weldatra.advodroid.cache

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.weldatra.advodroid.dataprovider.dao.FeedsDao

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

@Database(
    entities = [FeedItem::class, AssistantAllCommandsCached::class,
               AssistantMessageApiModelCached::class], version = 5, exportSchema = false
)
@TypeConverters(DataConverter::class, OnItemModelConverter::class)
abstract class CacheApplicationDataBase : RoomDatabase() {
    abstract fun feedsDao(): FeedsDao?
    abstract fun assistantAllCommandsModelDao(): AssistantAllCommandsModelDao?
    abstract fun assistantCachedModelsDao(): AssistantMessageApiModelsDao?
    fun clearDataBaseTables() {
        val completable = Completable.fromAction { clearAllTables() }
        completable.subscribeOn(Schedulers.io()).subscribe()
    }
}
