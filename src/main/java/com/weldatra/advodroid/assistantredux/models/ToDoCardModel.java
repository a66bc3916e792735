package com.weldatra.advodroid.assistantredux.models;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;

import java.util.Objects;

public class ToDoCardModel extends BaseAssistantLandingCardModel<ToDoCardItemModel> {

    public ToDoCardModel(String endpointUrl, String title) {
        viewState.set(3);
        this.type = AssistantTypesRedux.AssistantModelType.TODO;
        this.assistantDataUrl = endpointUrl;
        this.itemsCount.set(3);
        this.title.set(title);

        this.layoutResId = R.layout.assistant_landing_card_todos;
        this.itemLayoutResId = R.layout.assistant_landing_item_todos;

        this.seeAllResId.set(R.drawable.ic_assistant_card_right_chevron);
        this.iconResId.set(R.drawable.ic_assistant_todos_icon_redux);

    }

    /**
     * Equality matches title, icon resource and endpoint URL and ignores loaded items, so a
     * refresh that changes only the items still compares equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ToDoCardModel that = (ToDoCardModel) o;
        return Objects.equals(this.title.get(), that.title.get()) &&
                this.iconResId.get() == that.iconResId.get() &&
                Objects.equals(this.assistantDataUrl, that.assistantDataUrl);
    }

}
