package com.weldatra.advodroid.adapter.recycler;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.adapter.recycler.base.BaseDataBoundAdapter;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a list of items of any type. Subclasses pick a layout per position; each item is bound to
 * the "data" variable of its layout.
 */
public abstract class MultiTypeDataBoundAdapter<T> extends BaseDataBoundAdapter<ViewDataBinding> {

    protected List<T> mItems = new ArrayList<>();

    @Override
    protected void bindItem(DataBoundViewHolder<ViewDataBinding> holder, int position, List<Object> payloads) {
        holder.binding.setVariable(BR.data, getItem(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public boolean isEmpty() {
        return mItems.isEmpty();
    }

    public T getItem(int position) {
        return mItems.get(position);
    }

    public void addItem(T item) {
        mItems.add(item);
        notifyItemInserted(mItems.size() - 1);
    }

    public void addItem(int position, T item) {
        mItems.add(position, item);
        notifyItemInserted(position);
    }

    public void addAll(List<T> items) {
        int start = mItems.size();
        mItems.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void removeItem(int position) {
        mItems.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * An item that is not in the list is ignored.
     */
    public void removeItem(T item) {
        int position = mItems.indexOf(item);
        if (position >= 0) {
            removeItem(position);
        }
    }

    public void replace(int position, T item) {
        mItems.set(position, item);
        notifyItemChanged(position);
    }

    /**
     * Replaces the items without notifying, for callers that dispatch their own diff.
     */
    public void setItems(List<T> items) {
        mItems = new ArrayList<>(items);
    }

    public void swapItems(List<T> items) {
        setItems(items);
        notifyDataSetChanged();
    }
}
