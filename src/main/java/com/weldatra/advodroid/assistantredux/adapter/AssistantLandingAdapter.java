/*
 * Shows landing cards whose layout comes from each card's own layoutResId. An optional interceptor
 * acts on every binding after the base bind, and the list is replaced either wholesale by clear or
 * through a DiffUtil diff against the current items.
 */
package com.weldatra.advodroid.assistantredux.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.weldatra.advodroid.adapter.recycler.MultiTypeDataBoundAdapter;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.assistantredux.BindingInterceptor;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;

import java.util.List;

public class AssistantLandingAdapter<T extends BaseAssistantCardModel> extends MultiTypeDataBoundAdapter<T> {

    /**
     * Optional; while null, items bind with no interception.
     */
    private BindingInterceptor bindingInterceptor;

    @Override
    public int getItemLayoutId(int position) {
        // No null check, so every item in the list must be non-null.
        return getItem(position).layoutResId;
    }

    @Override
    protected void bindItem(DataBoundViewHolder holder, int position, List payloads) {
        super.bindItem(holder, position, payloads);
        if (bindingInterceptor != null) {
            bindingInterceptor.intercept(holder.binding);
        }
    }

    public void setBindingInterceptor(BindingInterceptor bindingInterceptor) {
        this.bindingInterceptor = bindingInterceptor;
    }


    public void clear(){
        mItems.clear();
        notifyDataSetChanged();
    }


    public void update(List<T> data) {
        // The diff must be computed before setItems replaces mItems, because the callback compares
        // the current list with the new one. Dispatching afterwards sends fine-grained change
        // events for data already installed.
        final DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new AssistantExploreCardsDiffCallback<>(mItems, data));
        setItems(data);
        diff.dispatchUpdatesTo(this);
    }
}
