/*
 * Resources card on the assistant landing screen, loading ResourcesCardItemModel items from the
 * given endpoint with the resources card and item layouts. It sets itemsCount 2 and view state 3,
 * sets no icon, and keeps the inherited equality.
 */
package com.weldatra.advodroid.assistantredux.models;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;

public class ResourcesCardModel extends BaseAssistantLandingCardModel<ResourcesCardItemModel> {

    public ResourcesCardModel(String endpointUrl, String title) {
        viewState.set(3);
        this.type = AssistantTypesRedux.AssistantModelType.RESOURCES;
        this.assistantDataUrl = endpointUrl;
        this.itemsCount.set(2);
        this.title.set(title);

        this.layoutResId = R.layout.assistant_content_screen_resorces_layout_item;
        this.itemLayoutResId = R.layout.assistant_resource_item_view;

    }

}
