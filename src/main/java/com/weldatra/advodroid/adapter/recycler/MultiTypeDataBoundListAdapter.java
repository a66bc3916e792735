/*
 * Base ListAdapter for data-binding rows: subclasses create a binding per view type in
 * createBinding and fill it per item in bind, while the AsyncDifferConfig diffs each submitted
 * list.
 */
package com.weldatra.advodroid.adapter.recycler;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;

import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;

public abstract class MultiTypeDataBoundListAdapter<T, V extends ViewDataBinding>
        extends ListAdapter<T, DataBoundViewHolder<V>> {

    protected MultiTypeDataBoundListAdapter(@NonNull AsyncDifferConfig<T> config) {
        super(config);
    }

    @NonNull
    @Override
    public DataBoundViewHolder<V> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final V binding = createBinding(parent, viewType);
        return new DataBoundViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder<V> holder, int position) {
        bind(holder.binding, getItem(position));
        // Applies the values set in bind now instead of on the next frame, so a recycled row never
        // draws with its previous item's data.
        holder.binding.executePendingBindings();
    }

    protected abstract void bind(V binding, T item);

    protected abstract V createBinding(ViewGroup parent, int viewType);
}
