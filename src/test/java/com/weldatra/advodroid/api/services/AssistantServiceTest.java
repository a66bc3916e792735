/*
 * Signs in, then uses three services in turn: AssistantService reads the inbox, AdminService
 * fetches the bootstrap, and the inbox_count endpoint is picked out of it. UserActionService then
 * sends a dismiss, using the endpoint, method and payload carried by the first inbox item. The
 * count is read before and after the dismiss, going from 3 to 2, which shows the server dropped
 * that item.
 */
package com.weldatra.advodroid.api.services;

import static com.weldatra.advodroid.api.StandInServer.call;
import static com.weldatra.advodroid.api.StandInServer.serviceInfo;
import static org.junit.Assert.assertEquals;

import com.weldatra.advodroid.api.StandInServer;
import com.weldatra.advodroid.api.model.CounterResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantActions;
import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapResponseRedux;
import com.weldatra.advodroid.api.model.assistant.AssistantInboxItem;
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The assistant inbox, its count from the endpoint the bootstrap names, and a dismiss through the item's own request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServer.TestApp.class)
public class AssistantServiceTest {

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theInboxIsReadAndADismissedItemLeavesItsCount() {
        // None of the calls below passes a session, so signing in has to come first.
        StandInServer.signIn();
        AssistantService assistant = new AssistantService(serviceInfo());
        AdminService admin = new AdminService(serviceInfo());
        UserActionService actions = new UserActionService(serviceInfo());

        AssistantListResponse inbox = call(assistant::getInbox);
        AssistantMessageApiModel message = inbox.data.get(0);
        List<AssistantInboxItem> items = message.subject.inboxItems;
        assertEquals(3, items.size());
        assertEquals("Finish your profile", items.get(0).inboxItemText);

        AssistantBootStrapResponseRedux bootstrap = call(admin::getAssistantBootstrapRedux);
        String countEndpoint = null;
        // If several actions are named inbox_count, the last one wins; if none is, the endpoint
        // stays null.
        for (AssistantActions action : bootstrap.data.actions) {
            if ("inbox_count".equals(action.action)) countEndpoint = action.endpoint;
        }
        // Copied into a new local because a lambda can only capture effectively final variables,
        // and countEndpoint is reassigned in the loop.
        String endpoint = countEndpoint;
        CounterResponse before = call((l, e) -> assistant.callEndpointForMethod(endpoint, l, e, "GET", CounterResponse.class, null, null));
        assertEquals(3, before.count);

        AssistantInboxItem first = items.get(0);
        // The dismiss is driven entirely by the item's own request description, so the test never
        // writes the dismiss URL itself.
        StandInServer.<String>call((l, e) -> actions.callEndpointForMethod(first.dismissRequest.endpoint, l, e,
                first.dismissRequest.method, String.class, null, first.dismissRequest.payload));
        CounterResponse after = call((l, e) -> assistant.callEndpointForMethod(endpoint, l, e, "GET", CounterResponse.class, null, null));
        assertEquals(2, after.count);
    }
}
