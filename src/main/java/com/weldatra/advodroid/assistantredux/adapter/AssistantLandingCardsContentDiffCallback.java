/*
 * Tells DiffUtil how two lists of landing card items differ. Items match by id, and a matched pair
 * counts as unchanged only when equals holds and the attribution values are equal. For a changed
 * pair it returns a marker payload that says whether the whole content changed or only the
 * attribution, so a bind can update just that part.
 */
package com.weldatra.advodroid.assistantredux.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardItemModel;

import java.util.List;
import java.util.Objects;

public class AssistantLandingCardsContentDiffCallback <T extends BaseAssistantLandingCardItemModel> extends DiffUtil.Callback {

    private final List<T> mOldItems;
    private final List<T> mNewItems;

    /**
     * Plain marker objects, compared by reference.
     */
    public static final Object CONTENT = new Object();
    public static final Object ATTRIBUTION = new Object();

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        final T oldItem = mOldItems.get(oldItemPosition);
        final T newItem = mNewItems.get(newItemPosition);

        // Equality is checked first, so a card whose content and attribution both changed gets
        // CONTENT, not ATTRIBUTION.
        if (!Objects.equals(oldItem, newItem)) {
            return CONTENT;
        }
        if (!Objects.equals(oldItem.attribution, newItem.attribution)) {
            oldItem.attribution = newItem.attribution; // old item takes over the new attribution
            return ATTRIBUTION;
        }
        return null;
    }
    public AssistantLandingCardsContentDiffCallback(List oldItems, List<T> newItems) {
        mOldItems = oldItems;
        mNewItems = newItems;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so diffing from or to null gives only insertions or only
        // removals.
        return (mOldItems != null) ? mOldItems.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return (mNewItems != null) ? mNewItems.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(mOldItems.get(oldItemPosition).id, mNewItems.get(newItemPosition).id);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        final T oldItem = mOldItems.get(oldItemPosition);
        final T newItem = mNewItems.get(newItemPosition);

        return Objects.equals(oldItem, newItem) && Objects.equals(oldItem.attribution, newItem.attribution);
    }
}
