/*
 * Paging adapter base that takes its size from the current paged list and rebinds a card's data
 * only for a full bind or a CONTENT payload.
 */
package com.weldatra.advodroid.activityfeed.paging;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;

import java.util.List;

public abstract class MultiTypeDataBoundPagingAdapter<T, V extends ViewDataBinding> extends BaseDataBoundPagingAdapter<T, V> {

    public MultiTypeDataBoundPagingAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    @Override
    protected void bindItem(DataBoundViewHolder holder, int position, List payloads) {
        List mPayloads = payloads;
        // Payloads from DiffCallbackBaseCardModel arrive as a list wrapped in the outer list, so
        // the first entry is unwrapped; reaction-only payloads do not rebind here.
        if (!payloads.isEmpty() && payloads.get(0) instanceof List) {
            mPayloads = (List) payloads.get(0);
        }
        if (mPayloads.isEmpty() || mPayloads.contains(DiffCallbackBaseCardModel.CONTENT)) {
            holder.binding.setVariable(BR.data, getItem(position));
        }
    }

    @Override
    public int getItemCount() {
        return getCurrentList() != null ? getCurrentList().size() : 0;
    }
}
