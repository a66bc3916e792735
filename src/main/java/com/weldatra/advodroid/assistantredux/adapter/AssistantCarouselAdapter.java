/*
 * Picks a layout resource for each carousel item from its type and, after the base adapter binds
 * an item, passes the holder and item to the observer supplied at construction. A null item maps
 * to the loading layout, and a type with no case here makes layout lookup throw.
 */
package com.weldatra.advodroid.assistantredux.adapter;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.adapter.recycler.MultiTypeDataBoundAdapter;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.assistant.datamodel.AssistantItemModel;

import java.util.List;

public class AssistantCarouselAdapter extends MultiTypeDataBoundAdapter<AssistantItemModel> {
    /**
     * Set only in the constructor and called on every bind, so it must be non-null.
     */
    private OnBindObserver<AssistantItemModel> onBindObserver;

    public AssistantCarouselAdapter(OnBindObserver<AssistantItemModel> onBindObserver) {
        this.onBindObserver = onBindObserver;
    }

    @Override public int getItemLayoutId(int position) {
        AssistantItemModel item = getItem(position);
        // Checked before the switch, since reading item.type on a null item would throw.
        if (item == null) {
            return R.layout.assistant_landing_loading;
        }
        switch (item.type) {
            case CONTENT:
                return R.layout.item_assistant_carousel_feed;
            case PROFILE:
                return R.layout.item_assistant_carousel_profile;
            case CHANNEL:
                return R.layout.item_assistant_carousel_channel;
            case VIEW_ALL:
                return R.layout.item_assistant_carousel_view_all;
            case SUMMARY:
                return R.layout.item_assistant_carousel_summary;
            case LINK:
                return R.layout.item_assistant_carousel_link;
            case POLL:
                return R.layout.item_assistant_carousel_poll;
            // An enum value without a case here fails loudly rather than getting an arbitrary
            // layout.
            default:
                throw new IllegalArgumentException("Unknown item type: " + item.type.toString());
        }
    }

    @Override
    protected void bindItem(DataBoundViewHolder holder, int position, List payloads) {
        // The base binding always runs first, so the observer is called only after it.
        super.bindItem(holder, position, payloads);
        this.onBindObserver.onBindItem(holder, getItem(position));
    }
}
