/*
 * Callback that receives the observable model of a clicked item.
 */
package com.weldatra.advodroid.adapter.recycler.base;

import androidx.databinding.BaseObservable;

public interface ActionCallback<T extends BaseObservable> {
    void onClick(T model);
}
