/*
 * Builds the resources screen's cards from one page of a feed response. The first page starts with
 * a header card made from fixed resources. Each feed item then becomes its own card holding a
 * single item model, with the card id taken from the item's attributes.
 */
package com.weldatra.advodroid.assistantredux.mapping;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.assistantredux.models.HeaderCardModel;
import com.weldatra.advodroid.assistantredux.models.ResourcesCardItemModel;
import com.weldatra.advodroid.assistantredux.models.ResourcesCardModel;

import java.util.ArrayList;
import java.util.List;

public class ResourcesCardModelMapperRedux implements ItemMaper<List<BaseAssistantCardModel>, FeedResponse, Integer> {

    @Override
    public List<BaseAssistantCardModel> map(FeedResponse response, Integer page) {

        List<BaseAssistantCardModel> resourcesCardModels = new ArrayList<>();

        // page is unboxed for this comparison, so it must not be null; pages other than 1 get no
        // header.
        if (page == 1) {
            resourcesCardModels.add(new HeaderCardModel(R.drawable.resource_banner, WeldaTraApplication.getInstance().getString(R.string.resources), WeldaTraApplication.getInstance().getString(R.string.resources_description), StateManager.getProgramIconUrl()));
        }

        int position = 0;

        // A null or empty feed yields only the header on page 1 and an empty list on any other
        // page.
        if (response.getFeedItems() != null && !response.getFeedItems().isEmpty()) {

            for (Feed resource : response.getFeedItems()) {
                ResourcesCardModel model = new ResourcesCardModel("", "");
                final ResourcesCardItemModel itemModel = new ResourcesCardItemModel(resource.getTitle(), resource.getBackgroundImageUrl(),
                        resource.getDescription(), resource);
                // Positions count feed items from 0 within this call only, skipping the header and
                // restarting on every page: page 1 with three items gives a header and cards at 0,
                // 1 and 2.
                itemModel.cardPosition = position;
                model.items.add(itemModel);
                model.id = resource.getAttributes().getId();
                resourcesCardModels.add(model);
                position ++;
            }
        }

        return resourcesCardModels;
    }
}
