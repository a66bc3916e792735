package com.weldatra.advodroid.assistantredux.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;

import java.util.List;
import java.util.Objects;

/**
 * Diff callback for the explore cards. A card is identified by its type and id. Cards are updated
 * in place (layout and items change on the same instance), so a card found in both lists is
 * always rebound.
 */
public class AssistantExploreCardsDiffCallback<T extends BaseAssistantCardModel> extends DiffUtil.Callback {

    private final List<T> mOldItems;
    private final List<T> mNewItems;

    public AssistantExploreCardsDiffCallback(List<T> oldItems, List<T> newItems) {
        mOldItems = oldItems;
        mNewItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return (mOldItems != null) ? mOldItems.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return (mNewItems != null) ? mNewItems.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        T oldItem = mOldItems.get(oldItemPosition);
        T newItem = mNewItems.get(newItemPosition);
        return oldItem.type == newItem.type && Objects.equals(oldItem.id, newItem.id);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return false;
    }
}
