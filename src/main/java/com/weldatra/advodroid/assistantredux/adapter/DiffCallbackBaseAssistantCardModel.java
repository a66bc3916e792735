package com.weldatra.advodroid.assistantredux.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.assistantredux.models.ResourcesCardModel;
import com.weldatra.advodroid.assistantredux.models.TodoPollCardModel;

import org.apache.commons.lang3.StringUtils;

public class DiffCallbackBaseAssistantCardModel <T extends BaseAssistantCardModel> extends DiffUtil.ItemCallback<T> {
    @Override
    public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
        if (oldItem instanceof ResourcesCardModel) {
            return StringUtils.equals(oldItem.id, newItem.id);
        } else if (oldItem instanceof TodoPollCardModel)  {
            return StringUtils.equals(oldItem.id, newItem.id);
        } else {
            // Only the old item's class picks the branch; here two different cards that share a
            // type are treated as the same item.
            return oldItem.type == newItem.type;
        }
    }

    @Override
    public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
        return oldItem.equals(newItem);
    }
}
