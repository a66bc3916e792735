/*
 * Subclasses supply the diff callback, getItemLayoutId and bindItem; the adapter turns each layout
 * id into a view type, so RecyclerView reuses a holder only for items with the same layout, and
 * both bind paths end in bindItem followed by an immediate executePendingBindings.
 */
package com.weldatra.advodroid.activityfeed.paging;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;

import java.util.Collections;
import java.util.List;

/**
 * Paged version of the data-bound adapter: the view type is the item's layout id, holders are
 * inflated from it through DataBindingUtil and filled by bindItem.
 */
public abstract class BaseDataBoundPagingAdapter<T, V extends ViewDataBinding> extends PagedListAdapter<T, DataBoundViewHolder<V>> {

    protected BaseDataBoundPagingAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    @NonNull
    @Override
    public DataBoundViewHolder<V> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id returned by getItemLayoutId, so each holder is inflated for
        // exactly that layout.
        return DataBoundViewHolder.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder<V> holder, int position, @NonNull List<Object> payloads) {
        bindItem(holder, position, payloads);
        // Applies the binding at once instead of on the next frame, so the row is measured with
        // its new data.
        holder.binding.executePendingBindings();
    }

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder<V> holder, int position) {
        // Forwards an empty payload list, so bindItem can treat empty payloads as a full bind.
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public int getItemViewType(int position) {
        return getItemLayoutId(position);
    }

    protected abstract void bindItem(DataBoundViewHolder<V> holder, int position, List<Object> payloads);

    public abstract int getItemLayoutId(int position);
}
