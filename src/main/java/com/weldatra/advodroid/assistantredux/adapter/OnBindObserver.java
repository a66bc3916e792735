/*
 * Callback that is given a view holder together with the item bound to it.
 */
package com.weldatra.advodroid.assistantredux.adapter;

import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;

public interface OnBindObserver<T> {
    public void onBindItem(DataBoundViewHolder holder, T item);
}
