/*
 * Wraps a data-binding object as a RecyclerView holder, so adapters keep the typed binding with
 * its root view; create inflates that binding from a layout resource.
 */
package com.weldatra.advodroid.adapter.recycler.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class DataBoundViewHolder<T : ViewDataBinding>(@JvmField val binding: T) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {

        @JvmStatic
        fun <T : ViewDataBinding> create(parent: ViewGroup, @LayoutRes layoutId: Int): DataBoundViewHolder<T> {
            // attachToRoot is false because the RecyclerView attaches each item view itself.
            val binding = DataBindingUtil.inflate<T>(LayoutInflater.from(parent.context), layoutId, parent, false)
            return DataBoundViewHolder(binding)
        }
    }

}
