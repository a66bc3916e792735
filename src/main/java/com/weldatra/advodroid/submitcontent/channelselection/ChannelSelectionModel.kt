/*
 * Holds one row of a channel selection list, either a section header or a selectable channel. The
 * setters for enabled and checked write the backing constructor fields and notify their BR ids, so
 * bound views refresh.
 */
package com.weldatra.advodroid.submitcontent.channelselection

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.weldatra.advodroid.api.model.ContentChannel
import com.weldatra.advodroid.BR

import java.util.Objects

/**
 * Wraps a [ContentChannel] so that it has [enabled] and [checked]
 * properties for data binding
 */
data class ChannelSelectionModel(
        val id: String,
        val type: Int,
        val sectionNameResId: Int,
        val channel: ContentChannel?,
        var _enabled: Boolean,
        var _checked: Boolean,
        var section: Section
) : BaseObservable() {
    constructor(channel: ContentChannel) : this(channel.id, TYPE_ITEM, 0, channel, true, false, Section.NONE)
    /**
     * Section rows use the resource id's string form as their id and carry no channel. The type
     * field still sets them apart from items in equals.
     */
    constructor(sectionNameResId: Int) : this(sectionNameResId.toString(), TYPE_SECTION, sectionNameResId, null, true, false, Section.NONE)

    companion object {
        const val TYPE_SECTION = 0
        const val TYPE_ITEM = 1
    }

    @get:Bindable
    var enabled: Boolean
        get() = _enabled
        set(value) {
            _enabled = value
            notifyPropertyChanged(BR.enabled)
        }

    @get:Bindable
    var checked: Boolean
        get() = _checked
        set(value) {
            _checked = value
            notifyPropertyChanged(BR.checked)
        }

    /**
     * Compares the same seven values that hashCode uses, including the current enabled and checked
     * state. Two rows for one channel stop being equal once either is toggled.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ChannelSelectionModel
        return id == other.id && type == other.type && sectionNameResId == other.sectionNameResId
                && section == other.section && enabled == other.enabled && checked == other.checked
                && channel == other.channel
    }

    override fun hashCode(): Int {
        return Objects.hash(id, type, sectionNameResId, channel, section, enabled, checked)
    }
}
