/*
 * Callback that receives the toggled view and its model when a channel's selection changes.
 */
package com.weldatra.advodroid.submitcontent.channelselection

import android.widget.CheckedTextView

interface ChannelSelectionListener {
    fun onChannelSelectionChanged(v: CheckedTextView, model: ChannelSelectionModel)
}
