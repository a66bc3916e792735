/*
 * Adapts a list of ShareDataModel items to share_row views through the DataBoundAdapter base,
 * binding each row's data and the shared tap callback.
 */
package com.weldatra.advodroid.ui.common.sharedialog;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.adapter.recycler.DataBoundAdapter;
import com.weldatra.advodroid.adapter.recycler.base.ActionCallback;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.databinding.ShareListRowBinding;
import com.weldatra.advodroid.ui.common.sharedialog.datamodels.ShareDataModel;

import java.util.List;

/**
 * One share_row per share target; a tap hands the target to the callback.
 */
public class ShareListAdapter extends DataBoundAdapter<ShareListRowBinding> {

    /**
     * Stored by reference, not copied, so the owner's later edits to the list change what
     * getItemCount and bindItem see.
     */
    private final List<ShareDataModel> mItems;
    private final ActionCallback<ShareDataModel> mActionCallback;

    public ShareListAdapter(List<ShareDataModel> items, ActionCallback<ShareDataModel> actionCallback) {
        super(R.layout.share_row);
        mItems = items;
        mActionCallback = actionCallback;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ShareListRowBinding> holder, int position, List<Object> payloads) {
        // Every row gets the same callback; only its data differs, taken from mItems at the
        // holder's position.
        holder.binding.setData(mItems.get(position));
        holder.binding.setCallback(mActionCallback);
    }

    @Override
    public int getItemCount() {
        // Read live from the list each time, so an empty list shows no rows.
        return mItems.size();
    }
}
