/*
 * Converts stored bootstrap entities into the landing screen's card models, one card per entity in
 * the same order. Each entity's type string is turned into a bootstrap enum, and the overloaded
 * map picks the card class for it, passing the entity's endpoint and title. After mapping, a list
 * holding just one card that is not the services card gets a larger item count.
 */
package com.weldatra.advodroid.assistantredux.mapping;

import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapItem;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel;
import com.weldatra.advodroid.assistantredux.models.NotificationCardModel;
import com.weldatra.advodroid.assistantredux.models.QuickActionsCardModel;
import com.weldatra.advodroid.assistantredux.models.ServicesCardModel;
import com.weldatra.advodroid.assistantredux.models.ToDoCardModel;
import com.weldatra.advodroid.datarepository.assistant.entities.AssistantBootstrapEntityRedux;

import java.util.ArrayList;
import java.util.List;

public class BootstrapItemsMapperRedux implements ItemMaper<BaseAssistantLandingCardModel, AssistantBootstrapEntityRedux, Object> {

    /**
     * Overloads the interface's map rather than overriding it, since its parameter types differ;
     * it returns null for any type outside the four cases.
     */
    public BaseAssistantLandingCardModel map(AssistantBootStrapItem bootStrap, AssistantTypesRedux.BootstrapTypesEnum type) {
        BaseAssistantLandingCardModel mappedModel = null;

        switch (type) {
            case QUICK_ACTIONS:

                mappedModel = new QuickActionsCardModel(bootStrap.endpoint, bootStrap.title);
                break;
            case NOTIFICATIONS:
                mappedModel = new NotificationCardModel(bootStrap.endpoint, bootStrap.title);
                break;
            case SERVICES:
                mappedModel = new ServicesCardModel(bootStrap.endpoint, bootStrap.title);
                break;

            case TODOS:
                mappedModel = new ToDoCardModel(bootStrap.endpoint, bootStrap.title);
                break;

        }

        return mappedModel;
    }

    @Override
    public List<BaseAssistantLandingCardModel> map(List<AssistantBootstrapEntityRedux> assistantBootstrap) {

        List<BaseAssistantLandingCardModel> models = new ArrayList<>();
        for (AssistantBootstrapEntityRedux bootstrapItem : assistantBootstrap) {
            // getEnum converts the stored type string, and the card is appended in entity order.
            models.add(map(bootstrapItem.getBootstrapData(), AssistantTypesRedux.BootstrapTypesEnum.getEnum(bootstrapItem.getBootstrapType())));
        }

        // a single non-services card shows more items
        if (models.size() == 1 && models.get(0).type != AssistantTypesRedux.AssistantModelType.SERVICES) {
            // For example, a lone notifications card has its item count raised from the 3 its
            // constructor sets to 5.
            models.get(0).itemsCount.set(5);
        }
        return models;
    }

}
