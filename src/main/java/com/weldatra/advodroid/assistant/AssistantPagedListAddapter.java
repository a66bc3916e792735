/*
 * Adapts a paged list of assistant card models to data-bound rows, where each model names its own
 * layout and items not yet loaded show a loading layout. After the base binding, an optional
 * interceptor can adjust the binding, and then the row's position is set as a binding variable.
 */
package com.weldatra.advodroid.assistant;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.paging.MultiTypeDataBoundPagingAdapter;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.assistantredux.BindingInterceptor;
import com.weldatra.advodroid.assistantredux.adapter.DiffCallbackBaseAssistantCardModel;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;

import java.util.List;

public class AssistantPagedListAddapter extends MultiTypeDataBoundPagingAdapter<BaseAssistantCardModel, ViewDataBinding> {

    /**
     * Shared by every adapter instance; DiffCallbackBaseAssistantCardModel decides which items
     * changed when a new list arrives.
     */
    private static final DiffUtil.ItemCallback<BaseAssistantCardModel> DIFF_CALLBACK = new DiffCallbackBaseAssistantCardModel<>();
    private BindingInterceptor bindingInterceptor;

    public AssistantPagedListAddapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public int getItemLayoutId(int position) {
        // A null item is a paged-list placeholder that has not loaded yet.
        return getItem(position) != null
                ? getItem(position).layoutResId
                : R.layout.assistant_landing_loading;
    }

    @Override
    protected void bindItem(DataBoundViewHolder holder, int position, List payloads) {
        // The order matters: the interceptor sees the binding after the base class has bound the
        // item, and the position is set last.
        super.bindItem(holder, position, payloads);
        if(bindingInterceptor != null) {
            bindingInterceptor.intercept(holder.binding, position, getItem(position));
        }
        holder.binding.setVariable(BR.position, position);
    }

    public void setBindingInterceptor(BindingInterceptor bindingInterceptor) {
        this.bindingInterceptor = bindingInterceptor;
    }

    public boolean hasItems() {
        // False both when no list has been submitted and when the list is empty.
        return getCurrentList() != null && !getCurrentList().isEmpty();
    }
}
