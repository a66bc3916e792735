/*
 * Room row for the assistant_messages_items table: the message's objectIdentifier becomes the id
 * primary key and its own fields are embedded as the remaining columns.
 */
package com.weldatra.advodroid.cache

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel

@Entity(tableName = "assistant_messages_items")
class AssistantMessageApiModelCached(cachedData: AssistantMessageApiModel) {
    @PrimaryKey
    @ColumnInfo(name = "id")
    var primaryKey: String

    @Embedded
    var cachedData: AssistantMessageApiModel

    init {
        primaryKey = cachedData.objectIdentifier
        this.cachedData = cachedData
    }
}
