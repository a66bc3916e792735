/*
 * Checks how BootstrapItemsMapperRedux turns stored bootstrap entries into landing card models. It
 * checks the card class chosen per type, the endpoint and title carried over, the item count
 * chosen by type and by how many entries there are, and the empty starting state of each card.
 */
package com.weldatra.advodroid.assistantredux.mapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapItem;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux.AssistantModelType;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel;
import com.weldatra.advodroid.assistantredux.models.ServicesCardModel;
import com.weldatra.advodroid.assistantredux.models.ToDoCardModel;
import com.weldatra.advodroid.datarepository.assistant.entities.AssistantBootstrapEntityRedux;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The stored bootstrap entries become the landing cards the assistant tabs are built from. */
public class BootstrapItemsMapperReduxTest {

    /**
     * Builds one stored entry whose type appears both on the entity and on the inner item. The
     * entry carries its position and program "p1", and only type, endpoint and title are set on
     * the item.
     */
    private static AssistantBootstrapEntityRedux entry(String type, String endpoint, String title, int position) {
        AssistantBootStrapItem item = new AssistantBootStrapItem();
        item.type = type;
        item.endpoint = endpoint;
        item.title = title;
        return new AssistantBootstrapEntityRedux(type, item, position, "p1");
    }

    @Test
    public void eachEntryBecomesALoadingCardOfItsTypeWithItsEndpointAndTitle() {
        // Three entries of different types, at positions 0 to 2, are mapped in one call, and the
        // card order follows the input.
        List<BaseAssistantLandingCardModel> cards = new BootstrapItemsMapperRedux().map(Arrays.asList(
                entry("services", "/programs/p1/assistant/services", "Apps", 0),
                entry("quick_actions", "/programs/p1/assistant/quick_actions", "Quick links", 1),
                entry("todos", "/programs/p1/assistant/todos", "To do", 2)));

        assertEquals(3, cards.size());
        assertTrue(cards.get(0) instanceof ServicesCardModel);
        assertEquals(AssistantModelType.SERVICES, cards.get(0).type);
        assertEquals("/programs/p1/assistant/services", cards.get(0).assistantDataUrl);
        assertEquals("Apps", cards.get(0).title.get());
        // Among several cards, the services card asks for 50 items while the to-dos card asks for
        // 3.
        assertEquals(50, cards.get(0).itemsCount.get());
        assertEquals(AssistantModelType.QUICK_ACTIONS, cards.get(1).type);
        assertEquals("/programs/p1/assistant/quick_actions", cards.get(1).assistantDataUrl);
        assertTrue(cards.get(2) instanceof ToDoCardModel);
        assertEquals("To do", cards.get(2).title.get());
        assertEquals(3, cards.get(2).itemsCount.get());
        for (BaseAssistantLandingCardModel card : cards) {
            // Every card starts in view state 3 with an empty item list, waiting to load from its
            // endpoint.
            assertEquals(3, card.viewState.get());
            assertTrue(card.items.isEmpty());
        }
    }

    @Test
    public void aLoneCardShowsMoreItemsUnlessItIsTheServicesCard() {
        BootstrapItemsMapperRedux mapper = new BootstrapItemsMapperRedux();
        // A single to-dos entry asks for 5 items instead of 3, while a single services entry keeps
        // 50.
        assertEquals(5, mapper.map(Collections.singletonList(entry("todos", "/t", "To do", 0))).get(0).itemsCount.get());
        assertEquals(50, mapper.map(Collections.singletonList(entry("services", "/s", "Apps", 0))).get(0).itemsCount.get());
    }
}
