/*
 * Wraps an ApiButtonModel as a Room row: its id becomes the primary key, its button text the title
 * column, and its fields are embedded as further columns.
 */
package com.weldatra.advodroid.cache

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.weldatra.advodroid.api.model.ApiButtonModel

@Entity(tableName = "assistant_commands")
class AssistantAllCommandsCached(cachedData: ApiButtonModel) {
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String

    @ColumnInfo(name = "title")
    var label: String

    @Embedded
    var cachedData: ApiButtonModel

    init {
        id = cachedData.id
        // Throws NullPointerException when buttonText is null, so each cached command needs a
        // label.
        label = cachedData.buttonText!!
        this.cachedData = cachedData
    }
}
