/*
 * Single-layout data-bound adapter: the layout resource id given to the constructor is returned
 * for every position, so all rows inflate the same layout.
 */
package com.weldatra.advodroid.adapter.recycler;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.adapter.recycler.base.BaseDataBoundAdapter;

public abstract class DataBoundAdapter<T extends ViewDataBinding> extends BaseDataBoundAdapter<T> {
    private final int mLayoutId;

    public DataBoundAdapter(int layoutId) {
        this.mLayoutId = layoutId;
    }

    @Override
    public int getItemLayoutId(int position) {
        return mLayoutId;
    }
}
