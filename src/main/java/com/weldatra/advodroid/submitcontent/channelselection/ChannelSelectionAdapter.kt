/*
 * Holds a flat list of ChannelSelectionModel entries, and each entry's type picks its row layout:
 * the section type gets the category layout, any other type the channel item layout.
 * updateChannels swaps in a whole new list, and every bind gives the row its model and the one
 * shared listener.
 */
package com.weldatra.advodroid.submitcontent.channelselection

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.weldatra.advodroid.BR
import com.weldatra.advodroid.R
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder

/**
 * Shows the channel rows and section headers of the selection screen. Row taps go to the listener
 * through the row binding.
 */
class ChannelSelectionAdapter(private val listener: ChannelSelectionListener) :
    RecyclerView.Adapter<DataBoundViewHolder<ViewDataBinding>>() {

    private var items: List<ChannelSelectionModel> = emptyList()

    /**
     * A null list shows nothing.
     */
    fun updateChannels(channels: List<ChannelSelectionModel>?) {
        items = channels ?: emptyList()
        // Redraws every row; the old and new lists are not compared.
        notifyDataSetChanged()
    }

    /**
     * Indexes items directly, so a position outside 0 until itemCount throws.
     */
    fun isHeader(position: Int): Boolean = items[position].type == ChannelSelectionModel.TYPE_SECTION

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<ViewDataBinding> =
        DataBoundViewHolder.create(
            parent,
            if (viewType == ChannelSelectionModel.TYPE_SECTION) R.layout.item_channel_selection_category
            else R.layout.channel_selection_item
        )

    override fun onBindViewHolder(holder: DataBoundViewHolder<ViewDataBinding>, position: Int) {
        // setVariable returns false and binds nothing for a variable the layout lacks.
        // executePendingBindings applies the values now, so a recycled row does not show the
        // previous item for a frame.
        holder.binding.setVariable(BR.data, items[position])
        holder.binding.setVariable(BR.listener, listener)
        holder.binding.executePendingBindings()
    }
}
