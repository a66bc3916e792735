/*
 * Single-method callback that takes the clicked item of type T.
 */
package com.weldatra.advodroid.assistantredux.adapter;

public interface ItemClickHandler<T> {
    void onItemClick(T item);
}
