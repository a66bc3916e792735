/*
 * Draws a sticky section header for a RecyclerView by binding the nearest header at or above the
 * top visible row into a detached view holder and painting it over the list. onDrawOver picks that
 * header on every draw, and getHeaderViewForItem builds and measures it. currentHeader caches the
 * last built holder until the adapter reports a full change or the list is laid out again.
 */
package com.weldatra.advodroid.submitcontent.channelselection

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Runs action every time the view reports a layout change; the listener is never removed.
 */
fun View.doOnEachNextLayout(action: (view: View) -> Unit) {
    addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
        action(view)
    }
}

/**
 * Draws the header of the topmost visible row over the top of the list; the next header pushes it
 * up as it arrives. isHeader tells which adapter positions are headers.
 */
class HeaderItemDecoration(
    parent: RecyclerView,
    private val isHeader: (itemPosition: Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Holds the header's adapter position and its bound holder, reused while the same header stays
     * on top.
     */
    private var currentHeader: Pair<Int, RecyclerView.ViewHolder>? = null

    init {
        parent.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                currentHeader = null
            }
        })
        // Only a full-data onChanged is observed, so clearing the cache on each layout as well
        // rebuilds the header after other updates once they are laid out.
        parent.doOnEachNextLayout { currentHeader = null }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return
        val header = getHeaderViewForItem(topPosition, parent) ?: return
        // contactPoint is the y where the drawn header's bottom meets the list's rows.
        val contactPoint = header.bottom + parent.paddingTop
        val next = (0 until parent.childCount).map { parent.getChildAt(it) }
            .firstOrNull { it.bottom > contactPoint && it.top <= contactPoint }
        val nextPosition = next?.let { parent.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
        // Only a different row that is itself a header pushes the current one. For example, with
        // paddingTop 0, header height 48 and the next header's top at 30, pushUp is -18, so the
        // header is drawn 18 px higher.
        val pushUp = if (nextPosition != RecyclerView.NO_POSITION && nextPosition != topPosition && isHeader(nextPosition))
            next!!.top - header.height else 0
        c.save()
        // minOf keeps the header from dropping below paddingTop. With paddingTop 16, height 48 and
        // the next top at 60, pushUp is 12 and is clamped to 0.
        c.translate(0f, (parent.paddingTop + minOf(pushUp, 0)).toFloat())
        header.draw(c)
        c.restore()
    }

    private fun getHeaderViewForItem(itemPosition: Int, parent: RecyclerView): View? {
        @Suppress("UNCHECKED_CAST")
        val adapter = parent.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder> ?: return null
        // If no header exists at or above the position, nothing is drawn.
        val headerPosition = (itemPosition downTo 0).firstOrNull { isHeader(it) } ?: return null
        currentHeader?.let { if (it.first == headerPosition) return it.second.itemView }
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(headerPosition))
        adapter.onBindViewHolder(holder, headerPosition)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // Width is exactly the list's width and height is unspecified, so the header takes its
        // natural height. getChildMeasureSpec subtracts the list's padding.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        holder.itemView.measure(
            ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, holder.itemView.layoutParams.width),
            ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, holder.itemView.layoutParams.height)
        )
        // The header is laid out at the origin, and onDrawOver places it by translating the
        // canvas.
        holder.itemView.layout(0, 0, holder.itemView.measuredWidth, holder.itemView.measuredHeight)
        currentHeader = headerPosition to holder
        return holder.itemView
    }
}
