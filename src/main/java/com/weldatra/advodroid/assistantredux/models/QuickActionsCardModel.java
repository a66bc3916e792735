/*
 * Quick actions card on the assistant landing screen. It holds ServicesCardItemModel items and
 * reuses the services card layout, item layout and icon. Apart from its QUICK_ACTIONS type, it is
 * configured the same way as the services card.
 */
package com.weldatra.advodroid.assistantredux.models;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;

import java.util.Objects;

public class QuickActionsCardModel extends BaseAssistantLandingCardModel<ServicesCardItemModel> {

    public QuickActionsCardModel(String endpointUrl, String title) {
        // Sets view state 3 and an itemsCount of 50 before any data is loaded; the meaning of
        // these values is defined by the base card.
        viewState.set(3);
        this.type = AssistantTypesRedux.AssistantModelType.QUICK_ACTIONS;
        this.assistantDataUrl = endpointUrl;
        this.itemsCount.set(50);
        this.title.set(title);

        this.layoutResId = R.layout.assistant_landing_card_services;
        this.itemLayoutResId = R.layout.assistant_landing_item_services;

        this.iconResId.set(R.drawable.ic_assistant_card_services_redux);

    }

    /**
     * Equality uses only the title, icon resource and endpoint URL, not the loaded items or view
     * state. Two cards for the same endpoint are therefore equal even when their data differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        QuickActionsCardModel that = (QuickActionsCardModel) o;
        return Objects.equals(this.title.get(), that.title.get()) &&
                this.iconResId.get() == that.iconResId.get() &&
                Objects.equals(this.assistantDataUrl, that.assistantDataUrl);
    }

}
